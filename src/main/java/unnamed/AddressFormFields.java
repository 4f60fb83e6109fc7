package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Which address form fields a country shows, which are required and their labels, built from the
 * country's (or the shop's) address field list. An empty list shows no field.
 */
public class AddressFormFields {

    /** The form fields, as the form binding names them. */
    public enum AddressField {
        ADDRESS_FIRSTNAME, ADDRESS_LASTNAME, ADDRESS_ADDRESS_1, ADDRESS_ADDRESS_2, ADDRESS_CITY, ADDRESS_POSTCODE,
        ADDRESS_DNI, ADDRESS_COMPANY, ADDRESS_VAT_NUMBER, ADDRESS_PHONE, ADDRESS_PHONE_MOBILE, ADDRESS_ALIAS,
        ADDRESS_OTHER, COUNTRY_NAME, STATE_NAME
    }

    /** The same fields, as the form validator names them. */
    public enum AddressFieldKey {
        ADDRESS_FIRSTNAME, ADDRESS_LASTNAME, ADDRESS_ADDRESS_1, ADDRESS_ADDRESS_2, ADDRESS_CITY, ADDRESS_POSTCODE,
        ADDRESS_DNI, ADDRESS_COMPANY, ADDRESS_VAT_NUMBER, ADDRESS_PHONE, ADDRESS_PHONE_MOBILE, ADDRESS_ALIAS,
        ADDRESS_OTHER, COUNTRY_NAME, STATE_NAME
    }

    /**
     * Own copy of the entries; changing the caller's list afterwards does not change this
     * instance.
     */
    private final List<AddressFieldData> fields = new ArrayList<AddressFieldData>();

    public AddressFormFields() {
    }

    public AddressFormFields(List<AddressFieldData> fields) {
        // A null list leaves the set empty, so isEnabled and isRequired return false for every
        // field.
        if (fields != null) {
            this.fields.addAll(fields);
        }
    }

    /**
     * A new list holding the same entry objects.
     */
    public AddressFormFields copy() {
        return new AddressFormFields(fields);
    }

    public boolean isEnabled(AddressField field) {
        return find(field.name()) != null;
    }

    public boolean isRequired(AddressFieldKey key) {
        AddressFieldData data = find(key.name());
        // A field missing from the list is never required.
        return data != null && data.getRequired();
    }

    public String getLabel(AddressField field) {
        AddressFieldData data = find(field.name());
        return data != null ? data.getLabel() : null;
    }

    public String getValue(AddressFieldKey key) {
        AddressFieldData data = find(key.name());
        return data != null ? data.getLabel() : null;
    }

    /**
     * Matches a constant with the server's field name ignoring case, underscores and the "address_"
     * prefix: ADDRESS_ADDRESS_1 is "address1", ADDRESS_VAT_NUMBER is "vat_number", COUNTRY_NAME is
     * "Country:name".
     */
    private AddressFieldData find(String constant) {
        // Only the first "ADDRESS_" is dropped, so ADDRESS_ADDRESS_1 keeps "address" and becomes
        // "address1".
        String wanted = constant.replaceFirst("^ADDRESS_", "").replace("_", "").toLowerCase();
        // The first match wins if the list has two entries for one field.
        for (AddressFieldData data : fields) {
            // Entries with a null name are skipped.
            if (data.getField() != null
                    && data.getField().replaceAll("[_:]", "").toLowerCase().equals(wanted)) {
                return data;
            }
        }
        return null;
    }
}
