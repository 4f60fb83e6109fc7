/*
 * Read-only option value with id, name, position, owning group id and an int color-group flag,
 * exposed only through interface getters.
 */
package unnamed;

public class AttributeValue extends RealmObject implements ProductOptionValueFields {
    private int id;
    private String name;
    private int position;
    private int id_attribute_group;
    private int is_color_group;

    public AttributeValue() {
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Returns the int flag unchanged; no conversion to boolean happens here.
     */
    @Override
    public int getIsColorGroup() {
        return is_color_group;
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public int getIdAttributeGroup() {
        return id_attribute_group;
    }

}
