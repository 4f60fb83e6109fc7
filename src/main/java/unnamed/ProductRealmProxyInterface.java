/*
 * Getter contract of a product record: prices as strings, stock, quantity and weight values as
 * ints, flags for availability, wishlist, novelty, offers, showcase and active state, and Realm
 * lists for attributes, related products, images, prices and comments.
 */
package unnamed;

/**
 * Accessor interface of the Product Realm model (its generated proxy implements it too).
 */
public interface ProductRealmProxyInterface {
    boolean isAvailableForOrder();

    String getFullPrice();

    String getDiscountedPrice();

    String getTotalPrice();

    boolean isWishlist();

    RealmList<AttributeGroup> getAttributes();

    RealmList<Product> getRelatedProducts();

    String getName();

    String getDescription();

    int getIdProductType();

    int getIdProductAttribute();

    String getDescriptionShort();

    String getLinkRewrite();

    /**
     * A raw RealmList, unlike the typed attribute and related-product lists, so its elements reach
     * the caller as Object.
     */
    RealmList getImages();

    boolean isNewProduct();

    int getMinimalQuantity();

    boolean isSpecialOffer();

    int getNewProductWeight();

    boolean isShowcase();

    int getShowcaseWeight();

    int getQuantityAvailable();

    int getIdManufacturer();

    int getIdShop();

    int getIdSupplier();

    RealmList getPriceList();

    String getReference();

    String getEan13();

    String getUpc();

    boolean isActive();

    String getCondition();

    String getMetaTitle();

    String getNote();

    String getTeaser();

    RealmList getComments();

    String getSku();

    String getAvailableNow();

    String getAvailableLater();

    int getMinimumQuantity();
}
