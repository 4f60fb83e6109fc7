/*
 * Holds one shipping carrier as a Realm row that is read only through getters; the fee is kept as
 * a String, so its formatting stays as stored.
 */
package unnamed;

/**
 * Shipping carrier (table "Carrier"), looked up by its carrier id.
 */
public class Carrier extends RealmObject {
    private int id;
    private int idCarrier;
    private String name;
    private String details;
    private String fee;
    private String note;
    private String type;

    public Carrier() {
    }

    /**
     * Returns idCarrier, not the row's own id field.
     */
    public int getIdValue() {
        return idCarrier;
    }

    public String getName() {
        return name;
    }

    public String getDetails() {
        return details;
    }

    public String getFee() {
        return fee;
    }

    public String getNote() {
        return note;
    }

    public String getType() {
        return type;
    }
}
