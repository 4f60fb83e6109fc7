package unnamed;

/**
 * The value handed to ValueCallback.onResult; nothing reads any member of it.
 */
public class CallbackData {
}
