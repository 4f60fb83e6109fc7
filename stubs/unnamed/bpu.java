// Stand-in for Firebase Dynamic Links' FirebaseDynamicLinks (obfuscated name bpu). The link service
// is not rebuilt: links are built locally from their parameters.
package unnamed;

public class bpu {
    private static final bpu INSTANCE = new bpu();

    /** getInstance */
    public static bpu a() {
        return INSTANCE;
    }

    /** createDynamicLink */
    public bpt.b b() {
        return new bpt.b();
    }
}
