package unnamed;

/**
 * Accessors the generated proxy overrides to read fields from the stored row.
 */
public interface PageFields {
public int realmGet$id();
public String realmGet$titolo();
public String realmGet$descrizione();
public int realmGet$position();
}
