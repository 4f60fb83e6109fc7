/*
 * Wraps one banner record for a home-screen item and turns a tap into a navigation call. The
 * constructor reads the type, ids, query text and image from the record once, and the title comes
 * from the base class. open() then switches on the stored type string and passes the matching id,
 * query or title to the activity's navigator.
 */
package unnamed;

import com.cynenix.mrshop.base.view.BaseActivity;

public class BannerViewModel extends BaseItemViewModel {

    /**
     * These type strings are matched exactly and case-sensitively by open(). A banner whose type
     * matches none of them does nothing when tapped.
     */
    private static final String BANNER_PRODUCT_DETAIL = "BANNER_PRODUCT_DETAIL";
    private static final String BANNER_CATEGORY_BRAND = "BANNER_CATEGORY_BRAND";
    private static final String BANNER_SHOWCASE = "BANNER_SHOWCASE";
    private static final String BANNER_NEW_PRODUCTS = "BANNER_NEW_PRODUCTS";
    private static final String BANNER_SPECIAL_OFFERS = "BANNER_SPECIAL_OFFERS";
    private static final String BANNER_CMS = "BANNER_CMS";
    private static final String BANNER_NO_LINK = "BANNER_NO_LINK";

    private String bannerType;
    private int idProduct;
    private int idCategory;
    private String categoryBrand;
    private int idManufacturer;
    private int idCms;
    private String image;

    /**
     * When data is null, every field keeps its default value of null or 0. open() would then throw
     * a NullPointerException, because Java throws on a switch over a null String.
     */
    public BannerViewModel(BaseActivity activity, Banner data) {
        super(activity, data);
        if (data != null) {
            this.bannerType = data.getBannerTypeText();
            this.idProduct = data.getIdProductText();
            this.idCategory = data.getIdCategoryValue();
            this.categoryBrand = data.getCategoryBrandText();
            this.idManufacturer = data.getWeightText();
            this.idCms = data.getIdCmsValue();
            this.image = data.getImageText();
        }
    }

    public String getImage() {
        return image;
    }

    /**
     * Requires a non-null bannerType. Category-brand banners pass their query text plus the title,
     * product banners pass idProduct, and the two flag lists differ only in which boolean is true.
     */
    public void open() {
        switch (bannerType) {
            case BANNER_CATEGORY_BRAND:
                activity.getNavigator().openProductsFromQuery(categoryBrand, getTitle());
                break;
            case BANNER_PRODUCT_DETAIL:
                activity.getNavigator().openProductDetail(idProduct);
                break;
            case BANNER_SHOWCASE:
                activity.getNavigator().openDefaultCategory(activity, getTitle());
                break;
            case BANNER_NEW_PRODUCTS:
                activity.getNavigator().openProductListByFlags(true, false, getTitle());
                break;
            case BANNER_SPECIAL_OFFERS:
                activity.getNavigator().openProductListByFlags(false, true, getTitle());
                break;
            // This case has no break of its own and falls into the no-link case, which only
            // breaks. So a CMS tap makes exactly one navigator call.
            case BANNER_CMS:
                activity.getNavigator().openSitePageById(idCms, getTitle());
            case BANNER_NO_LINK:
                break;
        }
    }
}
