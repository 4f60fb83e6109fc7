/*
 * Caches shop data in a local Realm database. Gson turns JSON objects and arrays into model
 * objects, mapping snake_case keys onto camelCase fields. The objects are upserted with
 * copyToRealmOrUpdate, and public methods query or bulk-delete each stored type. Each save or load
 * method runs an asynchronous transaction whose body hands its background Realm to a private build
 * helper. Managed objects are confined to the thread that loaded them, so these transactions
 * collect only ids, and the success callback re-reads the rows through the realm field on the
 * calling thread. setRealm must run before any query, delete or save method, because all of them
 * use that field.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cynenix.mrshop.base.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class DatabaseHelper {
    /**
     * The one shared helper, created lazily by getInstance, so every caller works through the same
     * realm field.
     */
    private static DatabaseHelper instance;
    /**
     * Realm used by every synchronous query, every synchronous transaction and every success
     * callback. It stays null until setRealm is called. A Realm instance is bound to the thread
     * that opened it, so these calls must come from that thread.
     */
    private Realm realm;

    /**
     * Creates the helper on first use without any locking and returns the same object afterwards.
     * The new helper has no Realm until setRealm is given one.
     */
    public static DatabaseHelper getInstance() {
        if (DatabaseHelper.instance == null) {
            DatabaseHelper.instance = new DatabaseHelper();
        }

        return DatabaseHelper.instance;
    }

    /**
     * Parses one product, merges it with any stored copy through linkProductCategories, then marks
     * the list it came from, using its array position as the weight. For example, the third
     * element of a SPECIAL_OFFER array gets specialOffer true and weight 2. The merge runs first,
     * so flags copied from the old row survive for the other lists while this list's flag and
     * weight are overwritten. NONE matches no case and leaves the merged flags unchanged. The
     * managed object returned belongs to db.
     */
    private Product buildProduct(JsonObject jo, ProductTag listType, int i, Realm db) {
        Product br = (new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()).fromJson(jo, Product.class);
        linkProductCategories(db, br);

        switch (listType) {
            case SPECIAL_OFFER:
                br.setSpecialOfferValue(true);
                br.setSpecialOfferWeightValue(i);
                break;
            case NEW_PRODUCT:
                br.setNewProductValue(true);
                br.setNewProductWeightValue(i);
                break;
            case IN_SHOWCASE:
                br.setShowcaseValue(true);
                br.setShowcaseWeightValue(i);
                break;
        }

        return db.copyToRealmOrUpdate(br);
    }

    /**
     * Parses one SortOption and gives it a fresh random uid before the upsert, so every call
     * yields a new uid, even for JSON identical to an earlier entry.
     */
    private SortOption buildCart(JsonObject jo, Realm db) {
        SortOption br = (new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()).fromJson(jo, SortOption.class);
        br.setUid(UUID.randomUUID().toString());
        return db.copyToRealmOrUpdate(br);
    }

    /**
     * Builds the products in array order, passing each index so buildProduct can turn it into a
     * list weight. Returns null for a null array and an empty list for an empty one. The RealmList
     * here is unmanaged and only gathers the managed results.
     */
    private List<Product> buildProducts(Context ctx, JsonArray ja, ProductTag listType, Realm db) {
        if (ja == null) return null;

        List<Product> cr = new RealmList<Product>();

        for (int i = 0; i < ja.size(); i++) {
            JsonObject jo = ja.get(i).getAsJsonObject();
            Product br = buildProduct(jo, listType, i, db);
            cr.add(br);
        }

        return cr;
    }

    /**
     * Same pattern as buildProducts but without positions: each element is upserted as an Address.
     * A null array gives null.
     */
    private List<Address> buildFacets(Context ctx, JsonArray ja, Realm db) {
        if (ja == null) return null;

        List<Address> cr = new RealmList<Address>();

        for (JsonElement je : ja) {
            Address br = buildFacet(je.getAsJsonObject(), db);
            cr.add(br);
        }

        return cr;
    }

    /**
     * Upserts each element through buildCart, so each one receives its own new uid. A null array
     * gives null.
     */
    private List<SortOption> buildCarts(JsonArray ja, Realm db) {
        if (ja == null) return null;

        List<SortOption> cr = new RealmList<SortOption>();

        for (JsonElement je : ja) {
            SortOption br = buildCart(je.getAsJsonObject(), db);
            cr.add(br);
        }

        return cr;
    }

    /**
     * Runs inside the background transaction of loadCurrencies. It stores the currencies and
     * records only their id values in currencyIds, which completeWithCurrencies later reads on the
     * calling thread. A null array makes buildCurrencies return null, so the loop throws and the
     * transaction fails into the error handler.
     */
    private void collectCurrencyIds(Context ctx, JsonArray ja, List currencyIds, Realm db) {
        List<MenuItem2> currencies = buildCurrencies(ctx, ja, db);

        for (MenuItem2 currency: currencies) {
            currencyIds.add(currency.getId());
        }
    }

    /**
     * Copies the three list memberships (showcase, new product, special offer) and their weights
     * from the stored product onto a freshly parsed one, so upserting the parsed object does not
     * reset them. The wishlist flag and related products are not copied here.
     */
    private void copyProductFlags(Product product, Product oldProduct) {
        product.setShowcaseValue(oldProduct.isShowcaseValue());
        product.setShowcaseWeightValue(oldProduct.getShowcaseWeightValue());
        product.setNewProductValue(oldProduct.isNewProductValue());
        product.setNewProductWeightValue(oldProduct.getNewProductWeightValue());
        product.setSpecialOfferValue(oldProduct.isSpecialOfferValue());
        product.setSpecialOfferWeightValue(oldProduct.getSpecialOfferWeightValue());
    }

    /**
     * Success handler of loadCmsPage. It runs on the calling thread and reads the page back
     * through the realm field. getCmsPage returns whichever BannerSlider the store yields first.
     */
    private void completeWithCmsPage(Callback callback) {
        if (callback != null) {
            BannerSlider cp = DatabaseHelper.this.getCmsPage();
            callback.onCompleted(cp);
        }
    }

    /**
     * Error handler used by loadCurrencies. It logs the failure message and reports null to the
     * callback, if there is one.
     */
    private static void logCmsError(Callback callback, Throwable throwable) {
        Log.d("CMSPAGES", throwable.getLocalizedMessage());

        if (callback != null) {
            callback.onCompleted(null);
        }
    }

    /**
     * Success handler of loadCurrencies. It turns the ids gathered in the background into managed
     * currencies on this thread, in the order they were stored. An id that no longer has a row
     * adds null to the list.
     */
    private void completeWithCurrencies(Callback callback, List currencyIds) {
        if (callback != null) {
            List<MenuItem2> currencies = new ArrayList<MenuItem2>();

            for (Integer id : (List<Integer>) currencyIds){
                currencies.add(DatabaseHelper.this.getCurrency(id));
            }

            callback.onCompleted(currencies);
        }
    }

    /**
     * Merges a parsed, still unmanaged product with the stored row of the same id before it is
     * upserted. If a stored row exists, the new product takes over the old category list, gains
     * its default category if that is missing, and copies the list flags. Otherwise the default
     * category, when stored, becomes its first category. It then fills the main image and regroups
     * the attributes. Must run inside a transaction, because it may add to the stored row's
     * managed category list.
     */
    private void linkProductCategories(Realm db, Product br) {
        Product oldProduct = db.where(Product.class).equalTo("id", br.getIdValue()).findFirst();
        Category category = db.where(Category.class).equalTo("id", br.getIdCategoryDefaultValue()).findFirst();

        if (oldProduct != null) {
            // Reuses the stored, managed list instead of the parsed one, so categories linked by
            // earlier saves survive. Adding to this list changes the stored row immediately.
            RealmList<Category> categories = oldProduct.getCategoriesValue();

            // The contains check prevents a duplicate link when the same product is saved again
            // with the same default category.
            if (category != null && !categories.contains(category)) {
                categories.add(category);
            }

            br.setCategoriesValue(categories);
            copyProductFlags(br, oldProduct);
        } else if (category != null) {
            // When the default category is not stored yet, the product is saved without any
            // category from this step.
            br.getCategoriesValue().add(category);
        }

        // Without a main image, take the first cover image
        if (br.getImagesValue() != null && br.getImagesValue().size() > 0 && br.getImageValue() == null) {
            // Only the first image with the cover flag is used. If no image carries that flag, the
            // main image stays null.
            for (ProductImage image : br.getImagesValue()) {
                if (image.isCoverFlag()) {
                    br.setImageValue(image.getImageLargeText());
                    break;
                }
            }
        }

        // Merge the attribute values of each group by id, collecting their attribute ids
        if (br.getAttributesValue() != null && br.getAttributesValue().size() > 0) {
            // Each group is rebuilt in place. Every attribute gets a new random uid, so repeated
            // saves never reuse an attribute's uid.
            for (int i = 0; i < br.getAttributesValue().size(); i ++) {
                AttributeGroup ag = br.getAttributesValue().get(i);
                List<Attribute> newAttributes = new ArrayList<Attribute>();

                if (ag != null && ag.getAttributes() != null && ag.getAttributes().size() > 0) {
                    for (Attribute attribute : ag.getAttributes()) {
                        attribute.setUid(UUID.randomUUID().toString());
                        attribute.setGroupId(ag.getId());

                        // Trace: a group holding two attributes with id 5 and attributeIds 10 and
                        // 11, neither of them default, keeps a single entry. That entry is the
                        // first attribute, its ids become [10, 11], and the second attribute is
                        // dropped.
                        if (newAttributes.size() == 0 || isNewAttributeValue(newAttributes, attribute.getId())) {
                            newAttributes.add(attribute);
                        }

                        // The break stops at the first entry whose id matches, so each attribute
                        // adds its attributeId to exactly one entry.
                        for (Attribute newAttribute : newAttributes) {
                            if (newAttribute.getId() == attribute.getId()) {
                                newAttribute.getIds().add(attribute.getAttributeId());
                                if (attribute.isDefault()) {
                                    newAttribute.setId(attribute.getAttributeId());
                                }
                                break;
                            }
                        }
                    }

                    // Replaces the group's attributes with the merged entries. clear and addAll
                    // keep the same list object that Gson created for the parsed group.
                    ag.getAttributes().clear();
                    ag.getAttributes().addAll(newAttributes);
                }
            }
        }
    }

    /**
     * Linear search by id. Returns true when no merged entry carries attributeId, including when
     * the list is empty.
     */
    private boolean isNewAttributeValue(List<Attribute> newAttributes, int attributeId){
        for (Attribute newAttribute : newAttributes){
            if (newAttribute.getId() == attributeId){
                return false;
            }
        }

        return true;
    }

    /**
     * Stamps every filter item with its group's id before the upsert, so each stored item records
     * the group it came from.
     */
    private FilterGroup buildFilterGroup(JsonObject jo, Realm db) {
        FilterGroup fg = (new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()).fromJson(jo, FilterGroup.class);

        for (FilterItem filterItem : fg.getFilterItems()) {
            filterItem.setFacetIdText(fg.getIdValue());
        }

        return db.copyToRealmOrUpdate(fg);
    }

    /**
     * Parses the wishlist group, merges each of its products with any stored copy, and marks each
     * one wishlisted after the merge, because copyProductFlags does not carry the wishlist flag.
     * The upsert stores the group together with its products. The app badge is then set from the
     * stored product count, or 0 when that list is null or empty.
     */
    private ProductGroup buildWishlist(Context ctx, JsonObject jo, Realm db) {
        ProductGroup wishlist = (new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()).fromJson(jo, ProductGroup.class);

        for (Product product : wishlist.readProducts()) {
            linkProductCategories(db, product);
            product.setWishlistValue(true);
        }

        wishlist = db.copyToRealmOrUpdate(wishlist);
        BadgeUtils.setBadgeCount(ctx, (wishlist.readProducts() != null && wishlist.readProducts().size() > 0 ? wishlist.readProducts().size() : 0));

        return wishlist;
    }

    /**
     * Upserts each country in order. A null array gives null and an empty array gives an empty
     * list.
     */
    private List<Country> buildCountries(Context ctx, JsonArray ja, Realm db) {
        if (ja == null) return null;

        List<Country> cr = new RealmList<Country>();

        for (JsonElement je : ja) {
            Country br = buildCountry(je.getAsJsonObject(), db);
            cr.add(br);
        }

        return cr;
    }

    /**
     * Upserts each filter group through buildFilterGroup in order. A null array gives null.
     */
    private List<FilterGroup> buildFilterGroups(JsonArray ja, Realm db) {
        if (ja == null) return null;

        List<FilterGroup> cr = new RealmList<FilterGroup>();

        for (JsonElement je : ja) {
            FilterGroup br = buildFilterGroup(je.getAsJsonObject(), db);
            cr.add(br);
        }

        return cr;
    }

    /**
     * Background half of loadLanguages. It records each language's idLang value, which
     * completeWithLanguages later looks up through getLanguage's idLang query, not through the id
     * field.
     */
    private void collectLanguageIds(Context ctx, JsonArray ja, List languageIds, Realm db) {
        List<Language> languages = buildLanguages(ctx, ja, db);

        for (Language language : languages) {
            languageIds.add(language.getIdLangText());
        }
    }

    /**
     * Error handler of loadLanguages. It logs under LANGUAGES and reports null to the callback, if
     * there is one.
     */
    private static void logLanguagesError(Callback callback, Throwable throwable) {
        Log.d("LANGUAGES", throwable.getLocalizedMessage());

        if (callback != null) {
            callback.onCompleted(null);
        }
    }

    /**
     * Success handler of loadLanguages. It maps each collected idLang to its managed Language on
     * the calling thread, keeping the order of the array.
     */
    private void completeWithLanguages(Callback callback, List languageIds) {
        if (callback != null) {
            List<Language> languages = new ArrayList<Language>();

            for (Integer id : (List<Integer>) languageIds){
                languages.add(DatabaseHelper.this.getLanguage(id));
            }

            callback.onCompleted(languages);
        }
    }

    /**
     * Must be given a Realm that is inside a transaction, because Realm rejects deleteAllFromRealm
     * outside one. clearCurrencies supplies that transaction.
     */
    private static void deleteCurrencies(Realm db) {
        db.where(MenuItem2.class).findAll().deleteAllFromRealm();
    }

    /**
     * Parses and upserts one Address with no further processing.
     */
    private Address buildFacet(JsonObject jo, Realm db) {
        return db.copyToRealmOrUpdate((new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()).fromJson(jo, Address.class));
    }

    /**
     * A null object returns null without touching the store, so saveAppSettings still commits and
     * reports true.
     */
    private ShopInfo buildAppSettings(Context ctx, JsonObject jo, Realm db) {
        if (jo == null) return null;
        return db.copyToRealmOrUpdate((new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()).fromJson(jo, ShopInfo.class));
    }

    /**
     * Upserts each state as a Country2 row. A null array gives null.
     */
    private List<Country2> buildStates(Context ctx, JsonArray ja, Realm db) {
        if (ja == null) return null;

        List<Country2> cr = new RealmList<Country2>();

        for (JsonElement je : ja) {
            Country2 br = buildState(je.getAsJsonObject(), db);
            cr.add(br);
        }

        return cr;
    }

    /**
     * Upserts each payment module in order. A null array gives null.
     */
    private List<PaymentModule> buildPaymentMethods(JsonArray ja, Realm db) {
        if (ja == null) return null;

        List<PaymentModule> cr = new RealmList<PaymentModule>();

        for (JsonElement je : ja) {
            PaymentModule br = buildPaymentMethod(je.getAsJsonObject(), db);
            cr.add(br);
        }

        return cr;
    }

    /**
     * Error handler of loadCmsPage. It logs under HOME and reports null.
     */
    private static void logHomeError(Callback callback, Throwable throwable) {
        Log.d("HOME", throwable.getLocalizedMessage());

        if (callback != null) {
            callback.onCompleted(null);
        }
    }

    /**
     * Runs only inside the transaction opened by clearLanguages.
     */
    private static void deleteLanguages(Realm db) {
        db.where(Language.class).findAll().deleteAllFromRealm();
    }

    /**
     * Parses and upserts one Country as it arrives.
     */
    private Country buildCountry(JsonObject jo, Realm db) {
        return db.copyToRealmOrUpdate((new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()).fromJson(jo, Country.class));
    }

    /**
     * Upserts each store location in order. A null array gives null.
     */
    private List<StoreLocation> buildStores(Context ctx, JsonArray ja, Realm db) {
        if (ja == null) return null;

        List<StoreLocation> cr = new RealmList<StoreLocation>();

        for (JsonElement je : ja) {
            StoreLocation br = buildStore(je.getAsJsonObject(), db);
            cr.add(br);
        }

        return cr;
    }

    /**
     * Removes every BannerSlider. It is called from clearBannersAndCmsPages inside its own
     * transaction.
     */
    private static void deleteCmsPages(Realm db) {
        db.where(BannerSlider.class).findAll().deleteAllFromRealm();
    }

    /**
     * Parses and upserts one Country2 row.
     */
    private Country2 buildState(JsonObject jo, Realm db) {
        return db.copyToRealmOrUpdate((new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()).fromJson(jo, Country2.class));
    }

    /**
     * Upserts each carrier in order. A null array gives null.
     */
    private List<Carrier> buildCarriers(Context ctx, JsonArray ja, Realm db) {
        if (ja == null) return null;

        List<Carrier> cr = new RealmList<Carrier>();

        for (JsonElement je : ja) {
            Carrier br = buildCarrier(je.getAsJsonObject(), db);
            cr.add(br);
        }

        return cr;
    }

    /**
     * Removes every Banner. It is called from clearBannersAndCmsPages inside its own transaction.
     */
    private static void deleteBanners(Realm db) {
        db.where(Banner.class).findAll().deleteAllFromRealm();
    }

    /**
     * Parses and upserts one StoreLocation.
     */
    private StoreLocation buildStore(JsonObject jo, Realm db) {
        return db.copyToRealmOrUpdate((new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()).fromJson(jo, StoreLocation.class));
    }

    /**
     * Upserts each order in order. A null array gives null, which saveRequests then iterates.
     */
    private List<Order> buildRequests(Context ctx, JsonArray ja, Realm db) {
        if (ja == null) return null;

        List<Order> cr = new RealmList<Order>();

        for (JsonElement je : ja) {
            Order br = buildRequest(je.getAsJsonObject(), db);
            cr.add(br);
        }

        return cr;
    }

    /**
     * Parses and upserts one PaymentModule.
     */
    private PaymentModule buildPaymentMethod(JsonObject jo, Realm db) {
        return db.copyToRealmOrUpdate((new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()).fromJson(jo, PaymentModule.class));
    }

    /**
     * Upserts each category with its product items. A null array gives null.
     */
    private List<Category> buildCategories(Context ctx, JsonArray ja, Realm db) {
        if (ja == null) return null;

        List<Category> cr = new RealmList<Category>();

        for (JsonElement je : ja) {
            Category br = buildCategory(je.getAsJsonObject(), db);
            cr.add(br);
        }

        return cr;
    }

    /**
     * Parses and upserts one Carrier.
     */
    private Carrier buildCarrier(JsonObject jo, Realm db) {
        return db.copyToRealmOrUpdate((new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()).fromJson(jo, Carrier.class));
    }

    /**
     * Upserts each ProductSummary in order. A null array gives null.
     */
    private List<ProductSummary> buildNotifications(Context ctx, JsonArray ja, Realm db) {
        if (ja == null) return null;

        List<ProductSummary> cr = new RealmList<ProductSummary>();

        for (JsonElement je : ja) {
            ProductSummary br = buildNotification(je.getAsJsonObject(), db);
            cr.add(br);
        }

        return cr;
    }

    /**
     * Parses and upserts one Order together with the objects it holds.
     */
    private Order buildRequest(JsonObject jo, Realm db) {
        return db.copyToRealmOrUpdate((new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()).fromJson(jo, Order.class));
    }

    /**
     * Upserts each CartRule2 in order. A null array gives null.
     */
    private List<CartRule2> buildVouchers(Context ctx, JsonArray ja, Realm db) {
        if (ja == null) return null;

        List<CartRule2> cr = new RealmList<CartRule2>();

        for (JsonElement je : ja) {
            CartRule2 br = buildVoucher(je.getAsJsonObject(), db);
            cr.add(br);
        }

        return cr;
    }

    /**
     * Parses a category with its product items. For each item whose id is already stored, it
     * copies the stored list flags onto the parsed item, so the cascading upsert of the category
     * keeps those memberships. Unlike linkProductCategories, this step does not merge category
     * links, images or attributes.
     */
    private Category buildCategory(JsonObject jo, Realm db) {
        Category br = (new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()).fromJson(jo, Category.class);
        br.getIdValue();

        for (Product cp : br.getProductItems()) {
            Product product = db.where(Product.class).equalTo("id", cp.getIdValue()).findFirst();

            if (product != null) {
                copyProductFlags(cp, product);
            }

            Log.d("DbHelper", "product copied: " + cp.getIdValue());
        }

        return db.copyToRealmOrUpdate(br);
    }

    /**
     * Upserts each language in order. A null array gives null, and collectLanguageIds then
     * iterates that result.
     */
    private List<Language> buildLanguages(Context ctx, JsonArray ja, Realm db) {
        if (ja == null) return null;

        List<Language> cr = new RealmList<Language>();

        for (JsonElement je : ja) {
            Language br = buildLanguage(je.getAsJsonObject(), db);
            cr.add(br);
        }

        return cr;
    }

    /**
     * Parses and upserts one ProductSummary.
     */
    private ProductSummary buildNotification(JsonObject jo, Realm db) {
        return db.copyToRealmOrUpdate((new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()).fromJson(jo, ProductSummary.class));
    }

    /**
     * Upserts each currency as a MenuItem2 row. A null array gives null.
     */
    private List<MenuItem2> buildCurrencies(Context ctx, JsonArray ja, Realm db) {
        if (ja == null) return null;

        List<MenuItem2> cr = new RealmList<MenuItem2>();

        for (JsonElement je : ja) {
            MenuItem2 br = buildCurrency(je.getAsJsonObject(), db);
            cr.add(br);
        }

        return cr;
    }

    /**
     * Parses and upserts one CartRule2.
     */
    private CartRule2 buildVoucher(JsonObject jo, Realm db) {
        return db.copyToRealmOrUpdate((new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()).fromJson(jo, CartRule2.class));
    }

    /**
     * Parses and upserts one BannerSlider.
     */
    private BannerSlider buildCmsPage(JsonObject jo, Realm db) {
        return db.copyToRealmOrUpdate((new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()).fromJson(jo, BannerSlider.class));
    }

    /**
     * Parses and upserts one Language.
     */
    private Language buildLanguage(JsonObject jo, Realm db) {
        return db.copyToRealmOrUpdate((new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()).fromJson(jo, Language.class));
    }

    /**
     * Parses and upserts one MenuItem2.
     */
    private MenuItem2 buildCurrency(JsonObject jo, Realm db) {
        return db.copyToRealmOrUpdate((new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()).fromJson(jo, MenuItem2.class));
    }

    /**
     * Discards the managed result, which belongs to the background Realm. completeWithCmsPage
     * reads the page again on the calling thread.
     */
    private void saveCmsPage(JsonObject jo, Realm db) {
        this.buildCmsPage(jo, db);
    }

    /**
     * Synchronous: it blocks the calling thread until the delete commits.
     */
    public void deleteVouchers() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm db) {
                db.where(CartRule2.class).findAll().deleteAllFromRealm();
            }
        });
    }

    /**
     * Live results on the realm field's thread, which update as the store changes.
     */
    public RealmResults<CartRule2> getVouchers() {
        return realm.where(CartRule2.class).findAll();
    }

    /**
     * Leaves out vouchers whose code is the empty string.
     */
    public RealmResults<CartRule2> getVouchersByCode() {
        return realm.where(CartRule2.class).isNotEmpty("code").findAll();
    }

    /**
     * Returns the first stored BannerSlider, or null when none is stored.
     */
    public BannerSlider getCmsPage() {
        return realm.where(BannerSlider.class).findFirst();
    }

    /**
     * Two separate synchronous transactions. The banner delete commits before the page delete
     * starts, so a failure in the second leaves the banners already gone.
     */
    public void clearBannersAndCmsPages() {
        realm.executeTransaction(db -> deleteBanners(db));
        realm.executeTransaction(db -> deleteCmsPages(db));
    }

    public RealmResults<Banner> getBanners() {
        return realm.where(Banner.class).findAll();
    }

    /**
     * Synchronous delete of all Language rows through deleteLanguages.
     */
    public void clearLanguages() {
        realm.executeTransaction(db -> deleteLanguages(db));
    }

    public RealmResults<Language> getLanguages() {
        return realm.where(Language.class).findAll();
    }

    /**
     * Synchronous delete of all MenuItem2 rows through deleteCurrencies.
     */
    public void clearCurrencies() {
        realm.executeTransaction(db -> deleteCurrencies(db));
    }

    public RealmResults<MenuItem2> getCurrencies() {
        return realm.where(MenuItem2.class).findAll();
    }

    /**
     * Must be called before the query, delete and save methods. The helper keeps whatever instance
     * is passed, and nothing here closes it.
     */
    public void setRealm(Realm realm) {
        this.realm = realm;
    }

    /**
     * Wraps the object in a one-element array and saves it with NONE, so no list flag changes. A
     * stored product's flags and categories are still merged in.
     */
    public void addProduct(Context ctx, JsonObject jo, Callback<List<Product>> callback) {
        JsonArray ja = new JsonArray();
        ja.add(jo);
        saveProducts(ctx, ja, ProductTag.NONE, callback);
    }

    /**
     * Saves the array without any list tag, so each product keeps the flags merged from its stored
     * copy.
     */
    public void addProducts(Context ctx, JsonArray ja, Callback<List<Product>> callback) {
        saveProducts(ctx, ja, ProductTag.NONE, callback);
    }

    /**
     * Returns null when the category is not stored. Otherwise it returns the category's own
     * managed list, so edits to that list need a transaction and change the stored category.
     */
    public RealmList<Product> getCategoryProducts(int categoryId) {
        Category category = realm.where(Category.class).equalTo("id", categoryId).findFirst();

        if (category != null) {
            return category.getProductItems();
        }

        return null;
    }

    /**
     * Reads the list stored on the category itself, not a query by idParent as getChildCategories
     * does. Returns null when the category is missing.
     */
    public RealmList<Category> getSubCategories(int categoryId) {
        Category category = realm.where(Category.class).equalTo("id", categoryId).findFirst();

        if (category != null) {
            return category.getCategoryList();
        }

        return null;
    }

    /**
     * Filter items are removed on their own, because deleting a Realm object does not delete the
     * objects it links to. The parameter named realm shadows the field inside execute.
     */
    public void deleteFilters() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.where(FilterGroup.class).findAll().deleteAllFromRealm();
                realm.where(FilterItem.class).findAll().deleteAllFromRealm();
            }
        });
    }

    /**
     * Leaves out groups whose filters list is empty.
     */
    public RealmResults<FilterGroup> getFilterGroups() {
        return realm.where(FilterGroup.class).isNotEmpty("filters").findAll();
    }

    /**
     * Clearing the link list removes only the links; the related products stay stored. A product
     * id that is not stored is ignored without error.
     */
    public void deleteRelatedProducts(int productId) {
        Log.d("DH", "RELATED PRODUCTS DELETED: " + productId);

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Product product = realm.where(Product.class).equalTo("id", productId).findFirst();

                if (product != null) {
                    product.getRelatedProductsValue().clear();
                }
            }
        });
    }

    /**
     * Asynchronous. The callback gets true whenever the transaction commits, including when no
     * product has that id, and false only when the transaction fails. The setter on the managed
     * row already writes the change.
     */
    public void setProductWishlisted(int productId, boolean wishlisted, Callback<Boolean> callback) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Product product = realm.where(Product.class).equalTo("id", productId).findFirst();

                if (product != null) {
                    product.setWishlistValue(wishlisted);
                    realm.copyToRealmOrUpdate(product);
                }
            }
        }, new Realm.Transaction.OnSuccess () {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onCompleted(true);
                }
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                if (callback != null) {
                    callback.onCompleted(false);
                }
            }
        });
    }

    /**
     * Replaces the product's related list with the stored products whose ids appear in ids, in the
     * same order. Ids with no stored product are skipped. On success the parent is read again on
     * the calling thread and its managed list is passed on. If the parent product is not stored,
     * the callback is never invoked. A failure reports null.
     */
    public void setRelatedProducts(Context ctx, int productId, List<Integer> ids, Callback<RealmList<Product>> callback) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Product parentProduct = realm.where(Product.class).equalTo("id", productId).findFirst();

                if (parentProduct != null) {
                    RealmList<Product> products = new RealmList<Product>();

                    for (Integer id : ids) {
                        Product product = realm.where(Product.class).equalTo("id", id).findFirst();

                        if (product != null) {
                            products.add(product);
                        }
                    }

                    parentProduct.setRelatedProductsValue(products);
                    realm.copyToRealmOrUpdate(parentProduct);
                }
            }
        }, new Realm.Transaction.OnSuccess () {
            @Override
            public void onSuccess() {
                // Re-queried through the realm field because the object loaded in execute belongs
                // to the background Realm.
                Product parentProduct = realm.where(Product.class).equalTo("id", productId).findFirst();

                if (parentProduct != null && callback != null) {
                    callback.onCompleted(parentProduct.getRelatedProductsValue());
                }
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                if (callback != null) {
                    callback.onCompleted(null);
                }
            }
        });
    }

    /**
     * Removes the wishlist groups but keeps the products, only switching off their wishlist field,
     * so catalog data and the other flags survive.
     */
    public void clearWishlist() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm db) {
                db.where(ProductGroup.class).findAll().deleteAllFromRealm();
                db.where(Product.class).findAll().setBoolean("wishlist", false);
            }
        });
    }

    /**
     * Deletes SortOption rows, the type that saveCarts stores.
     */
    public void deleteCarts() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm db) {
                db.where(SortOption.class).findAll().deleteAllFromRealm();
            }
        });
    }

    /**
     * A facet id that is not stored does nothing.
     */
    public void deleteFacet(int facetId) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm db) {
                Address facet = db.where(Address.class).equalTo("id", facetId).findFirst();

                if (facet != null) {
                    facet.deleteFromRealm();
                }
            }
        });
    }

    /**
     * Synchronous delete of every Address row.
     */
    public void clearFacets() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm db) {
                db.where(Address.class).findAll().deleteAllFromRealm();
            }
        });
    }

    /**
     * Attributes are deleted separately from their groups, because deleting a group does not
     * remove the objects it links to.
     */
    public void clearProductAttributes() {
        Log.d("DH", "PRODUCTS ATTRIBUTES");

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm db) {
                db.where(AttributeGroup.class).findAll().deleteAllFromRealm();
                db.where(Attribute.class).findAll().deleteAllFromRealm();
            }
        });
    }

    /**
     * Synchronous delete of every Country row.
     */
    public void clearCountries() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm db) {
                db.where(Country.class).findAll().deleteAllFromRealm();
            }
        });
    }

    /**
     * Synchronous delete of every Country2 row.
     */
    public void clearStates() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm db) {
                db.where(Country2.class).findAll().deleteAllFromRealm();
            }
        });
    }

    /**
     * Deletes the direct children (rows whose idParent equals categoryId), then the category
     * itself. Deeper descendants and the products stay stored.
     */
    public void deleteCategory(int categoryId) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm db) {
                db.where(Category.class).equalTo("idParent", categoryId).findAll().deleteAllFromRealm();
                Category category = db.where(Category.class).equalTo("id", categoryId).findFirst();

                if (category != null) {
                    category.deleteFromRealm();
                }
            }
        });
    }

    /**
     * Opening hours are deleted as well as store locations, because deletes do not follow links.
     */
    public void deleteStores() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm db) {
                db.where(OpeningHours.class).findAll().deleteAllFromRealm();
                db.where(StoreLocation.class).findAll().deleteAllFromRealm();
            }
        });
    }

    /**
     * Synchronous delete of every PaymentModule row.
     */
    public void clearPaymentMethods() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm db) {
                db.where(PaymentModule.class).findAll().deleteAllFromRealm();
            }
        });
    }

    /**
     * Synchronous delete of every Carrier row.
     */
    public void clearCarriers() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm db) {
                db.where(Carrier.class).findAll().deleteAllFromRealm();
            }
        });
    }

    /**
     * Removes the four types in one transaction, so either all of them are cleared or none is.
     */
    public void clearCarts() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm db) {
                db.where(Cart.class).findAll().deleteAllFromRealm();
                db.where(CartProduct.class).findAll().deleteAllFromRealm();
                db.where(CartRule.class).findAll().deleteAllFromRealm();
                db.where(ActionResult.class).findAll().deleteAllFromRealm();
            }
        });
    }

    /**
     * Synchronous delete of every ShopInfo row.
     */
    public void deleteAppSettings() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm db) {
                db.where(ShopInfo.class).findAll().deleteAllFromRealm();
            }
        });
    }

    /**
     * Order details go with the orders in the same transaction, because deleting an Order does not
     * remove the rows it links to.
     */
    public void deleteRequests() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm db) {
                db.where(OrderDetail.class).findAll().deleteAllFromRealm();
                db.where(Order.class).findAll().deleteAllFromRealm();
            }
        });
    }

    /**
     * Synchronous delete of every ProductSummary row.
     */
    public void clearNotifications() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm db) {
                db.where(ProductSummary.class).findAll().deleteAllFromRealm();
            }
        });
    }

    /**
     * Deletes the detail rows of one order and keeps the order itself. getRequest queries the
     * realm field, which works here because a synchronous transaction runs on that same instance.
     */
    public void clearRequestEntries(int requestId) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Order br = DatabaseHelper.this.getRequest(requestId);
                if (br != null && br.getDetailsValue() != null) {
                    br.getDetailsValue().deleteAllFromRealm();
                }
            }
        });
    }

    /**
     * Stores a product array under one list tag in a background transaction and hands back fresh
     * managed products. The ids list is filled in execute and read in onSuccess, which runs after
     * the commit. Inside execute, the name realm refers to the background instance; in onSuccess
     * it refers to the field. A null array makes buildProducts return null, so the loop throws and
     * the callback gets null.
     */
    public void saveProducts(Context ctx, JsonArray ja, ProductTag listType, final Callback<List<Product>> callback) {
        final List ids = new ArrayList<Integer>();

        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                List<Product> products = DatabaseHelper.this.buildProducts(ctx, ja, listType, realm);

                for (Product product: products) {
                    ids.add(product.getIdValue());
                }
            }
        }, new Realm.Transaction.OnSuccess () {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    List<Product> products = new ArrayList<Product>();

                    for (Integer id : (List<Integer>) ids) {
                        // A product whose row has disappeared by this point adds null to the list.
                        products.add(realm.where(Product.class).equalTo("id", id).findFirst());
                    }

                    callback.onCompleted(products);
                }
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.d("PRODUCTS", error.getLocalizedMessage());

                if (callback != null) {
                    callback.onCompleted(null);
                }
            }
        });
    }

    /**
     * Stores the array as FilterGroup rows through buildFilterGroups. The callback only gets true
     * or false. A null array still commits and reports true.
     */
    public void saveFacets(Context ctx, JsonArray ja, final Callback<Boolean> callback) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                DatabaseHelper.this.buildFilterGroups(ja, realm);
            }
        }, new Realm.Transaction.OnSuccess () {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onCompleted(true);
                }
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.d("FACETS", error.getLocalizedMessage());

                if (callback != null) {
                    callback.onCompleted(false);
                }
            }
        });
    }

    /**
     * On success, the callback gets the first ProductGroup read through the realm field. That is
     * the wishlist just saved when it is the only group stored.
     */
    public void saveWishlist(Context ctx, JsonObject jo, final Callback<ProductGroup> callback) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                DatabaseHelper.this.buildWishlist(ctx, jo, realm);
            }
        }, new Realm.Transaction.OnSuccess () {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onCompleted(realm.where(ProductGroup.class).findFirst());
                }
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError (Throwable error) {
                Log.d("WISHLIST", error.getLocalizedMessage());
                if (callback != null) {
                    callback.onCompleted(null);
                }
            }
        });
    }

    /**
     * Parses and stores the cart in the background, so parseCart's guest id and badge updates also
     * run on that thread. On success the first stored Cart is passed on through the realm field;
     * on failure, null.
     */
    public void saveCart(Context ctx, JsonObject jo, final Callback<Cart> callback) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                DatabaseHelper.this.parseCart(ctx, jo, realm);
            }
        }, new Realm.Transaction.OnSuccess () {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onCompleted(realm.where(Cart.class).findFirst());
                }
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.d("CART", error.getLocalizedMessage());
                if (callback != null) {
                    callback.onCompleted(null);
                }
            }
        });
    }

    /**
     * Stores SortOption rows through buildCarts, with a new uid for every row. The callback only
     * reports whether the transaction committed.
     */
    public void saveCarts(Context ctx, JsonArray ja, final Callback<Boolean> callback) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                DatabaseHelper.this.buildCarts(ja, realm);
            }
        }, new Realm.Transaction.OnSuccess () {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onCompleted(true);
                }
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.d("SORT ORDERS", error.getLocalizedMessage());

                if (callback != null) {
                    callback.onCompleted(false);
                }
            }
        });
    }

    /**
     * Stores PaymentModule rows and reports only true or false. A null array commits nothing and
     * reports true.
     */
    public void savePaymentMethods(JsonArray ja, final Callback<Boolean> callback) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                DatabaseHelper.this.buildPaymentMethods(ja, realm);
            }
        }, new Realm.Transaction.OnSuccess () {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onCompleted(true);
                }
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.d("PAYMENT METHODS", error.getLocalizedMessage());

                if (callback != null) {
                    callback.onCompleted(false);
                }
            }
        });
    }

    /**
     * Stores categories with their product items. Errors are logged under the REQUESTS tag and
     * reported as false.
     */
    public void saveCategories(BaseActivity ctx, JsonArray ja, final Callback<Boolean> callback) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                DatabaseHelper.this.buildCategories(ctx, ja, realm);
            }
        }, new Realm.Transaction.OnSuccess () {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onCompleted(true);
                }
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.d("REQUESTS", error.getLocalizedMessage());

                if (callback != null) {
                    callback.onCompleted(false);
                }
            }
        });
    }

    /**
     * Stores Address rows through buildFacets and reports true or false.
     */
    public void saveAddresses(Context ctx, JsonArray ja, final Callback<Boolean> callback) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                DatabaseHelper.this.buildFacets(ctx, ja, realm);
            }
        }, new Realm.Transaction.OnSuccess () {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onCompleted(true);
                }
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.d("ADDRESSES", error.getLocalizedMessage());

                if (callback != null) {
                    callback.onCompleted(false);
                }
            }
        });
    }

    /**
     * Upserts the ShopInfo object. Errors are logged under the REQUESTS tag and reported as false.
     */
    public void saveAppSettings(Context ctx, JsonObject jo, final Callback<Boolean> callback) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                DatabaseHelper.this.buildAppSettings(ctx, jo, realm);
            }
        }, new Realm.Transaction.OnSuccess () {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onCompleted(true);
                }
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.d("REQUESTS", error.getLocalizedMessage());

                if (callback != null) {
                    callback.onCompleted(false);
                }
            }
        });
    }

    /**
     * Stores StoreLocation rows and reports true or false.
     */
    public void saveStores(Context ctx, JsonArray ja, final Callback<Boolean> callback) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                DatabaseHelper.this.buildStores(ctx, ja, realm);
            }
        }, new Realm.Transaction.OnSuccess () {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onCompleted(true);
                }
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.d("STORES", error.getLocalizedMessage());

                if (callback != null) {
                    callback.onCompleted(false);
                }
            }
        });
    }

    /**
     * Stores Carrier rows and reports true or false.
     */
    public void saveCarriers(Context ctx, JsonArray ja, final Callback<Boolean> callback) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                DatabaseHelper.this.buildCarriers(ctx, ja, realm);
            }
        }, new Realm.Transaction.OnSuccess () {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onCompleted(true);
                }
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.d("CARRIERS", error.getLocalizedMessage());

                if (callback != null) {
                    callback.onCompleted(false);
                }
            }
        });
    }

    /**
     * Wraps one order in a single-element array, so the callback receives a list of one order.
     */
    public void saveRequest(Context ctx, JsonObject jo, Callback<List<Order>> callback) {
        JsonArray ja = new JsonArray();
        ja.add(jo);
        saveRequests(ctx, ja, callback);
    }

    /**
     * Uses the same id round trip as saveProducts, keyed by the Order id field. A null array leads
     * to a failed transaction and a null callback.
     */
    public void saveRequests(Context ctx, JsonArray ja, final Callback<List<Order>> callback) {
        final List ids = new ArrayList<Integer>();

        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                List<Order> requests = DatabaseHelper.this.buildRequests(ctx, ja, realm);

                for (Order request : requests) {
                    ids.add(request.getId());
                }
            }
        }, new Realm.Transaction.OnSuccess () {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    List<Order> requests = new ArrayList<Order>();

                    for (Integer id : (List<Integer>) ids) {
                        requests.add(realm.where(Order.class).equalTo("id", id).findFirst());
                    }

                    callback.onCompleted(requests);
                }
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.d("REQUESTS", error.getLocalizedMessage());

                if (callback != null) {
                    callback.onCompleted(null);
                }
            }
        });
    }

    /**
     * Uses the same id round trip as saveProducts, keyed by the ProductSummary id field.
     */
    public void saveNotifications(Context ctx, JsonArray ja, final Callback<List<ProductSummary>> callback) {
        final List ids = new ArrayList<Integer>();

        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                List<ProductSummary> notifications = DatabaseHelper.this.buildNotifications(ctx, ja, realm);

                for (ProductSummary notification : notifications) {
                    ids.add(notification.getId());
                }
            }
        }, new Realm.Transaction.OnSuccess () {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    List<ProductSummary> notifications = new ArrayList<ProductSummary>();

                    for (Integer id : (List<Integer>) ids) {
                        notifications.add(realm.where(ProductSummary.class).equalTo("id", id).findFirst());
                    }

                    callback.onCompleted(notifications);
                }
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.d("NOTIFICATIONS", error.getLocalizedMessage());

                if (callback != null) {
                    callback.onCompleted(null);
                }
            }
        });
    }

    /**
     * Vouchers are collected by idCartRule and read back with getVoucher, which queries that same
     * field rather than id.
     */
    public void saveVouchers(Context ctx, JsonArray ja, final Callback<List<CartRule2>> callback) {
        final List ids = new ArrayList<Integer>();

        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                List<CartRule2> vouchers = DatabaseHelper.this.buildVouchers(ctx, ja, realm);

                for (CartRule2 voucher : vouchers) {
                    ids.add(voucher.getIdCartRule());
                }
            }
        }, new Realm.Transaction.OnSuccess () {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    List<CartRule2> vouchers = new ArrayList<CartRule2>();

                    for (Integer id : (List<Integer>) ids) {
                        vouchers.add(DatabaseHelper.this.getVoucher(id));
                    }

                    callback.onCompleted(vouchers);
                }
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.d("VOUCHERS", error.getLocalizedMessage());

                if (callback != null) {
                    callback.onCompleted(null);
                }
            }
        });
    }

    /**
     * Matches the idCarrier field, not id.
     */
    public Carrier getCarrierByCarrierId(int carrierId) {
        return realm.where(Carrier.class).equalTo("idCarrier", carrierId).findFirst();
    }

    /**
     * Sorted by name, ascending.
     */
    public RealmResults<Carrier> getCarriers() {
        return realm.where(Carrier.class).sort("name").findAll();
    }

    /**
     * Returns null when no state has this id.
     */
    public Country2 getState(int stateId) {
        return realm.where(Country2.class).equalTo("id", stateId).findFirst();
    }

    /**
     * Exact, case-sensitive match. When several rows share the name, the first one is returned.
     */
    public Country2 getStateByName(String name) {
        return realm.where(Country2.class).equalTo("name", name).findFirst();
    }

    /**
     * Exact, case-sensitive match on name. Returns null when there is no match.
     */
    public Country getCountryByName(String name) {
        return realm.where(Country.class).equalTo("name", name).findFirst();
    }

    public Country getCountry(int countryId) {
        return realm.where(Country.class).equalTo("id", countryId).findFirst();
    }

    /**
     * All states sorted by name, across all countries.
     */
    public RealmResults<Country2> getStates() {
        return realm.where(Country2.class).sort("name").findAll();
    }

    /**
     * States of one country by idCountry, sorted by name. Returns empty results, not null, when
     * none match.
     */
    public RealmResults<Country2> getStatesByCountry(int countryId) {
        return realm.where(Country2.class).equalTo("idCountry", countryId).sort("name").findAll();
    }

    public void saveStates(Context ctx, JsonArray ja, final Callback<Boolean> callback) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                DatabaseHelper.this.buildStates(ctx, ja, realm);
            }
        }, new Realm.Transaction.OnSuccess () {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onCompleted(true);
                }
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.d("STATES", error.getLocalizedMessage());

                if (callback != null) {
                    callback.onCompleted(false);
                }
            }
        });
    }

    public void saveCountries(Context ctx, JsonArray ja, final Callback<Boolean> callback) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                DatabaseHelper.this.buildCountries(ctx, ja, realm);
            }
        }, new Realm.Transaction.OnSuccess () {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onCompleted(true);
                }
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.d("COUNTRIES", error.getLocalizedMessage());

                if (callback != null) {
                    callback.onCompleted(false);
                }
            }
        });
    }

    /**
     * Returns the first stored Cart, or null when there is none.
     */
    public Cart getCart() {
        return realm.where(Cart.class).findFirst();
    }

    /**
     * Returns the SortOption rows as a plain List.
     */
    public List<SortOption> getCarts() {
        return realm.where(SortOption.class).findAll();
    }

    /**
     * Same query as getShopInfo.
     */
    public ShopInfo getAppSettings() {
        return realm.where(ShopInfo.class).findFirst();
    }

    public RealmResults<Order> getRequests() {
        return realm.where(Order.class).findAll();
    }

    public RealmResults<Address> getFacets() {
        return realm.where(Address.class).findAll();
    }

    /**
     * Returns null when no Address has this id.
     */
    public Address getFacet(int facetId) {
        return realm.where(Address.class).equalTo("id", facetId).findFirst();
    }

    public Order getRequest(int requestId) {
        return realm.where(Order.class).equalTo("id", requestId).findFirst();
    }

    public RealmResults<PaymentModule> getPaymentMethods() {
        return realm.where(PaymentModule.class).findAll();
    }

    public PaymentModule getPaymentMethod(int paymentMethodId) {
        return realm.where(PaymentModule.class).equalTo("id", paymentMethodId).findFirst();
    }

    public RealmResults<Country> getCountries() {
        return realm.where(Country.class).sort("name").findAll();
    }

    public Category getCategory(int categoryId) {
        return realm.where(Category.class).equalTo("id", categoryId).findFirst();
    }

    /**
     * Direct children by idParent, ordered by position ascending. Returns empty results, not null,
     * when there are none.
     */
    public RealmResults<Category> getChildCategories(int parentId) {
        return realm.where(Category.class).equalTo("idParent", parentId).sort("position").findAll();
    }

    public RealmResults<StoreLocation> getStores() {
        return realm.where(StoreLocation.class).sort("name").findAll();
    }

    public ProductSummary getNotification(int notificationId) {
        return realm.where(ProductSummary.class).equalTo("id", notificationId).findFirst();
    }

    /**
     * Looks up by idCartRule, the key that saveVouchers collects.
     */
    public CartRule2 getVoucher(int cartRuleId) {
        return realm.where(CartRule2.class).equalTo("idCartRule", cartRuleId).findFirst();
    }

    /**
     * Looks up by idLang, the key that collectLanguageIds records.
     */
    public Language getLanguage(int langId) {
        return realm.where(Language.class).equalTo("idLang", langId).findFirst();
    }

    /**
     * Looks up by the id field, the key that collectCurrencyIds records.
     */
    public MenuItem2 getCurrency(int currencyId) {
        return realm.where(MenuItem2.class).equalTo("id", currencyId).findFirst();
    }

    public ShopInfo getShopInfo() {
        return realm.where(ShopInfo.class).findFirst();
    }

    /**
     * Stores currencies in the background and passes managed copies to the callback. The raw
     * Callback and List are captured by the lambdas, and the ids are cast back to Integer in
     * completeWithCurrencies. Failures are logged through logCmsError and reported as null.
     */
    public void loadCurrencies(Context ctx, JsonArray ja, Callback<List<MenuItem2>> callback) {
        final Callback cb = callback;
        final JsonArray currencies = ja;
        final List currencyIds = new ArrayList<Integer>();

        realm.executeTransactionAsync(db -> collectCurrencyIds(ctx, currencies, currencyIds, db), () -> completeWithCurrencies(cb, currencyIds), error -> logCmsError(cb, error));
    }

    /**
     * Stores languages in the background and hands back managed copies looked up by idLang.
     * Failures go to logLanguagesError and are reported as null.
     */
    public void loadLanguages(Context ctx, JsonArray ja, Callback<List<Language>> callback) {
        final Callback cb = callback;
        final JsonArray languages = ja;
        final List languageIds = new ArrayList<Integer>();

        realm.executeTransactionAsync(db -> collectLanguageIds(ctx, languages, languageIds, db), () -> completeWithLanguages(cb, languageIds), error -> logLanguagesError(cb, error));
    }

    /**
     * Stores one CMS page in the background. On success the callback gets the first stored page;
     * failures are logged under HOME and reported as null.
     */
    public void loadCmsPage(Context ctx, JsonObject jo, Callback<BannerSlider> callback) {
        final Callback cb = callback;
        final JsonObject page = jo;

        realm.executeTransactionAsync(db -> saveCmsPage(page, db), () -> completeWithCmsPage(cb), error -> logHomeError(cb, error));
    }

    /**
     * Parses products without any Realm. The results are unmanaged, are not merged with stored
     * rows and carry no list flags. They can be used on any thread, but changes to them are not
     * saved.
     */
    public List<Product> buildProductList(Context ctx, JsonArray ja) {
        if (ja == null) return null;

        List cr = new RealmList<Product>();
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

        for (JsonElement je : ja) {
            cr.add(gson.fromJson(je.getAsJsonObject(), Product.class));
        }

        return cr;
    }

    /**
     * Parses a cart and records its guest id and badge before the null check, so those side
     * effects happen even when db is null, in which case the unmanaged cart is returned. With a
     * Realm, each cart product and the payment method get fresh random ids, then the cart is
     * upserted and the managed copy returned.
     */
    public Cart parseCart(Context ctx, JsonObject jo, Realm db) {
        Cart br = (new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()).fromJson(jo, Cart.class);

        AuthStorage.setGuestId(ctx, br.getIdGuestValue());
        BadgeUtils.updateBadgeFromOrder(ctx,br);

        if(db == null) return br;

        for (CartProduct cp : br.getProductList()) {
            cp.setUidText(UUID.randomUUID().toString());
        }

        if (br.getPaymentMethod() != null) {
            // The payment method receives an id that no earlier parse produced, so it is stored as
            // a new row each time.
            br.getPaymentMethod().setIdValue(UUID.randomUUID().toString());
        }

        return db.copyToRealmOrUpdate(br);
    }
}
