/*
 * Read-only contact holder: id, name and description have getters, email has none, and no code
 * here assigns any field, so a new instance reads 0 and null.
 */
package unnamed;

public class ContactInfo {
    private int id;
    private String name;
    private String email;
    private String description;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
