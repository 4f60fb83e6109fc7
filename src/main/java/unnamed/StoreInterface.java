package unnamed;

/**
 * Accessor interface of the StoreLocation Realm model (its generated proxy implements it too).
 */
public interface StoreInterface {
    int getId();

    String getName();

    String getAddress1();

    String getAddress2();

    String getCity();

    String getState();

    String getCountry();

    String getPostcode();

    /**
     * Coordinates are doubles; the address parts are separate Strings.
     */
    double getLatitude();

    double getLongitude();

    String getEmail();

    String getPhone();

    String getFax();

    /**
     * A raw RealmList: the element type is unchecked.
     */
    RealmList getHours();
}
