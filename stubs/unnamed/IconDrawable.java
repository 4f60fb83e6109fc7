// Stand-in for the drawer library's pressed-effect state drawable (used under the name IconDrawable):
// shows the icon in the first colour, and while the view is selected or pressed the second icon (or the
// same one) in the second colour.
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public class IconDrawable extends StateListDrawable {

    public IconDrawable(Drawable icon, Drawable activeIcon, int color, int activeColor) {
        Drawable active = activeIcon.mutate();
        active.setColorFilter(activeColor, PorterDuff.Mode.SRC_IN);
        Drawable normal = icon.mutate();
        normal.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        addState(new int[]{android.R.attr.state_selected}, active);
        addState(new int[]{android.R.attr.state_pressed}, active);
        addState(new int[]{}, normal);
    }

    public IconDrawable(Drawable icon, int color, int activeColor) {
        this(icon, icon.getConstantState() != null ? icon.getConstantState().newDrawable() : icon, color, activeColor);
    }
}
