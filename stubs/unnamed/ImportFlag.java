// Stand-in for io.realm.ImportFlag: the options of a save; the in-memory store takes none.
package unnamed;

/**
 * Stand-in for io.realm.ImportFlag: the options of a save; the in-memory store takes none.
 */
public enum ImportFlag {
}
