package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Taps as a user does: lays the window out at its size (the phone size of robolectric.properties),
 * scrolls the view into the window where a scrolling parent allows it, and clicks only a view that is
 * shown, at least 24 dp in each direction, inside the window and carrying a word or an icon.
 */
public final class Ui {

    private Ui() {
    }

    /** Runs the main looper for 200 ms of its clock, so that posted work, animations and network callbacks arrive. */
    public static void idle() {
        // 20 steps of 10 ms on the looper's clock make 200 ms; the real sleep gives network
        // threads time to post.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Lays out the window holding the view at the size of the window's display. */
    public static View layOut(View view) {
        View root = view.getRootView();
        int width = root.getResources().getDisplayMetrics().widthPixels;
        int height = root.getResources().getDisplayMetrics().heightPixels;
        // A dialog's window wraps its height, so it is measured at most at the display's size
        // instead of exactly at it.
        if (root.getLayoutParams() instanceof ViewGroup.LayoutParams
                && root.getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // a dialog's window: its own height, the display's width
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        } else {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        }
        // Laid out at 0,0 so window and root coordinates agree, which inWindow depends on.
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        // a frame is drawn, which moves scrolling and sliding views (a drawer) on with the clock
        root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)));
        return root;
    }

    public static View layOut(Activity activity) {
        idle();
        return layOut(activity.getWindow().getDecorView());
    }

    /** Fails unless a user can see and tap the view; then taps it and lets the looper run. */
    public static void tap(View view) {
        assertNotNull("nothing to tap", view);
        View root = layOut(view);
        if (!inWindow(view, root)) {
            // Immediate, without animation; the layout after it applies the new scroll positions.
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            layOut(view);
        }
        float density = view.getResources().getDisplayMetrics().density;
        String name = describe(view);
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " is " + view.getWidth() + " x " + view.getHeight() + " px",
                view.getWidth() >= 24 * density && view.getHeight() >= 24 * density);
        assertTrue(name + " lies outside the window", inWindow(view, root));
        assertTrue(name + " has no word or icon", labelled(view));
        assertTrue(name + " is disabled", view.isEnabled());
        // A row's own click does not reach the list's item listener; performItemClick returns true
        // only when one is set.
        if (view.getParent() instanceof android.widget.AdapterView) {
            // a row of a list (a dialog's choices): the list takes the tap
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            assertTrue(name + " takes no tap", list.performItemClick(view, position, list.getItemIdAtPosition(position)));
        } else {
            // A checkbox without a listener toggles but returns false from performClick, so any
            // Checkable counts as tapped.
            assertTrue(name + " takes no tap", view.performClick() || view instanceof android.widget.Checkable);
        }
        idle();
    }

    /** Taps the row or button that shows the text: the text itself or its nearest clickable parent. */
    public static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("no \"" + text + "\" is shown", view);
        // Climbs to the nearest clickable parent but stops at a list's row, so the list takes the
        // tap; with no clickable parent the window root is tapped.
        while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof android.widget.AdapterView)) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    public static void tap(Activity activity, String text) {
        tap(layOut(activity), text);
    }

    /** Taps the toolbar's action item with that title (shown as its word or its icon). */
    public static void tapMenu(Activity activity, String title) {
        View root = layOut(activity);
        for (View view : all(root, View.class)) {
            // The content description must match exactly, while a text matches ignoring case; a
            // missing description becomes "null".
            if (view.isShown() && view.isClickable() && (title.contentEquals(String.valueOf(view.getContentDescription()))
                    || view instanceof TextView && title.equalsIgnoreCase(((TextView) view).getText().toString()))) {
                tap(view);
                return;
            }
        }
        throw new AssertionError("the toolbar shows no \"" + title + "\"");
    }

    /** Taps a text in the dialog shown last. */
    public static void tapInDialog(String text) {
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** The shown text view whose text is the given one, or null. */
    public static TextView find(View root, String text) {
        for (TextView view : all(root, TextView.class)) {
            // The whole text must match, not a part of it; the first shown match in layout order
            // wins.
            if (view.isShown() && text.contentEquals(view.getText())) {
                return view;
            }
        }
        return null;
    }

    public static boolean shows(Activity activity, String text) {
        return find(layOut(activity), text) != null;
    }

    /** Every view of the type under root, in layout order. */
    public static <V extends View> List<V> all(View root, Class<V> type) {
        List<V> out = new ArrayList<>();
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }

    /** The texts a user reads under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (TextView view : all(root, TextView.class)) {
            if (view.isShown() && view.getText().length() > 0) {
                out.add(view.getText().toString());
            }
        }
        return out;
    }

    private static boolean inWindow(View view, View root) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The whole view must fit inside the window; a partly clipped view counts as outside.
        return at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= root.getWidth()
                && at[1] + view.getHeight() <= root.getHeight();
    }

    private static boolean labelled(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return true;
        }
        if (view instanceof TextView) {
            for (android.graphics.drawable.Drawable icon : ((TextView) view).getCompoundDrawables()) {
                if (icon != null) {
                    return true;
                }
            }
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            return true;
        }
        // A group counts as labelled when any shown text or image view below it is.
        if (view instanceof ViewGroup) {
            for (View child : all(view, View.class)) {
                if (child != view && child.isShown() && (child instanceof TextView || child instanceof ImageView) && labelled(child)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String describe(View view) {
        // Used only in failure messages.
        String id = view.getId() == View.NO_ID ? "" : "#" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return view.getClass().getSimpleName() + id + text;
    }

    /** Fails when the text is shown. */
    public static void assertNotShown(Activity activity, String text) {
        assertFalse("\"" + text + "\" is shown", shows(activity, text));
    }
}
