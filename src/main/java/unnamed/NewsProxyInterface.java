/*
 * Declares the id getter and five string getters that copy and update read.
 */
package unnamed;

public interface NewsProxyInterface {

  public int getId();
  public String getDate();
  public String getTitle();
  public String getHtml();
  public String getImageUrl();
  public String getImageUrlThumb();
}
