// Stand-in for the data binding runtime's android.databinding.BaseObservable: keeps the property
// callbacks in baseLibrary's CallbackRegistry and notifies them.
package android.databinding;

public class BaseObservable implements Observable {
    private transient CallbackRegistry<OnPropertyChangedCallback, Observable, Void> callbacks;

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (callbacks == null) {
            callbacks = new CallbackRegistry<>(new CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void>() {
                @Override
                public void onNotifyCallback(OnPropertyChangedCallback callback, Observable sender, int propertyId, Void unused) {
                    callback.onPropertyChanged(sender, propertyId);
                }
            });
        }
        callbacks.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (callbacks != null) {
            callbacks.remove(callback);
        }
    }

    /** Tells every listener that the whole value (property id 0) changed. */
    public void notifyChange() {
        CallbackRegistry<OnPropertyChangedCallback, Observable, Void> c;
        synchronized (this) {
            c = callbacks;
        }
        if (c != null) {
            c.notifyCallbacks(this, 0, null);
        }
    }
}
