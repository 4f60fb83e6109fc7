/*
 * Fragment base that hands menu preparation to its host activity, which must be a BaseActivity or
 * the casts throw ClassCastException.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.view.Menu;

import com.cynenix.mrshop.base.view.BaseActivity;

public class BaseFragment extends Fragment {

    public BaseActivity getBaseActivity() {
        return (BaseActivity)getActivity();
    }

    /**
     * Called to update the menu
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        BaseActivity baseActivity = (BaseActivity)getActivity();
        // Lets the host activity adjust the shared options menu after the fragment's own
        // preparation.
        baseActivity.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

}
