/*
 * Read accessors for a notification's fields; NotificationProxy implements them, and its copy and
 * update read source objects through them.
 */
package unnamed;

public interface NotificationInterface {
    public int getId();
    public String getTitle();
    public String getType();
    public int getIdProduct();
    public String getCategoryBrand();
    public int getIdCategory();
    public int getIdCms();
    public int getIdOrder();
    public int getIdManufacturer();
    public long getDate();
}
