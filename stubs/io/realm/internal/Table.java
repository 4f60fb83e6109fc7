// Stand-in for io.realm.internal.Table (see the class comment).
package io.realm.internal;

import unnamed.Row;

/**
 * Stand-in for io.realm.internal.Table (compile-only: the generated proxies name it; only Realm's
 * native core provides one, and it is not rebuilt).
 */
public abstract class Table {
    public static final long NO_MATCH = -1;

    public abstract long a(long columnKey, long value);

    public abstract long a(long columnKey, String value);

    public abstract long h(long columnKey);

    public abstract Row e(long rowKey);

    public abstract String g();

    public abstract void a(long columnKey, long rowKey, long value, boolean isDefault);

    public abstract void a(long columnKey, long rowKey, String value, boolean isDefault);

    public abstract void a(long columnKey, long rowKey, boolean isDefault);

    public abstract void a(long columnKey, long rowKey, boolean value, boolean isDefault);

    public abstract void b(long columnKey, long rowKey, long value, boolean isDefault);
}
