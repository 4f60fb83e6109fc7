package unnamed;

/** The raw form of {@link Callback} that the customer service form hands to the repositories. */
@SuppressWarnings("rawtypes")
public interface ApiCallback extends Callback {
}
