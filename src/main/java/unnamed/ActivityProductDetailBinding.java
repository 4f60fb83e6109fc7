/*
 * Binds a product detail screen to a ProductViewModel. The constructor maps the layout's views out
 * of a 46-slot array, hands the shared ones to DetailBaseBinding and keeps the rest as private
 * fields. Ten observable fields of the view model are watched through updateRegistration slots
 * 0–9, and a change in slot n sets bit 1<<n in mDirtyFlags; setViewModel adds bit 0x400 and
 * invalidateAll sets 0x800. executeBindings takes and clears those bits, recomputes only the
 * values whose mask has a set bit and writes them into the views. Clicks go through
 * PositionClickListener instances whose ids onItemClick turns into view model calls.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynenix.mrshop.theme_based_layouts.ColoredImageView;
import com.cynenix.mrshop.theme_based_layouts.ColoredPrimaryFab;
import com.viewpagerindicator.CirclePageIndicator;

public class ActivityProductDetailBinding extends DetailBaseBinding
    implements PositionClickListener.ItemClickCallback {

  /**
   * No included sub-layouts, so mapBindings resolves only this layout's own views.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views found by resource id rather than by binding tag; mapBindings stores each at the given
   * index of the bindings array, which is why indices 34–45 appear in the constructor casts.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.coordinator, 34);
    sViewsWithIds.put(R.id.appbar, 35);
    sViewsWithIds.put(R.id.view_pager, 36);
    sViewsWithIds.put(R.id.view_pager_indicator, 37);
    sViewsWithIds.put(R.id.toolbar, 38);
    sViewsWithIds.put(R.id.recycler_quantity_discounts, 39);
    sViewsWithIds.put(R.id.recycler_attributes, 40);
    sViewsWithIds.put(R.id.ribbon_sale, 41);
    sViewsWithIds.put(R.id.ribbon_new, 42);
    sViewsWithIds.put(R.id.ribbon_recommended, 43);
    sViewsWithIds.put(R.id.ribbon_top_seller, 44);
    sViewsWithIds.put(R.id.recycler_filters, 45);
  }

  private final View.OnClickListener addToCartClickListener;
  private final View.OnClickListener reviewsClickListener;
  private final View.OnClickListener cartFabClickListener;
  private final View.OnClickListener shareClickListener;
  private final View.OnClickListener mailClickListener;
  private final View.OnClickListener wishlistClickListener;
  private final View.OnClickListener compareClickListener;
  private final RelativeLayout rootLayout;
  private final LinearLayout layout11;
  private final TextView compareView;
  private final LinearLayout layout13;
  private final TextView articleNumberText;
  private final LinearLayout layout15;
  private final TextView eanText;
  private final LinearLayout layout17;
  private final TextView brandText;
  private final LinearLayout layout19;
  private final ProgressBar progressBar;
  private final LinearLayout reviewsLayout;
  private final TextView descriptionText;
  private final TextView text23;
  private final TextView text24;
  private final TextView text25;
  private final RelativeLayout mailLayout;
  private final RelativeLayout shareLayout;
  private final View divider;
  private final NestedScrollView scrollView;
  private final FloatingActionButton wishlistFab;
  private final LinearLayout layout4;
  /**
   * Bit 1<<n (n from 0 to 9) marks a change to the observable registered in slot n, 0x400 a new
   * view model and 0x800 a full rebind; the starting -1 is replaced with 0x800 by the
   * constructor's invalidateAll call.
   */
  private long mDirtyFlags = -1;

  public ActivityProductDetailBinding(BindingComponent bindingComponent, View root) {
    // 46 is the array size: slots 0–45 cover every tagged view plus every id listed in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
  }

  private ActivityProductDetailBinding(BindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 10 is the number of observable slots later used by updateRegistration and onFieldChange;
    // each cast must match the view at that index in the layout or a ClassCastException is thrown
    // here.
    super(bindingComponent, root, 10, (ColoredPrimaryFab) bindings[32],
        (AppBarLayout) bindings[35], (TextView) bindings[8],
        (CirclePageIndicator) bindings[37], (CollapsingToolbarLayout) bindings[1],
        (CoordinatorLayout) bindings[34], (TextView) bindings[6],
        (ColoredImageView) bindings[41], (ColoredImageView) bindings[43],
        (ColoredPrimaryFab) bindings[33], (LinearLayout) bindings[26],
        (RecyclerView) bindings[40], (ViewPager) bindings[36], (TextView) bindings[7],
        (TextView) bindings[9], (LinearLayout) bindings[22],
        (RecyclerView) bindings[39], (TextView) bindings[5], (AppCompatSpinner) bindings[10],
        (LinearLayout) bindings[30], (RecyclerView) bindings[45], (TextView) bindings[42],
        (TextView) bindings[44], (Toolbar) bindings[38]);
    // Each mapped view has its binding tag cleared, so the tags used during mapping do not stay on
    // the views.
    this.addToCartFab.setTag(null);
    this.captionText.setTag(null);
    this.collapsingToolbar.setTag(null);
    this.discountPercentage.setTag(null);
    this.cartFab.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.layout11 = (LinearLayout) bindings[11];
    this.layout11.setTag(null);
    this.compareView = (TextView) bindings[12];
    this.compareView.setTag(null);
    this.layout13 = (LinearLayout) bindings[13];
    this.layout13.setTag(null);
    this.articleNumberText = (TextView) bindings[14];
    this.articleNumberText.setTag(null);
    this.layout15 = (LinearLayout) bindings[15];
    this.layout15.setTag(null);
    this.eanText = (TextView) bindings[16];
    this.eanText.setTag(null);
    this.layout17 = (LinearLayout) bindings[17];
    this.layout17.setTag(null);
    this.brandText = (TextView) bindings[18];
    this.brandText.setTag(null);
    this.layout19 = (LinearLayout) bindings[19];
    this.layout19.setTag(null);
    this.progressBar = (ProgressBar) bindings[2];
    this.progressBar.setTag(null);
    this.reviewsLayout = (LinearLayout) bindings[20];
    this.reviewsLayout.setTag(null);
    this.descriptionText = (TextView) bindings[21];
    this.descriptionText.setTag(null);
    this.text23 = (TextView) bindings[23];
    this.text23.setTag(null);
    this.text24 = (TextView) bindings[24];
    this.text24.setTag(null);
    this.text25 = (TextView) bindings[25];
    this.text25.setTag(null);
    this.mailLayout = (RelativeLayout) bindings[27];
    this.mailLayout.setTag(null);
    this.shareLayout = (RelativeLayout) bindings[28];
    this.shareLayout.setTag(null);
    this.divider = (View) bindings[29];
    this.divider.setTag(null);
    this.scrollView = (NestedScrollView) bindings[3];
    this.scrollView.setTag(null);
    this.wishlistFab = (FloatingActionButton) bindings[31];
    this.wishlistFab.setTag(null);
    this.layout4 = (LinearLayout) bindings[4];
    this.layout4.setTag(null);
    this.loadingLayout.setTag(null);
    this.oldPrice.setTag(null);
    this.price.setTag(null);
    this.infoLayout.setTag(null);
    this.title.setTag(null);
    this.quantitySpinner.setTag(null);
    this.expandedLayout.setTag(null);
    // Links this binding to the root view so the binding can later be looked up from it.
    setRootTag(root);
    // listeners
    addToCartClickListener = new PositionClickListener(this, 6);
    reviewsClickListener = new PositionClickListener(this, 2);
    cartFabClickListener = new PositionClickListener(this, 7);
    shareClickListener = new PositionClickListener(this, 4);
    mailClickListener = new PositionClickListener(this, 3);
    wishlistClickListener = new PositionClickListener(this, 5);
    compareClickListener = new PositionClickListener(this, 1);
    // Sets 0x800 and requests a rebind, so the first executeBindings attaches the listeners and
    // fixed styles and runs every value block while the view model is still null.
    invalidateAll();
  }

  /**
   * Handles slot 1 (priceText) and marks bit 0x2. fieldId 0 counts as a change of the whole
   * observable; any other id is ignored, and false tells the caller nothing was marked. The
   * handlers below follow the same pattern, each with its own bit.
   */
  private boolean onSubtitleChanged(ObservableValue<String> SubtitleAnyObservableField,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Slot 0 (relatedProductsVisible), bit 0x1, which drives only loadingLayout's visibility.
   */
  private boolean onLoadingChanged(ObservableBoolean LoadingAnyObservableField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onCaptionChanged(ObservableValue<String> CaptionAnyObservableField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onEmptyChanged(ObservableBoolean EmptyAnyObservableField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onFooterChanged(ObservableValue<String> FooterAnyObservableField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x80L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onRefreshChanged(ObservableBoolean RefreshAnyObservableField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onExpandedChanged(ObservableBoolean ExpandedAnyObservableField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onCheckedChanged(ObservableBoolean CheckedAnyObservableField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x40L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Slot 8 (hasPackProducts), bit 0x100; only the infoLayout block's mask 0xd00 contains it.
   */
  private boolean onVisibleChanged(ObservableBoolean VisibleAnyObservableField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x100L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Slot 9 (isWishlisted), bit 0x200; only the wishlist FAB icon block's mask 0xe00 contains it.
   */
  private boolean onEnabledChanged(ObservableBoolean EnabledAnyObservableField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x200L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Each case copies viewModel into a local and checks it, so a click before setViewModel, or
   * after it was set to null, does nothing. Ids outside 1–7 fall through the switch and are
   * ignored.
   */
  @Override
  public final void onItemClick(int position, View v) {
    switch (position) {
      case 1: {
        ProductViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
          viewModel.openCompare();
        }
        break;
      }
      case 2: {
        ProductViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
          viewModel.openReviews();
        }
        break;
      }
      case 3: {
        ProductViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
          viewModel.mailProductWithImage();
        }
        break;
      }
      case 4: {
        ProductViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
          viewModel.shareProductLink();
        }
        break;
      }
      case 5: {
        ProductViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
          viewModel.onWishlistClick();
        }
        break;
      }
      case 6: {
        ProductViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
          viewModel.addToCart();
        }
        break;
      }
      // The cart FAB (id 7) calls onAddToCartClick, while the add-to-cart FAB (id 6) calls
      // addToCart: two distinct view model entry points.
      case 7: {
        ProductViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
          viewModel.onAddToCartClick();
        }
        break;
      }
    }
  }

  /**
   * The field is assigned before bit 0x400 is set. Every mask in executeBindings contains 0x400,
   * so the next pass recomputes all values from the new model and re-registers all ten
   * observables. notifyPropertyChanged(3) tells observers of this binding that property id 3
   * changed.
   */
  @Override
  public void setViewModel(ProductViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onLoadingChanged((ObservableBoolean) object, fieldId);
      case 1:
        return onSubtitleChanged((ObservableValue<String>) object, fieldId);
      case 2:
        return onEmptyChanged((ObservableBoolean) object, fieldId);
      case 3:
        return onRefreshChanged((ObservableBoolean) object, fieldId);
      case 4:
        return onCaptionChanged((ObservableValue<String>) object, fieldId);
      case 5:
        return onExpandedChanged((ObservableBoolean) object, fieldId);
      case 6:
        return onCheckedChanged((ObservableBoolean) object, fieldId);
      case 7:
        return onFooterChanged((ObservableValue<String>) object, fieldId);
      case 8:
        return onVisibleChanged((ObservableBoolean) object, fieldId);
      case 9:
        return onEnabledChanged((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Copying and clearing under the lock means a change that arrives while the views are updated
    // sets fresh bits for a later pass instead of being wiped.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProductViewModel viewModel = this.viewModel;
    boolean enabledValue;
    String footerValue;
    boolean visibleValue;
    boolean loadingValue;
    String subtitleValue;
    boolean refreshValue;
    boolean notRefreshing;
    String captionValue;
    boolean emptyValue;
    boolean expandedValue;
    boolean notExpanded;
    boolean checkedValue;
    boolean addToCartVisible;
    String priceValue;
    Spanned descriptionValue;
    boolean brandVisible;
    String articleNumberValue;
    String discountValue;
    String titleValue;
    String oldPriceValue;
    boolean articleNumberVisible;
    boolean cartFabVisible;
    String brandValue;
    String eanValue;
    boolean compareVisible;
    boolean eanVisible;
    boolean reviewsVisible;
    boolean oldPriceVisible;

    // 0xfff covers every bit. With none set, all values stay at their defaults, and because each
    // later block has its own mask, no view is touched.
    if ((dirtyFlags & 0xfffL) != 0) {
      if ((dirtyFlags & 0xc01L) != 0) {
        // Registering slot 0 again on every pass moves the listener to the current model's
        // observable. A null model passes null, which drops the registration and leaves
        // loadingValue false.
        ObservableBoolean loading = viewModel != null ? viewModel.relatedProductsVisible : null;
        updateRegistration(0, loading);
        loadingValue = loading != null ? loading.get() : false;
      } else {
        loadingValue = false;
      }
      if ((dirtyFlags & 0xc02L) != 0) {
        ObservableValue<String> subtitle = viewModel != null ? viewModel.priceText : null;
        updateRegistration(1, subtitle);
        subtitleValue = subtitle != null ? subtitle.get() : null;
      } else {
        subtitleValue = null;
      }
      // These values come from plain getters that nothing registers for. They are refreshed only
      // when the model is replaced (0x400) or everything is invalidated (0x800), so any change to
      // them between those events is picked up only then. A null model leaves them null or false,
      // which hides the views they guard.
      if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {
        addToCartVisible = viewModel.isInStock();
        priceValue = viewModel.getDiscountedPrice();
        descriptionValue = viewModel.getDescriptionHtml();
        brandVisible = viewModel.hasEan();
        articleNumberValue = viewModel.getManufacturerName();
        discountValue = viewModel.getDiscountPercentage();
        titleValue = viewModel.getName();
        oldPriceValue = viewModel.getFullPrice();
        articleNumberVisible = viewModel.hasManufacturerName();
        cartFabVisible = viewModel.isOrderable();
        brandValue = viewModel.getEan();
        eanValue = viewModel.getReference();
        compareVisible = viewModel.hasPackImages();
        eanVisible = viewModel.hasReference();
        reviewsVisible = viewModel.hasDescription();
        oldPriceVisible = viewModel.hasDiscount();
      } else {
        priceValue = null;
        descriptionValue = null;
        articleNumberValue = null;
        discountValue = null;
        titleValue = null;
        oldPriceValue = null;
        brandValue = null;
        eanValue = null;
        addToCartVisible = false;
        brandVisible = false;
        articleNumberVisible = false;
        cartFabVisible = false;
        compareVisible = false;
        eanVisible = false;
        reviewsVisible = false;
        oldPriceVisible = false;
      }
      if ((dirtyFlags & 0xc04L) != 0) {
        ObservableBoolean empty = viewModel != null ? viewModel.hasSpecifications : null;
        updateRegistration(2, empty);
        emptyValue = empty != null ? empty.get() : false;
      } else {
        emptyValue = false;
      }
      // Example: isLoading true gives refreshValue true and notRefreshing false, so the progress
      // bar shows and the scroll view hides; false flips both.
      if ((dirtyFlags & 0xc08L) != 0) {
        ObservableBoolean refresh = viewModel != null ? viewModel.isLoading : null;
        updateRegistration(3, refresh);
        refreshValue = refresh != null ? refresh.get() : false;
        notRefreshing = !refreshValue;
      } else {
        refreshValue = false;
        notRefreshing = false;
      }
      if ((dirtyFlags & 0xc10L) != 0) {
        ObservableValue<String> caption = viewModel != null ? viewModel.titleText : null;
        updateRegistration(4, caption);
        captionValue = caption != null ? caption.get() : null;
      } else {
        captionValue = null;
      }
      // notExpanded drives the divider opposite to expandedLayout. When hasQuantityDiscounts is
      // true, the divider is made invisible and expandedLayout is shown.
      if ((dirtyFlags & 0xc20L) != 0) {
        ObservableBoolean expanded = viewModel != null ? viewModel.hasQuantityDiscounts : null;
        updateRegistration(5, expanded);
        expandedValue = expanded != null ? expanded.get() : false;
        notExpanded = !expandedValue;
      } else {
        expandedValue = false;
        notExpanded = false;
      }
      if ((dirtyFlags & 0xc40L) != 0) {
        ObservableBoolean checked = viewModel != null ? viewModel.checked : null;
        updateRegistration(6, checked);
        checkedValue = checked != null ? checked.get() : false;
      } else {
        checkedValue = false;
      }
      if ((dirtyFlags & 0xc80L) != 0) {
        ObservableValue<String> footer = viewModel != null ? viewModel.backgroundColor : null;
        updateRegistration(7, footer);
        footerValue = footer != null ? footer.get() : null;
      } else {
        footerValue = null;
      }
      // 0xd00 is 0x800|0x400|0x100, so only a full rebind, a new model or a hasPackProducts change
      // reach this block. Likewise 0xe00 adds 0x200 for isWishlisted.
      if ((dirtyFlags & 0xd00L) != 0) {
        ObservableBoolean visible = viewModel != null ? viewModel.hasPackProducts : null;
        updateRegistration(8, visible);
        visibleValue = visible != null ? visible.get() : false;
      } else {
        visibleValue = false;
      }
      if ((dirtyFlags & 0xe00L) != 0) {
        ObservableBoolean enabled = viewModel != null ? viewModel.isWishlisted : null;
        updateRegistration(9, enabled);
        enabledValue = enabled != null ? enabled.get() : false;
      } else {
        enabledValue = false;
      }
    } else {
      // No dirty bit is set: every value takes its default, and no view block below runs.
      discountValue = null;
      articleNumberValue = null;
      eanValue = null;
      brandValue = null;
      descriptionValue = null;
      oldPriceValue = null;
      priceValue = null;
      titleValue = null;
      footerValue = null;
      captionValue = null;
      subtitleValue = null;
      addToCartVisible = false;
      cartFabVisible = false;
      compareVisible = false;
      articleNumberVisible = false;
      eanVisible = false;
      brandVisible = false;
      reviewsVisible = false;
      oldPriceVisible = false;
      refreshValue = false;
      notRefreshing = false;
      notExpanded = false;
      expandedValue = false;
      emptyValue = false;
      enabledValue = false;
      loadingValue = false;
      checkedValue = false;
      visibleValue = false;
    }

    // Bit 0x800 is set only by invalidateAll. Listeners, the fixed typefaces, the toolbar scrim
    // and the old-price colour flag are therefore applied once per full invalidation, not on each
    // model change.
    if ((dirtyFlags & 0x800L) != 0) {
      this.addToCartFab.setOnClickListener(addToCartClickListener);
      BindingUtils.bindToolbarScrim(this.collapsingToolbar, true);
      BindingUtils.setTypefaceMedium(this.discountPercentage, true);
      this.cartFab.setOnClickListener(cartFabClickListener);
      this.compareView.setOnClickListener(compareClickListener);
      this.reviewsLayout.setOnClickListener(reviewsClickListener);
      BindingUtils.setTypefaceMedium(this.text23, true);
      BindingUtils.setTypefaceMedium(this.text24, true);
      BindingUtils.setTypefaceMedium(this.text25, true);
      this.mailLayout.setOnClickListener(mailClickListener);
      this.shareLayout.setOnClickListener(shareClickListener);
      this.wishlistFab.setOnClickListener(wishlistClickListener);
      BindingUtils.setTextColorByFlag(this.oldPrice, true);
    }
    // The quantity spinner reuses addToCartVisible (isInStock), so it shows and hides together
    // with the add-to-cart FAB; isInStock false hides both.
    if ((dirtyFlags & 0xc00L) != 0) {
      BindingUtils.setVisibleOrHidden((View) this.addToCartFab, addToCartVisible);
      TextBindings.setText(this.discountPercentage, discountValue);
      BindingUtils.setVisibleOrHidden((View) this.cartFab, cartFabVisible);
      BindingUtils.setVisibleOrHidden(this.layout11, compareVisible);
      BindingUtils.setVisibleOrHidden(this.layout13, articleNumberVisible);
      TextBindings.setText(this.articleNumberText, articleNumberValue);
      BindingUtils.setVisibleOrHidden(this.layout15, eanVisible);
      TextBindings.setText(this.eanText, eanValue);
      BindingUtils.setVisibleOrHidden(this.layout17, brandVisible);
      TextBindings.setText(this.brandText, brandValue);
      BindingUtils.setVisibleOrHidden(this.layout19, reviewsVisible);
      TextBindings.setText(this.descriptionText, descriptionValue);
      TextBindings.setText(this.oldPrice, oldPriceValue);
      BindingUtils.setVisibleOrHidden((View) this.oldPrice, oldPriceVisible);
      TextBindings.setText(this.price, priceValue);
      TextBindings.setText(this.title, titleValue);
      BindingUtils.setVisibleOrHidden(this.quantitySpinner, addToCartVisible);
    }
    // Caption colour (backgroundColor, bit 0x80) and caption text (titleText, bit 0x10) have
    // separate masks, so either can change without rewriting the other.
    if ((dirtyFlags & 0xc80L) != 0) {
      BindingUtils.bindTextColor(this.captionText, footerValue);
    }
    if ((dirtyFlags & 0xc10L) != 0) {
      TextBindings.setText(this.captionText, captionValue);
    }
    if ((dirtyFlags & 0xc02L) != 0) {
      TextBindings.setText(this.compareView, subtitleValue);
    }
    if ((dirtyFlags & 0xc08L) != 0) {
      BindingUtils.setVisibleOrHidden(this.progressBar, refreshValue);
      BindingUtils.setVisibleOrHidden(this.scrollView, notRefreshing);
    }
    if ((dirtyFlags & 0xc20L) != 0) {
      BindingUtils.setVisibleOrInvisible(this.divider, notExpanded);
      BindingUtils.setVisibleOrHidden(this.expandedLayout, expandedValue);
    }
    // wishlistFab visibility follows hasSpecifications (bit 0x4) while its icon follows
    // isWishlisted (bit 0x200), so the two update independently.
    if ((dirtyFlags & 0xc04L) != 0) {
      BindingUtils.setVisibleOrHidden((View) this.wishlistFab, emptyValue);
    }
    if ((dirtyFlags & 0xe00L) != 0) {
      BindingUtils.bindFabIcon(this.wishlistFab, enabledValue);
    }
    if ((dirtyFlags & 0xc01L) != 0) {
      BindingUtils.setVisibleOrHidden(this.loadingLayout, loadingValue);
    }
    if ((dirtyFlags & 0xc40L) != 0) {
      BindingUtils.setVisibleOrHidden((View) this.price, checkedValue);
    }
    if ((dirtyFlags & 0xd00L) != 0) {
      BindingUtils.setVisibleOrHidden(this.infoLayout, visibleValue);
    }
  }

  /**
   * Assigning 0x800 rather than OR-ing it drops any pending bits. Nothing is lost, because every
   * mask in executeBindings includes 0x800.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x800L;
    }
    requestRebind();
  }

  /**
   * True while any bit is set, including before the first executeBindings.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }
}
