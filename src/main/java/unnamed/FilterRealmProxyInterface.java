/*
 * Read-only getters a proxy exposes for a Filter row's six persisted fields.
 */
package unnamed;

public interface FilterRealmProxyInterface {
    public String  getId();

    public String  getFacetId();

    public String  getLabel();

    public int  getProductsQuantity();

    public boolean  isSelected();

    public String  getEncodedFacets();
}
