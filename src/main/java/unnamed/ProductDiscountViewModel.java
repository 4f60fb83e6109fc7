/*
 * Exposes one promotion's quantity, discount and saving texts to a bound view, plus an observable
 * visibility set once from the constructor. Each getter returns an empty string when the promotion
 * is null, so the view shows blank text instead of failing.
 */
package unnamed;

import android.databinding.ObservableBoolean;

import com.cynenix.mrshop.base.view.BaseActivity;

public class ProductDiscountViewModel {

    public ObservableBoolean visible  = new ObservableBoolean(true);
    private final BaseActivity context;
    private final Promotion productDiscount;

    public ProductDiscountViewModel(BaseActivity context, Promotion discount, boolean visible) {
        this.context = context;
        this.productDiscount = discount;
        this.visible.set(visible);
    }

    public String getLabel() {
        return productDiscount != null ? productDiscount.getQuantity() : "";
    }

    public String getValue() {
        return productDiscount != null ? productDiscount.getDiscount() : "";
    }

    public String getNote() {
        return productDiscount != null ? productDiscount.getSave() : "";
    }

}
