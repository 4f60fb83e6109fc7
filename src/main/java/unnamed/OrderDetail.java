/*
 * Read-only order line: product and combination ids, name, quantity, and unit and total prices as
 * strings, with ...Value aliases forwarding to the getters.
 */
package unnamed;

public class OrderDetail extends RealmObject implements OrderDetailInterface {

    private int id;
    private int productId;
    private int idProductAttribute;
    private String name;
    private int quantity;
    /**
     * Both prices are kept as text; nothing here checks that the total equals unit price times
     * quantity.
     */
    private String unitPrice;
    private String totalPrice;

    public OrderDetail() {
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getProductId() {
        return productId;
    }

    @Override
    public int getIdProductAttribute() {
        return idProductAttribute;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getQuantity() {
        return quantity;
    }

    @Override
    public String getTotalPrice() {
        return totalPrice;
    }

    /**
     * Plain aliases; each returns exactly what its getter returns.
     */
    public int getQuantityValue() {
        return getQuantity();
    }

    public String getNameValue() {
        return getName();
    }

    public String getTotalPriceValue() {
        return getTotalPrice();
    }

    @Override
    public String getUnitPrice() {
        return unitPrice;
    }

}
