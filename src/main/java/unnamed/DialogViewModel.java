/*
 * Holds an activity and a callback for a dialog. Callback declares no methods, and neither field
 * is read here.
 */
package unnamed;

import com.cynenix.mrshop.base.view.BaseActivity;

public class DialogViewModel {
    private final BaseActivity context;
    private final Callback listener;


    public DialogViewModel(BaseActivity context, Callback listener) {
        this.context = context;
        this.listener = listener;
    }

    public interface Callback {}

}
