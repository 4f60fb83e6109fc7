package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Base for a voucher row. It holds the VoucherItemViewModel and the root LinearLayout taken from the
 * parameter root1.
 */
public abstract class VoucherItemBinding extends ViewDataBinding {
    // variables
    protected VoucherItemViewModel viewModel;
    public final LinearLayout root;

    protected VoucherItemBinding(BindingComponent bindingComponent, View root, int localFieldCount,
                                 LinearLayout root1) {
        super(bindingComponent, root, localFieldCount
        );
        this.root = root1;
    }
    public abstract void setViewModel(VoucherItemViewModel VoucherItemViewModel);
}
