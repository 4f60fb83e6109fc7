/*
 * A store record with address, coordinates, contact details and a list of OpeningHours. Each read*
 * method returns its interface getter's value. id, postcode and fax have getters but no read*
 * method, and no setters are declared.
 */
package unnamed;

/**
 * Implements StoreInterface through the plain getters below, each of which returns its field
 * directly without checks.
 */
public class StoreLocation extends RealmObject implements StoreInterface {
    private int id;
    private String name;
    private String address1;
    private String address2;
    private String city;
    private String state;
    private String country;
    private String postcode;
    /**
     * Coordinates are doubles that default to 0.0 when never set.
     */
    private double latitude;
    private double longitude;
    private String email;
    private String phone;
    private String fax;
    /**
     * getHours returns this list through a raw RealmList type, while readHours returns it typed as
     * OpeningHours.
     */
    private RealmList<OpeningHours> hours;

    public String readName() {
        return getName();
    }

    public String readAddress1() {
        return getAddress1();
    }

    public String readAddress2() {
        return getAddress2();
    }

    public String readCity() {
        return getCity();
    }

    public String readState() {
        return getState();
    }

    public String readCountry() {
        return getCountry();
    }

    /**
     * readLatitude and readLongitude pass the raw doubles on with no range check, so any stored
     * value is returned unchanged.
     */
    public double readLatitude() {
        return getLatitude();
    }

    public double readLongitude() {
        return getLongitude();
    }

    public String readEmail() {
        return getEmail();
    }

    public String readPhone() {
        return getPhone();
    }

    public RealmList<OpeningHours> readHours() {
        return getHours();
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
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
    public String getCity() {
        return city;
    }

    @Override
    public String getState() {
        return state;
    }

    @Override
    public String getCountry() {
        return country;
    }

    @Override
    public String getPostcode() {
        return postcode;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public String getFax() {
        return fax;
    }

    @Override
    public RealmList getHours() {
        return hours;
    }
}
