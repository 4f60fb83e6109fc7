package unnamed;

/**
 * Stand-in for RxBus's obfuscated entry point: a() is the bus ({@link Analytics}).
 */
public class RxBus {
    public static Analytics a() {
        return Analytics.getInstance();
    }
}
