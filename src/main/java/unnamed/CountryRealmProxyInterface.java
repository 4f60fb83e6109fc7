package unnamed;

/**
 * Accessor interface of the Country Realm model (its generated proxy implements it too).
 */
public interface CountryRealmProxyInterface {
    int getId();

    String getName();

    int getIdZone();

    boolean getNeedZipCode();

    String getZipCodeFormat();

    String getIsoCode();

    /**
     * An int, not a boolean like getNeedZipCode.
     */
    int getNeedIdentificationNumber();

    RealmList getAddressFields();
}
