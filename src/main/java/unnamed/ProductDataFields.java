/*
 * Read-only contract for a product record. It declares only getters: int ids, sizes and
 * quantities, string text fields, boolean flags, and four RealmList collections whose element
 * types are other model classes. Callers read product values through it without depending on the
 * class that stores them.
 */
package unnamed;

public interface ProductDataFields {


    int getIdShop();

    int getIdSupplier();

    RealmList<Category> getPriceList();

    String getReference();

    String getSupplierReference();

    String getEan13();

    String getUpc();

    int getIdManufacturer();

    int getIdCategoryDefault();

    int getIdTaxRulesGroup();

    boolean isActive();

    boolean isAvailableForOrder();

    String getCondition();

    String getDescription();

    int getIdProductType();

    String getMetaTitle();

    int getWidth();

    String getDescriptionShort();

    String getLinkRewrite();

    RealmList<ProductImage> getStockItems();

    String getProductName();

    String getSlug();

    String getTags();

    boolean isOnlineOnly();

    String getNote();

    RealmList<AttributeGroup> getFeatures();

    RealmList<Product> getAttributes();

    boolean isCacheIsPack();

    int getMinimalQuantity();

    boolean isShowPrice();

    int getOrderQuantity();

    boolean isOnSale();

    int getAdditionalShippingCost();

    String getTeaser();

    RealmList<ProductFeature> getComments();

    String getSku();

    String getAvailableNow();

    String getAvailableLater();


}
