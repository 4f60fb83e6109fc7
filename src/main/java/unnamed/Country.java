/*
 * Holds a country record used for address entry: id, name, zone id, whether a zip code is needed
 * and its format, an ISO code, an identification-number setting and a list of address field
 * definitions. Each field has a getter, a setter and a forwarding wrapper pair.
 * createAddressFormatter and copy() both work on the same addressFields list rather than on copies
 * of it.
 */
package unnamed;

public class Country extends RealmObjectUtils implements CountryRealmProxyInterface {

    private int id;

    private String name;

    private int idZone;

    /**
     * needZipCode is a boolean, while needIdentificationNumber below is stored as an int; callers
     * must read each in its own type.
     */
    private boolean needZipCode;

    /**
     * Stored as given; no zip code is checked against this format in this class.
     */
    private String zipCodeFormat;

    private String isoCode;

    private int needIdentificationNumber;

    private RealmList<AddressFieldData> addressFields;

    public Country() {
    }

    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdValue() {
        return getId();
    }

    public void setIdValue(int value) {
        setId(value);
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameValue(String value) {
        setName(value);
    }

    public String getNameText() {
        return getName();
    }

    @Override
    public int getIdZone() {
        return idZone;
    }

    public void setIdZone(int idZone) {
        this.idZone = idZone;
    }

    public void setIdZoneValue(int value) {
        setIdZone(value);
    }

    public int getIdZoneText() {
        return getIdZone();
    }

    @Override
    public boolean getNeedZipCode() {
        return needZipCode;
    }

    public void setNeedZipCode(boolean needZipCode) {
        this.needZipCode = needZipCode;
    }

    public void setNeedZipCodeValue(boolean value) {
        setNeedZipCode(value);
    }

    public boolean isNeedZipCodeValue() {
        return getNeedZipCode();
    }

    @Override
    public String getZipCodeFormat() {
        return zipCodeFormat;
    }

    public void setZipCodeFormat(String zipCodeFormat) {
        this.zipCodeFormat = zipCodeFormat;
    }

    public void setZipCodeFormatValue(String value) {
        setZipCodeFormat(value);
    }

    public String getZipCodeFormatText() {
        return getZipCodeFormat();
    }

    @Override
    public String getIsoCode() {
        return isoCode;
    }

    public void setIsoCode(String isoCode) {
        this.isoCode = isoCode;
    }

    public void setIsoCodeValue(String value) {
        setIsoCode(value);
    }

    public String getIsoCodeText() {
        return getIsoCode();
    }

    @Override
    public int getNeedIdentificationNumber() {
        return needIdentificationNumber;
    }

    public void setNeedIdentificationNumber(int needIdentificationNumber) {
        this.needIdentificationNumber = needIdentificationNumber;
    }

    public void setNeedIdentificationNumberValue(int value) {
        setNeedIdentificationNumber(value);
    }

    public int getNeedIdentificationNumberValue() {
        return getNeedIdentificationNumber();
    }

    @Override
    public RealmList getAddressFields() {
        return addressFields;
    }

    /**
     * Takes a raw RealmList, so any list can be stored here; the typed getter below returns it
     * without checking elements.
     */
    public void setAddressFields(RealmList addressFields) {
        this.addressFields = addressFields;
    }

    public void setAddressFieldList(RealmList<AddressFieldData> value) {
        setAddressFields(value);
    }

    public RealmList<AddressFieldData> getAddressFieldList() {
        return getAddressFields();
    }

    /**
     * Hands the current addressFields list to a new AddressFormFields on each call; a null list is
     * passed along as null.
     */
    public AddressFormFields createAddressFormatter() {
        return new AddressFormFields(getAddressFields());
    }

    /**
     * Copies every field through the wrapper pairs. addressFields is shared, not cloned, so the
     * copy and the source read the same list.
     */
    public Country copy() {
        Country country = new Country();
        country.setIdValue(getIdValue());
        country.setNameValue(getNameText());
        country.setIdZoneValue(getIdZoneText());
        country.setNeedZipCodeValue(isNeedZipCodeValue());
        country.setZipCodeFormatValue(getZipCodeFormatText());
        country.setIsoCodeValue(getIsoCodeText());
        country.setNeedIdentificationNumberValue(getNeedIdentificationNumberValue());
        country.setAddressFieldList(getAddressFieldList());
        return country;
    }
}
