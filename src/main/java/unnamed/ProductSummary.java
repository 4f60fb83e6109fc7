/*
 * Mutable summary record with an id, title, type, a date as a long, ids for product, category, CMS
 * page, order and manufacturer, and a category or brand string. Plain setters write fields,
 * ...Value setters forward to them, and ...Value getters forward to the interface getters. copy
 * builds an independent instance with the same values; since every field is a primitive or an
 * immutable string, a change to one instance never affects the other.
 */
package unnamed;

public class ProductSummary extends RealmObject implements NotificationInterface {

    private int id;
    private String title;
    private String type;
    private int idProduct;
    private String categoryBrand;
    private int idCategory;
    private int idCms;
    /**
     * idOrder has no setter; within this class only copy writes it, taking the value from the
     * source instance.
     */
    private int idOrder;
    private int idManufacturer;
    /**
     * Stored as a long, with no unit fixed by this class.
     */
    private long date;

    public ProductSummary() {
    }

    /**
     * Alias for getId; both return id.
     */
    public int getIdentifier() {
        return getId();
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int getId() {
        return id;
    }

    public void setIdCms(int idCms) {
        this.idCms = idCms;
    }

    public void setIdProduct(int idProduct) {
        this.idProduct = idProduct;
    }

    public void setCategoryBrand(String categoryBrand) {
        this.categoryBrand = categoryBrand;
    }

    @Override
    public String getCategoryBrand() {
        return categoryBrand;
    }

    public void setIdCategory(int idCategory) {
        this.idCategory = idCategory;
    }

    @Override
    public int getIdCategory() {
        return idCategory;
    }

    @Override
    public int getIdCms() {
        return idCms;
    }

    @Override
    public int getIdProduct() {
        return idProduct;
    }

    public void setDate(long date) {
        this.date = date;
    }

    @Override
    public long getDate() {
        return date;
    }

    @Override
    public int getIdOrder() {
        return idOrder;
    }

    public void setIdManufacturer(int idManufacturer) {
        this.idManufacturer = idManufacturer;
    }

    @Override
    public int getIdManufacturer() {
        return idManufacturer;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String getType() {
        return type;
    }

    /**
     * Forwards to setId; copy uses these ...Value setters rather than the plain ones, so both
     * paths must keep writing the same fields.
     */
    public void setIdValue(int i) {
        setId(i);
    }

    public void setDateValue(long l) {
        setDate(l);
    }

    public void setTitleValue(String s) {
        setTitle(s);
    }

    public String getTitleValue() {
        return getTitle();
    }

    public void setIdProductValue(int i) {
        setIdProduct(i);
    }

    public void setTypeValue(String s) {
        setType(s);
    }

    public String getTypeValue() {
        return getType();
    }

    public void setIdCategoryValue(int i) {
        setIdCategory(i);
    }

    public void setCategoryBrandValue(String s) {
        setCategoryBrand(s);
    }

    public int getIdProductValue() {
        return getIdProduct();
    }

    public void setIdCmsValue(int i) {
        setIdCms(i);
    }

    public String getCategoryBrandValue() {
        return getCategoryBrand();
    }

    public void setIdManufacturerValue(int i) {
        setIdManufacturer(i);
    }

    public int getIdCmsValue() {
        return getIdCms();
    }

    public int getIdOrderValue() {
        return getIdOrder();
    }

    public long getDateValue() {
        return getDate();
    }


    /**
     * Builds a new instance field by field through the ...Value setters; idOrder has no setter and
     * is copied directly.
     */
    public ProductSummary copy() {
        // All ten fields are set below, so the copy matches the source field by field.
        ProductSummary item = new ProductSummary();
        item.setIdValue(getId());
        item.setTitleValue(getTitle());
        item.setTypeValue(getType());
        item.setIdProductValue(getIdProduct());
        item.setCategoryBrandValue(getCategoryBrand());
        item.setIdCategoryValue(getIdCategory());
        item.setIdCmsValue(getIdCms());
        item.setIdManufacturerValue(getIdManufacturer());
        item.setDateValue(getDate());
        // Assigning another instance's private field compiles because Java checks private access
        // per class, not per object.
        item.idOrder = getIdOrder();
        return item;
    }

}
