package unnamed;

/**
 * Read-only currency holder: id, name, ISO code and a default flag have getters, sign has none,
 * and no code here assigns any field, so they read as 0, null and false.
 */
public class CurrencyInfo {
    private int id;
    private String name;
    private String sign;
    private String isoCode;
    private boolean isDefault;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public boolean isDefault() {
        return isDefault;
    }
}
