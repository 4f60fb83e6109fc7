// Stand-in for io.realm.internal.OsList (see the class comment).
package io.realm.internal;

/**
 * Stand-in for io.realm.internal.OsList (compile-only: the generated proxies name it; only Realm's
 * native core provides one).
 */
public abstract class OsList {
    public abstract long c();

    public abstract void b();

    public abstract void b(long rowKey);

    public abstract void b(long pos, long rowKey);

    public abstract void a();

    public abstract void a(String value);

    public abstract void e(long value);
}
