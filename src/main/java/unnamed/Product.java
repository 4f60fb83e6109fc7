/*
 * Mutable product record holding ids, texts, price strings, stock counts, display flags with
 * weights, and five lists: categories, images, attribute groups, related products and features.
 * Values go in through plain setters or through the ...Value setters that forward to them. They
 * come out through interface getters whose names often differ from the field they return; for
 * example, getIdShop returns id and getEan13 returns descriptionShort. The ...Value getters route
 * through those same interface getters, and copy reads each field through its interface getter and
 * writes it back through the matching ...Value setter.
 */
package unnamed;

public class Product extends RealmObject implements ProductRealmProxyInterface {

    private int id;
    private int idCategoryDefault;
    private String categoryName;
    private RealmList<Category> categories;
    private String name;
    private String description;
    private String descriptionShort;
    private String attributesDescription;
    private String reference;
    private String ean;
    private int quantity;
    private int quantityAvailable;
    private int minimumQuantity;
    /**
     * Written by setPurchasable and read by isActive and isPurchasableValue; no getter is named
     * after the field.
     */
    private boolean isPurchasable;
    private boolean showMailNotification;
    /**
     * Prices are kept as strings, so no arithmetic or rounding happens here; whatever text a
     * setter receives is returned unchanged.
     */
    private String fullPrice;
    private String discountedPrice;
    private String totalPrice;
    private boolean wishlist;
    private String image;
    private String imageLarge;
    private RealmList<ProductImage> images;
    /**
     * Each display flag (newProduct, specialOffer, showcase) has an int weight next to it; the
     * class stores both without relating them.
     */
    private boolean newProduct;
    private int newProductWeight;
    private boolean specialOffer;
    private int specialOfferWeight;
    private boolean showcase;
    private int showcaseWeight;
    private RealmList<AttributeGroup> attributes;
    private RealmList<Product> relatedProducts;

    private String absoluteUrl;
    private RealmList<ProductFeature> features;
    private String availabilityTitle;
    private String availabilityColor;
    private String stockQuantity;

    private int idManufacturer;
    private String manufacturerName;
    private int idProductAttribute;


    /**
     * Starts all five lists empty rather than null, so the getters on a fresh Product return empty
     * lists; the setters can still replace them with any list, null included.
     */
    public Product() {
        categories = new RealmList<>();
        images = new RealmList<>();
        attributes = new RealmList<>();
        relatedProducts = new RealmList<>();
        features = new RealmList<>();
    }

