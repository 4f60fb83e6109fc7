/*
 * Holds one banner entry as plain fields, with the getters that HomeSectionInterface requires and
 * a second set of wrapper getters and setters that only forward to the primary accessors. Nothing
 * here checks or converts values: every wrapper reads or writes the same field as the accessor it
 * calls. copy() builds a new Banner through the wrapper setters, one field at a time.
 */
package unnamed;

public class Banner extends RealmObjectUtils implements HomeSectionInterface {

    private int id;
    private String title;
    private int weight;
    private String type;
    private String image;
    private String bannerType;
    private int idProduct;
    private int idCategory;
    private String categoryBrand;
    private int idManufacturer;
    private int idCms;
    /**
     * Not set by the constructor, so it stays null until setProducts or setProductList runs;
     * copy() hands the same list object to the new banner.
     */
    private RealmList<Product> products;
    private int layout;

    /**
     * Leaves every field at its Java default: the ints read 0, and the strings and the products
     * list read null.
     */
    public Banner() {

    }

    @Override
    public int getId() {
        return id;
    }

    /**
     * Each wrapper of this kind adds nothing: it returns or assigns exactly what the primary
     * accessor does, so changing a primary accessor changes its wrapper too.
     */
    public int getIdValue() {
        return getId();
    }

    public void setIdValue(int id) {
        setId(id);
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int getWeight() {
        return weight;
    }

    @Override
    public String getType() {
        return type;
    }

    public String getTypeValue() {
        return getType();
    }

    @Override
    public String getImage() {
        return image;
    }

    public String getImageText() {
        return getImage();
    }

    @Override
    public String getBannerType() {
        return bannerType;
    }

    public String getBannerTypeText() {
        return getBannerType();
    }

    @Override
    public int getIdProduct() {
        return idProduct;
    }

    public int getIdProductText() {
        return getIdProduct();
    }

    @Override
    public int getIdCategory() {
        return idCategory;
    }

    public int getIdCategoryValue() {
        return getIdCategory();
    }

    @Override
    public String getCategoryBrand() {
        return categoryBrand;
    }

    public String getCategoryBrandText() {
        return getCategoryBrand();
    }

    @Override
    public int getIdManufacturer() {
        return idManufacturer;
    }

    public int getWeightText() {
        return getIdManufacturer();
    }

    @Override
    public int getIdCms() {
        return idCms;
    }

    public int getIdCmsValue() {
        return getIdCms();
    }

    @Override
    public RealmList getProducts() {
        return products;
    }

    /**
     * getProducts returns a raw RealmList, so this typed return is an unchecked conversion;
     * element types are not checked at runtime.
     */
    public RealmList<Product> getProductsValue() {
        return getProducts();
    }

    @Override
    public int getLayout() {
        return layout;
    }

    public int getLayoutText() {
        return getLayout();
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleText(String value) {
        setTitle(value);
    }

    public String getTitleValue() {
        return getTitle();
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setWeightValue(int value) {
        setWeight(value);
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeText(String value) {
        setType(value);
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageText(String value) {
        setImage(value);
    }

    public void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }

    public void setBannerTypeText(String value) {
        setBannerType(value);
    }

    public void setIdProduct(int idProduct) {
        this.idProduct = idProduct;
    }

    public void setIdProductValue(int value) {
        setIdProduct(value);
    }

    public void setIdCategory(int idCategory) {
        this.idCategory = idCategory;
    }

    public void setIdCategoryValue(int value) {
        setIdCategory(value);
    }

    public void setCategoryBrand(String categoryBrand) {
        this.categoryBrand = categoryBrand;
    }

    public void setCategoryBrandText(String value) {
        setCategoryBrand(value);
    }

    public void setIdManufacturer(int idManufacturer) {
        this.idManufacturer = idManufacturer;
    }

    public void setIdManufacturerValue(int value) {
        setIdManufacturer(value);
    }

    public void setIdCms(int idCms) {
        this.idCms = idCms;
    }

    public void setIdCmsValue(int value) {
        setIdCms(value);
    }

    public void setProducts(RealmList products) {
        this.products = products;
    }

    public void setProductList(RealmList<Product> value) {
        setProducts(value);
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public void setLayoutValue(int value) {
        setLayout(value);
    }

    /**
     * Ints and string references are copied by value. The products list is not cloned: both
     * banners point at the same RealmList, so a Product added through one banner's list shows up
     * in the other's.
     */
    public Banner copy() {
        Banner item = new Banner();
        item.setIdValue(getId());
        item.setTitleText(getTitle());
        item.setWeightValue(getWeight());
        item.setTypeText(getType());
        item.setImageText(getImage());
        item.setBannerTypeText(getBannerType());
        item.setIdProductValue(getIdProduct());
        item.setIdCategoryValue(getIdCategory());
        item.setCategoryBrandText(getCategoryBrand());
        item.setIdManufacturerValue(getIdManufacturer());
        item.setIdCmsValue(getIdCms());
        item.setProductList(getProducts());
        item.setLayoutValue(getLayout());
        return item;
    }
}
