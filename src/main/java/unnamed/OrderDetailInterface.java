/*
 * Read accessors for an order detail's fields, used by OrderDetailProxy's copy and update to read
 * source objects.
 */
package unnamed;

public interface OrderDetailInterface {
    public int getId();
    public int getProductId();
    public int getIdProductAttribute();
    public String getName();
    public int getQuantity();
    public String getUnitPrice();
    public String getTotalPrice();
}
