package unnamed;

/**
 * Read-only pair of an int id and a name, with no setters, so a new instance reads 0 and null.
 */
public class NamedItem extends RealmObjectUtils implements ManufacturerProxyInterface {

    private int id;
    private String name;

    public NamedItem() {
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }
}
