// Stand-in for the support library's DrawableCompat under its obfuscated name; a(drawable, color) is setTint.
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;

public class gd {
    public static void a(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable, color);
    }
}
