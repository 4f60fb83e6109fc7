package unnamed;

/**
 * Accessor interface of the ProductFeature Realm model (its generated proxy implements it too).
 */
public interface ProductFeatureView {
    int getId();

    String getName();

    String getValue();

    /**
     * An int ordering value, separate from getId.
     */
    int getPosition();
}
