package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.webkit.WebView;

import com.cynenix.mrshop.theme_based_layouts.StyleableToolbar;

/**
 * Base binding of the payment page screen: b is the toolbar, c the web view.
 */
public abstract class WebPaymentBinding extends ViewDataBinding {
    public final StyleableToolbar b;
    /**
     * c is the WebView the payment page loads into.
     */
    public final WebView c;

    protected WebPaymentBinding(BindingComponent bindingComponent, View root, int localFieldCount,
            StyleableToolbar b, WebView c) {
        // The superclass takes the root and the observed field count before b and c are stored.
        super(bindingComponent, root, localFieldCount);
        this.b = b;
        this.c = c;
    }
}
