package unnamed;

/** One-shot result callback (file download, share link). */
public interface BooleanCallback<T> {

    /**
     * The value has type T; nothing here restricts it to Boolean.
     */
    void onResult(T value);
}
