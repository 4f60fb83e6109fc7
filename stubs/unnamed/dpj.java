// Stand-in for io.realm.Realm under its obfuscated name, with its Transaction as dpj.a.
package unnamed;

/**
 * Stand-in for io.realm.Realm under its obfuscated name, with its Transaction as dpj.a.
 */
public class dpj extends Realm {

    public interface a {
        void execute(dpj realm);
    }

    /** executeTransaction */
    public void a(final a transaction) {
        a(new Transaction() {
            @Override
            public void execute(Realm realm) {
                transaction.execute(dpj.this);
            }
        });
    }
}
