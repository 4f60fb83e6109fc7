/*
 * Checks that BindingUtil inflates layouts into the expected binding classes and that view-model
 * values reach the views. Each test uses a MainActivity as the inflation context. The first sets a
 * payment result and flushes the bindings by hand; the second changes an observable and lets the
 * main looper apply the rebind.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynenix.mrshop.R;
import com.cynenix.mrshop.base.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own activity, already set
     * up.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private <T extends ViewDataBinding> T inflate(int layoutId) {
        // With no parent and no attach the root stands alone, and the type the caller assigns to
        // decides T without a check.
        return BindingUtil.inflate(LayoutInflater.from(activity), layoutId, null, false);
    }

    @Test
    public void viewModelValuesShowAfterPendingBindings() {
        ViewDataBinding binding = inflate(R.layout.activity_thanks);
        assertTrue(binding instanceof ActivityThanksBinding);
        ThanksBinding thanks = (ThanksBinding) binding;
        ViewGroup root = (ViewGroup) thanks.getRoot();
        assertSame(root.findViewById(R.id.toolbar), thanks.b);
        // bind on a root that is already bound returns its existing binding.
        assertSame(thanks, BindingUtil.bind(root));

        thanks.setViewModel(new PaymentResultNotification(activity, true, null, "REF42"));
        // Data binding defers view updates, so the texts are only set once this flush runs.
        thanks.executePendingBindings();
        assertEquals(activity.getString(R.string.payment_success_format, "REF42"),
                ((TextView) root.getChildAt(1)).getText().toString());
        assertEquals(activity.getString(R.string.payment_success), ((TextView) root.getChildAt(2)).getText().toString());
    }

    @Test
    public void observableChangeUpdatesTheView() {
        VoucherListBinding binding = inflate(R.layout.activity_voucher_list);
        assertTrue(binding instanceof ActivityVoucherListBinding);
        ViewGroup root = (ViewGroup) binding.getRoot();
        assertSame(root.getChildAt(2), binding.recyclerView);
        View progress = root.getChildAt(1);

        VoucherPresenter presenter = new VoucherPresenter(activity, null);
        binding.setViewModel(presenter);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, progress.getVisibility());

        presenter.isLoading.set(false);
        // Setting the observable only marks the binding as pending; idling the main looper runs
        // the rebind that hides the progress view.
        assertTrue(binding.hasPendingBindings());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, progress.getVisibility());
        assertNotNull(binding.recyclerView);
    }
}
