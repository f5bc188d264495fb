/*
 * Binds an InventoryItem to one row of a Realm table of the same name, so that reads and writes go
 * straight to the database instead of to Java fields. The nested column-info class resolves each
 * of the nine property names to a column index, and every getter and setter looks its column up
 * there through the shared proxyState. The static helpers bring values in from outside: from a
 * JSONObject, from a streaming JsonReader, from an unmanaged object (copy, update, insert,
 * insertOrUpdate), and back out again as a detached unmanaged copy. A proxy instance works only
 * after realm$injectObjectContext has filled proxyState and columnInfo from the thread-local
 * object context, so callers set that context, construct the proxy, then clear it.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorbetix.android.data.entities.InventoryItem;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of InventoryItem: every realmGet$/realmSet$ override reads or writes the bound
 * row rather than the inherited fields, and proxyState records which Realm and row that is.
 */
@SuppressWarnings("all")
public class com_dorbetix_android_data_entities_InventoryItemRealmProxy extends InventoryItem
    implements RealmObjectProxy, com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface {

    /**
     * Column indices for the nine InventoryItem properties, read once from the schema and then
     * shared by every proxy that uses the same schema; super(9) sizes the base class for exactly
     * these nine columns.
     */
    static final class InventoryItemColumnInfo extends ColumnInfo {
        /**
         * Column index of the primary key, used both for row access and for findFirstLong lookups
         * in the static helpers.
         */
        long inventoryItemIdIndex;
        long vehicleGuidIndex;
        long loadDateIndex;
        long productGuidIndex;
        long batchGuidIndex;
        long loadedByUserGuidIndex;
        long productQuantityIndex;
        long soldItemsQuantityIndex;
        long isSyncedIndex;

        /**
         * Builds the indices from the live schema; each addColumnDetails call maps a Java field
         * name to a column name, which are identical here, and returns that column's index.
         */
        InventoryItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            // The lookup uses the table name "InventoryItem", the same string as
            // getSimpleClassName and ClassNameHelper, so all three must change together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InventoryItem");
            this.inventoryItemIdIndex = addColumnDetails("inventoryItemId", "inventoryItemId", objectSchemaInfo);
            this.vehicleGuidIndex = addColumnDetails("vehicleGuid", "vehicleGuid", objectSchemaInfo);
            this.loadDateIndex = addColumnDetails("loadDate", "loadDate", objectSchemaInfo);
            this.productGuidIndex = addColumnDetails("productGuid", "productGuid", objectSchemaInfo);
            this.batchGuidIndex = addColumnDetails("batchGuid", "batchGuid", objectSchemaInfo);
            this.loadedByUserGuidIndex = addColumnDetails("loadedByUserGuid", "loadedByUserGuid", objectSchemaInfo);
            this.productQuantityIndex = addColumnDetails("productQuantity", "productQuantity", objectSchemaInfo);
            this.soldItemsQuantityIndex = addColumnDetails("soldItemsQuantity", "soldItemsQuantity", objectSchemaInfo);
            this.isSyncedIndex = addColumnDetails("isSynced", "isSynced", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class receives the mutability flag and
         * the subclass indices are then filled by copy(src, this).
         */
        InventoryItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh column-info object with the same indices and the requested mutability,
         * built through the copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new InventoryItemColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be InventoryItemColumnInfo or the casts throw ClassCastException; a
         * new column added to this class must also be copied here or clones will hold a zero index
         * for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final InventoryItemColumnInfo src = (InventoryItemColumnInfo) rawSrc;
            final InventoryItemColumnInfo dst = (InventoryItemColumnInfo) rawDst;
            dst.inventoryItemIdIndex = src.inventoryItemIdIndex;
            dst.vehicleGuidIndex = src.vehicleGuidIndex;
            dst.loadDateIndex = src.loadDateIndex;
            dst.productGuidIndex = src.productGuidIndex;
            dst.batchGuidIndex = src.batchGuidIndex;
            dst.loadedByUserGuidIndex = src.loadedByUserGuidIndex;
            dst.productQuantityIndex = src.productQuantityIndex;
            dst.soldItemsQuantityIndex = src.soldItemsQuantityIndex;
            dst.isSyncedIndex = src.isSyncedIndex;
        }
    }

    /**
     * Built once at class load; describes the columns, types and flags this class expects the
     * InventoryItem table to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread-local context; stays null until then, and
     * every accessor dereferences it.
     */
    private InventoryItemColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the bound row and the construction flags; null until
     * realm$injectObjectContext runs, which is what that method tests to stay idempotent.
     */
    private ProxyState<InventoryItem> proxyState;

    /**
     * Package-private constructor; callers first put the realm, row and column info into
     * BaseRealm.objectContext, then construct, then clear the context in a finally block.
     */
    com_dorbetix_android_data_entities_InventoryItemRealmProxy() {
        // Ends the construction window: from here on the setters no longer take the default-value
        // path and instead check validity and write through the row.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields out of the
     * thread-local object context into this proxy; calling it again is harmless because of the
     * null check.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call must not replace the state, since a new ProxyState would reset the
        // construction flag of an already bound proxy.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so this only sees what the same thread set just before the
        // proxy was created; the callers in this class clear it afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (InventoryItemColumnInfo) context.getColumnInfo();
        // The new ProxyState starts in the under-construction state that the setters check.
        proxyState = new ProxyState<InventoryItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row; checkIfValid throws first if the Realm was
     * closed or used from the wrong thread.
     */
    @SuppressWarnings("cast")
    public long realmGet$inventoryItemId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.inventoryItemIdIndex);
    }

    /**
     * The primary key of a managed object is fixed: during construction the assignment is silently
     * dropped, afterwards it always throws.
     */
    public void realmSet$inventoryItemId(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The validity check runs before the throw so a closed Realm is reported ahead of the
        // key-change error.
        throw new RealmException("Primary key field 'inventoryItemId' cannot be changed after object was created.");
    }

    /**
     * Returns null when the column holds null, because vehicleGuid is a nullable string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$vehicleGuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vehicleGuidIndex);
    }

    /**
     * Two write paths: while under construction, values are treated as field defaults and may be
     * refused; once constructed, the value is written through the row after a validity check.
     */
    public void realmSet$vehicleGuid(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, any value the InventoryItem constructor assigns is
            // dropped, so the row keeps what the creator already wrote.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the Table with the row index and a
            // trailing true flag, rather than through the Row as the constructed path does.
            final Row row$realm = proxyState.getRow$realm();
            // Null is stored as a real null because the column is nullable; the non-null branch
            // below stores the string as given, so an empty string stays distinct from null.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.vehicleGuidIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.vehicleGuidIndex, row$realm.getIndex(), value, true);
            return;
        }

        // Outside construction every write first verifies the Realm is open and on the owning
        // thread; the write itself is subject to the Realm's own transaction rules.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vehicleGuidIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vehicleGuidIndex, value);
    }

    /**
     * Dates are nullable, so the null test must come first; getDate is only called on a non-null
     * cell.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$loadDate() {
        proxyState.getRealm$realm().checkIfValid();
        // Without this check a null date cell could not be told apart from a stored date.
        if (proxyState.getRow$realm().isNull(columnInfo.loadDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.loadDateIndex);
    }

    /**
     * Same two-path pattern as the string setters, with setDate in place of setString and the same
     * explicit null handling.
     */
    public void realmSet$loadDate(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.loadDateIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setDate(columnInfo.loadDateIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.loadDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.loadDateIndex, value);
    }

    /**
     * Reads productGuid as a nullable string column; null comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$productGuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.productGuidIndex);
    }

    /**
     * Same construction/default and validity rules as realmSet$vehicleGuid, applied to the
     * productGuid column.
     */
    public void realmSet$productGuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.productGuidIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.productGuidIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.productGuidIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.productGuidIndex, value);
    }

    /**
     * Reads batchGuid as a nullable string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$batchGuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.batchGuidIndex);
    }

    /**
     * Same construction/default and validity rules as realmSet$vehicleGuid, applied to the
     * batchGuid column.
     */
    public void realmSet$batchGuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.batchGuidIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.batchGuidIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.batchGuidIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.batchGuidIndex, value);
    }

    /**
     * Reads loadedByUserGuid as a nullable string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$loadedByUserGuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.loadedByUserGuidIndex);
    }

    /**
     * Same construction/default and validity rules as realmSet$vehicleGuid, applied to the
     * loadedByUserGuid column.
     */
    public void realmSet$loadedByUserGuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.loadedByUserGuidIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.loadedByUserGuidIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.loadedByUserGuidIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.loadedByUserGuidIndex, value);
    }

    /**
     * The integer column is read as a long and narrowed with an int cast, so a stored value
     * outside int range wraps; values written by the int setter always fit.
     */
    @SuppressWarnings("cast")
    public int realmGet$productQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.productQuantityIndex);
    }

    /**
     * productQuantity is a required column, so there is no null branch; the int widens losslessly
     * to long for setLong.
     */
    public void realmSet$productQuantity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.productQuantityIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.productQuantityIndex, value);
    }

    /**
     * soldItemsQuantity is stored as a double and returned unchanged.
     */
    @SuppressWarnings("cast")
    public double realmGet$soldItemsQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.soldItemsQuantityIndex);
    }

    /**
     * Required double column: no null branch, the two paths differ only in Table versus Row access
     * and the validity check.
     */
    public void realmSet$soldItemsQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setDouble(columnInfo.soldItemsQuantityIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.soldItemsQuantityIndex, value);
    }

    /**
     * isSynced is a required boolean column read directly from the row.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isSynced() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSyncedIndex);
    }

    /**
     * Required boolean column: during construction the value is kept only if defaults are
     * accepted.
     */
    public void realmSet$isSynced(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.isSyncedIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSyncedIndex, value);
    }

    /**
     * Declares the expected InventoryItem table: nine persisted properties, no computed ones,
     * which must match the column-info indices and accessors above.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InventoryItem", 9, 0);
        // The primary key is an indexed, required integer; the findFirstLong and
        // nativeFindFirstInt lookups below search this column.
        builder.addPersistedProperty("inventoryItemId", RealmFieldType.INTEGER, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        // The four string columns and loadDate are declared not required, which is why their
        // setters accept null and their getters can return it.
        builder.addPersistedProperty("vehicleGuid", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("loadDate", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("productGuid", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("batchGuid", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("loadedByUserGuid", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // productQuantity, soldItemsQuantity and isSynced are required, matching the primitive
        // Java types and the null rejections in the JSON readers.
        builder.addPersistedProperty("productQuantity", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("soldItemsQuantity", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("isSynced", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the same instance built at class load on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh column-index snapshot for the given schema; the indices can differ between
     * Realm files, so it is not cached here.
     */
    public static InventoryItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InventoryItemColumnInfo(schemaInfo);
    }

    /**
     * Table name for this model; must agree with ClassNameHelper.INTERNAL_CLASS_NAME and the name
     * used in createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "InventoryItem";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "InventoryItem";
    }

    /**
     * Builds or refreshes a managed InventoryItem from a JSONObject. With update true and a
     * matching primary key, the existing row is reused; otherwise a new object is created with the
     * key from the JSON. Only keys present in the JSON are written, so absent keys keep their
     * current value or default.
     */
    @SuppressWarnings("cast")
    public static InventoryItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded, so createObjectInternal applies every default the InventoryItem
        // constructor sets.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_dorbetix_android_data_entities_InventoryItemRealmProxy obj = null;
        // The lookup runs only in update mode; without it a key already in the table goes straight
        // to creation below.
        if (update) {
            Table table = realm.getTable(InventoryItem.class);
            long pkColumnIndex = ((InventoryItemColumnInfo) realm.getSchema().getColumnInfo(InventoryItem.class)).inventoryItemIdIndex;
            long rowIndex = Table.NO_MATCH;
            // A null key in the JSON skips the lookup and leaves rowIndex at NO_MATCH, so no
            // existing row can be matched.
            if (!json.isNull("inventoryItemId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("inventoryItemId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set just long enough to construct a proxy bound to the found row,
                // with acceptDefaultValue false so constructor defaults do not overwrite stored
                // values.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(InventoryItem.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dorbetix_android_data_entities_InventoryItemRealmProxy();
                } finally {
                    // Clearing in finally keeps the thread-local context from leaking into the
                    // next proxy built on this thread, even if construction throws.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; the key must then be present in the
        // JSON, as null or a number.
        if (obj == null) {
            if (!json.has("inventoryItemId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'inventoryItemId'.");
            }
            // An explicit JSON null passes a null key to createObjectInternal; a numeric key is
            // read with getLong, so 42 creates a row with inventoryItemId 42.
            if (json.isNull("inventoryItemId")) {
                obj = (io.realm.com_dorbetix_android_data_entities_InventoryItemRealmProxy) realm.createObjectInternal(InventoryItem.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_dorbetix_android_data_entities_InventoryItemRealmProxy) realm.createObjectInternal(InventoryItem.class, json.getLong("inventoryItemId"), true, excludeFields);
            }
        }

        com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface objProxy = (com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) obj;
        // For each nullable field: missing key means untouched, JSON null writes null, otherwise
        // the value is written.
        if (json.has("vehicleGuid")) {
            if (json.isNull("vehicleGuid")) {
                objProxy.realmSet$vehicleGuid(null);
            } else {
                objProxy.realmSet$vehicleGuid((String) json.getString("vehicleGuid"));
            }
        }
        if (json.has("loadDate")) {
            if (json.isNull("loadDate")) {
                objProxy.realmSet$loadDate(null);
            } else {
                // loadDate accepts two forms: a string, parsed by JsonUtils.stringToDate, or a
                // number, taken as milliseconds since the epoch, so 0 gives 1970-01-01T00:00:00Z.
                Object timestamp = json.get("loadDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$loadDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$loadDate(new Date(json.getLong("loadDate")));
                }
            }
        }
        if (json.has("productGuid")) {
            if (json.isNull("productGuid")) {
                objProxy.realmSet$productGuid(null);
            } else {
                objProxy.realmSet$productGuid((String) json.getString("productGuid"));
            }
        }
        if (json.has("batchGuid")) {
            if (json.isNull("batchGuid")) {
                objProxy.realmSet$batchGuid(null);
            } else {
                objProxy.realmSet$batchGuid((String) json.getString("batchGuid"));
            }
        }
        if (json.has("loadedByUserGuid")) {
            if (json.isNull("loadedByUserGuid")) {
                objProxy.realmSet$loadedByUserGuid(null);
            } else {
                objProxy.realmSet$loadedByUserGuid((String) json.getString("loadedByUserGuid"));
            }
        }
        // Required fields reject an explicit JSON null with IllegalArgumentException; a missing
        // key leaves the field as it is.
        if (json.has("productQuantity")) {
            if (json.isNull("productQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productQuantity' to null.");
            } else {
                // getInt coerces the JSON value, so a numeric string such as "5" is accepted and
                // becomes 5.
                objProxy.realmSet$productQuantity((int) json.getInt("productQuantity"));
            }
        }
        if (json.has("soldItemsQuantity")) {
            if (json.isNull("soldItemsQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'soldItemsQuantity' to null.");
            } else {
                objProxy.realmSet$soldItemsQuantity((double) json.getDouble("soldItemsQuantity"));
            }
        }
        if (json.has("isSynced")) {
            if (json.isNull("isSynced")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
            } else {
                objProxy.realmSet$isSynced((boolean) json.getBoolean("isSynced"));
            }
        }
        // Returns the managed proxy, whether it was newly created or reused.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged InventoryItem, then copies that into
     * the Realm; the primary key must appear, and an explicit null for it or for any required
     * field throws.
     */
    @SuppressWarnings("cast")
    public static InventoryItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Tracks whether inventoryItemId appeared, because the key is checked only after the whole
        // object has been read.
        boolean jsonHasPrimaryKey = false;
        // Fields are collected into a plain InventoryItem first, so nothing is written to the
        // Realm if the stream fails halfway.
        InventoryItem obj = new InventoryItem();
        com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface objProxy = (com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) obj;
        // Expects the reader positioned at the start of an object; beginObject and endObject
        // bracket the loop so the reader ends just past this object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("inventoryItemId")) {
                // peek tells a JSON null apart from a value; skipValue consumes the null token
                // before throwing, leaving the reader in a consistent position.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'inventoryItemId' to null.");
                } else {
                    objProxy.realmSet$inventoryItemId((long) reader.nextLong());
                }
                // Set only after a non-null key was read, since the null branch has already
                // thrown.
                jsonHasPrimaryKey = true;
            } else if (name.equals("vehicleGuid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$vehicleGuid(null);
                } else {
                    objProxy.realmSet$vehicleGuid((String) reader.nextString());
                }
            } else if (name.equals("loadDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$loadDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$loadDate(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    objProxy.realmSet$loadDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("productGuid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$productGuid(null);
                } else {
                    objProxy.realmSet$productGuid((String) reader.nextString());
                }
            } else if (name.equals("batchGuid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$batchGuid(null);
                } else {
                    objProxy.realmSet$batchGuid((String) reader.nextString());
                }
            } else if (name.equals("loadedByUserGuid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$loadedByUserGuid(null);
                } else {
                    objProxy.realmSet$loadedByUserGuid((String) reader.nextString());
                }
            } else if (name.equals("productQuantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'productQuantity' to null.");
                } else {
                    objProxy.realmSet$productQuantity((int) reader.nextInt());
                }
            } else if (name.equals("soldItemsQuantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'soldItemsQuantity' to null.");
                } else {
                    objProxy.realmSet$soldItemsQuantity((double) reader.nextDouble());
                }
            } else if (name.equals("isSynced")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
                } else {
                    objProxy.realmSet$isSynced((boolean) reader.nextBoolean());
                }
            } else {
                // Names not matching any InventoryItem property are skipped, including nested
                // objects or arrays, so extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // An object without inventoryItemId is rejected only after it has been fully read, so the
        // reader still ends past the object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'inventoryItemId'.");
        }
        // copyToRealm turns the unmanaged object into a managed one and returns the managed
        // instance, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed InventoryItem for the given object. An object already managed by this
     * Realm file is returned as is; with update true and a matching key the existing row is
     * overwritten by update; otherwise copy inserts a new row. The cache maps source objects to
     * their managed results so one object is handled once per call.
     */
    public static InventoryItem copyOrUpdate(Realm realm, InventoryItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Unmanaged objects and proxies with no Realm skip these checks and go to the cache
            // and copy path.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // A managed object from another thread is refused, since its row cannot be read
                // here.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object already lives in this Realm, so it is
                // returned without copying; a different file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already processed in this operation returns its earlier result instead of
        // creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InventoryItem) cachedRealmObject;
        }

        InventoryItem realmObject = null;
        // canUpdate starts as the caller's update flag and is switched off when no row has the
        // object's key, which sends the object to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(InventoryItem.class);
            long pkColumnIndex = ((InventoryItemColumnInfo) realm.getSchema().getColumnInfo(InventoryItem.class)).inventoryItemIdIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) object).realmGet$inventoryItemId());
            // No row with this key: fall through to copy, which creates one; update is still
            // passed along.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds a proxy to the existing row with acceptDefaultValue false so the
                    // constructor defaults do not overwrite stored values before update runs.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(InventoryItem.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dorbetix_android_data_entities_InventoryItemRealmProxy();
                    // The source is cached before update runs, so a later reference to it in the
                    // same call reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: with update true and key 7 already stored, update overwrites row 7; with update
        // false, copy creates a row for key 7.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by newObject's inventoryItemId, then copies the eight other fields
     * into it through the proxy setters.
     */
    public static InventoryItem copy(Realm realm, InventoryItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Second cache check: copy can be called without copyOrUpdate, so it guards against
        // duplicate copies itself.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InventoryItem) cachedRealmObject;
        }

        // acceptDefaultValue false here means the InventoryItem constructor's defaults are
        // dropped, and the row gets only the values copied below.
        InventoryItem realmObject = realm.createObjectInternal(InventoryItem.class, ((com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) newObject).realmGet$inventoryItemId(), false, Collections.<String>emptyList());
        // Caching before the fields are set means any later lookup of the same source in this call
        // sees this object.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface realmObjectSource = (com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) newObject;
        com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface realmObjectCopy = (com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) realmObject;
        // The key is not set again here; it was fixed when the row was created and its setter
        // would throw.
        realmObjectCopy.realmSet$vehicleGuid(realmObjectSource.realmGet$vehicleGuid());
        realmObjectCopy.realmSet$loadDate(realmObjectSource.realmGet$loadDate());
        realmObjectCopy.realmSet$productGuid(realmObjectSource.realmGet$productGuid());
        realmObjectCopy.realmSet$batchGuid(realmObjectSource.realmGet$batchGuid());
        realmObjectCopy.realmSet$loadedByUserGuid(realmObjectSource.realmGet$loadedByUserGuid());
        realmObjectCopy.realmSet$productQuantity(realmObjectSource.realmGet$productQuantity());
        realmObjectCopy.realmSet$soldItemsQuantity(realmObjectSource.realmGet$soldItemsQuantity());
        realmObjectCopy.realmSet$isSynced(realmObjectSource.realmGet$isSynced());
        return realmObject;
    }

    /**
     * Writes one InventoryItem straight into the table through native calls without building a
     * proxy, and returns its row index. An existing row with the same key makes this throw.
     */
    public static long insert(Realm realm, InventoryItem object, Map<RealmModel, Long> cache) {
        // An object already managed by this same Realm file is not written again; its existing row
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(InventoryItem.class);
        long tableNativePtr = table.getNativePtr();
        InventoryItemColumnInfo columnInfo = (InventoryItemColumnInfo) realm.getSchema().getColumnInfo(InventoryItem.class);
        long pkColumnIndex = columnInfo.inventoryItemIdIndex;
        long rowIndex = Table.NO_MATCH;
        // The long key is boxed into an Object, which is the value passed to
        // throwDuplicatePrimaryKeyException.
        Object primaryKeyValue = ((com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) object).realmGet$inventoryItemId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) object).realmGet$inventoryItemId());
        }
        // Insert creates a row only for a new key; a key already present goes to
        // throwDuplicatePrimaryKeyException and no fields are written.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) object).realmGet$inventoryItemId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache records source object to row index for the caller.
        cache.put(object, rowIndex);
        String realmGet$vehicleGuid = ((com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) object).realmGet$vehicleGuid();
        // Nullable values are written only when non-null; a null field is not written at all.
        if (realmGet$vehicleGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleGuidIndex, rowIndex, realmGet$vehicleGuid, false);
        }
        java.util.Date realmGet$loadDate = ((com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) object).realmGet$loadDate();
        if (realmGet$loadDate != null) {
            // Dates are stored as timestamps from getTime, the epoch milliseconds of the Date.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.loadDateIndex, rowIndex, realmGet$loadDate.getTime(), false);
        }
        String realmGet$productGuid = ((com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) object).realmGet$productGuid();
        if (realmGet$productGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productGuidIndex, rowIndex, realmGet$productGuid, false);
        }
        String realmGet$batchGuid = ((com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) object).realmGet$batchGuid();
        if (realmGet$batchGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.batchGuidIndex, rowIndex, realmGet$batchGuid, false);
        }
        String realmGet$loadedByUserGuid = ((com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) object).realmGet$loadedByUserGuid();
        if (realmGet$loadedByUserGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loadedByUserGuidIndex, rowIndex, realmGet$loadedByUserGuid, false);
        }
        // Required fields are always written, since they have no null form.
        Table.nativeSetLong(tableNativePtr, columnInfo.productQuantityIndex, rowIndex, ((com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) object).realmGet$productQuantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.soldItemsQuantityIndex, rowIndex, ((com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) object).realmGet$soldItemsQuantity(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) object).realmGet$isSynced(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert: looks up the table, pointer and column info once, then for each object
     * not already in the cache creates a new row and writes its fields; a duplicate key throws and
     * stops the loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(InventoryItem.class);
        long tableNativePtr = table.getNativePtr();
        InventoryItemColumnInfo columnInfo = (InventoryItemColumnInfo) realm.getSchema().getColumnInfo(InventoryItem.class);
        long pkColumnIndex = columnInfo.inventoryItemIdIndex;
        InventoryItem object = null;
        while (objects.hasNext()) {
            object = (InventoryItem) objects.next();
            // Objects seen earlier in this batch or an outer call are skipped, so each is inserted
            // at most once.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this same file is recorded with its current row index
                    // and not written again.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) object).realmGet$inventoryItemId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) object).realmGet$inventoryItemId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) object).realmGet$inventoryItemId());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Caching happens before the fields are written, matching the single-object form.
                cache.put(object, rowIndex);
                String realmGet$vehicleGuid = ((com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) object).realmGet$vehicleGuid();
                if (realmGet$vehicleGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleGuidIndex, rowIndex, realmGet$vehicleGuid, false);
                }
                java.util.Date realmGet$loadDate = ((com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) object).realmGet$loadDate();
                if (realmGet$loadDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.loadDateIndex, rowIndex, realmGet$loadDate.getTime(), false);
                }
                String realmGet$productGuid = ((com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) object).realmGet$productGuid();
                if (realmGet$productGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productGuidIndex, rowIndex, realmGet$productGuid, false);
                }
                String realmGet$batchGuid = ((com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) object).realmGet$batchGuid();
                if (realmGet$batchGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.batchGuidIndex, rowIndex, realmGet$batchGuid, false);
                }
                String realmGet$loadedByUserGuid = ((com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) object).realmGet$loadedByUserGuid();
                if (realmGet$loadedByUserGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.loadedByUserGuidIndex, rowIndex, realmGet$loadedByUserGuid, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.productQuantityIndex, rowIndex, ((com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) object).realmGet$productQuantity(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.soldItemsQuantityIndex, rowIndex, ((com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) object).realmGet$soldItemsQuantity(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) object).realmGet$isSynced(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same key is overwritten rather than treated as an error.
     * Every nullable field is written even when null, so an overwritten row ends up matching the
     * object exactly instead of keeping old values.
     */
    public static long insertOrUpdate(Realm realm, InventoryItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(InventoryItem.class);
        long tableNativePtr = table.getNativePtr();
        InventoryItemColumnInfo columnInfo = (InventoryItemColumnInfo) realm.getSchema().getColumnInfo(InventoryItem.class);
        long pkColumnIndex = columnInfo.inventoryItemIdIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) object).realmGet$inventoryItemId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) object).realmGet$inventoryItemId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // A new row is created only when the key is not found; a found row is reused as is,
            // with no duplicate check.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) object).realmGet$inventoryItemId());
        }
        // The row index, old or new, is recorded for the object before its fields are written.
        cache.put(object, rowIndex);
        String realmGet$vehicleGuid = ((com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) object).realmGet$vehicleGuid();
        if (realmGet$vehicleGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleGuidIndex, rowIndex, realmGet$vehicleGuid, false);
        } else {
            // Explicitly nulling the column clears any value left by an earlier version of this
            // row; plain insert can skip this because its rows are always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleGuidIndex, rowIndex, false);
        }
        java.util.Date realmGet$loadDate = ((com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) object).realmGet$loadDate();
        if (realmGet$loadDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.loadDateIndex, rowIndex, realmGet$loadDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.loadDateIndex, rowIndex, false);
        }
        String realmGet$productGuid = ((com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) object).realmGet$productGuid();
        if (realmGet$productGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productGuidIndex, rowIndex, realmGet$productGuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productGuidIndex, rowIndex, false);
        }
        String realmGet$batchGuid = ((com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) object).realmGet$batchGuid();
        if (realmGet$batchGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.batchGuidIndex, rowIndex, realmGet$batchGuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.batchGuidIndex, rowIndex, false);
        }
        String realmGet$loadedByUserGuid = ((com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) object).realmGet$loadedByUserGuid();
        if (realmGet$loadedByUserGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loadedByUserGuidIndex, rowIndex, realmGet$loadedByUserGuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.loadedByUserGuidIndex, rowIndex, false);
        }
        // Required columns are overwritten unconditionally, just as in insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.productQuantityIndex, rowIndex, ((com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) object).realmGet$productQuantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.soldItemsQuantityIndex, rowIndex, ((com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) object).realmGet$soldItemsQuantity(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) object).realmGet$isSynced(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: shares the table lookups across the iterator and upserts each
     * object not already in the cache, writing nulls explicitly so matched rows are fully
     * replaced.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(InventoryItem.class);
        long tableNativePtr = table.getNativePtr();
        InventoryItemColumnInfo columnInfo = (InventoryItemColumnInfo) realm.getSchema().getColumnInfo(InventoryItem.class);
        long pkColumnIndex = columnInfo.inventoryItemIdIndex;
        InventoryItem object = null;
        while (objects.hasNext()) {
            object = (InventoryItem) objects.next();
            // Cached objects are skipped, and a managed object from this same file only has its
            // row index recorded.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) object).realmGet$inventoryItemId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) object).realmGet$inventoryItemId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) object).realmGet$inventoryItemId());
                }
                cache.put(object, rowIndex);
                String realmGet$vehicleGuid = ((com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) object).realmGet$vehicleGuid();
                if (realmGet$vehicleGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleGuidIndex, rowIndex, realmGet$vehicleGuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vehicleGuidIndex, rowIndex, false);
                }
                java.util.Date realmGet$loadDate = ((com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) object).realmGet$loadDate();
                if (realmGet$loadDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.loadDateIndex, rowIndex, realmGet$loadDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.loadDateIndex, rowIndex, false);
                }
                String realmGet$productGuid = ((com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) object).realmGet$productGuid();
                if (realmGet$productGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productGuidIndex, rowIndex, realmGet$productGuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productGuidIndex, rowIndex, false);
                }
                String realmGet$batchGuid = ((com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) object).realmGet$batchGuid();
                if (realmGet$batchGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.batchGuidIndex, rowIndex, realmGet$batchGuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.batchGuidIndex, rowIndex, false);
                }
                String realmGet$loadedByUserGuid = ((com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) object).realmGet$loadedByUserGuid();
                if (realmGet$loadedByUserGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.loadedByUserGuidIndex, rowIndex, realmGet$loadedByUserGuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.loadedByUserGuidIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.productQuantityIndex, rowIndex, ((com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) object).realmGet$productQuantity(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.soldItemsQuantityIndex, rowIndex, ((com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) object).realmGet$soldItemsQuantity(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) object).realmGet$isSynced(), false);
            }
        }
    }

    /**
     * Produces an unmanaged InventoryItem holding the same values as realmObject. Objects deeper
     * than maxDepth or null give null. The cache keys each source by identity of the map and keeps
     * the shallowest depth at which it was copied.
     */
    public static InventoryItem createDetachedCopy(InventoryItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: currentDepth 3 with maxDepth 2 returns null, which a caller copying a reference
        // would store as a missing link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A cache hit means this source has been copied before in the same detach operation.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InventoryItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new InventoryItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at the same or a smaller depth: that copy already went at least as
                // deep, so it is returned unchanged.
                return (InventoryItem) cachedObject.object;
            }
            // Seen before only at a greater depth: the same unmanaged instance is refilled and its
            // recorded depth lowered, so it keeps its identity for other references.
            unmanagedObject = (InventoryItem) cachedObject.object;
            // Example: first met at depth 2, now met at depth 1, so minDepth becomes 1 and the
            // copy is refilled.
            cachedObject.minDepth = currentDepth;
        }
        com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface unmanagedCopy = (com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) unmanagedObject;
        com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface realmSource = (com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) realmObject;
        // Unlike copy and update, the primary key is copied too, because the target is a plain
        // InventoryItem rather than a managed proxy.
        unmanagedCopy.realmSet$inventoryItemId(realmSource.realmGet$inventoryItemId());
        unmanagedCopy.realmSet$vehicleGuid(realmSource.realmGet$vehicleGuid());
        unmanagedCopy.realmSet$loadDate(realmSource.realmGet$loadDate());
        unmanagedCopy.realmSet$productGuid(realmSource.realmGet$productGuid());
        unmanagedCopy.realmSet$batchGuid(realmSource.realmGet$batchGuid());
        unmanagedCopy.realmSet$loadedByUserGuid(realmSource.realmGet$loadedByUserGuid());
        unmanagedCopy.realmSet$productQuantity(realmSource.realmGet$productQuantity());
        unmanagedCopy.realmSet$soldItemsQuantity(realmSource.realmGet$soldItemsQuantity());
        unmanagedCopy.realmSet$isSynced(realmSource.realmGet$isSynced());

        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of the managed realmObject with newObject's values, nulls
     * included, and returns realmObject; the key is left alone since the target row was found by
     * it.
     */
    static InventoryItem update(Realm realm, InventoryItem realmObject, InventoryItem newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface realmObjectTarget = (com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) realmObject;
        com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface realmObjectSource = (com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface) newObject;
        // Each setter here runs on a constructed proxy, so each write checks validity and goes
        // through the row.
        realmObjectTarget.realmSet$vehicleGuid(realmObjectSource.realmGet$vehicleGuid());
        realmObjectTarget.realmSet$loadDate(realmObjectSource.realmGet$loadDate());
        realmObjectTarget.realmSet$productGuid(realmObjectSource.realmGet$productGuid());
        realmObjectTarget.realmSet$batchGuid(realmObjectSource.realmGet$batchGuid());
        realmObjectTarget.realmSet$loadedByUserGuid(realmObjectSource.realmGet$loadedByUserGuid());
        realmObjectTarget.realmSet$productQuantity(realmObjectSource.realmGet$productQuantity());
        realmObjectTarget.realmSet$soldItemsQuantity(realmObjectSource.realmGet$soldItemsQuantity());
        realmObjectTarget.realmSet$isSynced(realmObjectSource.realmGet$isSynced());
        return realmObject;
    }

    /**
     * Gives the proxy's state as text, reading each column live; an invalid object gives "Invalid
     * object" instead of throwing.
     */
    @Override
    public String toString() {
        // Checked first because each getter below would throw on a closed Realm or deleted row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: InventoryItem =
        // proxy[{inventoryItemId:7},{vehicleGuid:null},...,{isSynced:false}], with null fields
        // printed as the word null.
        StringBuilder stringBuilder = new StringBuilder("InventoryItem = proxy[");
        stringBuilder.append("{inventoryItemId:");
        stringBuilder.append(realmGet$inventoryItemId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicleGuid:");
        stringBuilder.append(realmGet$vehicleGuid() != null ? realmGet$vehicleGuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loadDate:");
        stringBuilder.append(realmGet$loadDate() != null ? realmGet$loadDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productGuid:");
        stringBuilder.append(realmGet$productGuid() != null ? realmGet$productGuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batchGuid:");
        stringBuilder.append(realmGet$batchGuid() != null ? realmGet$batchGuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loadedByUserGuid:");
        stringBuilder.append(realmGet$loadedByUserGuid() != null ? realmGet$loadedByUserGuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productQuantity:");
        stringBuilder.append(realmGet$productQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soldItemsQuantity:");
        stringBuilder.append(realmGet$soldItemsQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSynced:");
        stringBuilder.append(realmGet$isSynced());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives callers such as copyOrUpdate and insert access to this proxy's Realm and row; it is
     * null before realm$injectObjectContext runs.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash built from Realm path, table name and row index, the same three values that equals
     * compares, so equal proxies give equal hashes.
     */
    @Override
    public int hashCode() {
        // Each call reads the path, table and row index from proxyState, so the proxy must be
        // bound.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 accumulation: result starts at 17 and each part is added after
        // multiplying by 31, with null strings counting as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves; for row 5 the
        // high half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index in the same table of the same
     * Realm file; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this exact proxy class can be equal, so an unmanaged
        // InventoryItem never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_dorbetix_android_data_entities_InventoryItemRealmProxy aInventoryItem = (com_dorbetix_android_data_entities_InventoryItemRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aInventoryItem.proxyState.getRealm$realm().getPath();
        // The path test uses the null-safe pattern: two null paths match, one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aInventoryItem.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last test: same row index within the matched file and table.
        if (proxyState.getRow$realm().getIndex() != aInventoryItem.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
