/*
 * Getter contract of a payment method record with nine plain getters; each realmGet$ default
 * returns its matching getter, so an implementer that supplies the getters gets the realmGet$
 * names too, and overriding a realmGet$ method breaks that link.
 */
package unnamed;

/**
 * Accessor interface of the PaymentModule Realm model (its generated proxy implements it too).
 */
public interface PaymentMethodFields {
    int getId();

    String getVersion();

    String getName();

    String getDisplayName();

    String getDescription();

    String getLogo();

    boolean isSandbox();

    String getType();

    String getTotalWithFee();

    default int realmGet$id() {
        return getId();
    }

    default String realmGet$version() {
        return getVersion();
    }

    default String realmGet$name() {
        return getName();
    }

    default String realmGet$displayName() {
        return getDisplayName();
    }

    default String realmGet$description() {
        return getDescription();
    }

    default String realmGet$logo() {
        return getLogo();
    }

    /**
     * Keeps the is prefix in its realmGet$ name, unlike the other forwards.
     */
    default boolean realmGet$isSandbox() {
        return isSandbox();
    }

    default String realmGet$type() {
        return getType();
    }

    default String realmGet$totalWithFee() {
        return getTotalWithFee();
    }
}
