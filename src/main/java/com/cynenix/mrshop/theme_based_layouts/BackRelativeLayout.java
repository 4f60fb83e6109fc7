/*
 * RelativeLayout whose constructors each set as its background the drawable that
 * ColorStateUtils.createPressedDrawable builds from the colorTransparent resource. This covers
 * views created in code as well as views inflated from XML.
 */
package com.cynenix.mrshop.theme_based_layouts;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.cynenix.mrshop.R;

import android.support.v4.content.ContextCompat;
import unnamed.ColorStateUtils;

public class BackRelativeLayout extends RelativeLayout {

    public BackRelativeLayout(final Context context) {
        super(context);
        applyBackgroundColor();
    }

    public BackRelativeLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        applyBackgroundColor();
    }

    public BackRelativeLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBackgroundColor();
    }

    private void applyBackgroundColor() {
        // setBackground exists from API 16, which equals JELLY_BEAN. Older versions receive the
        // same drawable through the deprecated setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= 16) {
            setBackground(ColorStateUtils.createPressedDrawable(ContextCompat.getColor(getContext(), R.color.colorTransparent)));
        } else {
            setBackgroundDrawable(ColorStateUtils.createPressedDrawable(ContextCompat.getColor(getContext(), R.color.colorTransparent)));
        }
    }
}
