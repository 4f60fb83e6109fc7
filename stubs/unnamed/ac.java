// Stand-in for the data binding runtime's InverseBindingListener (obfuscated name).
package unnamed;

import android.databinding.InverseBindingListener;

public interface ac extends InverseBindingListener {
}
