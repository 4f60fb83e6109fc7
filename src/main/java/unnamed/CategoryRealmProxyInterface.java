package unnamed;

/**
 * Lists the getters shared by Category values and their proxies, which copy and update use to read
 * source objects.
 */
public interface CategoryRealmProxyInterface {

    public int getId();

    public int getIdParent();

    public int getPosition();

    public String getName();

    public String getImage();

    public RealmList<Category> getCategories();

    public RealmList<Product> getProducts();

    public boolean getHasProducts();
}
