package unnamed;

/**
 * Accessor interface of the AttributeGroup Realm model (its generated proxy implements it too).
 */
public interface AttributeGroupView {
    int getId();

    String getName();

    /**
     * The flag is an int, not a boolean.
     */
    int getColorGroupFlag();

    int getPosition();
}