    public void setIdCategoryDefault(int idCategoryDefault) {
        this.idCategoryDefault = idCategoryDefault;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setAbsoluteUrl(String absoluteUrl) {
        this.absoluteUrl = absoluteUrl;
    }

    public void setAvailabilityTitle(String availabilityTitle) {
        this.availabilityTitle = availabilityTitle;
    }

    public void setAvailabilityColor(String availabilityColor) {
        this.availabilityColor = availabilityColor;
    }

    public void setStockQuantity(String stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    /**
     * Stores the given list itself, not a copy, so later changes made through either reference
     * show up in both.
     */
    public void setCategories(RealmList<Category> categories) {
        this.categories = categories;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImages(RealmList<ProductImage> images) {
        this.images = images;
    }

    public void setDescriptionShort(String descriptionShort) {
        this.descriptionShort = descriptionShort;
    }

    public void setAttributesDescription(String attributesDescription) {
        this.attributesDescription = attributesDescription;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setQuantityAvailable(int quantityAvailable) {
        this.quantityAvailable = quantityAvailable;
    }

    public void setMinimumQuantity(int minimumQuantity) {
        this.minimumQuantity = minimumQuantity;
    }

    public void setPurchasable(boolean purchasable) {
        isPurchasable = purchasable;
    }

    public void setFeatures(RealmList<ProductFeature> features) {
        this.features = features;
    }

    public void setShowMailNotification(boolean showMailNotification) {
        this.showMailNotification = showMailNotification;
    }

    public void setEan(String ean) {
        this.ean = ean;
    }

    public void setFullPrice(String fullPrice) {
        this.fullPrice = fullPrice;
    }

    public void setDiscountedPrice(String discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setWishlist(boolean wishlist) {
        this.wishlist = wishlist;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageLarge(String imageLarge) {
        this.imageLarge = imageLarge;
    }

    public void setNewProduct(boolean newProduct) {
        this.newProduct = newProduct;
    }

    public void setNewProductWeight(int newProductWeight) {
        this.newProductWeight = newProductWeight;
    }

    public void setSpecialOffer(boolean specialOffer) {
        this.specialOffer = specialOffer;
    }

    public void setSpecialOfferWeight(int specialOfferWeight) {
        this.specialOfferWeight = specialOfferWeight;
    }

    public void setShowcase(boolean showcase) {
        this.showcase = showcase;
    }

    public void setShowcaseWeight(int showcaseWeight) {
        this.showcaseWeight = showcaseWeight;
    }

    /**
     * Raw RealmList parameter: a list of any element type is accepted without a compile-time check.
     */
    public void setAttributes(RealmList attributes) {
        this.attributes = attributes;
    }

    /**
     * Takes a raw list, like setAttributes; it is stored as relatedProducts and returned by
     * getRelatedProducts and getRelatedProductsValue.
     */
    public void setRelatedProducts(RealmList relatedProducts) {
        this.relatedProducts = relatedProducts;
    }

    public void setIdManufacturer(int idManufacturer) {
        this.idManufacturer = idManufacturer;
    }

    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    public void setIdProductAttribute(int idProductAttribute) {
        this.idProductAttribute = idProductAttribute;
    }

    /**
     * Returns showMailNotification; copy uses this getter to carry that flag over through
     * setShowMailNotificationValue.
     */
    @Override
    public boolean isAvailableForOrder() {
        return showMailNotification;
    }

    @Override
    public String getFullPrice() {
        return fullPrice;
    }

    @Override
    public String getDiscountedPrice() {
        return discountedPrice;
    }

    @Override
    public String getTotalPrice() {
        return totalPrice;
    }

    @Override
    public boolean isWishlist() {
        return wishlist;
    }

    @Override
    public RealmList<AttributeGroup> getAttributes() {
        return attributes;
    }

    @Override
    public RealmList<Product> getRelatedProducts() {
        return relatedProducts;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDescription() {
        return description;
    }

    /**
     * Returns idManufacturer; copy passes this value to setIdManufacturerValue, while
     * getIdManufacturer below returns quantity instead.
     */
    @Override
    public int getIdProductType() {
        return idManufacturer;
    }

    @Override
    public int getIdProductAttribute() {
        return idProductAttribute;
    }

    /**
     * Returns the image field; the descriptionShort text is read through getEan13 or
     * getDescriptionShortText.
     */
    @Override
    public String getDescriptionShort() {
        return image;
    }

    /**
     * Returns imageLarge; getImageLargeValue reads it through this getter.
     */
    @Override
    public String getLinkRewrite() {
        return imageLarge;
    }

    /**
     * Returns images as a raw list; getImagesValue gives the same list with the element type
     * restored.
     */
    @Override
    public RealmList getImages() {
        return images;
    }

    @Override
    public boolean isNewProduct() {
        return newProduct;
    }

    /**
     * Returns specialOfferWeight, not minimumQuantity; the minimum is read with getMinimumQuantity
     * further down.
     */
    @Override
    public int getMinimalQuantity() {
        return specialOfferWeight;
    }

    @Override
    public boolean isSpecialOffer() {
        return specialOffer;
    }

    @Override
    public int getNewProductWeight() {
        return newProductWeight;
    }

    @Override
    public boolean isShowcase() {
        return showcase;
    }

    @Override
    public int getShowcaseWeight() {
        return showcaseWeight;
    }

    @Override
    public int getQuantityAvailable() {
        return quantityAvailable;
    }

    /**
     * Returns quantity. After setQuantity(5) and setIdManufacturer(9), getIdManufacturer gives 5
     * and getIdProductType gives 9.
     */
    @Override
    public int getIdManufacturer() {
        return quantity;
    }

    /**
     * Returns id; getIdValue reads id through this getter.
     */
    @Override
    public int getIdShop() {
        return id;
    }

    /**
     * Returns idCategoryDefault; getIdCategoryDefaultValue reads it through this getter.
     */
    @Override
    public int getIdSupplier() {
        return idCategoryDefault;
    }

    /**
     * Returns the categories list as a raw list.
     */
    @Override
    public RealmList getPriceList() {
        return categories;
    }

    @Override
    public String getReference() {
        return reference;
    }

    /**
     * Returns descriptionShort; the ean field is read through getCondition instead.
     */
    @Override
    public String getEan13() {
        return descriptionShort;
    }

    /**
     * Returns attributesDescription.
     */
    @Override
    public String getUpc() {
        return attributesDescription;
    }

    /**
     * Returns isPurchasable.
     */
    @Override
    public boolean isActive() {
        return isPurchasable;
    }

    /**
     * Returns ean, which getEanValue also reads through this getter.
     */
    @Override
    public String getCondition() {
        return ean;
    }

    /**
     * Returns manufacturerName.
     */
    @Override
    public String getMetaTitle() {
        return manufacturerName;
    }

    /**
     * Returns categoryName and is the only reader of that field in this class.
     */
    @Override
    public String getNote() {
        return categoryName;
    }

    /**
     * Returns absoluteUrl and is the only reader of that field here.
     */
    @Override
    public String getTeaser() {
        return absoluteUrl;
    }

    /**
     * Returns the features list as a raw list.
     */
    @Override
    public RealmList getComments() {
        return features;
    }

    /**
     * Returns availabilityTitle.
     */
    @Override
    public String getSku() {
        return availabilityTitle;
    }

    /**
     * Returns availabilityColor.
     */
    @Override
    public String getAvailableNow() {
        return availabilityColor;
    }

    /**
     * Returns stockQuantity, which is stored as a string.
     */
    @Override
    public String getAvailableLater() {
        return stockQuantity;
    }

    @Override
    public int getMinimumQuantity() {
        return minimumQuantity;
    }



    /**
     * Returns a new Product carrying all 38 fields of this one. Numbers, flags and strings end up
     * equal, but the five lists are the very same list objects, so adding to copy.getImages() also
     * changes this product's images.
     */
    public Product copy() {
        // The constructor's fresh empty lists are replaced a few steps down by this instance's own
        // lists.
        Product item = new Product();
        item.setIdValue(getIdShop());
        item.setIdCategoryDefaultValue(getIdSupplier());
        // Shares the same categories list object rather than copying its elements.
        item.setCategoriesValue(getPriceList());
        item.setNameValue(getName());
        item.setDescriptionValue(getDescription());
        item.setDescriptionShortValue(getEan13());
        item.setAttributesDescriptionValue(getUpc());
        // Quantity travels through getIdManufacturer, which returns quantity. A product with
        // quantity 3 and idManufacturer 7 therefore copies as quantity 3 here and idManufacturer 7
        // a few steps later.
        item.setQuantityValue(getIdManufacturer());
        item.setQuantityAvailableValue(getQuantityAvailable());
        item.setMinimumQuantityValue(getMinimumQuantity());
        item.setPurchasableValue(isActive());
        item.setShowMailNotificationValue(isAvailableForOrder());
        item.setEanValue(getCondition());
        item.setReferenceValue(getReference());
        // idManufacturer comes from getIdProductType; pairing this setter with getIdManufacturer
        // instead would put quantity into idManufacturer.
        item.setIdManufacturerValue(getIdProductType());
        item.setManufacturerNameValue(getMetaTitle());
        item.setIdProductAttributeValue(getIdProductAttribute());
        // image is read through getDescriptionShort, and descriptionShort through getEan13
        // earlier; calling setDescriptionShortValue(getDescriptionShort()) instead would put the
        // image string into descriptionShort.
        item.setImageValue(getDescriptionShort());
        item.setImageLargeValue(getLinkRewrite());
        item.setImagesValue(getImages());
        item.setFullPriceValue(getFullPrice());
        item.setDiscountedPriceValue(getDiscountedPrice());
        item.setTotalPriceValue(getTotalPrice());
        item.setWishlistValue(isWishlist());
        item.setCategoryNameValue(getNote());
        item.setAttributesValue(getAttributes());
        item.setRelatedProductsValue(getRelatedProducts());
        item.setSpecialOfferValue(isSpecialOffer());
        // specialOfferWeight comes from getMinimalQuantity, which returns that weight, not
        // minimumQuantity.
        item.setSpecialOfferWeightValue(getMinimalQuantity());
        item.setNewProductValue(isNewProduct());
        item.setNewProductWeightValue(getNewProductWeight());
        item.setShowcaseValue(isShowcase());
        item.setShowcaseWeightValue(getShowcaseWeight());
        item.setAbsoluteUrlValue(getTeaser());
        item.setFeaturesValue(getComments());
        item.setAvailabilityTitleValue(getSku());
        item.setAvailabilityColorValue(getAvailableNow());
        item.setStockQuantityValue(getAvailableLater());

        return item;

    }

    /**
     * Forwards to setId; copy writes id through this method.
     */
    public void setIdValue(int i) { setId(i); }

    public int getIdValue() {
        return getIdShop();
    }

    public void setIdCategoryDefaultValue( int i) {
        setIdCategoryDefault(i);
    }

    public int getIdCategoryDefaultValue() {
        return getIdSupplier();
    }

    public void setCategoriesValue(RealmList<Category> categ) {
        setCategories(categ);
    }

    /**
     * getPriceList returns a raw list, so this typed return is an unchecked conversion; the result
     * is the categories list itself.
     */
    public RealmList<Category> getCategoriesValue() {
        return getPriceList();
    }

    public void setNameValue( String s) {
        setName(s);
    }

    public String getNameValue() {
        return getName();
    }

    public void setDescriptionValue( String s) {
        setDescription(s);
    }

    public String getDescriptionText() {
        return getDescription();
    }

    public void setDescriptionShortValue( String s) {
        setDescriptionShort(s);
    }

    /**
     * Returns descriptionShort via getEan13, while getImageValue, not this method, returns what
     * getDescriptionShort gives.
     */
    public String getDescriptionShortText() {
        return getEan13();
    }

    public void setAttributesDescriptionValue( String s) {
        setAttributesDescription(s);
    }

    public String getAttributesDescriptionText() {
        return getUpc();
    }

    public void setQuantityValue( int i) {
        setQuantity(i);
    }

    public void setQuantityAvailableValue( int i) {
        setQuantityAvailable(i);
    }

    public int getQuantityAvailableValue() {
        return getQuantityAvailable();
    }

    public void setMinimumQuantityValue( int i) {
        setMinimumQuantity(i);
    }

    public int getMinimumQuantityValue() {
        return getMinimumQuantity();
    }

    public void setPurchasableValue( boolean b) {
        setPurchasable(b);
    }

    public boolean isPurchasableValue() {
        return isActive();
    }

    public void setShowMailNotificationValue( boolean b) {
        setShowMailNotification(b);
    }

    public boolean isShowMailNotificationValue() {
        return isAvailableForOrder();
    }

    public void setEanValue( String s) {
        setEan(s);
    }

    public String getEanValue() {
        return getCondition();
    }

    public void setReferenceValue( String s) {
        setReference(s);
    }

    public String getReferenceValue() {
        return getReference();
    }

    public void setIdManufacturerValue( int i) {
        setIdManufacturer(i);
    }

    public void setManufacturerNameValue( String s) {
        setManufacturerName(s);
    }

    public String getManufacturerNameValue() {
        return getMetaTitle();
    }

    public void setIdProductAttributeValue( int i) {
        setIdProductAttribute(i);
    }

    public int getIdProductAttributeValue() {
        return getIdProductAttribute();
    }

    public void setImageValue( String s) {
        setImage(s);
    }

    public String getImageValue() {
        return getDescriptionShort();
    }

    public void setImageLargeValue( String s) {
        setImageLarge(s);
    }

    public String getImageLargeValue() {
        return getLinkRewrite();
    }

    public void setImagesValue(RealmList<ProductImage> ri) {
        setImages(ri);
    }

    /**
     * Same unchecked conversion as getCategoriesValue; the result is the images list itself.
     */
    public RealmList<ProductImage> getImagesValue() {
        return getImages();
    }

    public void setFullPriceValue( String s) {
        setFullPrice(s);
    }

    public String getFullPriceValue() {
        return getFullPrice();
    }

    public void setDiscountedPriceValue( String s) {
        setDiscountedPrice(s);
    }

    public String getDiscountedPriceValue() {
        return getDiscountedPrice();
    }

    public void setTotalPriceValue( String s) {
        setTotalPrice(s);
    }

    public void setWishlistValue( boolean b) {
        setWishlist(b);
    }

    public boolean isWishlistValue() {
        return isWishlist();
    }

    public void setCategoryNameValue( String s) {
        setCategoryName(s);
    }

    public void setAttributesValue(RealmList<AttributeGroup> attr) {
        setAttributes(attr);
    }

    public RealmList<AttributeGroup> getAttributesValue() {
        return getAttributes();
    }

    public void setRelatedProductsValue(RealmList<Product> rel) {
        setRelatedProducts(rel);
    }

    public RealmList<Product> getRelatedProductsValue() {
        return getRelatedProducts();
    }

    public void setSpecialOfferValue( boolean b) {
        setSpecialOffer(b);
    }

    public boolean isSpecialOfferValue() {
        return isSpecialOffer();
    }

    public void setSpecialOfferWeightValue( int i) {
        setSpecialOfferWeight(i);
    }

    /**
     * Reads specialOfferWeight through getMinimalQuantity; getMinimumQuantityValue is the one that
     * returns minimumQuantity.
     */
    public int getSpecialOfferWeightValue() {
        return getMinimalQuantity();
    }

    public void setNewProductValue( boolean b) {
        setNewProduct(b);
    }

    public boolean isNewProductValue() {
        return isNewProduct();
    }

    public void setNewProductWeightValue( int i) {
        setNewProductWeight(i);
    }

    public int getNewProductWeightValue() {
        return getNewProductWeight();
    }

    public void setShowcaseValue( boolean b) {
        setShowcase(b);
    }

    public boolean isShowcaseValue() {
        return isShowcase();
    }

    public void setShowcaseWeightValue( int i) {
        setShowcaseWeight(i);
    }

    public int getShowcaseWeightValue() {
        return getShowcaseWeight();
    }

    public void setAbsoluteUrlValue( String s) {
        setAbsoluteUrl(s);
    }

    public void setFeaturesValue(RealmList<ProductFeature> comm) {
        setFeatures(comm);
    }

    public RealmList<ProductFeature> getFeaturesValue() {
        return getComments();
    }

    public void setAvailabilityTitleValue( String s) {
        setAvailabilityTitle(s);
    }

    public String getAvailabilityTitleValue() {
        return getSku();
    }

    public void setAvailabilityColorValue( String s) {
        setAvailabilityColor(s);
    }

    public String getAvailabilityColorValue() {
        return getAvailableNow();
    }

    public void setStockQuantityValue( String s) {
        setStockQuantity(s);
    }

    /**
     * stockQuantity is a string, so a value such as "12" comes back as text, not a number.
     */
    public String getStockQuantityValue() {
        return getAvailableLater();
    }


}
