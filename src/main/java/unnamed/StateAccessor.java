/*
 * Declares read access to a record's id, country id and name, with realmGet$ defaults forwarding
 * to the getters.
 */
package unnamed;

public interface StateAccessor {

    int getId();


    default int realmGet$id() { return getId(); }

    int getIdCountry();


    default int realmGet$idCountry() { return getIdCountry(); }

    String getName();


    default String realmGet$name() { return getName(); }
}
