package unnamed;

/**
 * Accessor interface of the Address Realm model (its generated proxy implements it too).
 */
public interface AddressRealmProxyInterface {
    /**
     * Getter names follow the stored fields (lastname, address1); Address adds the renamed
     * wrappers.
     */
    int getId();

    int getIdCustomer();

    int getIdCountry();

    int getIdState();

    String getAlias();

    String getCompany();

    String getLastname();

    String getFirstname();

    String getAddress1();

    String getAddress2();

    String getPostcode();

    String getCity();

    String getOther();

    String getPhone();

    String getPhoneMobile();

    String getVatNumber();

    String getDni();
}
