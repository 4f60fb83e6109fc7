/*
 * Getters a proxy exposes for a Facet row, including its filter list.
 */
package unnamed;

public interface FacetRealmProxyInterface {
    public String  getId();

    public String  getLabel();

    public String  getType();

    public String  getInputType();

    public RealmList<FilterItem> getFilters();
}
