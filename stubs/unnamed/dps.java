// Stand-in for io.realm.RealmObject under its obfuscated name.
package unnamed;

/**
 * Stand-in for io.realm.RealmObject under its obfuscated name.
 */
public abstract class dps extends RealmObject {
}
