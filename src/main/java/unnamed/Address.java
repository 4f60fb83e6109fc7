/*
 * Stores one customer address as a Realm object and adds read helpers on top of its raw accessors.
 * The helpers rename fields for callers: address1 serves as both street and street line start, and
 * address2 as both street number and street line end. State and country names are not stored.
 * getStateName and getCountryName resolve the ids through the DatabaseHelper singleton on every
 * call, so each call costs a lookup.
 */
package unnamed;

/**
 * Customer address (table "Address"). State and country names are looked up in the store by id.
 */
public class Address extends RealmObject implements AddressRealmProxyInterface {
    private int id;
    private int idCustomer;
    private int idCountry;
    private int idState;
    private String alias;
    private String company;
    private String lastname;
    private String firstname;
    private String address1;
    private String address2;
    private String postcode;
    private String city;
    private String other;
    private String phone;
    private String phoneMobile;
    private String vatNumber;
    private String dni;

    public Address() {
    }

    public int getIdValue() {
        return getId();
    }

    public String getFirstName() {
        return getFirstname();
    }

    public String getLastName() {
        return getLastname();
    }

    public String getFullName() {
        // A null part is concatenated as the text "null", so a first name "A" with a null last
        // name gives "A null".
        return getFirstname() + " " + getLastname();
    }

    public String getStreet() {
        return getAddress1();
    }

    public String getStreetNumber() {
        return getAddress2();
    }

    public String getStreetLineStart() {
        return getAddress1();
    }

    public String getStreetLineEnd() {
        return getAddress2();
    }

    public int getStateId() {
        return getIdState();
    }

    public int getCountryId() {
        return getIdCountry();
    }

    /**
     * Returns the looked-up name, not the id.
     */
    public String getState() {
        return getStateName();
    }

    public String getStateName() {
        // An unknown state id gives an empty string rather than null, so the result can be shown
        // directly; the state record is a Country2 and its name comes from readName.
        Country2 state = DatabaseHelper.getInstance().getState(getIdState());
        return state != null ? state.readName() : "";
    }

    public String getCountryName() {
        Country country = DatabaseHelper.getInstance().getCountry(getIdCountry());
        // Likewise an empty string when no country matches the id.
        return country != null ? country.getNameText() : "";
    }

    /**
     * The plain accessors below implement AddressRealmProxyInterface; the helpers above all call
     * them rather than reading fields.
     */
    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getIdCustomer() {
        return idCustomer;
    }

    @Override
    public int getIdCountry() {
        return idCountry;
    }

    @Override
    public int getIdState() {
        return idState;
    }

    @Override
    public String getAlias() {
        return alias;
    }

    @Override
    public String getCompany() {
        return company;
    }

    @Override
    public String getLastname() {
        return lastname;
    }

    @Override
    public String getFirstname() {
        return firstname;
    }

    @Override
    public String getAddress1() {
        return address1;
    }

    @Override
    public String getAddress2() {
        return address2;
    }

    @Override
    public String getPostcode() {
        return postcode;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public String getOther() {
        return other;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public String getPhoneMobile() {
        return phoneMobile;
    }

    @Override
    public String getVatNumber() {
        return vatNumber;
    }

    @Override
    public String getDni() {
        return dni;
    }
}
