/*
 * Getters the Attribute proxy implements; copy and update read every field through them.
 */
package unnamed;

public interface AttributeRealmProxyInterface {
    String getUid();

    int getId();
    int getIdGroup();
    String getName();
    RealmList<Integer> getIdProductAttributes();
    int getIdProductAttributeDefault();
}
