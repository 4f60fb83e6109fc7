package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public class ViewUtils {

    /**
     * The division keeps the fraction. For example, 240 dpi / 160 gives 1.5, and below 160 dpi
     * the factor is below 1; the scaled result is truncated to an int.
     */
    public static int scaleForDensity(Context context, int value) {
        int displayDensity = context.getResources().getDisplayMetrics().densityDpi;
        return (int) (value * (displayDensity / (float) DisplayMetrics.DENSITY_DEFAULT));

    }

    public static int booleanToInt(boolean value) {
        return value ? 1 : 0;
    }


    /**
     * A trailing slash yields no empty last element, so "a/b/" returns "b". A null path throws.
     */
    public static String lastPathSegment(String path) {
        String[] pathComponents = path.split("/");
        return pathComponents[pathComponents.length - 1];
    }
}
