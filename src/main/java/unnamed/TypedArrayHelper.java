/*
 * Reads color state lists, drawables and text appearances from styled attributes. A resource
 * reference is resolved through AppCompatResources or a TextAppearance first; otherwise the
 * TypedArray's own value is used, or null for text appearances.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.design.resources.TextAppearance;
import android.support.v7.content.res.AppCompatResources;

/**
 * 优先通过ResourceCompat加载TypedArray中引用的资源，加载不到时再从TypedArray本身读取
 */
public class TypedArrayHelper {

    /**
     * Returns index when that attribute is set and fallbackIndex otherwise, letting a caller
     * prefer one attribute over another; hasValue is checked only for index.
     */
    static int resolveIndex(TypedArray array, int index, int fallbackIndex) {
        if (array.hasValue(index)) {
            return index;
        } else {
            return fallbackIndex;
        }
    }

    public static ColorStateList getColorStateList(
            Context context, TypedArray typedArray, int index) {

        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            // A resource id of 0 means the attribute holds an inline value such as a literal
            // color, which only the TypedArray call below can read.
            if (resourceId != 0) {
                ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }

        return typedArray.getColorStateList(index);
    }

    public static Drawable getDrawable(
            Context context, TypedArray typedArray, int index) {

        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable value = AppCompatResources.getDrawable(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }

        return typedArray.getDrawable(index);
    }

    public static TextAppearance getShapeAppearance(
            Context context, TypedArray typedArray, int index) {

        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            // Unlike the two methods above there is no fallback: an unset attribute or an inline
            // value yields null.
            if (resourceId != 0) {
                return new TextAppearance(context, resourceId);
            }
        }

        return null;
    }
}
