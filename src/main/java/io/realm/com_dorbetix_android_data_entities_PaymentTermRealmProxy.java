/*
 * Binds the PaymentTerm model to a Realm table of four columns: an int primary key paymentTermId,
 * a required int methodType, and nullable strings termCode and termName. PaymentTermColumnInfo
 * resolves each column's index from the schema, and the instance getters and setters read and
 * write the proxy's row through those indexes, checking first that the Realm is still valid.
 * Static helpers build objects from a JSONObject or a JsonReader, copy or update unmanaged objects
 * into the Realm, write rows directly through native table calls, and make detached copies.
 * Several paths fill the thread-local BaseRealm.objectContext before constructing a proxy and
 * clear it in a finally block, because realm$injectObjectContext takes its realm, row and column
 * info from that context.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class com_dorbetix_android_data_entities_PaymentTermRealmProxy extends com.dorbetix.android.data.entities.PaymentTerm
    implements RealmObjectProxy, com_dorbetix_android_data_entities_PaymentTermRealmProxyInterface {

    /**
     * Holds the column index of each of the four PaymentTerm fields, looked up by field name in
     * the schema, so every accessor and static writer addresses cells by index rather than by
     * name.
     */
    static final class PaymentTermColumnInfo extends ColumnInfo {
        long paymentTermIdIndex;
        long methodTypeIndex;
        long termCodeIndex;
        long termNameIndex;

        /**
         * super(4) sizes the base for four columns; each addColumnDetails call registers one field
         * under its name and returns that field's index in the PaymentTerm object schema.
         */
        PaymentTermColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PaymentTerm");
            this.paymentTermIdIndex = addColumnDetails("paymentTermId", "paymentTermId", objectSchemaInfo);
            this.methodTypeIndex = addColumnDetails("methodType", "methodType", objectSchemaInfo);
            this.termCodeIndex = addColumnDetails("termCode", "termCode", objectSchemaInfo);
            this.termNameIndex = addColumnDetails("termName", "termName", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base constructor records mutability, then
         * copy(src, this) carries the four indexes across.
         */
        PaymentTermColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PaymentTermColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing the ColumnInfo of another model class
         * throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PaymentTermColumnInfo src = (PaymentTermColumnInfo) rawSrc;
            final PaymentTermColumnInfo dst = (PaymentTermColumnInfo) rawDst;
            dst.paymentTermIdIndex = src.paymentTermIdIndex;
            dst.methodTypeIndex = src.methodTypeIndex;
            dst.termCodeIndex = src.termCodeIndex;
            dst.termNameIndex = src.termNameIndex;
        }
    }

    /**
     * Built once when the class loads; it describes the table layout the Realm schema is expected
     * to have and is handed out by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them, so a proxy is usable only after injection.
     */
    private PaymentTermColumnInfo columnInfo;
    private ProxyState<com.dorbetix.android.data.entities.PaymentTerm> proxyState;


    /**
     * The body assumes proxyState is already set; callers such as createOrUpdateUsingJsonObject
     * and copyOrUpdate fill the thread's object context before calling new, and
     * realm$injectObjectContext reads it. Marking construction finished switches the setters from
     * default-value handling to ordinary row writes.
     */
    com_dorbetix_android_data_entities_PaymentTermRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once if already injected, so repeated calls are harmless. Otherwise it copies the
     * realm, row, column info, default-value flag and excluded fields out of the thread-local
     * context, which the caller must have set beforehand.
     */
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PaymentTermColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The column is stored as a long and narrowed back to int; values written through this class
     * come from int fields, so the narrowing returns them unchanged.
     */
    @SuppressWarnings("cast")
    public int realmGet$paymentTermId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.paymentTermIdIndex);
    }

    /**
     * During construction the call is ignored, so the key passed to createObjectInternal stays in
     * place; after construction every call throws, because the primary key cannot change.
     */
    public void realmSet$paymentTermId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        // checkIfValid runs first, so a closed Realm or a call from the wrong thread is reported
        // before the key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'paymentTermId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public int realmGet$methodType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.methodTypeIndex);
    }

    /**
     * While under construction the value is written only if default values are accepted, through
     * the table with the trailing true marking it as a default-value write; otherwise it is
     * dropped. After construction it becomes an ordinary row write.
     */
    public void realmSet$methodType(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.methodTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.methodTypeIndex, value);
    }

    public String realmGet$termCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.termCodeIndex);
    }

    /**
     * The column is nullable, so null goes to setNull on both the construction path and the
     * ordinary path; non-null values go to setString.
     */
    public void realmSet$termCode(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.termCodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.termCodeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.termCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.termCodeIndex, value);
    }

    public String realmGet$termName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.termNameIndex);
    }

    /**
     * Same rules as realmSet$termCode, applied to the termName column.
     */
    public void realmSet$termName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.termNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.termNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.termNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.termNameIndex, value);
    }

    /**
     * Builder("PaymentTerm", 4, 0) declares four persisted properties and no computed ones. The
     * three flags on each property are primary key, indexed and required, so paymentTermId is a
     * required indexed primary key, methodType is required, and the two strings are optional.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PaymentTerm", 4, 0);
        builder.addPersistedProperty("paymentTermId", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("methodType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("termCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("termName", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column indexes for a given schema; the result is what realm$injectObjectContext
     * later receives through the object context.
     */
    public static PaymentTermColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PaymentTermColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PaymentTerm";
    }

    /**
     * Name of the model's table as used internally; the same string getSimpleClassName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PaymentTerm";
    }

    /**
     * With update true it looks up a row by the JSON paymentTermId and wraps it in a proxy;
     * otherwise, or when no row matches, it creates a new object keyed by that value. Only fields
     * present in the JSON are then set. Example: update true and
     * {"paymentTermId":5,"termName":null} with a row keyed 5 leave methodType and termCode
     * unchanged and set termName to null.
     */
    @SuppressWarnings("cast")
    public static com.dorbetix.android.data.entities.PaymentTerm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Empty exclusion list, so no field is skipped when a new object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        com.dorbetix.android.data.entities.PaymentTerm obj = null;
        if (update) {
            Table table = realm.getTable(com.dorbetix.android.data.entities.PaymentTerm.class);
            PaymentTermColumnInfo columnInfo = (PaymentTermColumnInfo) realm.getSchema().getColumnInfo(com.dorbetix.android.data.entities.PaymentTerm.class);
            long pkColumnIndex = columnInfo.paymentTermIdIndex;
            long rowIndex = Table.NO_MATCH;
            // isNull is also true for an absent key, so both a null and a missing key leave
            // rowIndex at NO_MATCH; the missing case then throws in the check below.
            if (!json.isNull("paymentTermId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("paymentTermId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context must be set before the proxy constructor runs and cleared in
                // finally, so a failed construction does not leave a stale row for the next proxy
                // built on this thread. The false argument rejects default values.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.dorbetix.android.data.entities.PaymentTerm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dorbetix_android_data_entities_PaymentTermRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("paymentTermId")) {
                if (json.isNull("paymentTermId")) {
                    // A JSON null key is passed to createObjectInternal as null; the true argument
                    // accepts default values for the new object.
                    obj = (io.realm.com_dorbetix_android_data_entities_PaymentTermRealmProxy) realm.createObjectInternal(com.dorbetix.android.data.entities.PaymentTerm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dorbetix_android_data_entities_PaymentTermRealmProxy) realm.createObjectInternal(com.dorbetix.android.data.entities.PaymentTerm.class, json.getInt("paymentTermId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'paymentTermId'.");
            }
        }
        final com_dorbetix_android_data_entities_PaymentTermRealmProxyInterface objProxy = (com_dorbetix_android_data_entities_PaymentTermRealmProxyInterface) obj;
        // Absent keys are skipped, so existing values survive an update, while an explicit null
        // for the required methodType throws instead of being stored.
        if (json.has("methodType")) {
            if (json.isNull("methodType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'methodType' to null.");
            } else {
                objProxy.realmSet$methodType((int) json.getInt("methodType"));
            }
        }
        if (json.has("termCode")) {
            if (json.isNull("termCode")) {
                objProxy.realmSet$termCode(null);
            } else {
                objProxy.realmSet$termCode((String) json.getString("termCode"));
            }
        }
        if (json.has("termName")) {
            if (json.isNull("termName")) {
                objProxy.realmSet$termName(null);
            } else {
                objProxy.realmSet$termName((String) json.getString("termName"));
            }
        }
        return obj;
    }

    /**
     * Reads every field into a new unmanaged PaymentTerm, then copies it in with copyToRealm.
     * Unlike the JSONObject path it never looks up an existing row, and a null key is rejected
     * instead of passed on. Names it does not know are skipped with skipValue.
     */
    @SuppressWarnings("cast")
    public static com.dorbetix.android.data.entities.PaymentTerm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.dorbetix.android.data.entities.PaymentTerm obj = new com.dorbetix.android.data.entities.PaymentTerm();
        final com_dorbetix_android_data_entities_PaymentTermRealmProxyInterface objProxy = (com_dorbetix_android_data_entities_PaymentTermRealmProxyInterface) obj;
        reader.beginObject();
        boolean hasPaymentTermId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("paymentTermId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null before the throw, leaving the reader just past
                    // the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'paymentTermId' to null.");
                } else {
                    objProxy.realmSet$paymentTermId((int) reader.nextInt());
                    hasPaymentTermId = true;
                }
            } else if (name.equals("methodType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'methodType' to null.");
                } else {
                    objProxy.realmSet$methodType((int) reader.nextInt());
                }
            } else if (name.equals("termCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$termCode(null);
                } else {
                    objProxy.realmSet$termCode((String) reader.nextString());
                }
            } else if (name.equals("termName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$termName(null);
                } else {
                    objProxy.realmSet$termName((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs only after endObject, so a missing key is reported once the whole
        // object has been consumed.
        if (!hasPaymentTermId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'paymentTermId'.");
        }
        // The unmanaged object is copied in as a new object; no existing row is looked up on this
        // path.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object unchanged when a Realm at the same path already manages it, and rejects
     * managed objects from another thread. Otherwise a cache hit returns the earlier copy, so an
     * object reached twice is copied once. With update true a row with a matching key is
     * overwritten through update(); if no row matches, it falls back to copy().
     */
    public static com.dorbetix.android.data.entities.PaymentTerm copyOrUpdate(Realm realm, com.dorbetix.android.data.entities.PaymentTerm object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so an object from the same path but
                // another thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object; a hit means this source was already copied earlier
        // in the same operation.
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (com.dorbetix.android.data.entities.PaymentTerm) realmObject;
        } else {
            com.dorbetix.android.data.entities.PaymentTerm realmObject_asPaymentTerm = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(com.dorbetix.android.data.entities.PaymentTerm.class);
                PaymentTermColumnInfo columnInfo = (PaymentTermColumnInfo) realm.getSchema().getColumnInfo(com.dorbetix.android.data.entities.PaymentTerm.class);
                long pkColumnIndex = columnInfo.paymentTermIdIndex;
                long rowIndex = table.findFirstLong(pkColumnIndex, ((com_dorbetix_android_data_entities_PaymentTermRealmProxyInterface) object).realmGet$paymentTermId());
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // Set before the constructor and cleared in finally for the same reason as
                        // in createOrUpdateUsingJsonObject.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.dorbetix.android.data.entities.PaymentTerm.class), false, Collections.<String> emptyList());
                        realmObject_asPaymentTerm = new io.realm.com_dorbetix_android_data_entities_PaymentTermRealmProxy();
                        // Cached before update() runs, so later references to the same source map
                        // to this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject_asPaymentTerm);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No row has this key, so the request is handled as a plain copy even though
                    // update was asked for.
                    canUpdate = false;
                }
            }
            if (canUpdate) {
                return update(realm, realmObject_asPaymentTerm, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a managed row keyed by the source's paymentTermId with default values rejected,
     * caches it, then copies the three non-key fields. The cache entry is made before the field
     * copies, so any lookup of the same source during the copy returns this object.
     */
    public static com.dorbetix.android.data.entities.PaymentTerm copy(Realm realm, com.dorbetix.android.data.entities.PaymentTerm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmModel realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (com.dorbetix.android.data.entities.PaymentTerm) realmObject;
        } else {
            // rejecting default values
            com.dorbetix.android.data.entities.PaymentTerm realmObject_asPaymentTerm = realm.createObjectInternal(com.dorbetix.android.data.entities.PaymentTerm.class, ((com_dorbetix_android_data_entities_PaymentTermRealmProxyInterface) newObject).realmGet$paymentTermId(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject_asPaymentTerm);
            com_dorbetix_android_data_entities_PaymentTermRealmProxyInterface realmObject_asPaymentTermRealmProxyInterface = (com_dorbetix_android_data_entities_PaymentTermRealmProxyInterface) realmObject_asPaymentTerm;
            com_dorbetix_android_data_entities_PaymentTermRealmProxyInterface paymentTerm_asPaymentTermRealmProxyInterface = (com_dorbetix_android_data_entities_PaymentTermRealmProxyInterface) newObject;
            realmObject_asPaymentTermRealmProxyInterface.realmSet$methodType(paymentTerm_asPaymentTermRealmProxyInterface.realmGet$methodType());
            realmObject_asPaymentTermRealmProxyInterface.realmSet$termCode(paymentTerm_asPaymentTermRealmProxyInterface.realmGet$termCode());
            realmObject_asPaymentTermRealmProxyInterface.realmSet$termName(paymentTerm_asPaymentTermRealmProxyInterface.realmGet$termName());
            return realmObject_asPaymentTerm;
        }
    }

    /**
     * Writes the row through native table calls without building a proxy and returns its row
     * index. An object already managed by a Realm at this path just returns its own row index. An
     * existing key throws through throwDuplicatePrimaryKeyException, so insert never overwrites a
     * row.
     */
    public static long insert(Realm realm, com.dorbetix.android.data.entities.PaymentTerm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.dorbetix.android.data.entities.PaymentTerm.class);
        long tableNativePtr = table.getNativePtr();
        PaymentTermColumnInfo columnInfo = (PaymentTermColumnInfo) realm.getSchema().getColumnInfo(com.dorbetix.android.data.entities.PaymentTerm.class);
        long pkColumnIndex = columnInfo.paymentTermIdIndex;
        com_dorbetix_android_data_entities_PaymentTermRealmProxyInterface object_PaymentTermRealmProxyInterface = (com_dorbetix_android_data_entities_PaymentTermRealmProxyInterface) object;
        Integer primaryKeyValue = object_PaymentTermRealmProxyInterface.realmGet$paymentTermId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object_PaymentTermRealmProxyInterface.realmGet$paymentTermId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // No row holds this key yet, so a new row is created with the key already set.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object_PaymentTermRealmProxyInterface.realmGet$paymentTermId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the field writes so the cache maps the object to its row.
        cache.put(object, rowIndex);
        // The false flag marks these as ordinary writes rather than default-value writes.
        Table.nativeSetLong(tableNativePtr, columnInfo.methodTypeIndex, rowIndex, object_PaymentTermRealmProxyInterface.realmGet$methodType(), false);
        String realmGet$termCode = object_PaymentTermRealmProxyInterface.realmGet$termCode();
        // Null strings are not written at all on the insert path, leaving the new row's cell as
        // created.
        if (realmGet$termCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termCodeIndex, rowIndex, realmGet$termCode, false);
        }
        String realmGet$termName = object_PaymentTermRealmProxyInterface.realmGet$termName();
        if (realmGet$termName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termNameIndex, rowIndex, realmGet$termName, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: table, native pointer and column info are resolved once for all
     * objects. Managed objects of this Realm are only recorded with their row index. A duplicate
     * key throws and ends the loop at that object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dorbetix.android.data.entities.PaymentTerm.class);
        long tableNativePtr = table.getNativePtr();
        PaymentTermColumnInfo columnInfo = (PaymentTermColumnInfo) realm.getSchema().getColumnInfo(com.dorbetix.android.data.entities.PaymentTerm.class);
        long pkColumnIndex = columnInfo.paymentTermIdIndex;
        com.dorbetix.android.data.entities.PaymentTerm object = null;
        while (objects.hasNext()) {
            object = (com.dorbetix.android.data.entities.PaymentTerm) objects.next();
            // An object already in the cache is skipped, so the same object appearing twice is
            // written once and does not raise a duplicate-key error.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
            } else {
                com_dorbetix_android_data_entities_PaymentTermRealmProxyInterface object_PaymentTermRealmProxyInterface = (com_dorbetix_android_data_entities_PaymentTermRealmProxyInterface) object;
                Integer primaryKeyValue = object_PaymentTermRealmProxyInterface.realmGet$paymentTermId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object_PaymentTermRealmProxyInterface.realmGet$paymentTermId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object_PaymentTermRealmProxyInterface.realmGet$paymentTermId());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.methodTypeIndex, rowIndex, object_PaymentTermRealmProxyInterface.realmGet$methodType(), false);
                String realmGet$termCode = object_PaymentTermRealmProxyInterface.realmGet$termCode();
                if (realmGet$termCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.termCodeIndex, rowIndex, realmGet$termCode, false);
                }
                String realmGet$termName = object_PaymentTermRealmProxyInterface.realmGet$termName();
                if (realmGet$termName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.termNameIndex, rowIndex, realmGet$termName, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same key is reused instead of raising, and null strings are
     * written as explicit nulls so they replace old values. Example: a row keyed 7 holding
     * termCode "A" and an object with key 7 and termCode null end with termCode null in row 7,
     * where insert would have thrown.
     */
    public static long insertOrUpdate(Realm realm, com.dorbetix.android.data.entities.PaymentTerm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.dorbetix.android.data.entities.PaymentTerm.class);
        long tableNativePtr = table.getNativePtr();
        PaymentTermColumnInfo columnInfo = (PaymentTermColumnInfo) realm.getSchema().getColumnInfo(com.dorbetix.android.data.entities.PaymentTerm.class);
        long pkColumnIndex = columnInfo.paymentTermIdIndex;
        com_dorbetix_android_data_entities_PaymentTermRealmProxyInterface object_PaymentTermRealmProxyInterface = (com_dorbetix_android_data_entities_PaymentTermRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = object_PaymentTermRealmProxyInterface.realmGet$paymentTermId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dorbetix_android_data_entities_PaymentTermRealmProxyInterface) object).realmGet$paymentTermId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dorbetix_android_data_entities_PaymentTermRealmProxyInterface) object).realmGet$paymentTermId());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.methodTypeIndex, rowIndex, object_PaymentTermRealmProxyInterface.realmGet$methodType(), false);
        String realmGet$termCode = object_PaymentTermRealmProxyInterface.realmGet$termCode();
        if (realmGet$termCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termCodeIndex, rowIndex, realmGet$termCode, false);
        } else {
            // An explicit null is needed because the row may be an existing one still holding an
            // old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.termCodeIndex, rowIndex, false);
        }
        String realmGet$termName = object_PaymentTermRealmProxyInterface.realmGet$termName();
        if (realmGet$termName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termNameIndex, rowIndex, realmGet$termName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.termNameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, resolving table and column info once. Cached objects are
     * skipped; managed objects of this Realm only record their row index and continue.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dorbetix.android.data.entities.PaymentTerm.class);
        long tableNativePtr = table.getNativePtr();
        PaymentTermColumnInfo columnInfo = (PaymentTermColumnInfo) realm.getSchema().getColumnInfo(com.dorbetix.android.data.entities.PaymentTerm.class);
        long pkColumnIndex = columnInfo.paymentTermIdIndex;
        com.dorbetix.android.data.entities.PaymentTerm object = null;
        while (objects.hasNext()) {
            object = (com.dorbetix.android.data.entities.PaymentTerm) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            com_dorbetix_android_data_entities_PaymentTermRealmProxyInterface object_PaymentTermRealmProxyInterface = (com_dorbetix_android_data_entities_PaymentTermRealmProxyInterface) object;
            Integer primaryKeyValue = object_PaymentTermRealmProxyInterface.realmGet$paymentTermId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object_PaymentTermRealmProxyInterface.realmGet$paymentTermId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object_PaymentTermRealmProxyInterface.realmGet$paymentTermId());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.methodTypeIndex, rowIndex, object_PaymentTermRealmProxyInterface.realmGet$methodType(), false);
            String realmGet$termCode = object_PaymentTermRealmProxyInterface.realmGet$termCode();
            if (realmGet$termCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.termCodeIndex, rowIndex, realmGet$termCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.termCodeIndex, rowIndex, false);
            }
            String realmGet$termName = object_PaymentTermRealmProxyInterface.realmGet$termName();
            if (realmGet$termName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.termNameIndex, rowIndex, realmGet$termName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.termNameIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged PaymentTerm holding the row's four values, or returns null past maxDepth
     * or for a null input. The cache maps each managed object to its copy and the smallest depth
     * it was reached at: a hit at the same or a deeper depth returns the cached copy as is, while
     * a shallower hit refills it and lowers minDepth. Example: cached at depth 2 and met again at
     * depth 1, it is refilled and minDepth becomes 1.
     */
    public static com.dorbetix.android.data.entities.PaymentTerm createDetachedCopy(com.dorbetix.android.data.entities.PaymentTerm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dorbetix.android.data.entities.PaymentTerm standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new com.dorbetix.android.data.entities.PaymentTerm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Filling the copy at a shallower depth is what lets nested objects reachable only
            // within maxDepth be included.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.dorbetix.android.data.entities.PaymentTerm)cachedObject.object;
            }
            standaloneObject = (com.dorbetix.android.data.entities.PaymentTerm)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dorbetix_android_data_entities_PaymentTermRealmProxyInterface standaloneObjectProxy = (com_dorbetix_android_data_entities_PaymentTermRealmProxyInterface) standaloneObject;
        com_dorbetix_android_data_entities_PaymentTermRealmProxyInterface realmObjectProxy = (com_dorbetix_android_data_entities_PaymentTermRealmProxyInterface) realmObject;
        standaloneObjectProxy.realmSet$paymentTermId(realmObjectProxy.realmGet$paymentTermId());
        standaloneObjectProxy.realmSet$methodType(realmObjectProxy.realmGet$methodType());
        standaloneObjectProxy.realmSet$termCode(realmObjectProxy.realmGet$termCode());
        standaloneObjectProxy.realmSet$termName(realmObjectProxy.realmGet$termName());
        return standaloneObject;
    }

    /**
     * Overwrites the three non-key fields of the managed realmObject with newObject's values,
     * nulls included, and returns realmObject. The key is never touched, since its setter throws
     * on a finished object.
     */
    static com.dorbetix.android.data.entities.PaymentTerm update(Realm realm, com.dorbetix.android.data.entities.PaymentTerm realmObject, com.dorbetix.android.data.entities.PaymentTerm newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com_dorbetix_android_data_entities_PaymentTermRealmProxyInterface realmObjectTarget = (com_dorbetix_android_data_entities_PaymentTermRealmProxyInterface) realmObject;
        com_dorbetix_android_data_entities_PaymentTermRealmProxyInterface realmObjectSource = (com_dorbetix_android_data_entities_PaymentTermRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$methodType(realmObjectSource.realmGet$methodType());
        realmObjectTarget.realmSet$termCode(realmObjectSource.realmGet$termCode());
        realmObjectTarget.realmSet$termName(realmObjectSource.realmGet$termName());
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity is Realm path, table name and row index, matching equals, so two proxies on the
     * same row share a hash. The 64-bit row index is folded to 32 bits by XOR of its halves; for
     * example rowIndex 5 adds 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for the same proxy class with the same Realm path, table name and row index;
     * field values are never compared, so two distinct rows holding identical data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dorbetix_android_data_entities_PaymentTermRealmProxy aPaymentTerm = (com_dorbetix_android_data_entities_PaymentTermRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPaymentTerm.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPaymentTerm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aPaymentTerm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
