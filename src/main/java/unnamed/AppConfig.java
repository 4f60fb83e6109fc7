/*
 * Holds the shop settings returned by the setup call: currencies, contact and shop links, feature
 * flags, CMS pages, address field rules, the logo and the product layout. Gson fills the fields by
 * name under that naming policy, so shopUrl is read from shop_url and relatedproductsAvailable
 * from relatedproducts_available. Only a few fields have setters. getAddressFields wraps the raw
 * list in a new AddressFormFields on each call. LayoutVersion turns the numeric productsLayout
 * into one of two layouts.
 */
package unnamed;

import java.util.List;

/**
 * The shop's configuration from the setup call, stored by ConfigStorage (Gson, lower case with underscores).
 */
public class AppConfig {
    private int homeCategory;
    /**
     * Stays null when the stored JSON has no currencies, and the getter returns it as it is.
     */
    private List<CurrencyInfo> currencies;
    private String email;
    private String shopUrl;
    private String baseUrl;
    private String appDisplayName;
    /**
     * Read from the key is_catalog under the underscore naming.
     */
    private boolean isCatalog;
    private boolean showPrices;
    private GdprConfig gdprConfig;
    private boolean flagNewProducts;
    private boolean flagSpecialOffers;
    private boolean wishlistAvailable;
    private boolean relatedproductsAvailable;
    private boolean showAvailability;
    private boolean showProductStockQuantity;
    private boolean showStores;
    private boolean socialfollowAvailable;
    private CmsPages pages;
    private List<AddressFieldData> addressFields;
    private String logoUrl;
    private boolean flagEnableLogo;
    private int productsLayout;

    public int getHomeCategory() {
        return homeCategory;
    }

    public List<CurrencyInfo> getCurrencies() {
        return currencies;
    }

    public String getEmail() {
        return email;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getAppDisplayName() {
        return appDisplayName;
    }

    public void setAppDisplayName(String appDisplayName) {
        this.appDisplayName = appDisplayName;
    }

    public boolean isCatalog() {
        return isCatalog;
    }

    public void setCatalog(boolean catalog) {
        isCatalog = catalog;
    }

    public boolean isShowPrices() {
        return showPrices;
    }

    public void setShowPrices(boolean showPrices) {
        this.showPrices = showPrices;
    }

    public void setGdprConfig(GdprConfig gdprConfig) {
        this.gdprConfig = gdprConfig;
    }

    public boolean isFlagNewProducts() {
        return flagNewProducts;
    }

    public boolean isFlagSpecialOffers() {
        return flagSpecialOffers;
    }

    public boolean isWishlistAvailable() {
        return wishlistAvailable;
    }

    public boolean isRelatedproductsAvailable() {
        return relatedproductsAvailable;
    }

    public boolean isShowAvailability() {
        return showAvailability;
    }

    public boolean isShowProductStockQuantity() {
        return showProductStockQuantity;
    }

    public boolean isShowStores() {
        return showStores;
    }

    public boolean isSocialfollowAvailable() {
        return socialfollowAvailable;
    }

    public CmsPages getPages() {
        return pages;
    }

    /**
     * Each call builds a new AddressFormFields holding its own copy of the list, so changing the
     * result leaves this config alone; a null list gives an object with no fields.
     */
    public AddressFormFields getAddressFields() {
        return new AddressFormFields(addressFields);
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public boolean isFlagEnableLogo() {
        return flagEnableLogo;
    }

    public int getProductsLayout() {
        return productsLayout;
    }

    /**
     * Only 1 selects NEW_LAYOUT; 0, 2 or any other number, including a missing key that Gson
     * leaves at 0, gives OLD_LAYOUT.
     */
    public enum LayoutVersion {
        OLD_LAYOUT, NEW_LAYOUT;

        public static LayoutVersion fromNumber(int number) {
            return number == 1 ? NEW_LAYOUT : OLD_LAYOUT;
        }
    }
}
