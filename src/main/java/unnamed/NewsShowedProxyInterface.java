/*
 * Declares the int id and String news_date getters that copy and update read.
 */
package unnamed;

public interface NewsShowedProxyInterface {

  public int getId();
  public String getNewsDate();
}
