/*
 * Read-only holder for one cart rule: an id, a name, a discount amount, a description and a coupon
 * code, all strings. With no constructor or setters here, a new instance reads null for every
 * field. The Text and Value methods forward to the interface getters.
 */
package unnamed;

public class CartRule extends RealmObjectUtils implements CartRuleInterface {

    private String id;
    private String name;
    private String discountAmount;
    private String description;
    private String couponCode;

    @Override
    public String getId() {
        return id;
    }

    public String getNameValue() {
        return getName();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getDiscountAmountText() {
        return getDiscountAmount();
    }

    public String getCouponCodeText() {
        return getCouponCode();
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getCouponCode() {
        return couponCode;
    }
}
