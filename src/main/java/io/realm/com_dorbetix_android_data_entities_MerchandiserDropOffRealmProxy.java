/*
 * Stores MerchandiserDropOff objects as rows of a Realm table and reads them back. Accessors read
 * and write columns through a ProxyState, which holds the Realm, the row and a column-index map
 * resolved from the schema. To bind a new proxy to a row, the thread's BaseRealm object context is
 * filled first and the proxy is constructed next; realm$injectObjectContext then copies that
 * context in. Static helpers build objects from JSON, copy or update plain objects into a Realm,
 * bulk-insert through native table calls and make detached copies, all keyed on the integer
 * primary key dbId.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorbetix.android.data.entities.MerchandiserDropOff;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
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
 * A Realm object proxy is an intermediary class between your object class and Realm. Instead of saving data directly
 * to your object, the data is saved to the proxy object which in turn saves the data in the Realm. The Realm object is
 * accessed through the {@link #realmGet$proxyState()} method.
 *
 * This class is used internally by Realm and is not intended to be referenced in client code.
 */
@SuppressWarnings("all")
public class com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxy extends com.dorbetix.android.data.entities.MerchandiserDropOff
    implements RealmObjectProxy, com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface {

    /**
     * Holds the column index of each of the thirteen persisted fields for one opened schema. The
     * indices are looked up by name at runtime instead of being fixed, so every accessor must read
     * a column through these fields and never through a hard-coded number. A second constructor
     * and the two copy overrides let the base class snapshot or duplicate a whole set of indices
     * at once.
     */
    static final class MerchandiserDropOffColumnInfo extends ColumnInfo {
        /**
         * Index of the primary-key column. The JSON, copy and insert paths use it to find an
         * existing row before deciding whether to create one.
         */
        long dbIdIndex;
        long stopGuidIndex;
        long locationGuidIndex;
        long merchandiserGuidIndex;
        long dropOffForIndex;
        long deliveryDateIndex;
        long isRentalIndex;
        long commentsIndex;
        long displayLocationIndex;
        long expectedReturnDateIndex;
        long brandIndex;
        long modelIndex;
        long isSyncedIndex;

        /**
         * Looks up the "MerchandiserDropOff" object schema and records each property's column
         * index under the same name as the Java field. The 13 passed to super matches the number
         * of addColumnDetails calls below, so adding a persisted field means raising both
         * together.
         */
        MerchandiserDropOffColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MerchandiserDropOff");
            this.dbIdIndex = addColumnDetails("dbId", "dbId", objectSchemaInfo);
            this.stopGuidIndex = addColumnDetails("stopGuid", "stopGuid", objectSchemaInfo);
            this.locationGuidIndex = addColumnDetails("locationGuid", "locationGuid", objectSchemaInfo);
            this.merchandiserGuidIndex = addColumnDetails("merchandiserGuid", "merchandiserGuid", objectSchemaInfo);
            this.dropOffForIndex = addColumnDetails("dropOffFor", "dropOffFor", objectSchemaInfo);
            this.deliveryDateIndex = addColumnDetails("deliveryDate", "deliveryDate", objectSchemaInfo);
            this.isRentalIndex = addColumnDetails("isRental", "isRental", objectSchemaInfo);
            this.commentsIndex = addColumnDetails("comments", "comments", objectSchemaInfo);
            this.displayLocationIndex = addColumnDetails("displayLocation", "displayLocation", objectSchemaInfo);
            this.expectedReturnDateIndex = addColumnDetails("expectedReturnDate", "expectedReturnDate", objectSchemaInfo);
            this.brandIndex = addColumnDetails("brand", "brand", objectSchemaInfo);
            this.modelIndex = addColumnDetails("model", "model", objectSchemaInfo);
            this.isSyncedIndex = addColumnDetails("isSynced", "isSynced", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column-info object with the given mutability. It then pulls
         * every index across with copy(src, this), because the superclass constructor does not
         * know about the typed fields declared here.
         */
        MerchandiserDropOffColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class make a new instance of this exact subclass, so the clone keeps all
         * thirteen typed index fields and is not reduced to the generic ColumnInfo.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MerchandiserDropOffColumnInfo(this, mutable);
        }

        /**
         * Copies every index field from one column-info object to another. Both arguments are cast
         * to this subclass, so passing a column info built for a different model fails with a
         * ClassCastException. A field added to the class but left out here would silently keep a
         * stale index in copies.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MerchandiserDropOffColumnInfo src = (MerchandiserDropOffColumnInfo) rawSrc;
            final MerchandiserDropOffColumnInfo dst = (MerchandiserDropOffColumnInfo) rawDst;
            dst.dbIdIndex = src.dbIdIndex;
            dst.stopGuidIndex = src.stopGuidIndex;
            dst.locationGuidIndex = src.locationGuidIndex;
            dst.merchandiserGuidIndex = src.merchandiserGuidIndex;
            dst.dropOffForIndex = src.dropOffForIndex;
            dst.deliveryDateIndex = src.deliveryDateIndex;
            dst.isRentalIndex = src.isRentalIndex;
            dst.commentsIndex = src.commentsIndex;
            dst.displayLocationIndex = src.displayLocationIndex;
            dst.expectedReturnDateIndex = src.expectedReturnDateIndex;
            dst.brandIndex = src.brandIndex;
            dst.modelIndex = src.modelIndex;
            dst.isSyncedIndex = src.isSyncedIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     * It describes the table layout this proxy expects to find in the Realm.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for this proxy's Realm. Set together with proxyState in
     * realm$injectObjectContext and read by every getter and setter.
     */
    private MerchandiserDropOffColumnInfo columnInfo;
    /**
     * Holds the Realm, the bound row and the default-value flags for this proxy. It is null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<com.dorbetix.android.data.entities.MerchandiserDropOff> proxyState;

    /**
     * proxyState must already be non-null here, or this body throws. That is why each shown caller
     * fills the thread's object context before using new. Marking construction finished switches
     * the setters from their default-value branch to the checked managed branch.
     */
    com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the thread-local object context that a caller set just
     * before constructing the proxy. The early return makes repeated calls harmless once the state
     * exists, so a second call can never rebind the proxy to a different row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Called in existing object accessors.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MerchandiserDropOffColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.dorbetix.android.data.entities.MerchandiserDropOff>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public long realmGet$dbId() {
        // The validity check on the owning Realm comes before the row read, so a closed or
        // unusable Realm is reported rather than read from.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.dbIdIndex);
    }

    /**
     * Handles writes to the primary key. While the object is being built, any value is dropped,
     * because the row already got its key when it was created (createObjectInternal or
     * createRowWithPrimaryKey). After construction, every call throws, even one that passes the
     * current value.
     */
    @Override
    public void realmSet$dbId(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The primary key cannot be changed once the object exists.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'dbId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$stopGuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.stopGuidIndex);
    }

    /**
     * Each nullable String setter has two paths. During construction, the value is written only
     * when default values are accepted, and it goes straight through the row's Table with a
     * trailing true flag. After construction, the Realm is validated and the value is set on the
     * row. A null value clears the column in both paths instead of storing a string.
     */
    @Override
    public void realmSet$stopGuid(String value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted (copy and the update path pass false), the
            // value assigned during construction is thrown away so it cannot overwrite data that
            // comes next.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the Table with the row's index instead of the Row setters, and passes
            // true as the last argument. This is the only path that marks a write that way.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stopGuidIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.stopGuidIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction, writes need a usable Realm, so the check comes before either the
        // null or the string write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stopGuidIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.stopGuidIndex, value);
        }
    }

    @Override
    public String realmGet$locationGuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.locationGuidIndex);
    }

    /**
     * Same two-path rule as realmSet$stopGuid, applied to the locationGuid column: during
     * construction the value is stored only if default values are accepted, and null clears the
     * column.
     */
    @Override
    public void realmSet$locationGuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.locationGuidIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.locationGuidIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.locationGuidIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.locationGuidIndex, value);
        }
    }

    @Override
    public String realmGet$merchandiserGuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.merchandiserGuidIndex);
    }

    /**
     * Same two-path rule as realmSet$stopGuid, applied to the merchandiserGuid column.
     */
    @Override
    public void realmSet$merchandiserGuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.merchandiserGuidIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.merchandiserGuidIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.merchandiserGuidIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.merchandiserGuidIndex, value);
        }
    }

    @Override
    public String realmGet$dropOffFor() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dropOffForIndex);
    }

    /**
     * Same two-path rule as realmSet$stopGuid, applied to the dropOffFor column.
     */
    @Override
    public void realmSet$dropOffFor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dropOffForIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.dropOffForIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dropOffForIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dropOffForIndex, value);
        }
    }

    /**
     * The column is nullable, so it is tested for null first and a null Date is returned. getDate
     * is reached only when a timestamp is stored.
     */
    @Override
    public Date realmGet$deliveryDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.deliveryDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.deliveryDateIndex);
    }

    /**
     * Date version of the nullable setter pattern: null clears the column, and any other Date is
     * stored with setDate, either through the Table during construction or through the row
     * afterwards.
     */
    @Override
    public void realmSet$deliveryDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deliveryDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.deliveryDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deliveryDateIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.deliveryDateIndex, value);
        }
    }

    /**
     * isRental is declared required in the schema, so the column always holds a boolean and no
     * null test is needed before reading it.
     */
    @Override
    public boolean realmGet$isRental() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isRentalIndex);
    }

    /**
     * Boolean setters have no null branch because the primitive parameter cannot be null. During
     * construction the value is still stored only when default values are accepted.
     */
    @Override
    public void realmSet$isRental(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isRentalIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isRentalIndex, value);
    }

    @Override
    public String realmGet$comments() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.commentsIndex);
    }

    /**
     * Same two-path rule as realmSet$stopGuid, applied to the comments column.
     */
    @Override
    public void realmSet$comments(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.commentsIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentsIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.commentsIndex, value);
        }
    }

    @Override
    public String realmGet$displayLocation() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.displayLocationIndex);
    }

    /**
     * Same two-path rule as realmSet$stopGuid, applied to the displayLocation column.
     */
    @Override
    public void realmSet$displayLocation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displayLocationIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.displayLocationIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayLocationIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.displayLocationIndex, value);
        }
    }

    /**
     * Nullable date like deliveryDate: a null column yields null, and any other value is read as a
     * Date.
     */
    @Override
    public Date realmGet$expectedReturnDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.expectedReturnDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.expectedReturnDateIndex);
    }

    /**
     * Same pattern as realmSet$deliveryDate, applied to expectedReturnDate.
     */
    @Override
    public void realmSet$expectedReturnDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expectedReturnDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.expectedReturnDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expectedReturnDateIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.expectedReturnDateIndex, value);
        }
    }

    @Override
    public String realmGet$brand() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.brandIndex);
    }

    /**
     * Same two-path rule as realmSet$stopGuid, applied to the brand column.
     */
    @Override
    public void realmSet$brand(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.brandIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.brandIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.brandIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.brandIndex, value);
        }
    }

    @Override
    public String realmGet$model() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.modelIndex);
    }

    /**
     * Same two-path rule as realmSet$stopGuid, applied to the model column.
     */
    @Override
    public void realmSet$model(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modelIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.modelIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modelIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.modelIndex, value);
        }
    }

    /**
     * isSynced is required in the schema like isRental, so it is read directly with no null test.
     */
    @Override
    public boolean realmGet$isSynced() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSyncedIndex);
    }

    /**
     * Same pattern as realmSet$isRental, applied to isSynced.
     */
    @Override
    public void realmSet$isSynced(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSyncedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSyncedIndex, value);
    }

    /**
     * Describes the table this proxy expects: 13 persisted properties and 0 computed ones. dbId is
     * an integer that is primary key, indexed and required. The two booleans are required, and the
     * strings and dates are nullable. This is why JSON null is rejected for dbId, isRental and
     * isSynced but accepted for every other field. The property names must match those read in
     * MerchandiserDropOffColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MerchandiserDropOff", 13, 0);
        // arguments after the type: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("dbId", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("stopGuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("locationGuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("merchandiserGuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dropOffFor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("deliveryDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("isRental", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("comments", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("displayLocation", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("expectedReturnDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("brand", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("model", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isSynced", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built once at class load; the same instance goes to every caller.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indices against a concrete opened schema, which may differ from the expected
     * one in column order.
     */
    public static MerchandiserDropOffColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MerchandiserDropOffColumnInfo(schemaInfo);
    }

    /**
     * The model's internal name. It must equal the name used in createExpectedObjectSchemaInfo and
     * in the MerchandiserDropOffColumnInfo lookup, or table and schema lookups will not line up.
     */
    public static String getSimpleClassName() {
        return "MerchandiserDropOff";
    }

    /**
     * Exposes the same internal name as a compile-time constant, for code that needs it without
     * calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MerchandiserDropOff";
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update set and a non-null dbId
     * that matches a row, a proxy is bound to that row. Otherwise a new row is created with the
     * JSON key, which may be null. Afterwards only keys present in the JSON are written. For
     * example, {"dbId":5,"brand":null} with update true and row 5 present clears brand and leaves
     * every other column unchanged.
     */
    @SuppressWarnings("cast")
    public static com.dorbetix.android.data.entities.MerchandiserDropOff createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        com.dorbetix.android.data.entities.MerchandiserDropOff obj = null;
        // New objects are created with no excluded fields, so every field goes through the
        // default-value handling of createObjectInternal.
        List<String> excludeFields = Collections.<String> emptyList();
        if (update) {
            Table table = realm.getTable(com.dorbetix.android.data.entities.MerchandiserDropOff.class);
            long pkColumnIndex = ((MerchandiserDropOffColumnInfo) realm.getSchema().getColumnInfo(com.dorbetix.android.data.entities.MerchandiserDropOff.class)).dbIdIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null dbId skips the lookup and leaves NO_MATCH. Even in update mode the code
            // then falls through to creating an object with a null key.
            if (!json.isNull("dbId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("dbId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // Binding goes through the thread's object context: set it, construct the proxy so
                // realm$injectObjectContext picks up the row, then clear it in finally. The clear
                // also runs if construction throws, so a stale row is never handed to the next
                // proxy built on this thread. The false flag means default values assigned during
                // construction are dropped.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.dorbetix.android.data.entities.MerchandiserDropOff.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no matching row exists. A missing dbId key is rejected
        // here, but an explicit null is passed on as a null primary key.
        if (obj == null) {
            if (json.has("dbId")) {
                if (json.isNull("dbId")) {
                    obj = (io.realm.com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxy) realm.createObjectInternal(com.dorbetix.android.data.entities.MerchandiserDropOff.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxy) realm.createObjectInternal(com.dorbetix.android.data.entities.MerchandiserDropOff.class, json.getLong("dbId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'dbId'.");
            }
        }

        // Each field follows the same rule: an absent key is skipped, a JSON null clears the
        // column, and any other value is converted and written through the interface setter.
        if (json.has("stopGuid")) {
            if (json.isNull("stopGuid")) {
                ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) obj).realmSet$stopGuid(null);
            } else {
                ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) obj).realmSet$stopGuid((String) json.getString("stopGuid"));
            }
        }
        if (json.has("locationGuid")) {
            if (json.isNull("locationGuid")) {
                ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) obj).realmSet$locationGuid(null);
            } else {
                ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) obj).realmSet$locationGuid((String) json.getString("locationGuid"));
            }
        }
        if (json.has("merchandiserGuid")) {
            if (json.isNull("merchandiserGuid")) {
                ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) obj).realmSet$merchandiserGuid(null);
            } else {
                ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) obj).realmSet$merchandiserGuid((String) json.getString("merchandiserGuid"));
            }
        }
        if (json.has("dropOffFor")) {
            if (json.isNull("dropOffFor")) {
                ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) obj).realmSet$dropOffFor(null);
            } else {
                ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) obj).realmSet$dropOffFor((String) json.getString("dropOffFor"));
            }
        }
        if (json.has("deliveryDate")) {
            if (json.isNull("deliveryDate")) {
                ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) obj).realmSet$deliveryDate(null);
            } else {
                // Dates may arrive as a String, parsed by JsonUtils.stringToDate, or as any other
                // value read with getLong as milliseconds since the epoch. For example, 86400000
                // becomes one day after the epoch.
                Object timestamp = json.get("deliveryDate");
                if (timestamp instanceof String) {
                    ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) obj).realmSet$deliveryDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) obj).realmSet$deliveryDate(new Date(json.getLong("deliveryDate")));
                }
            }
        }
        // isRental is required, so an explicit JSON null throws. Fields already written above
        // remain on the object, and no rollback happens here.
        if (json.has("isRental")) {
            if (json.isNull("isRental")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRental' to null.");
            } else {
                ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) obj).realmSet$isRental((boolean) json.getBoolean("isRental"));
            }
        }
        if (json.has("comments")) {
            if (json.isNull("comments")) {
                ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) obj).realmSet$comments(null);
            } else {
                ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) obj).realmSet$comments((String) json.getString("comments"));
            }
        }
        if (json.has("displayLocation")) {
            if (json.isNull("displayLocation")) {
                ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) obj).realmSet$displayLocation(null);
            } else {
                ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) obj).realmSet$displayLocation((String) json.getString("displayLocation"));
            }
        }
        if (json.has("expectedReturnDate")) {
            if (json.isNull("expectedReturnDate")) {
                ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) obj).realmSet$expectedReturnDate(null);
            } else {
                // Same string-or-milliseconds handling as deliveryDate.
                Object timestamp = json.get("expectedReturnDate");
                if (timestamp instanceof String) {
                    ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) obj).realmSet$expectedReturnDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) obj).realmSet$expectedReturnDate(new Date(json.getLong("expectedReturnDate")));
                }
            }
        }
        if (json.has("brand")) {
            if (json.isNull("brand")) {
                ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) obj).realmSet$brand(null);
            } else {
                ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) obj).realmSet$brand((String) json.getString("brand"));
            }
        }
        if (json.has("model")) {
            if (json.isNull("model")) {
                ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) obj).realmSet$model(null);
            } else {
                ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) obj).realmSet$model((String) json.getString("model"));
            }
        }
        // isSynced is required like isRental, so an explicit null throws instead of clearing the
        // column.
        if (json.has("isSynced")) {
            if (json.isNull("isSynced")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
            } else {
                ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) obj).realmSet$isSynced((boolean) json.getBoolean("isSynced"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object field by field into a plain, unmanaged MerchandiserDropOff and then
     * hands it to realm.copyToRealm. Fields are written through the entity's own setters, not this
     * proxy's, and names that are not recognised are skipped. The primary-key check waits until
     * the whole object is read, because dbId may appear at any position in the stream.
     */
    @SuppressWarnings("cast")
    public static com.dorbetix.android.data.entities.MerchandiserDropOff createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final com.dorbetix.android.data.entities.MerchandiserDropOff obj = new com.dorbetix.android.data.entities.MerchandiserDropOff();
        final com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface objProxy = (com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("dbId")) {
                // A null dbId is consumed with skipValue before the exception is thrown, so the
                // reader is already past that token when the error is raised.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dbId' to null.");
                } else {
                    objProxy.realmSet$dbId((long) reader.nextLong());
                }
                // Records that the key was seen. Only the key's presence matters here; its value
                // is checked later, when the object is copied into the Realm.
                jsonHasPrimaryKey = true;
            } else if (name.equals("stopGuid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$stopGuid(null);
                } else {
                    objProxy.realmSet$stopGuid((String) reader.nextString());
                }
            } else if (name.equals("locationGuid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$locationGuid(null);
                } else {
                    objProxy.realmSet$locationGuid((String) reader.nextString());
                }
            } else if (name.equals("merchandiserGuid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$merchandiserGuid(null);
                } else {
                    objProxy.realmSet$merchandiserGuid((String) reader.nextString());
                }
            } else if (name.equals("dropOffFor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dropOffFor(null);
                } else {
                    objProxy.realmSet$dropOffFor((String) reader.nextString());
                }
            } else if (name.equals("deliveryDate")) {
                // Null clears the date and a string is parsed. A NUMBER token is taken as epoch
                // milliseconds only when it is above -1. For example, 0 gives the epoch, while -5
                // is read and discarded, leaving the field at whatever the new entity holds.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$deliveryDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$deliveryDate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$deliveryDate((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("isRental")) {
                // Null for the required isRental is consumed and rejected with an exception.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isRental' to null.");
                } else {
                    objProxy.realmSet$isRental((boolean) reader.nextBoolean());
                }
            } else if (name.equals("comments")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$comments(null);
                } else {
                    objProxy.realmSet$comments((String) reader.nextString());
                }
            } else if (name.equals("displayLocation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$displayLocation(null);
                } else {
                    objProxy.realmSet$displayLocation((String) reader.nextString());
                }
            } else if (name.equals("expectedReturnDate")) {
                // Same three-way handling as deliveryDate, including dropping numeric timestamps
                // below zero.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$expectedReturnDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$expectedReturnDate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$expectedReturnDate((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("brand")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$brand(null);
                } else {
                    objProxy.realmSet$brand((String) reader.nextString());
                }
            } else if (name.equals("model")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$model(null);
                } else {
                    objProxy.realmSet$model((String) reader.nextString());
                }
            } else if (name.equals("isSynced")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
                } else {
                    objProxy.realmSet$isSynced((boolean) reader.nextBoolean());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a stream without dbId is fully read before the
        // exception is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'dbId'.");
        }
        // The result is the managed copy returned by copyToRealm, not the plain object built
        // above.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for copying a MerchandiserDropOff into a Realm, with update deciding whether a
     * row with the same dbId is reused. Objects already managed by a Realm at the same path come
     * back unchanged. Those from another thread's Realm are rejected. The cache maps source
     * objects to managed results, so an object reached twice is copied once.
     */
    public static com.dorbetix.android.data.entities.MerchandiserDropOff copyOrUpdate(Realm realm, com.dorbetix.android.data.entities.MerchandiserDropOff object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            final BaseRealm realm$realm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (realm$realm != null) {
                // The thread check comes before the path check, so an object from another thread
                // is rejected even when it belongs to the very same Realm file.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object is already stored in this Realm, so nothing is copied
                // and the caller gets the same instance back.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dorbetix.android.data.entities.MerchandiserDropOff) cachedRealmObject;
        } else {
            com.dorbetix.android.data.entities.MerchandiserDropOff realmObject = null;
            // canUpdate starts as the caller's choice and is turned off when no row has the key.
            // For example, with update true and dbId 7 missing, the object is created through
            // copy.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(com.dorbetix.android.data.entities.MerchandiserDropOff.class);
                long pkColumnIndex = ((MerchandiserDropOffColumnInfo) realm.getSchema().getColumnInfo(com.dorbetix.android.data.entities.MerchandiserDropOff.class)).dbIdIndex;
                // The lookup reads dbId through the interface getter, so it works for plain
                // objects and for proxies from another Realm path alike.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$dbId());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // Same set, construct, clear-in-finally sequence as in the JSON path,
                        // binding the new proxy to the existing row with default values not
                        // accepted. The cache entry is added inside the try so the mapping exists
                        // before update runs.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.dorbetix.android.data.entities.MerchandiserDropOff.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // An existing row is overwritten field by field through update; otherwise a new row is
            // created through copy. The update flag is passed on to copy unchanged.
            return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed on the source's dbId and copies the twelve other fields across. A
     * cache hit returns the earlier result, so the same source is never inserted twice within one
     * operation.
     */
    public static com.dorbetix.android.data.entities.MerchandiserDropOff copy(Realm realm, com.dorbetix.android.data.entities.MerchandiserDropOff newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dorbetix.android.data.entities.MerchandiserDropOff) cachedRealmObject;
        } else {
            // the new managed object is created without accepting default values
            com.dorbetix.android.data.entities.MerchandiserDropOff realmObject = (com.dorbetix.android.data.entities.MerchandiserDropOff) realm.createObjectInternal(com.dorbetix.android.data.entities.MerchandiserDropOff.class, ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) newObject).realmGet$dbId(), false, Collections.<String>emptyList());
            // The mapping is stored before the fields are copied, so anything during the copy that
            // looks up this source finds the new managed object.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface realmObjectSource = (com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) newObject;
            com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface realmObjectCopy = (com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) realmObject;
            // Each copy goes through the managed setters after construction. Null strings and
            // dates therefore clear the column, and every call checks that the Realm is usable.
            realmObjectCopy.realmSet$stopGuid(realmObjectSource.realmGet$stopGuid());
            realmObjectCopy.realmSet$locationGuid(realmObjectSource.realmGet$locationGuid());
            realmObjectCopy.realmSet$merchandiserGuid(realmObjectSource.realmGet$merchandiserGuid());
            realmObjectCopy.realmSet$dropOffFor(realmObjectSource.realmGet$dropOffFor());
            realmObjectCopy.realmSet$deliveryDate(realmObjectSource.realmGet$deliveryDate());
            realmObjectCopy.realmSet$isRental(realmObjectSource.realmGet$isRental());
            realmObjectCopy.realmSet$comments(realmObjectSource.realmGet$comments());
            realmObjectCopy.realmSet$displayLocation(realmObjectSource.realmGet$displayLocation());
            realmObjectCopy.realmSet$expectedReturnDate(realmObjectSource.realmGet$expectedReturnDate());
            realmObjectCopy.realmSet$brand(realmObjectSource.realmGet$brand());
            realmObjectCopy.realmSet$model(realmObjectSource.realmGet$model());
            realmObjectCopy.realmSet$isSynced(realmObjectSource.realmGet$isSynced());
            return realmObject;
        }
    }

    /**
     * Inserts one object through native table calls without building a managed proxy, and returns
     * its row index. An object already managed by a Realm at this path returns its current row
     * index and is not inserted again.
     */
    public static long insert(Realm realm, com.dorbetix.android.data.entities.MerchandiserDropOff object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getTable(com.dorbetix.android.data.entities.MerchandiserDropOff.class);
        final long tableNativePtr = table.getNativePtr();
        final MerchandiserDropOffColumnInfo columnInfo = (MerchandiserDropOffColumnInfo) realm.getSchema().getColumnInfo(com.dorbetix.android.data.entities.MerchandiserDropOff.class);
        long pkColumnIndex = columnInfo.dbIdIndex;
        long rowIndex = Table.NO_MATCH;
        // dbId is boxed here and passed to the duplicate-key exception if a row with the same key
        // already exists.
        Object primaryKeyValue = ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$dbId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$dbId());
        }
        // A new row is created with the key. An existing key throws, so insert never overwrites a
        // row, which is the difference from insertOrUpdate.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$dbId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the object's row before the fields are written, so later lookups in the same
        // operation see it.
        cache.put(object, rowIndex);
        // Only non-null values are written; a null String or Date leaves the new row's column as
        // created. The final false on each native setter is the flag the construction-time setters
        // pass as true.
        String realmGet$stopGuid = ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$stopGuid();
        if (realmGet$stopGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stopGuidIndex, rowIndex, realmGet$stopGuid, false);
        }
        String realmGet$locationGuid = ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$locationGuid();
        if (realmGet$locationGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationGuidIndex, rowIndex, realmGet$locationGuid, false);
        }
        String realmGet$merchandiserGuid = ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$merchandiserGuid();
        if (realmGet$merchandiserGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.merchandiserGuidIndex, rowIndex, realmGet$merchandiserGuid, false);
        }
        String realmGet$dropOffFor = ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$dropOffFor();
        if (realmGet$dropOffFor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dropOffForIndex, rowIndex, realmGet$dropOffFor, false);
        }
        java.util.Date realmGet$deliveryDate = ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$deliveryDate();
        if (realmGet$deliveryDate != null) {
            // Dates are stored as epoch milliseconds taken from getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.deliveryDateIndex, rowIndex, realmGet$deliveryDate.getTime(), false);
        }
        // The required booleans are written unconditionally, since a primitive has no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRentalIndex, rowIndex, ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$isRental(), false);
        String realmGet$comments = ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$comments();
        if (realmGet$comments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentsIndex, rowIndex, realmGet$comments, false);
        }
        String realmGet$displayLocation = ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$displayLocation();
        if (realmGet$displayLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayLocationIndex, rowIndex, realmGet$displayLocation, false);
        }
        java.util.Date realmGet$expectedReturnDate = ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$expectedReturnDate();
        if (realmGet$expectedReturnDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expectedReturnDateIndex, rowIndex, realmGet$expectedReturnDate.getTime(), false);
        }
        String realmGet$brand = ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$brand();
        if (realmGet$brand != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brandIndex, rowIndex, realmGet$brand, false);
        }
        String realmGet$model = ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$model();
        if (realmGet$model != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelIndex, rowIndex, realmGet$model, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$isSynced(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert that shares one table pointer and one column-info object across the
     * whole iterator. Objects already in the cache are skipped, so a repeated entry is inserted
     * once. Objects already managed at this path are recorded with their row index but not
     * rewritten. A duplicate dbId throws partway through, and rows inserted earlier in the loop
     * are not removed here.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        final Table table = realm.getTable(com.dorbetix.android.data.entities.MerchandiserDropOff.class);
        final long tableNativePtr = table.getNativePtr();
        final MerchandiserDropOffColumnInfo columnInfo = (MerchandiserDropOffColumnInfo) realm.getSchema().getColumnInfo(com.dorbetix.android.data.entities.MerchandiserDropOff.class);
        long pkColumnIndex = columnInfo.dbIdIndex;
        com.dorbetix.android.data.entities.MerchandiserDropOff object = null;
        while (objects.hasNext()) {
            object = (com.dorbetix.android.data.entities.MerchandiserDropOff) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed object from the same Realm needs no insert. Its existing row index goes
            // into the cache so the caller can still map it.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$dbId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$dbId());
            }
            // Same create-or-throw rule as the single insert.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$dbId());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            // Fields are written the same way as in the single insert: non-null values only, with
            // both booleans always set.
            String realmGet$stopGuid = ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$stopGuid();
            if (realmGet$stopGuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stopGuidIndex, rowIndex, realmGet$stopGuid, false);
            }
            String realmGet$locationGuid = ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$locationGuid();
            if (realmGet$locationGuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.locationGuidIndex, rowIndex, realmGet$locationGuid, false);
            }
            String realmGet$merchandiserGuid = ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$merchandiserGuid();
            if (realmGet$merchandiserGuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.merchandiserGuidIndex, rowIndex, realmGet$merchandiserGuid, false);
            }
            String realmGet$dropOffFor = ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$dropOffFor();
            if (realmGet$dropOffFor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dropOffForIndex, rowIndex, realmGet$dropOffFor, false);
            }
            java.util.Date realmGet$deliveryDate = ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$deliveryDate();
            if (realmGet$deliveryDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.deliveryDateIndex, rowIndex, realmGet$deliveryDate.getTime(), false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRentalIndex, rowIndex, ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$isRental(), false);
            String realmGet$comments = ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$comments();
            if (realmGet$comments != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentsIndex, rowIndex, realmGet$comments, false);
            }
            String realmGet$displayLocation = ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$displayLocation();
            if (realmGet$displayLocation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayLocationIndex, rowIndex, realmGet$displayLocation, false);
            }
            java.util.Date realmGet$expectedReturnDate = ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$expectedReturnDate();
            if (realmGet$expectedReturnDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.expectedReturnDateIndex, rowIndex, realmGet$expectedReturnDate.getTime(), false);
            }
            String realmGet$brand = ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$brand();
            if (realmGet$brand != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.brandIndex, rowIndex, realmGet$brand, false);
            }
            String realmGet$model = ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$model();
            if (realmGet$model != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modelIndex, rowIndex, realmGet$model, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$isSynced(), false);
        }
    }

    /**
     * Like insert, except an existing row with the same dbId is reused instead of rejected. Every
     * field is written, with nulls written explicitly, so the row ends up matching the object. For
     * example, if the stored brand is "X" and the object's brand is null, nativeSetNull clears it,
     * whereas insert would not touch it.
     */
    public static long insertOrUpdate(Realm realm, com.dorbetix.android.data.entities.MerchandiserDropOff object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getTable(com.dorbetix.android.data.entities.MerchandiserDropOff.class);
        final long tableNativePtr = table.getNativePtr();
        final MerchandiserDropOffColumnInfo columnInfo = (MerchandiserDropOffColumnInfo) realm.getSchema().getColumnInfo(com.dorbetix.android.data.entities.MerchandiserDropOff.class);
        long pkColumnIndex = columnInfo.dbIdIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$dbId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$dbId());
        }
        // Only a missing key creates a row; a match falls through and the row is overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$dbId());
        }
        cache.put(object, rowIndex);
        String realmGet$stopGuid = ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$stopGuid();
        if (realmGet$stopGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stopGuidIndex, rowIndex, realmGet$stopGuid, false);
        } else {
            // Clearing here is what separates this path from insert: a null in the object always
            // removes the stored value.
            Table.nativeSetNull(tableNativePtr, columnInfo.stopGuidIndex, rowIndex, false);
        }
        String realmGet$locationGuid = ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$locationGuid();
        if (realmGet$locationGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationGuidIndex, rowIndex, realmGet$locationGuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationGuidIndex, rowIndex, false);
        }
        String realmGet$merchandiserGuid = ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$merchandiserGuid();
        if (realmGet$merchandiserGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.merchandiserGuidIndex, rowIndex, realmGet$merchandiserGuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.merchandiserGuidIndex, rowIndex, false);
        }
        String realmGet$dropOffFor = ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$dropOffFor();
        if (realmGet$dropOffFor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dropOffForIndex, rowIndex, realmGet$dropOffFor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dropOffForIndex, rowIndex, false);
        }
        java.util.Date realmGet$deliveryDate = ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$deliveryDate();
        if (realmGet$deliveryDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.deliveryDateIndex, rowIndex, realmGet$deliveryDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deliveryDateIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRentalIndex, rowIndex, ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$isRental(), false);
        String realmGet$comments = ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$comments();
        if (realmGet$comments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentsIndex, rowIndex, realmGet$comments, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentsIndex, rowIndex, false);
        }
        String realmGet$displayLocation = ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$displayLocation();
        if (realmGet$displayLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayLocationIndex, rowIndex, realmGet$displayLocation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayLocationIndex, rowIndex, false);
        }
        java.util.Date realmGet$expectedReturnDate = ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$expectedReturnDate();
        if (realmGet$expectedReturnDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expectedReturnDateIndex, rowIndex, realmGet$expectedReturnDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expectedReturnDateIndex, rowIndex, false);
        }
        String realmGet$brand = ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$brand();
        if (realmGet$brand != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brandIndex, rowIndex, realmGet$brand, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.brandIndex, rowIndex, false);
        }
        String realmGet$model = ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$model();
        if (realmGet$model != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelIndex, rowIndex, realmGet$model, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modelIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$isSynced(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same cache and already-managed skips as the batch
     * insert. Matching keys update their rows instead of throwing, so a repeated dbId within one
     * batch leaves the values of the last object seen.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        final Table table = realm.getTable(com.dorbetix.android.data.entities.MerchandiserDropOff.class);
        final long tableNativePtr = table.getNativePtr();
        final MerchandiserDropOffColumnInfo columnInfo = (MerchandiserDropOffColumnInfo) realm.getSchema().getColumnInfo(com.dorbetix.android.data.entities.MerchandiserDropOff.class);
        long pkColumnIndex = columnInfo.dbIdIndex;
        com.dorbetix.android.data.entities.MerchandiserDropOff object = null;
        while (objects.hasNext()) {
            object = (com.dorbetix.android.data.entities.MerchandiserDropOff) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$dbId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$dbId());
            }
            // Only an unmatched key creates a row; otherwise the found row is overwritten below.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$dbId());
            }
            cache.put(object, rowIndex);
            // Each nullable field is set or explicitly cleared, exactly as in the single
            // insertOrUpdate.
            String realmGet$stopGuid = ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$stopGuid();
            if (realmGet$stopGuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stopGuidIndex, rowIndex, realmGet$stopGuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stopGuidIndex, rowIndex, false);
            }
            String realmGet$locationGuid = ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$locationGuid();
            if (realmGet$locationGuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.locationGuidIndex, rowIndex, realmGet$locationGuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.locationGuidIndex, rowIndex, false);
            }
            String realmGet$merchandiserGuid = ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$merchandiserGuid();
            if (realmGet$merchandiserGuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.merchandiserGuidIndex, rowIndex, realmGet$merchandiserGuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.merchandiserGuidIndex, rowIndex, false);
            }
            String realmGet$dropOffFor = ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$dropOffFor();
            if (realmGet$dropOffFor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dropOffForIndex, rowIndex, realmGet$dropOffFor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dropOffForIndex, rowIndex, false);
            }
            java.util.Date realmGet$deliveryDate = ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$deliveryDate();
            if (realmGet$deliveryDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.deliveryDateIndex, rowIndex, realmGet$deliveryDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deliveryDateIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRentalIndex, rowIndex, ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$isRental(), false);
            String realmGet$comments = ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$comments();
            if (realmGet$comments != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentsIndex, rowIndex, realmGet$comments, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commentsIndex, rowIndex, false);
            }
            String realmGet$displayLocation = ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$displayLocation();
            if (realmGet$displayLocation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayLocationIndex, rowIndex, realmGet$displayLocation, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayLocationIndex, rowIndex, false);
            }
            java.util.Date realmGet$expectedReturnDate = ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$expectedReturnDate();
            if (realmGet$expectedReturnDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.expectedReturnDateIndex, rowIndex, realmGet$expectedReturnDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expectedReturnDateIndex, rowIndex, false);
            }
            String realmGet$brand = ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$brand();
            if (realmGet$brand != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.brandIndex, rowIndex, realmGet$brand, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.brandIndex, rowIndex, false);
            }
            String realmGet$model = ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$model();
            if (realmGet$model != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modelIndex, rowIndex, realmGet$model, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.modelIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) object).realmGet$isSynced(), false);
        }
    }

    /**
     * Copies a managed object into a new plain MerchandiserDropOff that no longer reads from the
     * Realm. Depth limits apply: past maxDepth, or for a null input, the result is null. For
     * example, currentDepth 1 with maxDepth 0 returns null.
     */
    public static com.dorbetix.android.data.entities.MerchandiserDropOff createDetachedCopy(com.dorbetix.android.data.entities.MerchandiserDropOff realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records, for each managed source, the plain copy and the shallowest depth at
        // which it was reached, so the same source always maps to one plain object.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final com.dorbetix.android.data.entities.MerchandiserDropOff standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new com.dorbetix.android.data.entities.MerchandiserDropOff();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // A source already copied at the same or a shallower depth is returned as is. If it is
            // reached again at a smaller depth, its plain object is filled again and minDepth is
            // lowered to the current depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.dorbetix.android.data.entities.MerchandiserDropOff)cachedObject.object;
            }
            standaloneObject = (com.dorbetix.android.data.entities.MerchandiserDropOff) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface standaloneObjectProxy = (com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) standaloneObject;
        final com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface realmSource = (com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) realmObject;
        // dbId is copied as well, through the plain entity's own setter, because the detached
        // object must carry its key.
        standaloneObjectProxy.realmSet$dbId(realmSource.realmGet$dbId());
        standaloneObjectProxy.realmSet$stopGuid(realmSource.realmGet$stopGuid());
        standaloneObjectProxy.realmSet$locationGuid(realmSource.realmGet$locationGuid());
        standaloneObjectProxy.realmSet$merchandiserGuid(realmSource.realmGet$merchandiserGuid());
        standaloneObjectProxy.realmSet$dropOffFor(realmSource.realmGet$dropOffFor());
        standaloneObjectProxy.realmSet$deliveryDate(realmSource.realmGet$deliveryDate());
        standaloneObjectProxy.realmSet$isRental(realmSource.realmGet$isRental());
        standaloneObjectProxy.realmSet$comments(realmSource.realmGet$comments());
        standaloneObjectProxy.realmSet$displayLocation(realmSource.realmGet$displayLocation());
        standaloneObjectProxy.realmSet$expectedReturnDate(realmSource.realmGet$expectedReturnDate());
        standaloneObjectProxy.realmSet$brand(realmSource.realmGet$brand());
        standaloneObjectProxy.realmSet$model(realmSource.realmGet$model());
        standaloneObjectProxy.realmSet$isSynced(realmSource.realmGet$isSynced());

        return standaloneObject;
    }

    /**
     * Overwrites the twelve non-key fields of an already managed object with the values from
     * newObject. dbId is left alone, because the row was found by that same key and the proxy's
     * key setter throws once construction is finished. Nulls in newObject clear the matching
     * columns.
     */
    static com.dorbetix.android.data.entities.MerchandiserDropOff update(Realm realm, com.dorbetix.android.data.entities.MerchandiserDropOff realmObject, com.dorbetix.android.data.entities.MerchandiserDropOff newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface realmObjectTarget = (com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) realmObject;
        com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface realmObjectSource = (com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$stopGuid(realmObjectSource.realmGet$stopGuid());
        realmObjectTarget.realmSet$locationGuid(realmObjectSource.realmGet$locationGuid());
        realmObjectTarget.realmSet$merchandiserGuid(realmObjectSource.realmGet$merchandiserGuid());
        realmObjectTarget.realmSet$dropOffFor(realmObjectSource.realmGet$dropOffFor());
        realmObjectTarget.realmSet$deliveryDate(realmObjectSource.realmGet$deliveryDate());
        realmObjectTarget.realmSet$isRental(realmObjectSource.realmGet$isRental());
        realmObjectTarget.realmSet$comments(realmObjectSource.realmGet$comments());
        realmObjectTarget.realmSet$displayLocation(realmObjectSource.realmGet$displayLocation());
        realmObjectTarget.realmSet$expectedReturnDate(realmObjectSource.realmGet$expectedReturnDate());
        realmObjectTarget.realmSet$brand(realmObjectSource.realmGet$brand());
        realmObjectTarget.realmSet$model(realmObjectSource.realmGet$model());
        realmObjectTarget.realmSet$isSynced(realmObjectSource.realmGet$isSynced());
        return realmObject;
    }

    /**
     * Returns "Invalid object" when the proxy is no longer valid. Otherwise it lists every field
     * in schema order, for example "MerchandiserDropOff = proxy[{dbId:5},{stopGuid:null},...]",
     * with null strings and dates printed as the word null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because every getter below validates the Realm and would throw on an
        // invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MerchandiserDropOff = proxy[");
        stringBuilder.append("{dbId:");
        stringBuilder.append(realmGet$dbId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stopGuid:");
        stringBuilder.append(realmGet$stopGuid() != null ? realmGet$stopGuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locationGuid:");
        stringBuilder.append(realmGet$locationGuid() != null ? realmGet$locationGuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{merchandiserGuid:");
        stringBuilder.append(realmGet$merchandiserGuid() != null ? realmGet$merchandiserGuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dropOffFor:");
        stringBuilder.append(realmGet$dropOffFor() != null ? realmGet$dropOffFor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deliveryDate:");
        stringBuilder.append(realmGet$deliveryDate() != null ? realmGet$deliveryDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRental:");
        stringBuilder.append(realmGet$isRental());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comments:");
        stringBuilder.append(realmGet$comments() != null ? realmGet$comments() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayLocation:");
        stringBuilder.append(realmGet$displayLocation() != null ? realmGet$displayLocation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expectedReturnDate:");
        stringBuilder.append(realmGet$expectedReturnDate() != null ? realmGet$expectedReturnDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{brand:");
        stringBuilder.append(realmGet$brand() != null ? realmGet$brand() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{model:");
        stringBuilder.append(realmGet$model() != null ? realmGet$model() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSynced:");
        stringBuilder.append(realmGet$isSynced());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the shared copy, insert and equality code access to this proxy's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, the table name and the row index with the usual 17 and 31 scheme. The
     * long row index is folded into an int by XOR-ing its high and low 32 bits, so row 3
     * contributes 3. Two proxies for the same row in the same file therefore hash alike, matching
     * equals.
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
     * Two proxies are equal when they are of this exact class, come from Realms at the same path,
     * use the same table and point at the same row index. Field values are never compared, so two
     * proxies for one row from different Realm instances of the same file are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxy aMerchandiserDropOff = (com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aMerchandiserDropOff.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal, while null against non-null
        // does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMerchandiserDropOff.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path and table already equal, the row index alone decides identity.
        if (proxyState.getRow$realm().getIndex() != aMerchandiserDropOff.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
