/*
 * Read-only payment method description: id, version, names, description, logo, sandbox flag, type
 * and a total including fee as a string. The ...Value methods forward to the interface getters
 * without change.
 */
package unnamed;

public class PaymentModule extends RealmObject implements PaymentMethodFields {

    private int id;
    private String version;
    private String name;
    private String displayName;
    private String description;
    private String logo;

    /**
     * The field is named isSandbox, as is its getter; it is false on a new instance because no
     * method here writes it.
     */
    private boolean isSandbox;
    private String type;
    /**
     * Kept as a string, so any formatting of the amount is preserved as received.
     */
    private String totalWithFee;

    public PaymentModule() {
    }

    public int getIdValue() {
        return getId();
    }

    public String getNameValue() {
        return getName();
    }

    public String getDisplayNameValue() {
        return getDisplayName();
    }

    public String getDescriptionValue() {
        return getDescription();
    }

    public boolean isSandboxValue() {
        return isSandbox();
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getLogo() {
        return logo;
    }

    @Override
    public boolean isSandbox() {
        return isSandbox;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getTotalWithFee() {
        return totalWithFee;
    }
}
