/*
 * Declares the int id and String name getters that copy and update read.
 */
package unnamed;

public interface ManufacturerProxyInterface {

  public int getId();
  public String getName();
}
