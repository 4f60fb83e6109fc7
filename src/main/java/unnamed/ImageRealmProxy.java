/*
 * Backs a stored Image record with a proxy that reads its five fields from a table row on demand
 * and writes them through an OsObjectBuilder. Saving goes through copyOrUpdate, which chooses
 * between returning the object unchanged, reusing a cached result, updating the row found by
 * idImage, or inserting a new row. fromRow fills the shared BaseRealm.objectContext before
 * constructing a proxy, and realm$injectObjectContext is where a proxy takes its column info and
 * state from that context. ImageColumnInfo holds the column indices that every getter and writer
 * uses.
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
 * Every getter here reads through proxyState and columnInfo, so both must be set by
 * realm$injectObjectContext before any getter, equals, hashCode or toString runs.
 */
public class ImageRealmProxy extends ProductImage
   implements ImageInterface, RealmObjectProxy {

   /**
    * Built once when the class is initialised; getExpectedObjectSchemaInfo hands out this same
    * instance on every call.
    */
   private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
   /**
    * Stays null until realm$injectObjectContext runs, which uses that null check to do its setup
    * at most once.
    */
   private ProxyState<ProductImage> proxyState;
   /**
    * Column indices taken from the object context in realm$injectObjectContext; the getters index
    * the row with them.
    */
   private ImageColumnInfo columnInfo;

   public ImageRealmProxy(){
      proxyState.f();
   }


   /**
    * Declares the Image schema as five named properties with their RealmFieldType. ImageColumnInfo
    * resolves indices with these same name strings, so a rename has to be made in both places.
    */
   private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
      OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("Image", 5, 0);
      // idImage is the column copyOrUpdate searches with table.a when deciding between update and
      // insert.
      builder.a("idImage", RealmFieldType.INTEGER, true, true, true);
      builder.a("cover", RealmFieldType.BOOLEAN, false, false, true);
      builder.a("idProductAttribute", RealmFieldType.INTEGER, false, false, false);
      builder.a("imageLarge", RealmFieldType.STRING, false, false, false);
      builder.a("imageMedium", RealmFieldType.STRING, false, false, false);
      return builder.a();
   }

   /**
    * Reads the idImage column as a long and narrows it to int, so only values within int range
    * come back unchanged; a stored 4294967297 (2^32 + 1) reads back as 1.
    */
   @Override
   public int getIdImage() {
      proxyState.a().e();
      return (int) proxyState.b().g(columnInfo.idImageIndex);
   }

   @Override
   public boolean getCover() {
      proxyState.a().e();
      return proxyState.b().h(columnInfo.coverIndex);
   }

   /**
    * Returns null when proxyState.b().b(...) reports true for the column; the check comes before
    * the numeric read, so the null case never reaches it. Otherwise the long is narrowed to int
    * and boxed.
    */
   @Override
   public Integer getIdProductAttribute() {
      proxyState.a().e();
      if (proxyState.b().b(columnInfo.idProductAttributeIndex)) {
         return null;
      }
      return (int) proxyState.b().g(columnInfo.idProductAttributeIndex);
   }

   /**
    * Two proxies are equal only when they have the same class and agree on the path string, the
    * tableName string and the row value from c(). A null string matches only another null.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (o == null || getClass() != o.getClass()) {
         return false;
      }

      final ImageRealmProxy aImageRealmProxy = (ImageRealmProxy) o;

      String path = proxyState.a().g();
      String otherPath = aImageRealmProxy.proxyState.a().g();
      if (path != null ? !path.equals(otherPath) : otherPath != null) {
         return false;
      }

      String tableName = proxyState.b().b().g();
      String otherTableName = aImageRealmProxy.proxyState.b().b().g();
      if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
         return false;
      }

      // The row values are compared last, so two proxies over different rows of the same table are
      // not equal.
      return proxyState.b().c() == aImageRealmProxy.proxyState.b().c();
   }

   /**
    * The String getters pass the row's string value straight through with no conversion; only
    * toString substitutes the text null.
    */
   @Override
   public String getImageLarge() {
      proxyState.a().e();
      return proxyState.b().l(columnInfo.imageLargeIndex);
   }

   @Override
   public String getImageMedium() {
      proxyState.a().e();
      return proxyState.b().l(columnInfo.imageMediumIndex);
   }

   /**
    * Hashes the same three values that equals compares, so equal proxies hash alike. Starting at
    * 17, each value is folded in as 31 * result + its hash, and a null string counts as 0.
    */
   @Override
   public int hashCode() {
      String path = proxyState.a().g();
      String tableName = proxyState.b().b().g();
      long rowIndex = proxyState.b().c();

      int result = 17;
      result = 31 * result + ((path != null) ? path.hashCode() : 0);
      result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
      // Folds the 64-bit row value into 32 bits by XOR of its halves. For rowIndex 5 the high half
      // is 0, so the term is 5; for 4294967299 (2^32 + 3) the halves 1 and 3 give 2.
      result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
      return result;
   }

   /**
    * Only the first call does anything; once proxyState is set, later calls return at once. It
    * reads the column info and four further values from BaseRealm.objectContext, so that context
    * must already be filled when this runs. fromRow and copyOrUpdate fill it before constructing a
    * proxy.
    */
   @Override
   public void realm$injectObjectContext() {
      if (proxyState != null) {
         return;
      }
      BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
      // The cast requires the context to hold an ImageColumnInfo; a context filled for another
      // type fails here with ClassCastException.
      columnInfo = (ImageColumnInfo) objectContext.c();
      proxyState = new ProxyState<>(this);
      proxyState.a(objectContext.a());
      proxyState.a(objectContext.b());
      proxyState.a(objectContext.d());
      proxyState.a(objectContext.e());
   }

   @Override
   public ProxyState<?> realmGet$proxyState() { return proxyState; }

   @Override
   public String toString() {
      // Returns before any getter is called when RealmObject.isValid rejects the object. A valid
      // one prints, for example, Image =
      // proxy[{idImage:7},{cover:true},{idProductAttribute:null},{imageLarge:null},{imageMedium:null}].
      if (!RealmObject.isValid(this)) {
         return "Invalid object";
      }
      StringBuilder stringBuilder = new StringBuilder("Image = proxy[");
      stringBuilder.append("{idImage:");
      stringBuilder.append(getIdImage());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{cover:");
      stringBuilder.append(getCover());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{idProductAttribute:");
      stringBuilder.append(getIdProductAttribute() != null ? getIdProductAttribute() : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{imageLarge:");
      stringBuilder.append(getImageLarge() != null ? getImageLarge() : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{imageMedium:");
      stringBuilder.append(getImageMedium() != null ? getImageMedium() : "null");
      stringBuilder.append("}");
      stringBuilder.append("]");
      return stringBuilder.toString();
   }

   /**
    * Overwrites all five columns of an existing row with newObject's values. It returns
    * realmObject, the proxy that copyOrUpdate already bound to that row, rather than creating a
    * new one.
    */
   static ProductImage update(Realm realm, ImageColumnInfo columnInfo, ProductImage realmObject, ProductImage newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
      ImageInterface realmObjectSource = (ImageInterface) newObject;
      Table table = realm.getTable(ProductImage.class);
      // The builder receives the table, maxColumnIndex and flags; each builder.a call below pairs
      // a column index with the value to write.
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
      builder.a(columnInfo.idImageIndex, realmObjectSource.getIdImage());
      builder.a(columnInfo.coverIndex, realmObjectSource.getCover());
      builder.a(columnInfo.idProductAttributeIndex, realmObjectSource.getIdProductAttribute());
      builder.a(columnInfo.imageLargeIndex, realmObjectSource.getImageLarge());
      builder.a(columnInfo.imageMediumIndex, realmObjectSource.getImageMedium());

      builder.a();
      return realmObject;
   }

   /**
    * Creates a fresh ImageColumnInfo on each call, with indices resolved from the given
    * schemaInfo.
    */
   public static ImageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
      return new ImageColumnInfo(schemaInfo);
   }

   /**
    * Binds a new proxy to row. It fills the shared context with realm, row and the value from
    * realm.k().c(ProductImage.class), placed in the slot where copyOrUpdate passes columnInfo. It
    * then constructs the proxy and calls f() on the context.
    */
   private static ImageRealmProxy fromRow(BaseRealm realm, Row row) {
      BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
      objectContext.a(realm, row, realm.k().c(ProductImage.class), false, Collections.<String> emptyList());
      ImageRealmProxy obj = new ImageRealmProxy();
      objectContext.f();
      return obj;
   }

   public static ProductImage insert(Realm realm, ImageColumnInfo columnInfo, ProductImage object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
      // A cache hit returns the earlier proxy, so no second row is written for an object already
      // copied with this cache map.
      RealmObjectProxy cachedRealmObject = cache.get(object);
      if (cachedRealmObject != null) {
         return (ProductImage) cachedRealmObject;
      }
      ImageInterface objectSource = (ImageInterface) object;
      Table table = realm.getTable(ProductImage.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
      builder.a(columnInfo.idImageIndex, objectSource.getIdImage());
      builder.a(columnInfo.coverIndex, objectSource.getCover());
      builder.a(columnInfo.idProductAttributeIndex, objectSource.getIdProductAttribute());
      builder.a(columnInfo.imageLargeIndex, objectSource.getImageLarge());
      builder.a(columnInfo.imageMediumIndex, objectSource.getImageMedium());

      // builder.b() yields the new Row, which fromRow wraps in a proxy.
      ImageRealmProxy realmObject = fromRow(realm, builder.b());
      // Recording the object-to-proxy mapping lets later insert or copyOrUpdate calls that share
      // this cache return this proxy instead of writing again.
      cache.put(object, realmObject);
      return realmObject;
   }

   /**
    * With update true and no row holding the object's idImage, table.a returns -1, canUpdate turns
    * false and insert writes a new row. With update false, insert runs even when a row with that
    * idImage exists, because insert does no lookup.
    */
   public static ProductImage copyOrUpdate(Realm realm, ImageColumnInfo columnInfo, ProductImage object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
      if (object instanceof RealmObjectProxy) {
         RealmObjectProxy proxy = (RealmObjectProxy) object;
         // Only a proxy with a non-null realm takes the checks below; an unmanaged object falls
         // through to the cache and copy path.
         if (proxy.realmGet$proxyState().a() != null) {
            BaseRealm otherRealm = proxy.realmGet$proxyState().a();
            // A source realm whose a value differs is refused with IllegalArgumentException before
            // anything is written.
            if (otherRealm.a != realm.a) {
               throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Equal g() values mean no copy is made: the object is returned as is and the cache is
            // not touched.
            if (otherRealm.g().equals(realm.g())) {
               return object;
            }
         }
      }
      BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
      RealmObjectProxy cachedRealmObject = cache.get(object);
      if (cachedRealmObject != null) {
         return (ProductImage) cachedRealmObject;
      }

      ProductImage realmObject = null;
      boolean canUpdate = update;
      if (canUpdate) {
         Table table = realm.getTable(ProductImage.class);
         // The result, held in pkColumnIndex, is found by the object's idImage and is what table.e
         // receives below.
         long pkColumnIndex = table.a(columnInfo.idImageIndex, ((ImageInterface) object).getIdImage());
         // -1 means no row with this primary key exists yet
         if (pkColumnIndex == -1L) {
            canUpdate = false;
         } else {
            try {
               // Fills the shared context so the proxy constructed next binds to the found row.
               // Because f() sits in the finally block, it is reached even if construction throws.
               objectContext.a(realm, table.e(pkColumnIndex), columnInfo, false, Collections.<String> emptyList());
               realmObject = new ImageRealmProxy();
               // Caching here maps the source object to the proxy of the existing row before
               // update writes into it.
               cache.put(object, (RealmObjectProxy) realmObject);
            } finally {
               objectContext.f();
            }
         }
      }
      // update rewrites the existing row through realmObject, while insert receives the source
      // object and creates a new row.
      return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : insert(realm, columnInfo, object, update, cache, flags);
   }
   public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
      return expectedObjectSchemaInfo;
   }

   /**
    * Column indices for the Image table, looked up once by property name. The getters and the
    * update and insert writers all read these fields.
    */
   public static final class ImageColumnInfo extends ColumnInfo {
      long idImageIndex;
      long coverIndex;
      long idProductAttributeIndex;
      long imageLargeIndex;
      long imageMediumIndex;
      /**
       * Set from objectSchemaInfo.b() and passed to each OsObjectBuilder alongside the table.
       */
      long maxColumnIndex;

      ImageColumnInfo(OsSchemaInfo schemaInfo) {
         super(5);
         // Looks up the schema under the name Image, the same name createExpectedObjectSchemaInfo
         // gives its builder.
         OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Image");
         this.idImageIndex = this.a("idImage", "idImage", objectSchemaInfo);
         this.coverIndex = this.a("cover", "cover", objectSchemaInfo);
         this.idProductAttributeIndex = this.a("idProductAttribute", "idProductAttribute", objectSchemaInfo);
         this.imageLargeIndex = this.a("imageLarge", "imageLarge", objectSchemaInfo);
         this.imageMediumIndex = this.a("imageMedium", "imageMedium", objectSchemaInfo);

         this.maxColumnIndex = objectSchemaInfo.b();
      }

      // Copies all column indices from src into dst.
      @Override
      protected final void a(ColumnInfo src, ColumnInfo dst) {
         // Both arguments are cast to ImageColumnInfo, so passing any other ColumnInfo subtype
         // throws ClassCastException.
         final ImageColumnInfo srcInfo = (ImageColumnInfo) src;
         final ImageColumnInfo dstInfo = (ImageColumnInfo) dst;

         dstInfo.idImageIndex = srcInfo.idImageIndex;
         dstInfo.coverIndex = srcInfo.coverIndex;
         dstInfo.idProductAttributeIndex = srcInfo.idProductAttributeIndex;
         dstInfo.imageLargeIndex = srcInfo.imageLargeIndex;
         dstInfo.imageMediumIndex = srcInfo.imageMediumIndex;

         // maxColumnIndex is copied too, so dst matches src in every field this class declares.
         dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
      }
   }
}
