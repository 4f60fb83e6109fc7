package unnamed;

/**
 * Accessor interface of the Banner Realm model (its generated proxy implements it too).
 */
public interface HomeSectionInterface {
    int getId();

    String getTitle();

    int getWeight();

    String getType();

    String getImage();

    String getBannerType();

    int getIdProduct();

    int getIdCategory();

    String getCategoryBrand();

    int getIdManufacturer();

    int getIdCms();

    /**
     * A raw RealmList; this interface does not declare the element type.
     */
    RealmList getProducts();

    int getLayout();
}
