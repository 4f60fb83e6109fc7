/*
 * A named group of Product items. The constructor installs an empty RealmList, so a newly built
 * group has a non-null list. readProducts and getProducts both return that same list, and
 * setProducts replaces it.
 */
package unnamed;

public class ProductGroup extends RealmObject implements WishlistInterface {
    private int id;
    private String name;
    private RealmList<Product> products;

    public ProductGroup() {
        setProducts(new RealmList<Product>());
    }

    public RealmList<Product> readProducts() {
        return getProducts();
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public RealmList getProducts() {
        return products;
    }

    public void setProducts(RealmList<Product> products) {
        this.products = products;
    }
}
