package unnamed;

/**
 * Cart line. It has no setters and does not extend RealmObject, unlike the other records.
 */
public class CartItem {
    private int id;
    private int idProductAttribute;
    private String name;
    private int quantity;
    /**
     * The attributes are kept as one string, not as a list.
     */
    private String attributes;
    private String image;

    public CartItem() {
    }

    public int getId() {
        return id;
    }

    public int getIdProductAttribute() {
        return idProductAttribute;
    }

    public String getName() {
        return name;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getAttributes() {
        return attributes;
    }

    public String getImage() {
        return image;
    }
}
