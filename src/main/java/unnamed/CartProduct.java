/*
 * Holds one cart line: an id, a separate string uid, the product attribute id, quantities
 * (requested, available, minimum), price strings and an image reference. Only uid has a setter;
 * the other fields are read through CartProductInterface getters and their forwarding wrappers.
 */
package unnamed;

public class CartProduct extends RealmObjectUtils implements CartProductInterface {

    /**
     * uid is a separate string key from the int id; only uid can be set through this class,
     * directly or through setUidText.
     */
    private String uid;
    private int id;
    private String name;
    private String attributesDescription;
    private int idProductAttribute;
    private int quantity;
    private int quantityAvailable;
    private int minimumQuantity;
    /**
     * The three prices are kept as text; no sum or quantity multiplication happens in this class.
     */
    private String totalPrice;
    private String fullPrice;
    private String discountedPrice;
    private String image;

    /**
     * Leaves every field at its default: the ints read 0 and the strings read null until assigned.
     */
    public CartProduct() {

    }

    @Override
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getProductName() {
        return getName();
    }

    @Override
    public String getAttributesDescription() {
        return attributesDescription;
    }

    public String getAttributesText() {
        return getAttributesDescription();
    }

    @Override
    public int getIdProductAttribute() {
        return idProductAttribute;
    }

    public int getProductAttributeId() {
        return getIdProductAttribute();
    }

    @Override
    public int getQuantity() {
        return quantity;
    }

    @Override
    public int getQuantityAvailable() {
        return quantityAvailable;
    }

    @Override
    public int getMinimumQuantity() {
        return minimumQuantity;
    }

    @Override
    public String getTotalPrice() {
        return totalPrice;
    }

    @Override
    public String getFullPrice() {
        return fullPrice;
    }

    @Override
    public String getDiscountedPrice() {
        return discountedPrice;
    }

    @Override
    public String getImage() {
        return image;
    }

    public String getImageUrl() {
        return getImage();
    }

    public int getQuantityValue() {
        return getQuantity();
    }

    public int getAvailableQuantity() {
        return getQuantityAvailable();
    }

    public int getMinQuantity() {
        return getMinimumQuantity();
    }

    public String getTotalPriceText() {
        return getTotalPrice();
    }

    /**
     * Returns the same value as getId.
     */
    public int getIdLineValue() {
        return getId();
    }

    public void setUidText(String value) {
        setUid(value);
    }
}
