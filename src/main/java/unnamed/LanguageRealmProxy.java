/*
 * Proxies stored Language records: each of the eleven fields is read from a table row through
 * proxyState, and writes go through an OsObjectBuilder. Saving starts at copyOrUpdate, which
 * either returns the object unchanged, reuses a cached proxy, updates the row found by idLang, or
 * falls back to insert. insert builds the row, and fromRow wraps it in a new proxy after filling
 * the shared BaseRealm.objectContext. realm$injectObjectContext copies the column info and state
 * out of that context on first use. LanguageColumnInfo resolves each property name to the column
 * index that the getters and writers use.
 */
package unnamed;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * All getters and equals, hashCode and toString dereference proxyState, so they need
 * realm$injectObjectContext to have run first on this instance.
 */
public class LanguageRealmProxy extends Language
   implements LanguageInterface, RealmObjectProxy {

   /**
    * A single schema description created at class initialisation and returned as is by
    * getExpectedObjectSchemaInfo.
    */
   private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
   /**
    * Null until the first realm$injectObjectContext call; that null is the signal the method uses
    * to skip repeat setup.
    */
   private ProxyState<Language> proxyState;
   /**
    * Filled from the object context together with proxyState; every getter passes one of its index
    * fields to the row read.
    */
   private LanguageColumnInfo columnInfo;

   public LanguageRealmProxy(){
      proxyState.f();
   }


   /**
    * Lists the Language properties in the order LanguageColumnInfo resolves them, each with its
    * RealmFieldType. The names here are the exact strings the column info looks up.
    */
   private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
      OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("Language", 11, 0);
      // idLang is the column copyOrUpdate passes to table.a when looking for an existing row to
      // update.
      builder.a("idLang", RealmFieldType.INTEGER, true, true, true);
      builder.a("name", RealmFieldType.STRING, false, false, false);
      // active, isRtl and idShop are declared as STRING despite their names, so their getters
      // return String values, not a boolean or a number.
      builder.a("active", RealmFieldType.STRING, false, false, false);
      builder.a("isoCode", RealmFieldType.STRING, false, false, false);
      builder.a("languageCode", RealmFieldType.STRING, false, false, false);
      builder.a("locale", RealmFieldType.STRING, false, false, false);
      builder.a("dateFormatLite", RealmFieldType.STRING, false, false, false);
      builder.a("dateFormatFull", RealmFieldType.STRING, false, false, false);
      builder.a("isRtl", RealmFieldType.STRING, false, false, false);
      builder.a("idShop", RealmFieldType.STRING, false, false, false);
      // isDefault is the only BOOLEAN property; isDefault() returns it as a primitive, so it has
      // no null case and toString prints it without a null check.
      builder.a("isDefault", RealmFieldType.BOOLEAN, false, false, true);
      return builder.a();
   }

   /**
    * Narrows the stored long to int; a stored 2147483648 (2^31) reads back as -2147483648.
    */
   @Override
   public int getIdLang() {
      proxyState.a().e();
      return (int) proxyState.b().g(columnInfo.idLangIndex);
   }

   /**
    * Checks identity first, then exact class, then the three values hashCode also uses: the path
    * string, the tableName string and the row value from c().
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (o == null || getClass() != o.getClass()) {
         return false;
      }

      final LanguageRealmProxy aLanguageRealmProxy = (LanguageRealmProxy) o;

      String path = proxyState.a().g();
      String otherPath = aLanguageRealmProxy.proxyState.a().g();
      // Two null paths count as equal, while a null path against a non-null one makes the objects
      // unequal; the tableName check below follows the same rule.
      if (path != null ? !path.equals(otherPath) : otherPath != null) {
         return false;
      }

      String tableName = proxyState.b().b().g();
      String otherTableName = aLanguageRealmProxy.proxyState.b().b().g();
      if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
         return false;
      }

      // The final comparison is on the row values, so proxies over different rows of one table are
      // never equal.
      return proxyState.b().c() == aLanguageRealmProxy.proxyState.b().c();
   }

   /**
    * Like the other String getters here, it returns the column's string exactly as read, with no
    * trimming or default value.
    */
   @Override
   public String getName() {
      proxyState.a().e();
      return proxyState.b().l(columnInfo.nameIndex);
   }

   @Override
   public String getActive() {
      proxyState.a().e();
      return proxyState.b().l(columnInfo.activeIndex);
   }

   @Override
   public String getIsoCode() {
      proxyState.a().e();
      return proxyState.b().l(columnInfo.isoCodeIndex);
   }

   /**
    * Combines path, tableName and the folded row value with the 17 and 31 scheme. Because equals
    * compares exactly these values, equal proxies always share a hash.
    */
   @Override
   public int hashCode() {
      String path = proxyState.a().g();
      String tableName = proxyState.b().b().g();
      long rowIndex = proxyState.b().c();

      int result = 17;
      result = 31 * result + ((path != null) ? path.hashCode() : 0);
      result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
      // For row value 10 the high half is zero, so this term adds 10; for 4294967306 (2^32 + 10)
      // the halves 1 and 10 XOR to 11.
      result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
      return result;
   }

   @Override
   public String getLanguageCode() {
      proxyState.a().e();
      return proxyState.b().l(columnInfo.languageCodeIndex);
   }

   @Override
   public String getLocale() {
      proxyState.a().e();
      return proxyState.b().l(columnInfo.localeIndex);
   }

   @Override
   public String getDateFormatLite() {
      proxyState.a().e();
      return proxyState.b().l(columnInfo.dateFormatLiteIndex);
   }

   @Override
   public String getDateFormatFull() {
      proxyState.a().e();
      return proxyState.b().l(columnInfo.dateFormatFullIndex);
   }

   @Override
   public String getIsRtl() {
      proxyState.a().e();
      return proxyState.b().l(columnInfo.isRtlIndex);
   }

   @Override
   public String getIdShop() {
      proxyState.a().e();
      return proxyState.b().l(columnInfo.idShopIndex);
   }

   @Override
   public boolean isDefault() {
      proxyState.a().e();
      return proxyState.b().h(columnInfo.isDefaultIndex);
   }

   /**
    * The first call sets things up and every later call returns at once, so the context is read at
    * most once per proxy. The context must already be filled when this runs, which fromRow and
    * copyOrUpdate do before constructing a proxy.
    */
   @Override
   public void realm$injectObjectContext() {
      if (proxyState != null) {
         return;
      }
      BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
      // The cast throws ClassCastException if the context was filled with column info for a
      // different class.
      columnInfo = (LanguageColumnInfo) objectContext.c();
      proxyState = new ProxyState<>(this);
      proxyState.a(objectContext.a());
      proxyState.a(objectContext.b());
      proxyState.a(objectContext.d());
      proxyState.a(objectContext.e());
   }

   @Override
   public ProxyState<?> realmGet$proxyState() { return proxyState; }

   /**
    * For a valid object, all eleven fields appear in schema order as {field:value} pairs joined by
    * commas inside Language = proxy[...]. Null strings print as null, and isDefault prints as true
    * or false.
    */
   @Override
   public String toString() {
      // Checked first so that no getter runs on an object that RealmObject.isValid rejects.
      if (!RealmObject.isValid(this)) {
         return "Invalid object";
      }
      StringBuilder stringBuilder = new StringBuilder("Language = proxy[");
      stringBuilder.append("{idLang:");
      stringBuilder.append(getIdLang());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{name:");
      stringBuilder.append(getName() != null ? getName() : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{active:");
      stringBuilder.append(getActive() != null ? getActive() : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{isoCode:");
      stringBuilder.append(getIsoCode() != null ? getIsoCode() : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{languageCode:");
      stringBuilder.append(getLanguageCode() != null ? getLanguageCode() : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{locale:");
      stringBuilder.append(getLocale() != null ? getLocale() : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{dateFormatLite:");
      stringBuilder.append(getDateFormatLite() != null ? getDateFormatLite() : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{dateFormatFull:");
      stringBuilder.append(getDateFormatFull() != null ? getDateFormatFull() : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{isRtl:");
      stringBuilder.append(getIsRtl() != null ? getIsRtl() : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{idShop:");
      stringBuilder.append(getIdShop() != null ? getIdShop() : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{isDefault:");
      stringBuilder.append(isDefault());
      stringBuilder.append("}");
      stringBuilder.append("]");
      return stringBuilder.toString();
   }

   /**
    * Writes all eleven values from newObject into the row and returns realmObject unchanged.
    * copyOrUpdate has already bound realmObject to the row whose idLang matched, so the caller
    * gets that existing proxy back.
    */
   static Language update(Realm realm, LanguageColumnInfo columnInfo, Language realmObject, Language newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
      LanguageInterface realmObjectSource = (LanguageInterface) newObject;
      Table table = realm.getTable(Language.class);
      // Each builder.a call below pairs a LanguageColumnInfo index with the value read from
      // newObject; the builder also receives the table, maxColumnIndex and flags.
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
      builder.a(columnInfo.idLangIndex, realmObjectSource.getIdLang());
      builder.a(columnInfo.nameIndex, realmObjectSource.getName());
      builder.a(columnInfo.activeIndex, realmObjectSource.getActive());
      builder.a(columnInfo.isoCodeIndex, realmObjectSource.getIsoCode());
      builder.a(columnInfo.languageCodeIndex, realmObjectSource.getLanguageCode());
      builder.a(columnInfo.localeIndex, realmObjectSource.getLocale());
      builder.a(columnInfo.dateFormatLiteIndex, realmObjectSource.getDateFormatLite());
      builder.a(columnInfo.dateFormatFullIndex, realmObjectSource.getDateFormatFull());
      builder.a(columnInfo.isRtlIndex, realmObjectSource.getIsRtl());
      builder.a(columnInfo.idShopIndex, realmObjectSource.getIdShop());
      builder.a(columnInfo.isDefaultIndex, realmObjectSource.isDefault());

      builder.a();
      return realmObject;
   }

   /**
    * Returns a new LanguageColumnInfo on every call, resolved from the given schemaInfo.
    */
   public static LanguageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
      return new LanguageColumnInfo(schemaInfo);
   }

   /**
    * Fills the shared context with realm, row and realm.k().c(Language.class), which sits in the
    * slot where copyOrUpdate passes columnInfo. It then constructs a new proxy and calls f() on
    * the context. Each call returns a distinct proxy object.
    */
   private static LanguageRealmProxy fromRow(BaseRealm realm, Row row) {
      BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
      objectContext.a(realm, row, realm.k().c(Language.class), false, Collections.<String> emptyList());
      LanguageRealmProxy obj = new LanguageRealmProxy();
      objectContext.f();
      return obj;
   }

   public static Language insert(Realm realm, LanguageColumnInfo columnInfo, Language object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
      // An object already present in the cache returns its earlier proxy, and nothing is written.
      RealmObjectProxy cachedRealmObject = cache.get(object);
      if (cachedRealmObject != null) {
         return (Language) cachedRealmObject;
      }
      // insert does no idLang lookup: it always writes a new row from all eleven values, and the
      // choice between update and insert is made in copyOrUpdate.
      LanguageInterface objectSource = (LanguageInterface) object;
      Table table = realm.getTable(Language.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
      builder.a(columnInfo.idLangIndex, objectSource.getIdLang());
      builder.a(columnInfo.nameIndex, objectSource.getName());
      builder.a(columnInfo.activeIndex, objectSource.getActive());
      builder.a(columnInfo.isoCodeIndex, objectSource.getIsoCode());
      builder.a(columnInfo.languageCodeIndex, objectSource.getLanguageCode());
      builder.a(columnInfo.localeIndex, objectSource.getLocale());
      builder.a(columnInfo.dateFormatLiteIndex, objectSource.getDateFormatLite());
      builder.a(columnInfo.dateFormatFullIndex, objectSource.getDateFormatFull());
      builder.a(columnInfo.isRtlIndex, objectSource.getIsRtl());
      builder.a(columnInfo.idShopIndex, objectSource.getIdShop());
      builder.a(columnInfo.isDefaultIndex, objectSource.isDefault());

      // builder.b() supplies the Row that fromRow binds the new proxy to.
      LanguageRealmProxy realmObject = fromRow(realm, builder.b());
      // The mapping from source object to proxy lets later calls that share this cache return the
      // same proxy.
      cache.put(object, realmObject);
      return realmObject;
   }

   /**
    * With update true and idLang 3 already stored, table.a finds the row, a proxy is bound to it
    * and cached, and update overwrites its columns. If idLang 3 is absent, table.a gives -1 and
    * insert adds a row. With update false, insert runs without any lookup.
    */
   public static Language copyOrUpdate(Realm realm, LanguageColumnInfo columnInfo, Language object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
      if (object instanceof RealmObjectProxy) {
         RealmObjectProxy proxy = (RealmObjectProxy) object;
         // Checks below apply only to a proxy whose realm is non-null; an unmanaged Language skips
         // straight to the cache lookup.
         if (proxy.realmGet$proxyState().a() != null) {
            BaseRealm otherRealm = proxy.realmGet$proxyState().a();
            // A source realm with a different a value raises IllegalArgumentException, so nothing
            // is written for it.
            if (otherRealm.a != realm.a) {
               throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Equal g() values return the same object without copying and without adding it to the
            // cache.
            if (otherRealm.g().equals(realm.g())) {
               return object;
            }
         }
      }
      BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
      // A cache hit returns the proxy produced earlier for this object, so one cache map never
      // copies the same object twice.
      RealmObjectProxy cachedRealmObject = cache.get(object);
      if (cachedRealmObject != null) {
         return (Language) cachedRealmObject;
      }

      Language realmObject = null;
      boolean canUpdate = update;
      if (canUpdate) {
         Table table = realm.getTable(Language.class);
         // The lookup key is the object's idLang; the value found, held in pkColumnIndex, is what
         // table.e receives below.
         long pkColumnIndex = table.a(columnInfo.idLangIndex, ((LanguageInterface) object).getIdLang());
         // -1 means no row with this primary key exists yet
         if (pkColumnIndex == -1L) {
            canUpdate = false;
         } else {
            try {
               // The context is filled immediately before the constructor so the new proxy binds
               // to the found row.
               objectContext.a(realm, table.e(pkColumnIndex), columnInfo, false, Collections.<String> emptyList());
               realmObject = new LanguageRealmProxy();
               cache.put(object, (RealmObjectProxy) realmObject);
            } finally {
               // In a finally block, so f() runs even when filling the context or building the
               // proxy throws.
               objectContext.f();
            }
         }
      }
      // canUpdate is true only when update was requested and a row with this idLang was found; in
      // every other case insert handles the object.
      return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : insert(realm, columnInfo, object, update, cache, flags);
   }
   /**
    * Always returns the single schema instance built when the class was initialised.
    */
   public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
      return expectedObjectSchemaInfo;
   }

   /**
    * Eleven column indices plus maxColumnIndex, resolved once from the Language schema. Every
    * getter, update and insert indexes rows through them.
    */
   public static final class LanguageColumnInfo extends ColumnInfo {
      long idLangIndex;
      long nameIndex;
      long activeIndex;
      long isoCodeIndex;
      long languageCodeIndex;
      long localeIndex;
      long dateFormatLiteIndex;
      long dateFormatFullIndex;
      long isRtlIndex;
      long idShopIndex;
      long isDefaultIndex;
      /**
       * Read from objectSchemaInfo.b() and handed to each OsObjectBuilder with the table.
       */
      long maxColumnIndex;

      LanguageColumnInfo(OsSchemaInfo schemaInfo) {
         super(11);
         // Looks up the object schema by the name Language, the same name
         // createExpectedObjectSchemaInfo declares.
         OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Language");
         // Each lookup uses a property name spelled and ordered as in
         // createExpectedObjectSchemaInfo and stores the returned long as that field's column
         // index.
         this.idLangIndex = this.a("idLang", "idLang", objectSchemaInfo);
         this.nameIndex = this.a("name", "name", objectSchemaInfo);
         this.activeIndex = this.a("active", "active", objectSchemaInfo);
         this.isoCodeIndex = this.a("isoCode", "isoCode", objectSchemaInfo);
         this.languageCodeIndex = this.a("languageCode", "languageCode", objectSchemaInfo);
         this.localeIndex = this.a("locale", "locale", objectSchemaInfo);
         this.dateFormatLiteIndex = this.a("dateFormatLite", "dateFormatLite", objectSchemaInfo);
         this.dateFormatFullIndex = this.a("dateFormatFull", "dateFormatFull", objectSchemaInfo);
         this.isRtlIndex = this.a("isRtl", "isRtl", objectSchemaInfo);
         this.idShopIndex = this.a("idShop", "idShop", objectSchemaInfo);
         this.isDefaultIndex = this.a("isDefault", "isDefault", objectSchemaInfo);

         this.maxColumnIndex = objectSchemaInfo.b();
      }

      // Copies all column indices from src into dst.
      @Override
      protected final void a(ColumnInfo src, ColumnInfo dst) {
         // Both arguments must be LanguageColumnInfo instances; any other ColumnInfo subtype fails
         // these casts with ClassCastException.
         final LanguageColumnInfo srcInfo = (LanguageColumnInfo) src;
         final LanguageColumnInfo dstInfo = (LanguageColumnInfo) dst;

         dstInfo.idLangIndex = srcInfo.idLangIndex;
         dstInfo.nameIndex = srcInfo.nameIndex;
         dstInfo.activeIndex = srcInfo.activeIndex;
         dstInfo.isoCodeIndex = srcInfo.isoCodeIndex;
         dstInfo.languageCodeIndex = srcInfo.languageCodeIndex;
         dstInfo.localeIndex = srcInfo.localeIndex;
         dstInfo.dateFormatLiteIndex = srcInfo.dateFormatLiteIndex;
         dstInfo.dateFormatFullIndex = srcInfo.dateFormatFullIndex;
         dstInfo.isRtlIndex = srcInfo.isRtlIndex;
         dstInfo.idShopIndex = srcInfo.idShopIndex;
         dstInfo.isDefaultIndex = srcInfo.isDefaultIndex;

         // maxColumnIndex is copied along with the eleven indices, leaving dst equal to src in
         // every field this class declares.
         dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
      }
   }
}
