package unnamed;

/**
 * Accessor interface of the CartProduct Realm model (its generated proxy implements it too).
 */
public interface CartProductInterface {
    String getUid();

    int getId();

    String getName();

    String getAttributesDescription();

    int getIdProductAttribute();

    int getQuantity();

    int getQuantityAvailable();

    int getMinimumQuantity();

    /**
     * Prices are Strings; nothing in this interface parses or sums them.
     */
    String getTotalPrice();

    String getFullPrice();

    String getDiscountedPrice();

    String getImage();
}
