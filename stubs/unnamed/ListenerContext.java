// Stand-in for the data binding runtime's InverseBindingListener under the name the bindings use.
package unnamed;

import android.databinding.InverseBindingListener;

public interface ListenerContext extends InverseBindingListener {
}
