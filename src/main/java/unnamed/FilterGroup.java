/*
 * Holds one filter group: a string id, a label, a type, an input type and the list of FilterItem
 * entries under it. Plain setters and getters serve FacetRealmProxyInterface, and Text and Items
 * wrappers forward to them. copy() rebuilds the group through the wrappers.
 */
package unnamed;

public class FilterGroup extends RealmObjectUtils implements FacetRealmProxyInterface {

    private String id;

    private String label;

    private String type;

    private String inputType;

    /**
     * Not set by the constructor, so it stays null until setFilters or setFilterItems is called.
     */
    private RealmList<FilterItem> filters;

    public FilterGroup() {
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String getInputType() {
        return inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    @Override
    public RealmList getFilters() {
        return filters;
    }

    public void setFilters(RealmList<FilterItem> filters) {
        this.filters = filters;
    }

    public String getIdValue() {
        return getId();
    }

    public void setIdText(String value) {
        setId(value);
    }

    public String getLabelText() {
        return getLabel();
    }

    public void setLabelText(String value) {
        setLabel(value);
    }

    public void setTypeText(String value) {
        setType(value);
    }

    public void setInputTypeText(String value) {
        setInputType(value);
    }

    public void setFilterItems(RealmList<FilterItem> value) {
        setFilters(value);
    }

    /**
     * Typed view of the raw list from getFilters, with no element check at runtime.
     */
    public RealmList<FilterItem> getFilterItems() {
        return getFilters();
    }

    /**
     * Copies the four strings and reuses the same filters list object, so changing the items
     * through the copy also changes the source group's items.
     */
    public FilterGroup copy() {
        FilterGroup item = new FilterGroup();
        item.setIdText(getId());
        item.setLabelText(getLabel());
        item.setTypeText(getType());
        item.setInputTypeText(getInputType());
        item.setFilterItems(getFilters());
        return item;
    }
}
