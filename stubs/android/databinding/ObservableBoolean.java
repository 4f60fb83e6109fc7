// Stand-in for the data binding runtime's android.databinding.ObservableBoolean; get/set also under the
// obfuscated names b()/a(boolean) the code calls.
package android.databinding;

public class ObservableBoolean extends BaseObservable {
    private boolean value;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        this.value = value;
    }

    public boolean get() {
        return value;
    }

    public boolean b() {
        return get();
    }

    public void set(boolean value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }

    public void a(boolean value) {
        set(value);
    }
}
