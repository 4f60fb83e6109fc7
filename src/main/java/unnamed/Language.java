/*
 * Read-only language record: a numeric id, a name, codes, a locale, two date formats, and active,
 * RTL and shop values. The active, RTL and shop values are all stored as strings. isDefault is the
 * only boolean, and it has a forwarding wrapper. No setters exist here.
 */
package unnamed;

public class Language extends RealmObjectUtils implements LanguageInterface {
    private int idLang;
    private String name;
    private String active;
    private String isoCode;
    private String languageCode;
    private String locale;
    private String dateFormatLite;
    private String dateFormatFull;
    /**
     * isRtl is a string, not a boolean, so its getter returns text that callers must interpret.
     */
    private String isRtl;
    private String idShop;
    private boolean isDefault;

    public Language() {
    }

    @Override
    public int getIdLang() {
        return idLang;
    }

    public int getIdLangText() {
        return getIdLang();
    }

    @Override
    public String getName() {
        return name;
    }

    public String getNameText() {
        return getName();
    }

    @Override
    public String getActive() {
        return active;
    }

    @Override
    public String getIsoCode() {
        return isoCode;
    }

    public String getIsoCodeText() {
        return getIsoCode();
    }

    @Override
    public String getLanguageCode() {
        return languageCode;
    }

    @Override
    public String getLocale() {
        return locale;
    }

    @Override
    public String getDateFormatLite() {
        return dateFormatLite;
    }

    @Override
    public String getDateFormatFull() {
        return dateFormatFull;
    }

    @Override
    public String isRtl() {
        return isRtl;
    }

    @Override
    public String getIdShop() {
        return idShop;
    }

    @Override
    public boolean isDefault() {
        return isDefault;
    }

    public boolean isDefaultFlag() {
        return isDefault();
    }
}
