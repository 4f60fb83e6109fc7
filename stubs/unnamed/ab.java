// Stand-in for the data binding runtime's DataBindingUtil under its obfuscated name; a(...) is inflate.
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class ab {
    public static <T extends ViewDataBinding> T a(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return BindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }
}
