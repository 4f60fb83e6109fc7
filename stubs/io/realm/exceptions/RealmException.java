// Stand-in for io.realm.exceptions.RealmException (compile-only: thrown by the generated proxies).
package io.realm.exceptions;

/**
 * Stand-in for io.realm.exceptions.RealmException (compile-only: thrown by the generated proxies).
 */
public class RealmException extends RuntimeException {
    public RealmException(String message) {
        super(message);
    }
}
