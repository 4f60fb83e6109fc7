/*
 * Read-only product feature with id, name, value and position; getNameValue and getValueText
 * forward to the interface getters.
 */
package unnamed;

public class ProductFeature extends RealmObject implements ProductFeatureView {
    private int id;
    private String name;
    private String value;
    private int position;

    public ProductFeature() {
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
    public String getValue() {
        return value;
    }

    @Override
    public int getPosition() {
        return position;
    }

    public String getNameValue() {
        return getName();
    }

    /**
     * Named getValueText to sit beside getValue; it returns the same string.
     */
    public String getValueText() {
        return getValue();
    }

}
