/*
 * Maps Android layout resource ids to generated data-binding classes and builds the binding for an
 * inflated view. A static table turns each of the 78 registered R.layout ids into a dense internal
 * id from 1 to 78. getDataBinder uses that id to pick one of two switch methods,
 * bindFirstLayoutGroup for 1 to 50 and bindSecondLayoutGroup for 51 to 78. That method checks the
 * view's tag against a fixed string and constructs the matching binding, or throws when the tag
 * differs. The reverse direction goes through InnerBrLookup: getLayoutId turns those same tag
 * strings back into R.layout ids, and collectDependencies names one further mapper.
 */
package com.cynenix.mrshop;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BindingComponent;
import unnamed.DataBinderMapper;
import unnamed.OrderSummaryBindingImpl;
import unnamed.ListScreenBindingImpl;
import unnamed.ToolbarRecyclerBinding;
import unnamed.SettingsFormBinding;
import unnamed.SortFiltersBinding;
import unnamed.ColoredButtonFormBinding;
import unnamed.ListToolbarBinding;
import unnamed.ProfileBinding;
import unnamed.AddressFormBinding;
import unnamed.RecyclerToolbarBinding2;
import unnamed.LoginFormBinding;
import unnamed.SignUpFormBinding;
import unnamed.ActivityMainBinding;
import unnamed.ActivityNotificationBinding;
import unnamed.ActivityOrderAddressesBinding;
import unnamed.ActivityOrderDetailsBinding;
import unnamed.ActivityOrderSummaryBinding;
import unnamed.ActivityPaymentMethodsBinding;
import unnamed.ActivityProductAttributesBinding;
import unnamed.ActivityProductDetailBinding;
import unnamed.ActivityProductInfoBinding;
import unnamed.ActivityProductsBinding;
import unnamed.ActivityProfileBinding;
import unnamed.ActivitySearchBinding;
import unnamed.ActivitySettingsBinding2;
import unnamed.ActivityShippingBinding;
import unnamed.ActivitySignupBinding;
import unnamed.ActivityTabbedMainBinding;
import unnamed.ActivityThanksBinding;
import unnamed.ActivityVoucherListBinding;
import unnamed.ActivityWebPaymentBinding;
import unnamed.AddressesLayoutBinding;
import unnamed.ContactFormBinding;
import unnamed.SidebarBinding;
import unnamed.AddressFormBindingImpl;
import unnamed.EmptyViewBinding;
import unnamed.FragmentCartBinding2;
import unnamed.FragmentHomeBinding;
import unnamed.FragmentInfoBinding;
import unnamed.FragmentSearchBinding;
import unnamed.FragmentShowscreenBinding;
import unnamed.FragmentWishlistBinding;
import unnamed.IncludeNotificationBadgeBinding;
import unnamed.ItemAddressBinding;
import unnamed.ItemAttributeBinding;
import unnamed.ItemBasicProductBinding;
import unnamed.ItemCartBinding;
import unnamed.ItemCartDiscountBinding;
import unnamed.ItemCartTotalBinding;
import unnamed.ItemCategoryBinding;
import unnamed.ItemCmsPageBinding;
import unnamed.ItemCurrencyBinding;
import unnamed.ItemExpandableCategoryBinding;
import unnamed.ItemExpandableSubcategoryBinding;
import unnamed.ItemFacetBinding;
import unnamed.ItemFilterBinding;
import unnamed.ItemGenericBinding;
import unnamed.ItemHomeBannerBinding;
import unnamed.ItemHomeDoubleBannerBinding;
import unnamed.ItemHomeProductsBinding;
import unnamed.ItemLanguageBinding;
import unnamed.ItemNotificationBinding;
import unnamed.ItemOrderBinding;
import unnamed.ItemOrderDetailArticleBinding;
import unnamed.ItemOrderSummaryArticleBinding;
import unnamed.ItemPackProductBinding;
import unnamed.ItemPaymentMethodBinding;
import unnamed.ItemProductBiggerBinding;
import unnamed.ItemProductBinding;
import unnamed.ItemProductDiscountBinding;
import unnamed.ItemProductFeatureBinding;
import unnamed.ItemShippingBinding;
import unnamed.ItemSubcategoryBinding;
import unnamed.ItemVoucherBinding;
import unnamed.ProductItemBinding;
import unnamed.ProgressLayoutBinding;
import unnamed.ContentHeaderBinding;
import unnamed.SelectableItemBinding;

