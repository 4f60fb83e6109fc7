package unnamed;

/**
 * One address form field of a country (table "RequiredField"): its name, label and whether it is
 * required.
 */
public class AddressFieldData extends RealmObject implements RequiredFieldInterface {
    /**
     * Has a setter, unlike the other fields, so callers can give an entry its key.
     */
    private String uuid;
    /**
     * Name matched against the form constants by AddressFormFields.find.
     */
    private String field;
    private boolean required;
    private String label;

    public AddressFieldData() {
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public String getField() {
        return field;
    }

    @Override
    public boolean getRequired() {
        return required;
    }

    @Override
    public String getLabel() {
        return label;
    }
}
