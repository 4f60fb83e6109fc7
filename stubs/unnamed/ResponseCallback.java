package unnamed;

/** Stand-in for retrofit2.Callback as SessionLoader names it. */
public interface ResponseCallback<T> extends Callback2<T> {
}
