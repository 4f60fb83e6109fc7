/*
 * Text view that sets its text color to the theme's secondary text color. It then applies a fixed
 * color filter, not taken from the theme, to each compound drawable present. Both steps run only
 * during construction.
 */
package com.cynenix.mrshop.theme_based_layouts;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import unnamed.ConfigStorage;

public class ColoredSecondaryTextView extends AppCompatTextView {

    public ColoredSecondaryTextView(final Context context) {
        super(context);
        applySecondaryTextColor();
    }

    public ColoredSecondaryTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        applySecondaryTextColor();
    }

    public ColoredSecondaryTextView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applySecondaryTextColor();
    }

    private void applySecondaryTextColor() {
        setTextColor(Color.parseColor(ConfigStorage.getTheme(getContext()).getSecondaryTextColor()));
        tintCompoundDrawables();
    }

    private void tintCompoundDrawables() {
        // The array has one slot per side, and sides without a drawable are null, which is why
        // they are skipped below. Drawables set after construction are not filtered.
        Drawable[] drawables = getCompoundDrawables();
        if (drawables == null) {
            return;
        }
        for (Drawable drawable : drawables) {
            if (drawable == null) {
                continue;
            }
            // SRC_IN paints the filter color through the drawable's alpha, so each icon becomes a
            // flat shape in that one color.
            drawable.setColorFilter(Color.parseColor("#AAAAAA"), PorterDuff.Mode.SRC_IN);
        }
    }
}
