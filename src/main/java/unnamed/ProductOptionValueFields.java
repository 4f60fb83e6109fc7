/*
 * Read-only contract for one option value: an int id, a name, and three further int fields.
 */
package unnamed;

public interface ProductOptionValueFields {

    int getId();

    String getName();

    int getIsColorGroup();
    int getPosition();

    int getIdAttributeGroup();

}
