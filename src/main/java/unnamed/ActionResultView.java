package unnamed;

/**
 * Accessor interface of the ActionResult Realm model (its generated proxy implements it too).
 */
public interface ActionResultView {
    String getId();

    void setIdValue(String id);

    /**
     * The realm-prefixed accessors just delegate to the plain getters and setter, so both names
     * read and write the same values.
     */
    default void realmSet$id(String value) {
        setIdValue(value);
    }

    boolean isCanProceed();

    String getMessage();

    default String realmGet$id() {
        return getId();
    }

    default boolean realmGet$canProceed() {
        return isCanProceed();
    }

    default String realmGet$message() {
        return getMessage();
    }
}
