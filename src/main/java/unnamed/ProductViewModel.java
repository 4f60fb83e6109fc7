/*
 * Drives a product detail screen through data-binding fields and ProductListener callbacks.
 * loadProduct fetches the full product through ProductRepository, clears the stored attributes and
 * saves the product with DatabaseHelper. It then reads pack products and quantity discounts from
 * the same JSON, refreshes the bound fields and loads related products, which are stored and
 * linked to the product before the listener gets them. Once a product has been stored, later
 * loadProduct calls only reload related products. Wishlist, cart and notification actions go to
 * repositories and report back through the listener, and mail sharing waits in a pending flag
 * until the listener is active.
 */
package unnamed;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.cynenix.mrshop.base.view.BaseActivity;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class ProductViewModel {
  /**
   * JSON keys read from the full product response for pack contents and quantity discounts.
   */
  private static final String PACK_PRODUCTS_KEY = "pack_products";
  private static final String QUANTITY_DISCOUNTS_KEY = "quantity_discounts";

  private boolean pendingShare = false;
  /**
   * Set when mail is requested while the listener is inactive; onPendingActionsResume replays it
   * and clears it.
   */
  private boolean pendingMail = false;
  /**
   * Becomes true once a full product has been stored; from then on loadProductData skips the
   * product fetch.
   */
  private boolean firstLoad = false;

  public ObservableBoolean hasLoggedInUser = new ObservableBoolean(false);
  public ObservableBoolean checked = new ObservableBoolean(false);
  public ObservableBoolean relatedProductsVisible = new ObservableBoolean(false);
  public ObservableBoolean hasPackProducts = new ObservableBoolean(false);
  public ObservableBoolean hasQuantityDiscounts = new ObservableBoolean(false);
  public ObservableBoolean hasSpecifications = new ObservableBoolean(false);
  public ObservableInt rating = new ObservableInt();
  public ObservableValue<String> priceText = new ObservableValue<>();
  public ObservableValue<String> titleText = new ObservableValue<>("");
  public ObservableValue<String> backgroundColor = new ObservableValue<>("#ffffff");
  public ObservableBoolean isWishlisted = new ObservableBoolean(false);
  /**
   * Starts true, so the screen shows progress until onProductDataLoaded or onProductListLoaded
   * clears it.
   */
  public ObservableBoolean isLoading = new ObservableBoolean(true);

  /**
   * Null until the constructor receives a product or the first load stores one; most getters below
   * dereference it without a check and need a loaded product.
   */
  private Product product;
  private List<CartItem> productsInPack;
  private List<Promotion> quantityDiscounts;
  private BaseActivity context;
  private ProductListener listener;
  /**
   * Used for every repository call and never reassigned, while productAttrId is replaced by the
   * loaded product's combination id.
   */
  private int productId;
  private int productAttrId;

  public ProductViewModel(BaseActivity context, Product product, int productId, int productAttrId, ProductListener listener) {
    super();
    this.context = context;
    this.listener = listener;
    this.productId = productId;
    this.productAttrId = productAttrId;
    // Both lists start empty so that updateViews can test isEmpty before any load has filled them.
    this.productsInPack = new ArrayList<>();
    this.quantityDiscounts = new ArrayList<>();

    // Without an initial product the bound fields keep their defaults, with isLoading true, until
    // the load completes.
    if (product != null) {
      this.product = product;
      updateViews();
    }
  }

  /**
   * Needs a non-null product. Going by the calls, hasSpecifications follows wishlist availability,
   * relatedProductsVisible the related products setting, hasLoggedInUser the stock quantity
   * setting and checked the price setting; without a stored config these four keep their previous
   * values.
   */
  private void updateViews() {
    // update visible views
    AppConfig appConfig = ConfigStorage.getSettings(context);
    if (appConfig != null) {
      hasSpecifications.set(appConfig.isWishlistAvailable());
      relatedProductsVisible.set(appConfig.isRelatedproductsAvailable());
      hasLoggedInUser.set(appConfig.isShowProductStockQuantity());
      checked.set(appConfig.isShowPrices());
    }

    // rating takes the available quantity, and the pack and discount flags reflect whatever
    // onProductListLoaded has parsed so far.
    rating.set(product.getQuantityAvailableValue());
    isWishlisted.set(product.isWishlistValue());
    titleText.set(product.getAvailabilityTitleValue());
    backgroundColor.set(product.getAvailabilityColorValue());
    priceText.set(product.getAttributesDescriptionText());
    hasPackProducts.set(!productsInPack.isEmpty());
    hasQuantityDiscounts.set(!quantityDiscounts.isEmpty());
  }

  /**
   * The fetch result goes through onProductDataLoaded, which stores the product before any bound
   * field is updated.
   */
  private void loadProductData() {
    if (!firstLoad) {
      // load full product data and refresh model with result
      ProductRepository.loadProduct(context, productId, productAttrId, object -> {
        onProductDataLoaded(object);
      });
    } else {
      loadRelatedProducts();
    }
  }

  /**
   * Runs only with a product and with relatedProductsVisible set, which in turn needs updateViews
   * to have read a config that allows related products.
   */
  private void loadRelatedProducts() {
    if (product != null && relatedProductsVisible.get()) {
      ProductRepository.loadRelatedProducts(context, productId, new Callback<JsonArray>() {
        @Override
        public void onCompleted(JsonArray object) {
          // A null response hides the section and still calls back with null so the screen can
          // stop waiting; the empty cases further down only hide it.
          if (object == null) {
            relatedProductsVisible.set(false);
            listener.onRelatedProductsDataReady(null);
            return;
          }

          // The JSON products are stored first, and the stored copies supply the ids to link.
          DatabaseHelper.getInstance().addProducts(context, object, new Callback<List<Product>>() {
            @Override public void onCompleted(List<Product> result) {
              // update product accessories
              if (result != null && result.size() > 0) {
                // clear current accessories
                DatabaseHelper.getInstance().deleteRelatedProducts(productId);

                // insert new accessories
                List<Integer> relatedIds = new ArrayList<>();
                for (Product p : result) relatedIds.add(p.getIdValue());
                // Links for this product were deleted just above, so afterwards its related
                // products are exactly the ids collected here, for example 7 and 9 from two stored
                // products; the linked list, not the stored one, goes to the listener.
                DatabaseHelper.getInstance().setRelatedProducts(context, productId, relatedIds, new Callback<RealmList<Product>>() {
                  @Override public void onCompleted(RealmList<Product> data) {
                    // An empty link result hides the section instead of calling back.
                    if (data == null || data.isEmpty()) {
                      relatedProductsVisible.set(false);
                    } else {
                      listener.onRelatedProductsDataReady(data);
                    }
                  }
                });
              } else {
                relatedProductsVisible.set(false);
              }
            }
          });
        }
      });
    }
  }

  /**
   * Builds the title as the share title text plus the product name and the body as the price text
   * plus the discounted price, then hands both to the router's email action, with an image Uri
   * only when a bitmap was loaded and saved.
   */
  private void shareProductWithImage(final Bitmap bitmap) {
    String title = context.getString(R.string.format_share_product_title)
        + " " + product.getNameValue();
    String description = context.getString(R.string.format_share_product_price)
        + " " + product.getDiscountedPriceValue();

    // share with fallback: image -> no image
    context.getRouter().sendEmail(title, description, bitmap != null ? saveBitmapToUri(bitmap) : null);
  }

  /**
   * A null response ends loading and reports ready with whatever the model already holds.
   */
  private void onProductDataLoaded(final JsonObject object) {
    if (object == null) {
      isLoading.set(false);
      listener.onDataReady();
      return;
    }

    // clear previous attributes and add the product
    DatabaseHelper.getInstance().clearProductAttributes();
    // Stored attributes are cleared before the new product is saved. The original JSON is passed
    // on because the pack and discount arrays are read from it, not from the stored product.
    DatabaseHelper.getInstance().addProduct(context, object, list -> onProductListLoaded(object, list));
  }

  /**
   * isLoading turns off whether or not a product came back; an empty list leaves firstLoad false,
   * so the next loadProduct fetches again.
   */
  private void onProductListLoaded(JsonObject object, List list) {
    isLoading.set(false);

    // check for product
    if (list != null && list.size() > 0) {
      firstLoad = true;

      // load product data
      product = (Product) list.get(0);
      productAttrId = product.getIdProductAttributeValue();

      // load extra information
      Gson requestGson = new GsonBuilder()
          .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
          .create();

      // load pack products
      JsonArray productsInPack = object.getAsJsonArray(PACK_PRODUCTS_KEY);
      // The Gson instance maps snake_case keys onto camelCase fields, so a key like unit_price
      // would fill a field unitPrice. getAsJsonArray returns null when the key is absent, which
      // skips the loop, and null elements are dropped.
      if (productsInPack != null) {
        for (int i = 0; i < productsInPack.size(); i++) {
          CartItem cartItem = requestGson.fromJson(productsInPack.get(i), CartItem.class);
          if (cartItem != null) {
            // Items are appended, not replaced; once firstLoad is set, later loadProductData calls
            // skip the fetch, which keeps them from being added again.
            this.productsInPack.add(cartItem);
          }
        }
      }

      // load quantity discounts
      JsonArray quantityDiscounts = object.getAsJsonArray(QUANTITY_DISCOUNTS_KEY);
      // Discounts are read the same way, and each element becomes one Promotion.
      if (quantityDiscounts != null) {
        for (int i = 0; i < quantityDiscounts.size(); i++) {
          Promotion quantityDiscount = requestGson.fromJson(quantityDiscounts.get(i), Promotion.class);
          if (quantityDiscount != null) {
            this.quantityDiscounts.add(quantityDiscount);
          }
        }
      }

      // update data and load related products
      refresh();
      // refresh runs first because it sets relatedProductsVisible from the config, and
      // loadRelatedProducts checks that flag.
      loadRelatedProducts();
    }
  }

  /**
   * Loading is hidden and WISHLIST_UPDATE is posted before the response is checked, so both happen
   * even for a null response, which only shows the guest-mode add or remove message chosen by
   * wishlisted.
   */
  private void toggleWishlist(final JsonObject object, final boolean wishlisted) {
    // toggle wishlist
    listener.hideLoading();

    // notify wishlist change
    Analytics.getInstance().post("WISHLIST_UPDATE", product);

    if (object != null) {
      // On a successful local update, isWishlisted copies the product's wishlist flag. The stored
      // wishlist is then replaced with the response, and related products are reloaded once that
      // save completes.
      DatabaseHelper.getInstance().setProductWishlisted(productId, wishlisted, new Callback<Boolean>() {
        @Override public void onCompleted(Boolean result) {
          if (result) {
            // update data
            isWishlisted.set(product.isWishlistValue());

            // update wishlist
            DatabaseHelper.getInstance().clearWishlist();
            DatabaseHelper.getInstance().saveWishlist(context, object, new Callback<ProductGroup>() {
              @Override public void onCompleted(ProductGroup object) {
                loadRelatedProducts();
              }
            });
          }
        }
      });
    } else {
      listener.onQuantityChanged(wishlisted ? R.string.guest_mode_message_wishlist_add : R.string.guest_mode_message_wishlist_remove);
    }
  }

  /**
   * Writes the bitmap into the device media store and returns the Uri parsed from the stored
   * image's path, for use as the mail attachment.
   */
  private Uri saveBitmapToUri(Bitmap bitmap) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
    String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "Title", null);
    // insertImage returns null when the image could not be stored
    return path != null ? Uri.parse(path) : null;
  }

  /**
   * ShareUtils builds the link asynchronously, and a null Uri means nothing is shared. Otherwise
   * the link goes out as a plain-text send intent through the system chooser.
   */
  public void shareProductLink() {
    ShareUtils.shareProduct(context, product, new BooleanCallback<Uri>() {
      @Override public void onResult(Uri result) {
        if (result != null) {
          String url = result.toString();
          Log.d("GlobalShare", "DynamicLink: " + url);

          // share URL
          Intent intent = new Intent();
          intent.setAction(Intent.ACTION_SEND);
          intent.putExtra(Intent.EXTRA_TEXT, url);
          intent.setType("text/plain");
          context.startActivity(Intent.createChooser(intent, null));
        }
      }
    });
  }

  /**
   * Needs a product. When the listener is active, Glide fetches the product image, if any, as a
   * bitmap and the mail is sent from its ready callback; otherwise only pendingMail is set.
   */
  public void mailProductWithImage() {
    if (listener.isActive()) {
      // email message requested when activity is active
      if (product.getImageValue() != null) {
        // product share with thumbnail
        Glide.with(context).asBitmap().load(product.getImageValue()).into(new SimpleTarget<Bitmap>() {
          @Override
          public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
            shareProductWithImage(bitmap);
          }
        });
      } else {
        shareProductWithImage(null);
      }
    } else {
      // set pending flag so that message is sent on resume
      pendingMail = true;
    }
  }

  /**
   * Tracks a detail view only when a product was passed in up front. It then either fetches the
   * product or, after the first load, reloads related products.
   */
  public void loadProduct() {
    // update data and load product
    if (product != null) {
      context.getTracker().trackProductDetailView(product.getIdValue(), product.isWishlistValue(), product.getIdProductAttributeValue());
    }
    loadProductData();
  }

  /**
   * Needs a product, and option may be null, as onAddToCartClick passes. Only a result that
   * carries a message reaches the listener.
   */
  public void applyProductOption(String option) {
    // request an e-mail notification for this product
    CartRepository.sendEmailNotification(context, productId, product.getIdProductAttributeValue(), option, new Callback<ApiResult<Boolean>>() {
      @Override
      public void onCompleted(ApiResult<Boolean> result) {
        if (result != null && result.getMessage() != null) {
          listener.onMessage(result.getMessage());
        }
      }
    });
  }

  /**
   * With pending false nothing runs and both flags stay as they are. Otherwise mail is replayed
   * before share, and both flags are cleared afterwards.
   */
  public void onPendingActionsResume(boolean pending) {
    if (pending) {
      if (pendingMail) {
        // send mail email
        mailProductWithImage();
      }
      if (pendingShare) {
        // send pending share
        shareProductLink();
      }

      // all pending actions done
      pendingMail = false;
      pendingShare = false;
    }
  }

  /**
   * Both checks are null-safe and report false until a product exists.
   */
  public boolean isInStock() {
    return product != null && product.isPurchasableValue();
  }

  public boolean isOrderable() {
    return product != null && product.isShowMailNotificationValue();
  }

  public void refresh() {
    updateViews();
    listener.onDataReady();
  }

  public Product getProduct() {
    return product;
  }

  public List<CartItem> getProductsInPack() {
    return productsInPack;
  }

  public List<Promotion> getQuantityDiscounts() {
    return quantityDiscounts;
  }

  public String getName() {
    return product.getNameValue();
  }

  public String getDiscountedPrice() {
    return product.getDiscountedPriceValue();
  }

  public String getFullPrice() {
    return product.getFullPriceValue();
  }

  /**
   * Requires both price texts and compares them as strings, so any textual difference counts as a
   * discount.
   */
  public boolean hasDiscount() {
    return product.getFullPriceValue() != null
        && product.getDiscountedPriceValue() != null
        && !product.getFullPriceValue().equals(product.getDiscountedPriceValue());
  }

  /** The reduction from the full to the discounted price, for example "-20%"; null without one. */
  public String getDiscountPercentage() {
    if (!hasDiscount()) {
      return null;
    }
    // Example: a full price of "1.250,00 €" becomes "1.250,00" after stripping, then "1250,00"
    // after removing every separator that has another one after it, then 1250.00. A discounted
    // "1.000,00 €" gives 1000.00, so (1250 - 1000) * 100 / 1250 = 20.
    double full = Double.parseDouble(product.getFullPriceValue().replaceAll("[^0-9,.]", "").replaceAll("[,.](?=.*[,.])", "").replace(',', '.'));
    double discounted = Double.parseDouble(product.getDiscountedPriceValue().replaceAll("[^0-9,.]", "").replaceAll("[,.](?=.*[,.])", "").replace(',', '.'));
    // Math.round rounds halves up, so a 12.5 percent drop shows as "-13%".
    return "-" + Math.round((full - discounted) * 100 / full) + "%";
  }

  public String getEan() {
    return product.getEanValue();
  }

  public String getManufacturerName() {
    return product.getManufacturerNameValue();
  }

  public String getReference() {
    return product.getReferenceValue();
  }

  /**
   * Prefers the short description and falls back to the long one; returns null when both are
   * empty.
   */
  public Spanned getDescriptionHtml() {
    if (!hasDescription()) {
      return null;
    }

    String description = !TextUtils.isEmpty(product.getDescriptionShortText()) ? product.getDescriptionShortText() : product.getDescriptionText();
    return Html.fromHtml(description);
  }

  /**
   * True only when the attribute list is non-null and non-empty.
   */
  public boolean hasPackImages() {
    return product.getAttributesValue() != null && product.getAttributesValue().size() > 0;
  }

  public boolean hasEan() {
    return !TextUtils.isEmpty(product.getEanValue());
  }

  public boolean hasManufacturerName() {
    return !TextUtils.isEmpty(product.getManufacturerNameValue());
  }

  public boolean hasReference() {
    return !TextUtils.isEmpty(product.getReferenceValue());
  }

  public boolean hasDescription() {
    return !TextUtils.isEmpty(product.getDescriptionShortText())
        || !TextUtils.isEmpty(product.getDescriptionText());
  }

  public String getShareUrl() {
    return product.getStockQuantityValue();
  }

  /**
   * Only in-stock products are sent. The tab position is read before the request and passed with
   * the ids, and loading stays shown until the callback. A null result only hides it, a result
   * with a payload counts as added, and any other result's message is reported as an error.
   */
  public void addToCart() {
    if (isInStock()) {
      final int tabPosition = listener.getTabPosition();

      // add to cart
      listener.showLoading();
      CartRepository.addToCart(context, productId, product.getIdProductAttributeValue(), tabPosition, new Callback<ApiResult<JsonObject>>() {
        @Override public void onCompleted(ApiResult<JsonObject> result) {
          listener.hideLoading();
          if (result == null) return;

          if (result.getResult() != null) {
            listener.onProductAdded(result.getMessage());
          } else {
            listener.onError(result.getMessage());
          }
        }
      });
    }
  }

  /**
   * Works only for products flagged for mail notification: a logged-in user gets the notification
   * request with no option, and others see the login dialog.
   */
  public void onAddToCartClick() {
    if (isOrderable()) {
      if (AuthStorage.isLogged(context)) {
        applyProductOption(null);
      } else {
        listener.showLoginDialog();
      }
    }
  }

  /**
   * The current isWishlisted value picks remove or add, and toggleWishlist hides the loading
   * started here. Logged-out users go to the login screen instead.
   */
  public void onWishlistClick() {
    if (AuthStorage.isLogged(context)) {
      listener.showLoading();
      if (isWishlisted.get()) {
        ShopRepository.removeFromWishlist(context, productId, new Callback<JsonObject>() {
          @Override public void onCompleted(JsonObject object) {
            toggleWishlist(object, false);
          }
        });
      } else {
        ShopRepository.addToWishlist(context, productId, new Callback<JsonObject>() {
          @Override public void onCompleted(JsonObject object) {
            toggleWishlist(object, true);
          }
        });
      }
    } else {
      context.getRouter().openLogin();
    }
  }

  public void openReviews() {
    // open the product information (description and features)
    context.getRouter().openProductInfo(productId);
  }

  public void openCompare() {
    // open the combination choice
    context.getRouter().openProductAttributes(productId);
  }

  /**
   * Screen callbacks: isActive gates mail sharing, getTabPosition feeds addToCart, and showLoading
   * and hideLoading are paired around cart and wishlist requests.
   */
  public interface ProductListener {
    void onQuantityChanged(int stringId);
    void onMessage(String text);
    void onError(String message);
    boolean isActive();
    int getTabPosition();
    void showLoginDialog();
    void showLoading();
    void hideLoading();
    void onDataReady();
    void onProductAdded(String message);
    void onRelatedProductsDataReady(RealmList<Product> products);
  }
}
