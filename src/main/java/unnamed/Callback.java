/*
 * Single-method hook through which the repositories deliver an asynchronous result.
 */
package unnamed;

public interface Callback<T> {

    void onCompleted(T result);

}
