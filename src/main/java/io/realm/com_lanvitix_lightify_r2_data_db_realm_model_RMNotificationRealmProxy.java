/*
 * Maps the RMNotification model onto a Realm table whose nullable integer primary key is "version"
 * and whose "notification" column is a list of links to RMNotificationModel rows. Managed
 * instances read their realm, row and column keys from a thread-local object context, so callers
 * set that context, construct the proxy and then clear it. Static entry points bring data in from
 * JSON objects, JSON streams, unmanaged objects (copyOrUpdate leading to update or copy) and the
 * bulk insert and insertOrUpdate paths, and createDetachedCopy takes data back out. Each of these
 * passes a cache map along so that an object reached twice, including through a cycle, maps to one
 * row. The accessors read and write the bound row directly, and the key cannot be changed once
 * construction has finished.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy for com.lanvitix.lightify.r2.data.db.realm.model.RMNotification.
 */
public class com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxy
    extends com.lanvitix.lightify.r2.data.db.realm.model.RMNotification
    implements RealmObjectProxy, com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxyInterface {

  /**
   * Holds the column keys of the two persisted properties, looked up by name in the RMNotification
   * schema so the accessors never have to search for columns at run time.
   */
  static final class RMNotificationColumnInfo extends ColumnInfo {
    long versionColKey;
    long notificationColKey;

    RMNotificationColumnInfo(OsSchemaInfo schemaInfo) {
      // The capacity of 2 matches the two columns registered below.
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RMNotification");
      this.versionColKey = addColumnDetails("version", "version", objectSchemaInfo);
      this.notificationColKey = addColumnDetails("notification", "notification", objectSchemaInfo);
    }

    /**
     * Copy constructor used by copy(boolean). The mutable flag goes to the base class, and the key
     * values are then taken from src.
     */
    RMNotificationColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new RMNotificationColumnInfo(this, mutable);
    }

    /**
     * The casts throw ClassCastException if either argument is a ColumnInfo for another class, so
     * only RMNotificationColumnInfo instances may be passed.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final RMNotificationColumnInfo src = (RMNotificationColumnInfo) rawSrc;
      final RMNotificationColumnInfo dst = (RMNotificationColumnInfo) rawDst;
      dst.versionColKey = src.versionColKey;
      dst.notificationColKey = src.notificationColKey;
    }
  }

  /**
   * Built once when the class loads, then shared by every caller of getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * columnInfo and proxyState stay null until realm$injectObjectContext fills them from the
   * thread-local context.
   */
  private RMNotificationColumnInfo columnInfo;
  private ProxyState<com.lanvitix.lightify.r2.data.db.realm.model.RMNotification> proxyState;
  /**
   * Lazily created wrapper over the row's link list. It is reused on later reads so that callers
   * always get the same RealmList instance.
   */
  private RealmList<com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel> notificationRealmList;

  /**
   * proxyState must already be set when this body runs, since it is dereferenced here. Marking
   * construction finished is what makes later realmSet$version calls throw, and it makes
   * realmSet$notification skip its construction-only branch.
   */
  com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // A second call keeps the existing state, so the context is consumed once per instance.
    if (this.proxyState != null) {
      return;
    }

    // Callers such as newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject fill this
    // context just before constructing and clear it right after. Outside that window it would not
    // describe this object.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (RMNotificationColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<com.lanvitix.lightify.r2.data.db.realm.model.RMNotification>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  public Integer realmGet$version() {
    proxyState.getRealm$realm().checkIfValid();
    // A null cell returns null rather than 0, because the key column allows null.
    if (proxyState.getRow$realm().isNull(columnInfo.versionColKey)) {
      return null;
    }
    // The column stores a long, which is narrowed to int to fit the Integer property type.
    return (int) proxyState.getRow$realm().getLong(columnInfo.versionColKey);
  }

  /**
   * The primary key is write-once. During construction the call is a no-op, because the row was
   * already created with its key; afterwards any call throws.
   */
  public void realmSet$version(Integer value) {
    if (proxyState.isUnderConstruction()) {
      return; // default value is set in java no need to set in transaction
    } else {
      // The validity check comes first, so use on a closed or invalid realm reports that problem
      // instead of the primary-key error.
      proxyState.getRealm$realm().checkIfValid();
      throw new RealmException("Primary key field 'version' cannot be changed after object was "
          + "created.");
    }
  }

  public RealmList<com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel> realmGet$notification() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (notificationRealmList != null) {
      return notificationRealmList;
    } else {
      // The OsList is bound to this row's list column, so changes made through the RealmList go
      // straight to the database.
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.notificationColKey);
      notificationRealmList = new RealmList<com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel>(com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel.class, osList, proxyState.getRealm$realm());
      return notificationRealmList;
    }
  }

  /**
   * Replaces the link list with the elements of value. A null value leaves the stored list empty.
   */
  public void realmSet$notification(RealmList<com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel> value) {
    if (proxyState.isUnderConstruction()) {
      // While under construction, the default value from the model's initializer is applied only
      // when the context accepts defaults and the field was not excluded.
      // createOrUpdateUsingJsonObject excludes "notification" when the JSON supplies it.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("notification")) {
        return;
      }
      // An unmanaged input list is rebuilt first. Null items and already-managed items are kept as
      // they are, and every other item is copied into this realm with copyToRealm so that it has a
      // row key to link to.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel> original = value;
        value = new RealmList<com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel>();
        for (com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.notificationColKey);
    // Example: the stored list has 3 links and value has 3 elements, so slots 0 to 2 are
    // overwritten in place and nothing is removed. Each element must pass checkValidObject before
    // its object key is read.
    if (value != null && value.size() == osList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // Sizes differ or value is null. Example: stored size 2 and value size 3 means the list is
      // emptied and then the three keys are appended in order.
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Describes the table that this class expects. The count of 2 matches the two persisted
   * properties added below, and the trailing 0 means there are no computed properties.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RMNotification", false, 2, 0);
    // "version" is flagged as the primary key and is not required, which is why a null key is a
    // valid lookup and creation value throughout this class.
    builder.addPersistedProperty("version", RealmFieldType.INTEGER, true, false, false);
    // The link list targets the RMNotificationModel table, whose rows are created by that class's
    // own proxy.
    builder.addPersistedLinkProperty("notification", RealmFieldType.LIST, "RMNotificationModel");
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds fresh column keys from the given schema each time it is called. The result is not
   * cached here.
   */
  public static RMNotificationColumnInfo createColumnInfo(
      OsSchemaInfo schemaInfo) {
    return new RMNotificationColumnInfo(schemaInfo);
  }

  /**
   * Returns a managed RMNotification for a JSON object. With update set, a row whose key matches
   * "version" is reused; otherwise a new row is created. After that, "notification" is applied
   * only if the JSON has it. Example: update true, {"version":5,"notification":[...]} and an
   * existing row with key 5 means that row is wrapped and its list is replaced by the array's
   * items.
   */
  public static com.lanvitix.lightify.r2.data.db.realm.model.RMNotification createOrUpdateUsingJsonObject(
      Realm realm, JSONObject json, boolean update) throws JSONException {
    ArrayList<String> excludeFields = new ArrayList<String>(1);
    com.lanvitix.lightify.r2.data.db.realm.model.RMNotification obj = null;
    if (update) {
      Table table = realm.getTable(com.lanvitix.lightify.r2.data.db.realm.model.RMNotification.class);
      RMNotificationColumnInfo columnInfo = (RMNotificationColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMNotification.class);
      long pkColumnKey = columnInfo.versionColKey;
      long rowIndex = Table.NO_MATCH;
      // org.json's isNull is also true when the key is absent, so a missing "version" looks up the
      // row with a null key instead of failing here.
      if (json.isNull("version")) {
        rowIndex = table.findFirstNull(pkColumnKey);
      } else {
        rowIndex = table.findFirstLong(pkColumnKey, json.getLong("version"));
      }
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The finally block clears the context even if construction throws, so a stale row cannot
        // leak into the next proxy built on this thread.
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMNotification.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // A new row is needed here, either because update was false or because no key matched. Only
    // this path requires "version" to be present.
    if (obj == null) {
      if (json.has("notification")) {
        // Excluding the field stops the model's default list from being written at creation, since
        // the JSON value is applied just below.
        excludeFields.add("notification");
      }
      if (json.has("version")) {
        if (json.isNull("version")) {
          obj = (io.realm.com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxy) realm.createObjectInternal(com.lanvitix.lightify.r2.data.db.realm.model.RMNotification.class, null, true, excludeFields);
        } else {
          // The key is read with getInt for creation, while the lookup above used getLong.
          obj = (io.realm.com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxy) realm.createObjectInternal(com.lanvitix.lightify.r2.data.db.realm.model.RMNotification.class, json.getInt("version"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'version'.");
      }
    }
    final com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxyInterface objProxy = (com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxyInterface) obj;
    if (json.has("notification")) {
      if (json.isNull("notification")) {
        // Passing null empties the stored list.
        objProxy.realmSet$notification(null);
      } else {
        // The existing links are cleared first, so the array fully replaces them. Each element is
        // built by the RMNotificationModel proxy with the same update flag and appended in array
        // order.
        objProxy.realmGet$notification().clear();
        JSONArray array = json.getJSONArray("notification");
        for (int i = 0; i < array.length(); i++) {
          com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel item = com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$notification().add(item);
        }
      }
    }
    return obj;
  }

  /**
   * Reads one JSON object from the stream into an unmanaged RMNotification and then copies it into
   * the realm. Names other than "version" and "notification" are skipped. The key check runs only
   * after the whole object has been read.
   */
  public static com.lanvitix.lightify.r2.data.db.realm.model.RMNotification createUsingJsonStream(
      Realm realm, JsonReader reader) throws IOException {
    com.lanvitix.lightify.r2.data.db.realm.model.RMNotification obj = new com.lanvitix.lightify.r2.data.db.realm.model.RMNotification();
    final com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxyInterface objProxy = (com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxyInterface) obj;
    reader.beginObject();
    boolean jsonHasPrimaryKey = false;
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("version")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$version((int) reader.nextInt());
        } else {
          reader.skipValue();
          objProxy.realmSet$version(null);
        }
        jsonHasPrimaryKey = true;
      } else if (name.equals("notification")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$notification(null);
        } else {
          // A fresh unmanaged list is attached first, and items are appended as the stream yields
          // them. Each item is parsed by the RMNotificationModel proxy from the same reader.
          objProxy.realmSet$notification(new RealmList<com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel>());
          reader.beginArray();
          while (reader.hasNext()) {
            com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel item = com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationModelRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$notification().add(item);
          }
          reader.endArray();
        }
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    // An explicit null "version" counts as present. Only a missing name throws.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'version'.");
    }
    return realm.copyToRealm(obj);
  }

  /**
   * Wraps an existing row. The context must be set before the constructor runs and cleared after,
   * which is the protocol realm$injectObjectContext relies on.
   */
  static com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMNotification.class), false, Collections.<String> emptyList());
    io.realm.com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxy obj = new io.realm.com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns a managed counterpart of object, reusing a row with the same key when update is set
   * and copying it into a new row otherwise.
   */
  public static com.lanvitix.lightify.r2.data.db.realm.model.RMNotification copyOrUpdate(Realm realm, RMNotificationColumnInfo columnInfo, com.lanvitix.lightify.r2.data.db.realm.model.RMNotification object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A live managed object from another thread is rejected. One from the same file is returned
    // unchanged. A managed object from a different file, or a frozen one, goes on to be copied
    // like an unmanaged one.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A cache hit returns the result already produced for this source object during the same call
    // tree, so shared or cyclic references resolve to one managed object.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (com.lanvitix.lightify.r2.data.db.realm.model.RMNotification) cachedRealmObject;
    }

    com.lanvitix.lightify.r2.data.db.realm.model.RMNotification realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(com.lanvitix.lightify.r2.data.db.realm.model.RMNotification.class);
      long pkColumnKey = columnInfo.versionColKey;
      long rowIndex = Table.NO_MATCH;
      Number value = ((com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxyInterface) object).realmGet$version();
      // A null key looks for the row whose key is null.
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnKey);
      } else {
        rowIndex = table.findFirstLong(pkColumnKey, value.longValue());
      }
      // No matching row means the object is created by copy, which still receives the original
      // update flag for its children.
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxy();
          // The proxy is cached before update runs, so a child that links back to this object
          // finds it rather than recursing again.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row for newObject, with its key set in the builder, and then fills the link
   * list. A null source list leaves the new list empty.
   */
  public static com.lanvitix.lightify.r2.data.db.realm.model.RMNotification copy(Realm realm, RMNotificationColumnInfo columnInfo, com.lanvitix.lightify.r2.data.db.realm.model.RMNotification newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (com.lanvitix.lightify.r2.data.db.realm.model.RMNotification) cachedRealmObject;
    }

    com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxyInterface realmObjectSource = (com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxyInterface) newObject;

    Table table = realm.getTable(com.lanvitix.lightify.r2.data.db.realm.model.RMNotification.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addInteger(columnInfo.versionColKey, realmObjectSource.realmGet$version());

    // The row is created with only the key. Links are added afterwards through the managed list.
    com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    // Caching happens before the children are processed so that back-references to newObject reuse
    // this copy.
    cache.put(newObject, realmObjectCopy);

    RealmList<com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel> notificationList = realmObjectSource.realmGet$notification();
    if (notificationList != null) {
      RealmList<com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel> notificationRealmList = realmObjectCopy.realmGet$notification();
      notificationRealmList.clear();
      for (int i = 0; i < notificationList.size(); i++) {
        com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel notificationItem = notificationList.get(i);
        // Items already mapped in this call tree are reused. Any others go through the
        // RMNotificationModel proxy's copyOrUpdate with the same update flag.
        com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel cachenotification = (com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel) cache.get(notificationItem);
        if (cachenotification != null) {
          notificationRealmList.add(cachenotification);
        } else {
          notificationRealmList.add(com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationModelRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationModelRealmProxy.RMNotificationModelColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel.class), notificationItem, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes object as a new row and returns its object key. An object already managed by this same
   * file is not written again; its existing key is returned.
   */
  public static long insert(Realm realm, com.lanvitix.lightify.r2.data.db.realm.model.RMNotification object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(com.lanvitix.lightify.r2.data.db.realm.model.RMNotification.class);
    long tableNativePtr = table.getNativePtr();
    RMNotificationColumnInfo columnInfo = (RMNotificationColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMNotification.class);
    long pkColumnKey = columnInfo.versionColKey;
    Integer primaryKeyValue = ((com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxyInterface) object).realmGet$version();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxyInterface) object).realmGet$version());
    }
    // Insert never overwrites. Example: inserting version 7 when a row keyed 7 already exists
    // throws the duplicate primary key exception instead of creating a second row.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxyInterface) object).realmGet$version());
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The key is cached before the links are written, so an item that refers back to this object
    // resolves to this row.
    cache.put(object, rowIndex);
    RealmList<com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel> notificationList = ((com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxyInterface) object).realmGet$notification();
    if (notificationList != null) {
      // The row was just created, so its list starts empty and items are only appended.
      OsList notificationOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.notificationColKey);
      for (com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel notificationItem : notificationList) {
        Long cacheItemIndexnotification = cache.get(notificationItem);
        // Items not yet written in this call tree are inserted by the RMNotificationModel proxy,
        // which returns their object keys.
        if (cacheItemIndexnotification == null) {
          cacheItemIndexnotification = com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationModelRealmProxy.insert(realm, notificationItem, cache);
        }
        notificationOsList.addRow(cacheItemIndexnotification);
      }
    }
    return rowIndex;
  }

  /**
   * Bulk form of insert. The table, native pointer and column keys are resolved once for all
   * objects. Objects already in the cache are skipped, and managed objects of this same file only
   * record their existing key.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(com.lanvitix.lightify.r2.data.db.realm.model.RMNotification.class);
    long tableNativePtr = table.getNativePtr();
    RMNotificationColumnInfo columnInfo = (RMNotificationColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMNotification.class);
    long pkColumnKey = columnInfo.versionColKey;
    com.lanvitix.lightify.r2.data.db.realm.model.RMNotification object = null;
    while (objects.hasNext()) {
      object = (com.lanvitix.lightify.r2.data.db.realm.model.RMNotification) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy objProxy = (RealmObjectProxy) object;
          if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        Integer primaryKeyValue = ((com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxyInterface) object).realmGet$version();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxyInterface) object).realmGet$version());
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxyInterface) object).realmGet$version());
        } else {
          // As in the single insert, a key that is already stored throws rather than overwriting.
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        RealmList<com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel> notificationList = ((com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxyInterface) object).realmGet$notification();
        if (notificationList != null) {
          // Links are appended to the newly created row's list, which starts empty.
          OsList notificationOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.notificationColKey);
          for (com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel notificationItem : notificationList) {
            Long cacheItemIndexnotification = cache.get(notificationItem);
            if (cacheItemIndexnotification == null) {
              cacheItemIndexnotification = com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationModelRealmProxy.insert(realm, notificationItem, cache);
            }
            notificationOsList.addRow(cacheItemIndexnotification);
          }
        }
      }
    }
  }

  /**
   * Like insert, but an existing row with the same key is reused instead of rejected. Because the
   * key is the only scalar property, the only change made to such a row is to its link list.
   */
  public static long insertOrUpdate(Realm realm, com.lanvitix.lightify.r2.data.db.realm.model.RMNotification object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(com.lanvitix.lightify.r2.data.db.realm.model.RMNotification.class);
    long tableNativePtr = table.getNativePtr();
    RMNotificationColumnInfo columnInfo = (RMNotificationColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMNotification.class);
    long pkColumnKey = columnInfo.versionColKey;
    long rowIndex = Table.NO_MATCH;
    if (((com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxyInterface) object).realmGet$version() == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxyInterface) object).realmGet$version());
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxyInterface) object).realmGet$version());
    }
    cache.put(object, rowIndex);
    OsList notificationOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.notificationColKey);
    RealmList<com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel> notificationList = ((com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxyInterface) object).realmGet$notification();
    // Example: the stored list has 2 links and the source list has 2, so positions 0 and 1 are
    // overwritten. If the source has 3, the list is emptied and the 3 keys are appended. A null
    // source list leaves it empty.
    if (notificationList != null && notificationList.size() == notificationOsList.size()) {
      int objectsCount = notificationList.size();
      for (int i = 0; i < objectsCount; i++) {
        com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel notificationItem = notificationList.get(i);
        Long cacheItemIndexnotification = cache.get(notificationItem);
        if (cacheItemIndexnotification == null) {
          // Nested items are upserted by the RMNotificationModel proxy unless this call tree
          // already mapped them to a row key.
          cacheItemIndexnotification = com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationModelRealmProxy.insertOrUpdate(realm, notificationItem, cache);
        }
        notificationOsList.setRow(i, cacheItemIndexnotification);
      }
    } else {
      notificationOsList.removeAll();
      if (notificationList != null) {
        for (com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel notificationItem : notificationList) {
          Long cacheItemIndexnotification = cache.get(notificationItem);
          if (cacheItemIndexnotification == null) {
            cacheItemIndexnotification = com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationModelRealmProxy.insertOrUpdate(realm, notificationItem, cache);
          }
          notificationOsList.addRow(cacheItemIndexnotification);
        }
      }
    }
    return rowIndex;
  }

  /**
   * Bulk form of insertOrUpdate. Column lookups happen once, cached objects are skipped, and
   * same-file managed objects only have their existing key recorded.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(com.lanvitix.lightify.r2.data.db.realm.model.RMNotification.class);
    long tableNativePtr = table.getNativePtr();
    RMNotificationColumnInfo columnInfo = (RMNotificationColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMNotification.class);
    long pkColumnKey = columnInfo.versionColKey;
    com.lanvitix.lightify.r2.data.db.realm.model.RMNotification object = null;
    while (objects.hasNext()) {
      object = (com.lanvitix.lightify.r2.data.db.realm.model.RMNotification) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy objProxy = (RealmObjectProxy) object;
          if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long rowIndex = Table.NO_MATCH;
        if (((com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxyInterface) object).realmGet$version() == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxyInterface) object).realmGet$version());
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxyInterface) object).realmGet$version());
        }
        cache.put(object, rowIndex);
        OsList notificationOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.notificationColKey);
        RealmList<com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel> notificationList = ((com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxyInterface) object).realmGet$notification();
        // The same size rule applies as in the single-object form: equal sizes overwrite slots in
        // place, and any other size clears the list and appends.
        if (notificationList != null && notificationList.size() == notificationOsList.size()) {
          int objectsCount = notificationList.size();
          for (int i = 0; i < objectsCount; i++) {
            com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel notificationItem = notificationList.get(i);
            Long cacheItemIndexnotification = cache.get(notificationItem);
            if (cacheItemIndexnotification == null) {
              cacheItemIndexnotification = com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationModelRealmProxy.insertOrUpdate(realm, notificationItem, cache);
            }
            notificationOsList.setRow(i, cacheItemIndexnotification);
          }
        } else {
          notificationOsList.removeAll();
          if (notificationList != null) {
            for (com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel notificationItem : notificationList) {
              Long cacheItemIndexnotification = cache.get(notificationItem);
              if (cacheItemIndexnotification == null) {
                cacheItemIndexnotification = com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationModelRealmProxy.insertOrUpdate(realm, notificationItem, cache);
              }
              notificationOsList.addRow(cacheItemIndexnotification);
            }
          }
        }
      }
    }
  }

  /**
   * Builds an unmanaged copy that follows links down to maxDepth. It returns null for a null input
   * or when currentDepth is already past maxDepth. The cache records, for each managed source, the
   * shallowest depth at which it was copied.
   */
  public static com.lanvitix.lightify.r2.data.db.realm.model.RMNotification createDetachedCopy(com.lanvitix.lightify.r2.data.db.realm.model.RMNotification realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    com.lanvitix.lightify.r2.data.db.realm.model.RMNotification unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new com.lanvitix.lightify.r2.data.db.realm.model.RMNotification();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (com.lanvitix.lightify.r2.data.db.realm.model.RMNotification) cachedObject.object;
      }
      unmanagedObject = (com.lanvitix.lightify.r2.data.db.realm.model.RMNotification) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxyInterface unmanagedCopy = (com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxyInterface) unmanagedObject;
    com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxyInterface realmSource = (com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxyInterface) realmObject;
    unmanagedCopy.realmSet$version(realmSource.realmGet$version());
    // At the depth limit the list is set to null rather than empty. Example: maxDepth 0 copies
    // only version.
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$notification(null);
    } else {
      RealmList<com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel> managednotificationList = realmSource.realmGet$notification();
      RealmList<com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel> unmanagednotificationList = new RealmList<com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel>();
      // The list is attached before it is filled, so the copy already holds it while the items are
      // converted.
      unmanagedCopy.realmSet$notification(unmanagednotificationList);
      int nextDepth = currentDepth + 1;
      int size = managednotificationList.size();
      for (int i = 0; i < size; i++) {
        // Items are copied one level deeper, so each item's own links stop one level sooner.
        com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel item = com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationModelRealmProxy.createDetachedCopy(managednotificationList.get(i), nextDepth, maxDepth, cache);
        unmanagednotificationList.add(item);
      }
    }
    return unmanagedObject;
  }

  /**
   * Overwrites the existing row behind realmObject with newObject's key and links, then returns
   * realmObject. Children are always copied with update set to true here, whatever the caller
   * passed to copyOrUpdate.
   */
  static com.lanvitix.lightify.r2.data.db.realm.model.RMNotification update(Realm realm, RMNotificationColumnInfo columnInfo, com.lanvitix.lightify.r2.data.db.realm.model.RMNotification realmObject, com.lanvitix.lightify.r2.data.db.realm.model.RMNotification newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxyInterface realmObjectTarget = (com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxyInterface) realmObject;
    com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxyInterface realmObjectSource = (com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxyInterface) newObject;
    Table table = realm.getTable(com.lanvitix.lightify.r2.data.db.realm.model.RMNotification.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addInteger(columnInfo.versionColKey, realmObjectSource.realmGet$version());
    RealmList<com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel> notificationList = realmObjectSource.realmGet$notification();
    // Each item is resolved to a managed object before being put in the builder. Cached mappings
    // are reused, and the rest go through the RMNotificationModel proxy's copyOrUpdate.
    if (notificationList != null) {
      RealmList<com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel> notificationManagedList = new RealmList<com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel>();
      for (int i = 0; i < notificationList.size(); i++) {
        com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel notificationItem = notificationList.get(i);
        com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel cachenotification = (com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel) cache.get(notificationItem);
        if (cachenotification != null) {
          notificationManagedList.add(cachenotification);
        } else {
          notificationManagedList.add(com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationModelRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationModelRealmProxy.RMNotificationModelColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel.class), notificationItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.notificationColKey, notificationManagedList);
    } else {
      // A null source list is written as an empty list, which clears any links the row had.
      builder.addObjectList(columnInfo.notificationColKey, new RealmList<com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel>());
    }
    // The builder writes its values over the row with the same primary key rather than adding a
    // row.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  /**
   * The list appears only as its size. Example: key 3 with two links gives "RMNotification =
   * proxy[{version:3},{notification:RealmList<RMNotificationModel>[2]}]".
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RMNotification = proxy[");
    stringBuilder.append("{version:");
    stringBuilder.append(realmGet$version() != null ? realmGet$version() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{notification:");
    stringBuilder.append("RealmList<RMNotificationModel>[").append(realmGet$notification().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Identity is based on the realm file path, table name and object key, so two proxies for the
   * same row of the same file hash alike.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit object key into an int by XOR-ing its high half into its low half.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they share the realm path, frozen state, snapshot version,
   * table name and object key. Proxies of the same row read at different versions therefore
   * compare unequal, even though hashCode ignores the version.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxy aRMNotification = (com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aRMNotification.proxyState.getRealm$realm();
    String path1 = realm.getPath();
    String path2 = otherRealm.getPath();
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aRMNotification.proxyState.getRow$realm().getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    if (proxyState.getRow$realm().getObjectKey() != aRMNotification.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  /**
   * Returns the internal table class name "RMNotification", the same name used in the schema
   * above.
   */
  public static String getSimpleClassName() {
    return "RMNotification";
  }

  /**
   * Exposes that same internal class name as a compile-time constant.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "RMNotification";
  }
}
