/*
 * Holds quantity, discount and saving strings with a per-instance id.
 */
package unnamed;

import java.util.UUID;

public class Promotion {
    /**
     * A fresh random UUID is assigned on each construction, so separate instances get different
     * ids.
     */
    private String id = UUID.randomUUID().toString();
    private String quantity;
    private String discount;
    private String save;

    public Promotion() {
    }

    public String getQuantity() {
        return quantity;
    }

    public String getDiscount() {
        return discount;
    }

    public String getSave() {
        return save;
    }
}
