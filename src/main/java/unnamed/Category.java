/*
 * Holds a category node with its parent id, position, name, image, child categories and products.
 * The lists are started empty and hasProducts is true by default. Paired wrappers forward to the
 * plain accessors, and copy() rebuilds a new node through them.
 */
package unnamed;

public class Category extends RealmObjectUtils implements CategoryRealmProxyInterface {

    private int id;
    private int idParent;
    private int position;
    private String name;
    private String image;
    private RealmList<Category> categories;
    private RealmList<Product> products;
    private boolean hasProducts;
    private boolean isStatic;
    private HomeSection type;

    /**
     * Child and product lists start empty rather than null, and hasProducts starts true, so a new
     * category reads as one that has products until told otherwise.
     */
    public Category() {
        setCategories(new RealmList<Category>());
        setProducts(new RealmList<Product>());
        setHasProducts(true);
        isStatic = false;

    }

    public void setIdValue(int id) {
        setId(id);
    }

    public int getIdValue() {
        return getId();
    }

    public void setIdParentValue(int idParent) {
        setIdParent(idParent);
    }

    public int getIdParentValue() {
        return getIdParent();
    }

    public void setPositionValue(int position) {
        setPosition(position);
    }

    public void setNameText(String name) {
        setName(name);
    }

    public void setImageText(String image) {
        setImage(image);
    }

    public String getImageValue() {
        return getImage();
    }

    public void setCategoryList(RealmList<Category> categories) {
        setCategories(categories);
    }

    public void setProductList(RealmList<Product> products) {
        setProducts(products);
    }

    public void setHasProductsValue(boolean hasProducts) {
        setHasProducts(hasProducts);
    }


    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getIdParent() {
        return idParent;
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getNameValue() {
        return getName();
    }

    @Override
    public String getImage() {
        return image;
    }

    @Override
    public RealmList getCategories() {
        return categories;
    }

    public RealmList<Category> getCategoryList() {
        return getCategories();
    }

    @Override
    public RealmList getProducts() {
        return products;
    }

    public RealmList<Product> getProductItems() {
        // Typed view of the same list getProducts returns; nothing is copied.
        return getProducts();
    }

    @Override
    public boolean getHasProducts() {
        return hasProducts;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdParent(int idParent) {
        this.idParent = idParent;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setCategories(RealmList<Category> categories) {
        this.categories = categories;
    }

    public void setProducts(RealmList<Product> products) {
        this.products = products;
    }

    public void setHasProducts(boolean hasProducts) {
        this.hasProducts = hasProducts;
    }

    /**
     * Copies the eight fields that have setters. The child and product lists are shared, not
     * cloned: the new node drops its own empty lists from the constructor and points at the
     * source's lists, so the copy is one level deep.
     */
    public Category copy() {
        Category item = new Category();
        item.setIdValue(getId());
        item.setIdParentValue(getIdParent());
        item.setPositionValue(getPosition());
        item.setNameText(getName());
        item.setImageText(getImage());
        item.setCategoryList(getCategories());
        item.setProductList(getProducts());
        item.setHasProductsValue(getHasProducts());
        return item;
    }

    public int getPositionText() {
        return getPosition();
    }

    public boolean isHasProductsFlag() {
        return getHasProducts();
    }
}
