/*
 * Read-only product image record: an image id, a cover flag, an optional product attribute id and
 * two image URLs.
 */
package unnamed;

public class ProductImage extends RealmObjectUtils implements ImageInterface {

    private int idImage;

    private boolean cover;

    /**
     * Boxed Integer, so it can be null when no attribute is set; unboxing the getter's result into
     * an int would then throw NullPointerException.
     */
    private Integer idProductAttribute;

    private String imageLarge;

    private String imageMedium;

    public ProductImage() {
    }

    @Override
    public int getIdImage() {
        return idImage;
    }

    @Override
    public boolean getCover() {
        return cover;
    }

    @Override
    public Integer getIdProductAttribute() {
        return idProductAttribute;
    }

    @Override
    public String getImageLarge() {
        return imageLarge;
    }

    @Override
    public String getImageMedium() {
        return imageMedium;
    }

    public boolean isCoverFlag() {
        return getCover();
    }

    public String getImageLargeText() {
        return getImageLarge();
    }
}
