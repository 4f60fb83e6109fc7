package unnamed;

/**
 * Accessor interface of the CartRule Realm model (its generated proxy implements it too).
 */
public interface CartRuleInterface {
    /**
     * The id is a String here, unlike CartRuleInterface2's int id.
     */
    String getId();

    String getName();

    String getDiscountAmount();

    String getDescription();

    String getCouponCode();
}
