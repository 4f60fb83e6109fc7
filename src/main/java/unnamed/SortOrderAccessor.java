/*
 * Declares read access to a sort-order record's uid, label, encoded order and selected flag, plus
 * uid storage; each realmGet$/realmSet$ default forwards to the matching abstract method.
 */
package unnamed;

public interface SortOrderAccessor {

    String getUid();

    void storeUid(String uid);

    default void realmSet$uid(String value) { storeUid(value); }


    default String realmGet$uid() { return getUid(); }

    String getLabel();


    default String realmGet$label() { return getLabel(); }

    String getEncodedOrder();


    default String realmGet$encodedOrder() { return getEncodedOrder(); }

    boolean getSelected();


    default boolean realmGet$selected() { return getSelected(); }
}
