// Stand-in for the data binding runtime's ViewBindingAdapter (setOnClick).
package unnamed;

import android.view.View;

public class ClickBindingAdapter {
    public static void setOnClick(View view, View.OnClickListener listener, boolean clickable) {
        view.setOnClickListener(listener);
        view.setClickable(clickable);
    }
}
