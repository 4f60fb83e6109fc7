package unnamed;

/** The raw form of {@link Callback} that the product list hands to the repositories. */
@SuppressWarnings("rawtypes")
public interface CompletionCallback extends Callback {
}