/**
 * Holds no instance state: both lookup tables are static and filled once in static initializers,
 * so every instance answers the same way. The two tables must be kept in step. A tag string in
 * InnerBrLookup.sKeys maps to an R.layout id, INTERNAL_LAYOUT_ID_LOOKUP maps that id to an
 * internal id, and the switch case for that internal id compares the view tag against that same
 * string. Adding a layout means a constant here, a put in each table and a case in the switch
 * method that its id falls into.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 78 with no gaps, in alphabetical order of layout name. Zero is
   * never used, because SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder
   * reads a 0 as an unregistered layout. The numbering also decides dispatch: getDataBinder
   * computes (id - 1) / 50, so an id's position picks which switch method holds its case.
   */
  private static final int LAYOUT_ACTIVITYCONTACTS = 1;

  private static final int LAYOUT_ACTIVITYCREDITS = 2;

  private static final int LAYOUT_ACTIVITYCURRENCIES = 3;

  private static final int LAYOUT_ACTIVITYCUSTOMERSERVICE = 4;

  private static final int LAYOUT_ACTIVITYDRAWERMAIN = 5;

  private static final int LAYOUT_ACTIVITYFACETS = 6;

  private static final int LAYOUT_ACTIVITYFILTERS = 7;

  private static final int LAYOUT_ACTIVITYFOLLOWUS = 8;

  private static final int LAYOUT_ACTIVITYINDIRIZZO = 9;

  private static final int LAYOUT_ACTIVITYLANGUAGES = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYLOGINNOFB = 12;

  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 14;

  private static final int LAYOUT_ACTIVITYORDERADDRESSES = 15;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 16;

  private static final int LAYOUT_ACTIVITYORDERSUMMARY = 17;

  private static final int LAYOUT_ACTIVITYPAYMENTMETHODS = 18;

  private static final int LAYOUT_ACTIVITYPRODUCTATTRIBUTES = 19;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 20;

  private static final int LAYOUT_ACTIVITYPRODUCTINFO = 21;

  private static final int LAYOUT_ACTIVITYPRODUCTS = 22;

  private static final int LAYOUT_ACTIVITYPROFILE = 23;

  private static final int LAYOUT_ACTIVITYSEARCH = 24;

  private static final int LAYOUT_ACTIVITYSETTINGS = 25;

  private static final int LAYOUT_ACTIVITYSHIPPING = 26;

  private static final int LAYOUT_ACTIVITYSIGNUP = 27;

  private static final int LAYOUT_ACTIVITYTABBEDMAIN = 28;

  private static final int LAYOUT_ACTIVITYTHANKS = 29;

  private static final int LAYOUT_ACTIVITYVOUCHERLIST = 30;

  private static final int LAYOUT_ACTIVITYWEBPAYMENT = 31;

  private static final int LAYOUT_ADDRESSESLAYOUT = 32;

  private static final int LAYOUT_BASEPROFILELAYOUT = 33;

  private static final int LAYOUT_BOTTOMNAVVIEW = 34;

  private static final int LAYOUT_CAMPIINDIRIZZO = 35;

  private static final int LAYOUT_EMPTYVIEW = 36;

  private static final int LAYOUT_FRAGMENTCART = 37;

  private static final int LAYOUT_FRAGMENTHOME = 38;

  private static final int LAYOUT_FRAGMENTINFO = 39;

  private static final int LAYOUT_FRAGMENTSEARCH = 40;

  private static final int LAYOUT_FRAGMENTSHOWSCREEN = 41;

  private static final int LAYOUT_FRAGMENTWISHLIST = 42;

  private static final int LAYOUT_INCLUDENOTIFICATIONBADGE = 43;

  private static final int LAYOUT_ITEMADDRESS = 44;

  private static final int LAYOUT_ITEMATTRIBUTE = 45;

  private static final int LAYOUT_ITEMBASICPRODUCT = 46;

  private static final int LAYOUT_ITEMCART = 47;

  private static final int LAYOUT_ITEMCARTDISCOUNT = 48;

  private static final int LAYOUT_ITEMCARTTOTAL = 49;

  /**
   * Fifty is the last id in the first dispatch group: (50 - 1) / 50 = 0, so item_category is
   * handled by bindFirstLayoutGroup.
   */
  private static final int LAYOUT_ITEMCATEGORY = 50;

  /**
   * Fifty-one starts the second group: (51 - 1) / 50 = 1, so item_cms_page and every id after it
   * must have its case in bindSecondLayoutGroup, not the first.
   */
  private static final int LAYOUT_ITEMCMSPAGE = 51;

  private static final int LAYOUT_ITEMCURRENCY = 52;

  private static final int LAYOUT_ITEMEXPANDABLECATEGORY = 53;

  private static final int LAYOUT_ITEMEXPANDABLESUBCATEGORY = 54;

  private static final int LAYOUT_ITEMFACET = 55;

  private static final int LAYOUT_ITEMFILTER = 56;

  private static final int LAYOUT_ITEMGENERIC = 57;

  private static final int LAYOUT_ITEMHOMEBANNER = 58;

  private static final int LAYOUT_ITEMHOMEDOUBLEBANNER = 59;

  private static final int LAYOUT_ITEMHOMEPRODUCTS = 60;

  private static final int LAYOUT_ITEMLANGUAGE = 61;

  private static final int LAYOUT_ITEMNOTIFICATION = 62;

  private static final int LAYOUT_ITEMORDER = 63;

  private static final int LAYOUT_ITEMORDERDETAILARTICLE = 64;

  private static final int LAYOUT_ITEMORDERSUMMARYARTICLE = 65;

  private static final int LAYOUT_ITEMPACKPRODUCT = 66;

  private static final int LAYOUT_ITEMPAYMENTMETHOD = 67;

  private static final int LAYOUT_ITEMPRODUCT = 68;

  private static final int LAYOUT_ITEMPRODUCTBIGGER = 69;

  private static final int LAYOUT_ITEMPRODUCTDISCOUNT = 70;

  private static final int LAYOUT_ITEMPRODUCTFEATURE = 71;

  private static final int LAYOUT_ITEMSHIPPING = 72;

  private static final int LAYOUT_ITEMSUBCATEGORY = 73;

  private static final int LAYOUT_ITEMVOUCHER = 74;

  private static final int LAYOUT_ITEMWISHLIST = 75;

  private static final int LAYOUT_PROGRESSDIALOGFOOTER = 76;

  private static final int LAYOUT_SHIPPINGPAYMENTLAYOUT = 77;

  /**
   * Highest id, 78, still lands in group 1 since (78 - 1) / 50 = 1. New ids up to 100 would fall
   * in the second method as well. Id 101 gives (101 - 1) / 50 = 2, and getDataBinder has no case
   * 2, so it would return null.
   */
  private static final int LAYOUT_SORTFILTERSLAYOUT = 78;

  /**
   * Translates the sparse, resource-compiler-assigned R.layout ids into the dense internal ids
   * that the switches use. The constructor argument 78 is an initial capacity matching the number
   * of puts below. A lookup of any id not put here yields 0, which getDataBinder treats as "not
   * handled by this mapper".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(78);

  static {
    // Runs once, when the class is initialized, before any method can read the table. Each put
    // pairs one R.layout id with its constant. If a layout were registered twice, the later put
    // would overwrite the earlier value for that key, so each layout appears once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contacts, LAYOUT_ACTIVITYCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credits, LAYOUT_ACTIVITYCREDITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_currencies, LAYOUT_ACTIVITYCURRENCIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_service, LAYOUT_ACTIVITYCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drawer_main, LAYOUT_ACTIVITYDRAWERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facets, LAYOUT_ACTIVITYFACETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filters, LAYOUT_ACTIVITYFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_followus, LAYOUT_ACTIVITYFOLLOWUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_indirizzo, LAYOUT_ACTIVITYINDIRIZZO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_languages, LAYOUT_ACTIVITYLANGUAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_no_fb, LAYOUT_ACTIVITYLOGINNOFB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_addresses, LAYOUT_ACTIVITYORDERADDRESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_summary, LAYOUT_ACTIVITYORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_methods, LAYOUT_ACTIVITYPAYMENTMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_attributes, LAYOUT_ACTIVITYPRODUCTATTRIBUTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_info, LAYOUT_ACTIVITYPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_products, LAYOUT_ACTIVITYPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shipping, LAYOUT_ACTIVITYSHIPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tabbed_main, LAYOUT_ACTIVITYTABBEDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thanks, LAYOUT_ACTIVITYTHANKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voucher_list, LAYOUT_ACTIVITYVOUCHERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_payment, LAYOUT_ACTIVITYWEBPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.addresses_layout, LAYOUT_ADDRESSESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_profile_layout, LAYOUT_BASEPROFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_nav_view, LAYOUT_BOTTOMNAVVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.campi_indirizzo, LAYOUT_CAMPIINDIRIZZO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view, LAYOUT_EMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_showscreen, LAYOUT_FRAGMENTSHOWSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wishlist, LAYOUT_FRAGMENTWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_notification_badge, LAYOUT_INCLUDENOTIFICATIONBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attribute, LAYOUT_ITEMATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_basic_product, LAYOUT_ITEMBASICPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart, LAYOUT_ITEMCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_discount, LAYOUT_ITEMCARTDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_total, LAYOUT_ITEMCARTTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cms_page, LAYOUT_ITEMCMSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_currency, LAYOUT_ITEMCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expandable_category, LAYOUT_ITEMEXPANDABLECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expandable_subcategory, LAYOUT_ITEMEXPANDABLESUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_facet, LAYOUT_ITEMFACET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter, LAYOUT_ITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_generic, LAYOUT_ITEMGENERIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_double_banner, LAYOUT_ITEMHOMEDOUBLEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_products, LAYOUT_ITEMHOMEPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_article, LAYOUT_ITEMORDERDETAILARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_summary_article, LAYOUT_ITEMORDERSUMMARYARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pack_product, LAYOUT_ITEMPACKPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_method, LAYOUT_ITEMPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_bigger, LAYOUT_ITEMPRODUCTBIGGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_discount, LAYOUT_ITEMPRODUCTDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_feature, LAYOUT_ITEMPRODUCTFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shipping, LAYOUT_ITEMSHIPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subcategory, LAYOUT_ITEMSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voucher, LAYOUT_ITEMVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wishlist, LAYOUT_ITEMWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progressdialog_footer, LAYOUT_PROGRESSDIALOGFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shipping_payment_layout, LAYOUT_SHIPPINGPAYMENTLAYOUT);
    // Last of the 78 entries. The internal ids used above cover 1 to 78 once each, so every value
    // stored here has a case in exactly one of the two switch methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sort_filters_layout, LAYOUT_SORTFILTERSLAYOUT);
  }

  /**
   * Builds the binding for internal ids 1 to 50. It takes the component and view unchanged from
   * getDataBinder, along with the tag that getDataBinder has already checked is non-null. Every
   * case returns a new binding when the tag is exactly "layout/<layout name>_0" and otherwise
   * throws IllegalArgumentException naming the layout and the received tag. The binding class used
   * for each layout is fixed by its case alone and does not always follow the layout name.
   */
  private final ViewDataBinding bindFirstLayoutGroup(BindingComponent DataBindingComponent,
      View view, int internalId, Object tag) {
    // The switch is on the internal id, not the R.layout id. The case labels are compile-time
    // constants, and resource ids are not used as labels here.
    switch (internalId) {
      // For activity_contacts the case builds OrderSummaryBindingImpl. The class a layout receives
      // is decided only by this line, so renaming or swapping a binding class means editing the
      // matching case.
      case  LAYOUT_ACTIVITYCONTACTS: {
        // The literal is written first, so a null tag would simply fail the match rather than
        // throw NullPointerException, though getDataBinder has already rejected null. A tag that
        // is not a String, or a String with another suffix such as "_1", also fails and leads to
        // the throw below.
        if ("layout/activity_contacts_0".equals(tag)) {
          return new OrderSummaryBindingImpl(DataBindingComponent, view);
        }
        // Concatenating the tag converts it with String.valueOf, so the message shows whatever
        // object was found. For example, a view tagged "layout/activity_credits_0" but passed with
        // activity_contacts' id reports that string here.
        throw new IllegalArgumentException("The tag for activity_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREDITS: {
        if ("layout/activity_credits_0".equals(tag)) {
          return new ListScreenBindingImpl(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_credits is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCURRENCIES: {
        if ("layout/activity_currencies_0".equals(tag)) {
          return new ToolbarRecyclerBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_currencies is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERSERVICE: {
        if ("layout/activity_customer_service_0".equals(tag)) {
          return new SettingsFormBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRAWERMAIN: {
        if ("layout/activity_drawer_main_0".equals(tag)) {
          return new SortFiltersBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_drawer_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACETS: {
        if ("layout/activity_facets_0".equals(tag)) {
          return new ColoredButtonFormBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_facets is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTERS: {
        if ("layout/activity_filters_0".equals(tag)) {
          return new ListToolbarBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_filters is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOWUS: {
        if ("layout/activity_followus_0".equals(tag)) {
          return new ProfileBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_followus is invalid. Received: " + tag);
      }
      // activity_indirizzo is bound with AddressFormBinding. campi_indirizzo, further down, uses
      // AddressFormBindingImpl, so these two layouts get different classes.
      case  LAYOUT_ACTIVITYINDIRIZZO: {
        if ("layout/activity_indirizzo_0".equals(tag)) {
          return new AddressFormBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_indirizzo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANGUAGES: {
        if ("layout/activity_languages_0".equals(tag)) {
          return new RecyclerToolbarBinding2(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_languages is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginFormBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINNOFB: {
        if ("layout/activity_login_no_fb_0".equals(tag)) {
          return new SignUpFormBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_no_fb is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATION: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERADDRESSES: {
        if ("layout/activity_order_addresses_0".equals(tag)) {
          return new ActivityOrderAddressesBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_addresses is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAILS: {
        if ("layout/activity_order_details_0".equals(tag)) {
          return new ActivityOrderDetailsBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERSUMMARY: {
        if ("layout/activity_order_summary_0".equals(tag)) {
          return new ActivityOrderSummaryBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTMETHODS: {
        if ("layout/activity_payment_methods_0".equals(tag)) {
          return new ActivityPaymentMethodsBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_methods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTATTRIBUTES: {
        if ("layout/activity_product_attributes_0".equals(tag)) {
          return new ActivityProductAttributesBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_attributes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
        if ("layout/activity_product_detail_0".equals(tag)) {
          return new ActivityProductDetailBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTINFO: {
        if ("layout/activity_product_info_0".equals(tag)) {
          return new ActivityProductInfoBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTS: {
        if ("layout/activity_products_0".equals(tag)) {
          return new ActivityProductsBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_products is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBinding2(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHIPPING: {
        if ("layout/activity_shipping_0".equals(tag)) {
          return new ActivityShippingBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shipping is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_signup_0".equals(tag)) {
          return new ActivitySignupBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTABBEDMAIN: {
        if ("layout/activity_tabbed_main_0".equals(tag)) {
          return new ActivityTabbedMainBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tabbed_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHANKS: {
        if ("layout/activity_thanks_0".equals(tag)) {
          return new ActivityThanksBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_thanks is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOUCHERLIST: {
        if ("layout/activity_voucher_list_0".equals(tag)) {
          return new ActivityVoucherListBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_voucher_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBPAYMENT: {
        if ("layout/activity_web_payment_0".equals(tag)) {
          return new ActivityWebPaymentBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDRESSESLAYOUT: {
        if ("layout/addresses_layout_0".equals(tag)) {
          return new AddressesLayoutBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for addresses_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEPROFILELAYOUT: {
        if ("layout/base_profile_layout_0".equals(tag)) {
          return new ContactFormBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_profile_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMNAVVIEW: {
        if ("layout/bottom_nav_view_0".equals(tag)) {
          return new SidebarBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_nav_view is invalid. Received: " + tag);
      }
      // campi_indirizzo gets AddressFormBindingImpl, a different class from the AddressFormBinding
      // used for activity_indirizzo above.
      case  LAYOUT_CAMPIINDIRIZZO: {
        if ("layout/campi_indirizzo_0".equals(tag)) {
          return new AddressFormBindingImpl(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for campi_indirizzo is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYVIEW: {
        if ("layout/empty_view_0".equals(tag)) {
          return new EmptyViewBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCART: {
        if ("layout/fragment_cart_0".equals(tag)) {
          return new FragmentCartBinding2(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFO: {
        if ("layout/fragment_info_0".equals(tag)) {
          return new FragmentInfoBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOWSCREEN: {
        if ("layout/fragment_showscreen_0".equals(tag)) {
          return new FragmentShowscreenBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_showscreen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWISHLIST: {
        if ("layout/fragment_wishlist_0".equals(tag)) {
          return new FragmentWishlistBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wishlist is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDENOTIFICATIONBADGE: {
        if ("layout/include_notification_badge_0".equals(tag)) {
          return new IncludeNotificationBadgeBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_notification_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESS: {
        if ("layout/item_address_0".equals(tag)) {
          return new ItemAddressBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTRIBUTE: {
        if ("layout/item_attribute_0".equals(tag)) {
          return new ItemAttributeBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_attribute is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBASICPRODUCT: {
        if ("layout/item_basic_product_0".equals(tag)) {
          return new ItemBasicProductBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_basic_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCART: {
        if ("layout/item_cart_0".equals(tag)) {
          return new ItemCartBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTDISCOUNT: {
        if ("layout/item_cart_discount_0".equals(tag)) {
          return new ItemCartDiscountBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTTOTAL: {
        if ("layout/item_cart_total_0".equals(tag)) {
          return new ItemCartTotalBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_total is invalid. Received: " + tag);
      }
      // Id 50 is the final case that this method must hold. Any layout whose id is moved above 50
      // has to have its case moved to bindSecondLayoutGroup too, or it would fall through to the
      // null return.
      case  LAYOUT_ITEMCATEGORY: {
        if ("layout/item_category_0".equals(tag)) {
          return new ItemCategoryBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case. getDataBinder passes only ids 1 to 50 here,
    // and each of those has a case that returns or throws, so through that path this line is hit
    // only if the constants and cases drift apart.
    return null;
  }

  /**
   * Same contract as bindFirstLayoutGroup, but for internal ids 51 to 78. getDataBinder calls it
   * when (id - 1) / 50 equals 1. A match on the exact tag builds the binding, and any other tag
   * throws IllegalArgumentException with the layout name and the received value.
   */
  private final ViewDataBinding bindSecondLayoutGroup(BindingComponent DataBindingComponent,
      View view, int internalId, Object tag) {
    switch (internalId) {
      // Worked path: the tag "layout/item_cms_page_0" leads through R.layout.item_cms_page to
      // internal id 51. Then (51 - 1) / 50 = 1 routes the call here, the tag matches, and
      // ItemCmsPageBinding is constructed.
      case  LAYOUT_ITEMCMSPAGE: {
        if ("layout/item_cms_page_0".equals(tag)) {
          return new ItemCmsPageBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cms_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCURRENCY: {
        if ("layout/item_currency_0".equals(tag)) {
          return new ItemCurrencyBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_currency is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPANDABLECATEGORY: {
        if ("layout/item_expandable_category_0".equals(tag)) {
          return new ItemExpandableCategoryBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_expandable_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPANDABLESUBCATEGORY: {
        if ("layout/item_expandable_subcategory_0".equals(tag)) {
          return new ItemExpandableSubcategoryBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_expandable_subcategory is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFACET: {
        if ("layout/item_facet_0".equals(tag)) {
          return new ItemFacetBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_facet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTER: {
        if ("layout/item_filter_0".equals(tag)) {
          return new ItemFilterBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGENERIC: {
        if ("layout/item_generic_0".equals(tag)) {
          return new ItemGenericBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_generic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEBANNER: {
        if ("layout/item_home_banner_0".equals(tag)) {
          return new ItemHomeBannerBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEDOUBLEBANNER: {
        if ("layout/item_home_double_banner_0".equals(tag)) {
          return new ItemHomeDoubleBannerBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_double_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPRODUCTS: {
        if ("layout/item_home_products_0".equals(tag)) {
          return new ItemHomeProductsBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_products is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGE: {
        if ("layout/item_language_0".equals(tag)) {
          return new ItemLanguageBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDER: {
        if ("layout/item_order_0".equals(tag)) {
          return new ItemOrderBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERDETAILARTICLE: {
        if ("layout/item_order_detail_article_0".equals(tag)) {
          return new ItemOrderDetailArticleBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERSUMMARYARTICLE: {
        if ("layout/item_order_summary_article_0".equals(tag)) {
          return new ItemOrderSummaryArticleBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_summary_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPACKPRODUCT: {
        if ("layout/item_pack_product_0".equals(tag)) {
          return new ItemPackProductBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pack_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTMETHOD: {
        if ("layout/item_payment_method_0".equals(tag)) {
          return new ItemPaymentMethodBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCT: {
        if ("layout/item_product_0".equals(tag)) {
          return new ItemProductBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTBIGGER: {
        if ("layout/item_product_bigger_0".equals(tag)) {
          return new ItemProductBiggerBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_product_bigger is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTDISCOUNT: {
        if ("layout/item_product_discount_0".equals(tag)) {
          return new ItemProductDiscountBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_product_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTFEATURE: {
        if ("layout/item_product_feature_0".equals(tag)) {
          return new ItemProductFeatureBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_product_feature is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHIPPING: {
        if ("layout/item_shipping_0".equals(tag)) {
          return new ItemShippingBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shipping is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBCATEGORY: {
        if ("layout/item_subcategory_0".equals(tag)) {
          return new ItemSubcategoryBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_subcategory is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOUCHER: {
        if ("layout/item_voucher_0".equals(tag)) {
          return new ItemVoucherBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher is invalid. Received: " + tag);
      }
      // item_wishlist is bound with ProductItemBinding, not a class named after the layout. The
      // tag checked is still the wishlist one.
      case  LAYOUT_ITEMWISHLIST: {
        if ("layout/item_wishlist_0".equals(tag)) {
          return new ProductItemBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_wishlist is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSDIALOGFOOTER: {
        if ("layout/progressdialog_footer_0".equals(tag)) {
          return new ProgressLayoutBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for progressdialog_footer is invalid. Received: " + tag);
      }
      // shipping_payment_layout is bound with ContentHeaderBinding, and sort_filters_layout below
      // uses SelectableItemBinding. As in the first group, the case alone decides the class.
      case  LAYOUT_SHIPPINGPAYMENTLAYOUT: {
        if ("layout/shipping_payment_layout_0".equals(tag)) {
          return new ContentHeaderBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shipping_payment_layout is invalid. Received: " + tag);
      }
      // Id 78, the highest registered, is the last case. Ids 79 to 100 would also be routed here
      // by getDataBinder, but they would match nothing and return null.
      case  LAYOUT_SORTFILTERSLAYOUT: {
        if ("layout/sort_filters_layout_0".equals(tag)) {
          return new SelectableItemBinding(DataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sort_filters_layout is invalid. Received: " + tag);
      }
    }
    // Reached when no case matches. Of the ids getDataBinder routes here, only 79 to 100 do that,
    // and no layout is registered with those ids.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its R.layout id. It uses InnerBrLookup.sKeys, whose
   * keys are the same strings the switch cases accept. Returns 0 for a null tag or for any string
   * not registered, so callers cannot tell those two cases apart. For example,
   * "layout/item_cart_0" yields R.layout.item_cart, while "layout/item_cart_1" yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Guarding here avoids looking up a null key in the map. A null tag is reported as 0, the same
    // value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers and get returns null when the key is absent. The ternary turns
    // that null into 0 before unboxing, since unboxing null directly in the return would throw
    // NullPointerException.
    Integer tmpVal = InnerBrLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds the binding for one root view of a registered layout. It maps layoutId to an internal
   * id, requires the view to carry a tag, and then sends the call to the switch method for that
   * id's group of 50. It returns null for an R.layout id this mapper does not register. It throws
   * RuntimeException for an untagged view and, through the switch methods,
   * IllegalArgumentException for a tag that does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(BindingComponent component, View view, int layoutId) {
    // Relies on SparseIntArray returning 0 for a missing key. Any layout id outside the 78
    // registered ones gives 0 and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero is never assigned to a real layout, so a positive value means the layout is registered.
    // The tag is then checked only for those layouts, and unregistered ones never read the view's
    // tag.
    if(localizedLayoutId > 0) {
      // getTag is read once and passed down, so both the null check and the string comparison in
      // the switch see the same object.
      final Object tag = view.getTag();
      // Rejects a missing tag with a generic RuntimeException before the switch methods run. Their
      // IllegalArgumentException therefore covers only a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the ids into blocks of 50. Subtracting 1 keeps id 50 in block 0
      // and puts id 51 in block 1: (50 - 1) / 50 = 0 and (51 - 1) / 50 = 1. With ids capped at 78
      // only blocks 0 and 1 arise. A block with no case falls out of the switch and returns null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return bindFirstLayoutGroup(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return bindSecondLayoutGroup(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unregistered layout id, or for an internal id whose block has no case here.
    return null;
  }

  /**
   * Array variant, taking several root views for one layout. Every path ends in null: for empty or
   * null input, for an unregistered layout, and for a registered one whose first view has a tag.
   * The only other outcome is the RuntimeException thrown when a registered layout's first view
   * has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(BindingComponent component, View[] views, int layoutId) {
    // Checked before indexing, so views[0] below never throws for an empty or null array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same zero-means-unregistered lookup as in the single-view variant.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the others in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned whatever the tag check found, so callers of this variant get null for every layout,
    // registered or not.
    return null;
  }

  /**
   * Lists the other mappers this one declares as dependencies. Each call builds a new list holding
   * a single fresh instance of the base-adapters DataBinderMapperImpl. That class shares this
   * class's simple name but lives in a different package, hence the fully qualified name.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-string to R.layout id table used only by getLayoutId. Being a nested static
   * class, its static block runs the first time sKeys is accessed, separately from the outer
   * class's own initializer.
   */
  static class InnerBrLookup {
    /**
     * Keys are exactly the "layout/<name>_0" strings that the switch cases compare against, and
     * values are the R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. Feeding getLayoutId's
     * result into getDataBinder therefore reaches the case that accepts the same tag. 78 is the
     * initial capacity and matches the number of puts below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(78);
    static {
      // Each key ends in "_0", the only suffix the switch cases accept. A tag with any other
      // suffix gets 0 from getLayoutId and would fail the equality check in getDataBinder.
      sKeys.put("layout/activity_contacts_0", R.layout.activity_contacts);
      sKeys.put("layout/activity_credits_0", R.layout.activity_credits);
      sKeys.put("layout/activity_currencies_0", R.layout.activity_currencies);
      sKeys.put("layout/activity_customer_service_0", R.layout.activity_customer_service);
      sKeys.put("layout/activity_drawer_main_0", R.layout.activity_drawer_main);
      sKeys.put("layout/activity_facets_0", R.layout.activity_facets);
      sKeys.put("layout/activity_filters_0", R.layout.activity_filters);
      sKeys.put("layout/activity_followus_0", R.layout.activity_followus);
      sKeys.put("layout/activity_indirizzo_0", R.layout.activity_indirizzo);
      sKeys.put("layout/activity_languages_0", R.layout.activity_languages);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_no_fb_0", R.layout.activity_login_no_fb);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_order_addresses_0", R.layout.activity_order_addresses);
      sKeys.put("layout/activity_order_details_0", R.layout.activity_order_details);
      sKeys.put("layout/activity_order_summary_0", R.layout.activity_order_summary);
      sKeys.put("layout/activity_payment_methods_0", R.layout.activity_payment_methods);
      sKeys.put("layout/activity_product_attributes_0", R.layout.activity_product_attributes);
      sKeys.put("layout/activity_product_detail_0", R.layout.activity_product_detail);
      sKeys.put("layout/activity_product_info_0", R.layout.activity_product_info);
      sKeys.put("layout/activity_products_0", R.layout.activity_products);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_shipping_0", R.layout.activity_shipping);
      sKeys.put("layout/activity_signup_0", R.layout.activity_signup);
      sKeys.put("layout/activity_tabbed_main_0", R.layout.activity_tabbed_main);
      sKeys.put("layout/activity_thanks_0", R.layout.activity_thanks);
      sKeys.put("layout/activity_voucher_list_0", R.layout.activity_voucher_list);
      sKeys.put("layout/activity_web_payment_0", R.layout.activity_web_payment);
      sKeys.put("layout/addresses_layout_0", R.layout.addresses_layout);
      sKeys.put("layout/base_profile_layout_0", R.layout.base_profile_layout);
      sKeys.put("layout/bottom_nav_view_0", R.layout.bottom_nav_view);
      sKeys.put("layout/campi_indirizzo_0", R.layout.campi_indirizzo);
      sKeys.put("layout/empty_view_0", R.layout.empty_view);
      sKeys.put("layout/fragment_cart_0", R.layout.fragment_cart);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_info_0", R.layout.fragment_info);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_showscreen_0", R.layout.fragment_showscreen);
      sKeys.put("layout/fragment_wishlist_0", R.layout.fragment_wishlist);
      sKeys.put("layout/include_notification_badge_0", R.layout.include_notification_badge);
      sKeys.put("layout/item_address_0", R.layout.item_address);
      sKeys.put("layout/item_attribute_0", R.layout.item_attribute);
      sKeys.put("layout/item_basic_product_0", R.layout.item_basic_product);
      sKeys.put("layout/item_cart_0", R.layout.item_cart);
      sKeys.put("layout/item_cart_discount_0", R.layout.item_cart_discount);
      sKeys.put("layout/item_cart_total_0", R.layout.item_cart_total);
      sKeys.put("layout/item_category_0", R.layout.item_category);
      sKeys.put("layout/item_cms_page_0", R.layout.item_cms_page);
      sKeys.put("layout/item_currency_0", R.layout.item_currency);
      sKeys.put("layout/item_expandable_category_0", R.layout.item_expandable_category);
      sKeys.put("layout/item_expandable_subcategory_0", R.layout.item_expandable_subcategory);
      sKeys.put("layout/item_facet_0", R.layout.item_facet);
      sKeys.put("layout/item_filter_0", R.layout.item_filter);
      sKeys.put("layout/item_generic_0", R.layout.item_generic);
      sKeys.put("layout/item_home_banner_0", R.layout.item_home_banner);
      sKeys.put("layout/item_home_double_banner_0", R.layout.item_home_double_banner);
      sKeys.put("layout/item_home_products_0", R.layout.item_home_products);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_order_0", R.layout.item_order);
      sKeys.put("layout/item_order_detail_article_0", R.layout.item_order_detail_article);
      sKeys.put("layout/item_order_summary_article_0", R.layout.item_order_summary_article);
      sKeys.put("layout/item_pack_product_0", R.layout.item_pack_product);
      sKeys.put("layout/item_payment_method_0", R.layout.item_payment_method);
      sKeys.put("layout/item_product_0", R.layout.item_product);
      sKeys.put("layout/item_product_bigger_0", R.layout.item_product_bigger);
      sKeys.put("layout/item_product_discount_0", R.layout.item_product_discount);
      sKeys.put("layout/item_product_feature_0", R.layout.item_product_feature);
      sKeys.put("layout/item_shipping_0", R.layout.item_shipping);
      sKeys.put("layout/item_subcategory_0", R.layout.item_subcategory);
      sKeys.put("layout/item_voucher_0", R.layout.item_voucher);
      sKeys.put("layout/item_wishlist_0", R.layout.item_wishlist);
      sKeys.put("layout/progressdialog_footer_0", R.layout.progressdialog_footer);
      sKeys.put("layout/shipping_payment_layout_0", R.layout.shipping_payment_layout);
      // Last of the 78 entries, in the same order as INTERNAL_LAYOUT_ID_LOOKUP. Each registered
      // layout appears once in both tables, so a layout added to one must be added to the other.
      sKeys.put("layout/sort_filters_layout_0", R.layout.sort_filters_layout);
    }
  }
}
