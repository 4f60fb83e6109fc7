/*
 * Read-only record of a named, positioned attribute group with an int color-group flag and its
 * list of attributes; no method here writes any field.
 */
package unnamed;

public class AttributeGroup extends RealmObject implements AttributeGroupView {
    private int id;
    private String name;
    private int position;
    private int is_color_group;
    private RealmList<Attribute> attributes;

    public AttributeGroup() {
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
    public int getColorGroupFlag() {
        return is_color_group;
    }

    @Override
    public int getPosition() {
        return position;
    }

    /**
     * Returns the stored list itself, so changes made through it reach this group.
     */
    public RealmList<Attribute> getAttributes() {
        return attributes;
    }

}
