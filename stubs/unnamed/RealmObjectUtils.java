// Stand-in for io.realm.RealmObject under the name the models use.
package unnamed;

/**
 * Stand-in for io.realm.RealmObject under the name the models use.
 */
public abstract class RealmObjectUtils extends RealmObject {
}
