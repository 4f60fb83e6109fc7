// Stand-in for the data binding runtime's TextViewBindingAdapter under its obfuscated name; a(...) is setText.
package unnamed;

import android.widget.TextView;

public class am {
    public static void a(TextView view, CharSequence text) {
        TextBindingAdapter.setText(view, text);
    }
}
