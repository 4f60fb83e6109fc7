package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;

/**
 * Helper methods for scaling and rotating bitmaps
 */
public class BitmapUtils2 {

    /**
     * Log tag for this class; the methods below log under "Pictures".
     */
    private static final String TAG = "BitmapUtils";

    /**
     * Scales the bitmap to fit the given size, keeping its aspect ratio.
     *
     * @param bm        Bitmap
     * @param newWidth  float
     * @param newHeight float
     * @return Bitmap
     */
    public static Bitmap scaleToFit(Bitmap bm, float newWidth, float newHeight) {

        // Dimensions are kept as floats so the ratio division below is not integer division.
        float width = bm.getWidth();
        float height = bm.getHeight();

        Log.v("Pictures", "Width and height are " + width + "--" + height);

        // The longer side is scaled to its target and the other follows the ratio. Example:
        // 2000x1000 with newWidth 500 gives ratio 4, so the result is 500x250.
        if (width > height) {
            // landscape
            float ratio = width / newWidth;
            width = newWidth;
            // The cast truncates, so the short side can come out one pixel smaller.
            height = (int) (height / ratio);
        } else if (height > width) {
            // portrait
            float ratio = height / newHeight;
            height = newHeight;
            width = (int) (width / ratio);
        } else {
            // square
            height = newWidth;
            width = newWidth;
        }

        Log.v("Pictures", "after scaling Width and height are " + width + "--" + height);

        return Bitmap.createScaledBitmap(bm, (int) width, (int) height, true);
    }

    /**
     * Make sure image exif orientation is kept for the scaled image.
     *
     * @param original Original bitmap
     * @param orientation Image orientation taken by exif
     * @return Rotated image
     */
    public static Bitmap applyExifOrientation(Bitmap original, int orientation) {
        try {
            int width = original.getWidth();
            int height = original.getHeight();
            Bitmap rotatedBitmap = null;
            Matrix matrix = new Matrix();

            // Values follow the EXIF orientation tags 1 to 8; 1 and unknown values return the
            // input bitmap unchanged and do not recycle it.
            switch(orientation) {
                case 1: // ExifInterface.ORIENTATION_NORMAL:
                    return original;

                case 2: // ORIENTATION_FLIP_HORIZONTAL:
                    matrix.setScale(-1, 1);
                    break;

                case 3: // ORIENTATION_ROTATE_180:
                    matrix.setRotate(180);
                    break;

                case 4: // ORIENTATION_FLIP_VERTICAL:
                    // A vertical flip is built as a 180 degree rotation followed by a horizontal
                    // mirror.
                    matrix.setRotate(180);
                    matrix.postScale(-1, 1);
                    break;

                case 5: // ORIENTATION_TRANSPOSE:
                    matrix.setRotate(90);
                    matrix.postScale(-1, 1);
                    break;

                case 6: // ORIENTATION_ROTATE_90:
                    matrix.setRotate(90);
                    break;

                case 7: // ORIENTATION_TRANSVERSE:
                    matrix.setRotate(-90);
                    matrix.postScale(-1, 1);
                    break;

                case 8: // ORIENTATION_ROTATE_270:
                    matrix.setRotate(-90);
                    break;

                default:
                    return original;
            }

            try {
                // The filter flag smooths the transformed pixels. The original is recycled only
                // after the copy succeeds, so callers must not use it afterwards.
                rotatedBitmap = Bitmap.createBitmap(original, 0, 0, width, height, matrix, true);
                original.recycle();
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }

            // When the copy hits OutOfMemoryError this is still null, and the original has not
            // been recycled.
            return rotatedBitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
