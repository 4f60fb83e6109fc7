/*
 * Getters for the four columns that RequiredFieldRealmProxy reads from its row.
 */
package unnamed;

public interface RequiredFieldInterface {

    String getUuid();
    String getField();

    boolean getRequired();
    String getLabel();
}
