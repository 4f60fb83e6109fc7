package com.cynenix.mrshop.theme_based_layouts;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Image view half as high as it is wide (home banners).
 */
public class HalfHeightImageView extends AppCompatImageView {

    public HalfHeightImageView(final Context context) {
        super(context);
    }

    public HalfHeightImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public HalfHeightImageView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is taken from the width super measured, whatever the height spec allowed: 600 px
        // wide gives 300 px high, and an odd width rounds down (601 gives 300).
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth() / 2);
    }
}
