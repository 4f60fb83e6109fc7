/*
 * Holds one filter option: its own id, the id of the group it belongs to, a label, a product
 * count, a selected flag and an encoded-facets string. Only facetId can be set through this class;
 * the rest are read-only here.
 */
package unnamed;

public class FilterItem extends RealmObjectUtils implements FilterRealmProxyInterface {

    private String id;

    /**
     * The only field with a setter in this class, reachable directly or through setFacetIdText.
     */
    private String facetId;

    private String label;

    private int productsQuantity;

    private boolean selected;

    /**
     * Kept as an opaque string; nothing here decodes it.
     */
    private String encodedFacets;


    /**
     * Leaves every field at its default: ids and strings null, the count 0 and selected false.
     */
    public FilterItem() {

    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getFacetId() {
        return facetId;
    }

    public void setFacetId(String facetId) {
        this.facetId = facetId;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getProductsQuantity() {
        return productsQuantity;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public String getEncodedFacets() {
        return encodedFacets;
    }

    public void setFacetIdText(String value) {
        setFacetId(value);
    }

    public String getLabelValue() {
        return getLabel();
    }

    public boolean isSelectedFlag() {
        return isSelected();
    }

    public String getEncodedFacetsText() {
        return getEncodedFacets();
    }
}
