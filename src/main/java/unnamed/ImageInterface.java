/*
 * Getters for an image's id, cover flag, attribute id and image strings.
 */
package unnamed;

public interface ImageInterface {

    int getIdImage();

    boolean getCover();

    Integer getIdProductAttribute();

    String getImageLarge();

    String getImageMedium();
}
