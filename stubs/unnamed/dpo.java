// Stand-in for io.realm.RealmList under its obfuscated name.
package unnamed;

/**
 * Stand-in for io.realm.RealmList under its obfuscated name.
 */
public class dpo<E> extends RealmList<E> {
}
