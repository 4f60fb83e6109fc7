/*
 * Draws a bitmap into a new square ARGB_8888 bitmap of the requested side, centered and scaled by
 * the same factor on both axes. CROP fills the square and clips the overflow. LETTERBOX fits the
 * whole image inside the square and leaves bands on the short axis.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

public class BitmapUtils {
    public static Bitmap scaleBitmap(int expected_size, Bitmap origin, ScaleMode scaleMode) {
        float width = origin.getWidth();
        float height = origin.getHeight();
        float scaleFactor = 1.0f;
        switch (scaleMode) {
            case CROP:
                float minDimension = Math.min(width, height); //scale should fit the shortest length
                // Example: a 200x100 source with size 100 gets factor 100/100 = 1, so dx =
                // (100-200)/2 = -50 and 50 px is clipped on each side.
                scaleFactor = expected_size / minDimension;
                break;
            case LETTERBOX:
                float maxDimension = Math.max(width, height); //scale should fit the longer length
                // Example: a 200x100 source with size 100 gets factor 0.5, drawing 100x50 with dy
                // = (100-50)/2 = 25.
                scaleFactor = expected_size / maxDimension;
                break;
        }
        float dx = (expected_size - (width * scaleFactor)) / 2 ;
        float dy = (expected_size - (height * scaleFactor)) / 2 ;

        Matrix m = new Matrix();
        m.postTranslate(dx, dy);
        // preScale runs before the existing translation, so source points are scaled first and
        // then shifted by dx and dy, which are measured in output pixels.
        m.preScale(scaleFactor, scaleFactor);

        Paint paint = new Paint();
        paint.setFilterBitmap(true);

        Bitmap output = Bitmap.createBitmap(expected_size, expected_size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        canvas.drawBitmap(origin, m, paint);
        return output;
    }

    public enum ScaleMode {
        CROP,
        LETTERBOX
    }
}
