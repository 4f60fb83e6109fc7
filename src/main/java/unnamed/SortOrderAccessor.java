package unnamed;

/**
 * Getters shared by SortOption and its proxy, letting copy and update read either one.
 */
public interface SortOrderAccessor {

    public String realmGet$uid();

    public String realmGet$label();

    public String realmGet$encodedOrder();

    public boolean realmGet$selected();
}
