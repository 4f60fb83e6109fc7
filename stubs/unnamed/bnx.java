// Stand-in for the Play services Task (obfuscated name bnx): an already finished task; listeners
// are told at once.
package unnamed;

import android.app.Activity;

public class bnx<T> {
    private final T result;
    private final Exception error;

    bnx(T result, Exception error) {
        this.result = result;
        this.error = error;
    }

    /** addOnFailureListener */
    public bnx<T> a(bnu listener) {
        if (error != null) {
            listener.onFailure(error);
        }
        return this;
    }

    /** addOnCanceledListener: these tasks are never cancelled */
    public bnx<T> a(bns listener) {
        return this;
    }

    /** addOnCompleteListener */
    public bnx<T> a(Activity activity, bnt<T> listener) {
        listener.a(this);
        return this;
    }

    /** isSuccessful */
    public boolean b() {
        return error == null;
    }

    /** getResult */
    public T d() {
        return result;
    }
}
