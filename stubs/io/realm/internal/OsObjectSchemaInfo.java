// Stand-in for io.realm.internal.OsObjectSchemaInfo (see the class comment).
package io.realm.internal;

import io.realm.RealmFieldType;

/**
 * Stand-in for io.realm.internal.OsObjectSchemaInfo and its builder, named `a` and `Builder`
 * (compile-only: the generated proxies describe their schema with it; only Realm's native core
 * reads it).
 */
public abstract class OsObjectSchemaInfo {

    public abstract long b();

    public static class a {
        public a(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
        }

        public a a(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            return this;
        }

        public a a(String name, RealmFieldType type, String linkedClassName) {
            return this;
        }

        public a a(String name, RealmFieldType type, boolean isRequired) {
            return this;
        }

        public a a(String name, String sourceClassName, String sourceFieldName) {
            return this;
        }

        public OsObjectSchemaInfo a() {
            throw new UnsupportedOperationException("Realm native core");
        }
    }

    public static class Builder extends a {
        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
            super(className, persistedPropertyCapacity, computedPropertyCapacity);
        }
    }
}
