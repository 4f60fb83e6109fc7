/*
 * Getters for the id, name and product list that ProductGroupRealmProxy reads from source objects
 * while copying them.
 */
package unnamed;

public interface WishlistInterface {

    int getId();
    String getName();

    RealmList<Product> getProducts();
}
