// Stand-in for the data binding runtime's TextViewBindingAdapter under another name the bindings call.
package unnamed;

import android.widget.TextView;

public class TextBindings {
    public static void setText(TextView view, CharSequence text) {
        TextBindingAdapter.setText(view, text);
    }
}
