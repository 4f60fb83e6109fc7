// Stand-in for io.realm.internal.RealmObjectProxy (see the class comment).
package unnamed;

/**
 * Stand-in for io.realm.internal.RealmObjectProxy (compile-only). The proxies implement one of
 * three spellings of each member; each default hands on to the next spelling.
 */
public interface RealmObjectProxy extends RealmModel {

    default void r_() {
        realm$injectObjectContext();
    }

    default void realm$injectObjectContext() {
        injectObjectContext();
    }

    default void injectObjectContext() {
        r_();
    }

    default ProxyState<?> s_() {
        return realmGet$proxyState();
    }

    default ProxyState<?> realmGet$proxyState() {
        return getProxyState();
    }

    default ProxyState<?> getProxyState() {
        return s_();
    }
}
