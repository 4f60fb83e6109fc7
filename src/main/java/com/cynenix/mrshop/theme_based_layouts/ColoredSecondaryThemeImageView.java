/*
 * Image view that tints its drawable with the theme's secondary text color. The tint is applied in
 * each constructor and again after setImageResource, because a new resource brings an untinted
 * drawable. The color is set both as a MULTIPLY color filter and as a DrawableCompat tint.
 */
package com.cynenix.mrshop.theme_based_layouts;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import unnamed.ConfigStorage;
import android.support.v4.graphics.drawable.DrawableCompat;

public class ColoredSecondaryThemeImageView extends AppCompatImageView {

    public ColoredSecondaryThemeImageView(final Context context) {
        super(context);
        applySecondaryTint();
    }

    public ColoredSecondaryThemeImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        applySecondaryTint();
    }

    public ColoredSecondaryThemeImageView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applySecondaryTint();
    }

    private void applySecondaryTint() {
        // Without a drawable, nothing is tinted until setImageResource supplies one.
        if(getDrawable() == null) {
            return;
        }
        getDrawable().setColorFilter(Color.parseColor(ConfigStorage.getTheme(getContext()).getSecondaryTextColor()),
                android.graphics.PorterDuff.Mode.MULTIPLY);
        DrawableCompat.setTint(getDrawable(), Color.parseColor(ConfigStorage.getTheme(getContext()).getSecondaryTextColor()));
    }

    @Override
    public void setImageResource(final int resId) {
        super.setImageResource(resId);
        applySecondaryTint();
    }
}
