/*
 * LinearLayout whose constructors each set its background to the selector that
 * ColorStateUtils.createThemeSelector builds from the view's context. Because all three
 * constructor forms call the same private method, the background applies whether the view is built
 * in code or inflated from XML. API 16 and later use setBackground, and older versions use
 * setBackgroundDrawable.
 */
package com.cynenix.mrshop.theme_based_layouts;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.ColorStateUtils;

public class CategoryLinearLayout extends LinearLayout {

    public CategoryLinearLayout(final Context context) {
        super(context);
        applyCategoryBackground();
    }

    public CategoryLinearLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        applyCategoryBackground();
    }

    public CategoryLinearLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyCategoryBackground();
    }

    private void applyCategoryBackground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setBackground(ColorStateUtils.createThemeSelector(getContext()));
        } else {
            setBackgroundDrawable(ColorStateUtils.createThemeSelector(getContext()));
        }
    }
}
