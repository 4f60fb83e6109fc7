/*
 * Image view that tints its drawable with the theme's secondary color from ConfigStorage, both at
 * construction and after each setImageResource call. The color is applied twice, once as a
 * MULTIPLY color filter and once through DrawableCompat.setTint. The theme string must parse as a
 * color, or Color.parseColor throws.
 */
package com.cynenix.mrshop.theme_based_layouts;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import unnamed.ConfigStorage;
import android.support.v4.graphics.drawable.DrawableCompat;

public class ColoredImageView extends AppCompatImageView {

    public ColoredImageView(final Context context) {
        super(context);
        applyTintToDrawable();
    }

    public ColoredImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        applyTintToDrawable();
    }

    public ColoredImageView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTintToDrawable();
    }

    private void applyTintToDrawable() {
        // A view built without a source image has no drawable yet, so tinting waits for the next
        // setImageResource call.
        if(getDrawable() == null) {
            return;
        }
        getDrawable().setColorFilter(Color.parseColor(ConfigStorage.getTheme(getContext()).getSecondaryColor()),
                android.graphics.PorterDuff.Mode.MULTIPLY);
        DrawableCompat.setTint(getDrawable(), Color.parseColor(ConfigStorage.getTheme(getContext()).getSecondaryColor()));
    }

    @Override
    public void setImageResource(final int resId) {
        super.setImageResource(resId);
        applyTintToDrawable();
    }
}
