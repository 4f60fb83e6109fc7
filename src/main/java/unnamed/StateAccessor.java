package unnamed;

/**
 * Accessors shared by Country2 and its proxy, used by copy and update.
 */
public interface StateAccessor {

    public int realmGet$id();

    public int realmGet$idCountry();

    public String realmGet$name();
}
