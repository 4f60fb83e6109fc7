package unnamed;

/** Stand-in for retrofit2.Call as the list screen keeps it: a request that can be cancelled. */
public interface RequestFuture<T> {

    void cancel();
}
