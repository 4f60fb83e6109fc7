package unnamed;

/**
 * Accessor interface of the Language Realm model (its generated proxy implements it too).
 */
public interface LanguageInterface {
    int getIdLang();

    String getName();

    String getActive();

    String getIsoCode();

    String getLanguageCode();

    String getLocale();

    String getDateFormatLite();

    String getDateFormatFull();

    String isRtl();

    /**
     * Returns isRtl() unchanged, still a String, under a get-prefixed name.
     */
    default String getIsRtl() {
        return isRtl();
    }

    String getIdShop();

    boolean isDefault();
}
