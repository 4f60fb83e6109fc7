// Stand-in for the data binding runtime's ObservableField (called from package unnamed under this name).
package unnamed;

import android.databinding.BaseObservable;

public class ObservableField<T> extends BaseObservable {
    private T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
