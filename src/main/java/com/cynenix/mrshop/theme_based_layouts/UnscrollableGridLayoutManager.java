package com.cynenix.mrshop.theme_based_layouts;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid that never scrolls vertically itself, for grids nested in a scrolling list.
 */
public class UnscrollableGridLayoutManager extends GridLayoutManager {

    public UnscrollableGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false leaves vertical scrolling to the enclosing list, while the grid still
        // lays out its items.
        return false;
    }
}
