/*
 * Maps the VehicleTrip model onto a Realm table, so that a managed instance reads and writes each
 * field through a row handle, using column indices, rather than through Java fields.
 * VehicleTripColumnInfo resolves the ten column indices from the schema. realm$injectObjectContext
 * then binds a new proxy to the realm, the row and that info, taking them from a thread-local
 * context that callers fill just before construction and clear afterwards. Data comes in four
 * ways: from a JSONObject, from a JSON stream, from an unmanaged object through copyOrUpdate, copy
 * and update, or through insert and insertOrUpdate, which write through native table calls keyed
 * by an identity cache. createDetachedCopy takes data out into unmanaged objects down to a depth
 * limit. Every helper handles the vehicleTripStops link list by handing each stop to the matching
 * helper of the stop proxy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorbetix.android.data.entities.VehicleTrip;
import com.dorbetix.android.data.entities.VehicleTripStop;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of VehicleTrip. Each accessor first calls checkIfValid on the owning realm,
 * then goes to the bound row instead of the inherited fields, so the inherited field values are
 * not used once an instance is bound.
 */
public class com_dorbetix_android_data_entities_VehicleTripRealmProxy extends VehicleTrip
    implements RealmObjectProxy, com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface {

    /**
     * Holds the index of each persisted column in the VehicleTrip table. The indices depend on the
     * schema of the opened file, so they are read at runtime rather than fixed as constants.
     */
    static final class VehicleTripColumnInfo extends ColumnInfo {
        /**
         * There is one index per persisted property, in the order the schema builder declares
         * them. The accessors and the native writes pass these to Row and Table calls.
         */
        long tripGuidIndex;
        long vehicleGuidIndex;
        long driverGuidIndex;
        long checkOutTimeIndex;
        long mileageOutIndex;
        long checkInTimeIndex;
        long mileageInIndex;
        long vehicleTripStopsIndex;
        long isStartSyncedIndex;
        long isStopSyncedIndex;

        VehicleTripColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 matches the number of addColumnDetails calls below. Adding a property means
            // raising it together with adding a call and an index field.
            super(10);
            // Looks up the table schema by its internal name, which must be the same literal used
            // in createExpectedObjectSchemaInfo and INTERNAL_CLASS_NAME.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VehicleTrip");
            // Each call records the Java field name and the column name, which are identical here,
            // and returns the index of that column in the table.
            this.tripGuidIndex = addColumnDetails("tripGuid", "tripGuid", objectSchemaInfo);
            this.vehicleGuidIndex = addColumnDetails("vehicleGuid", "vehicleGuid", objectSchemaInfo);
            this.driverGuidIndex = addColumnDetails("driverGuid", "driverGuid", objectSchemaInfo);
            this.checkOutTimeIndex = addColumnDetails("checkOutTime", "checkOutTime", objectSchemaInfo);
            this.mileageOutIndex = addColumnDetails("mileageOut", "mileageOut", objectSchemaInfo);
            this.checkInTimeIndex = addColumnDetails("checkInTime", "checkInTime", objectSchemaInfo);
            this.mileageInIndex = addColumnDetails("mileageIn", "mileageIn", objectSchemaInfo);
            this.vehicleTripStopsIndex = addColumnDetails("vehicleTripStops", "vehicleTripStops", objectSchemaInfo);
            this.isStartSyncedIndex = addColumnDetails("isStartSynced", "isStartSynced", objectSchemaInfo);
            this.isStopSyncedIndex = addColumnDetails("isStopSynced", "isStopSynced", objectSchemaInfo);
        }

        /**
         * Builds a copy of another info object. The base class receives mutable, and copy(src,
         * this) then fills in the index fields that the base constructor does not know about.
         */
        VehicleTripColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new VehicleTripColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VehicleTripColumnInfo src = (VehicleTripColumnInfo) rawSrc;
            final VehicleTripColumnInfo dst = (VehicleTripColumnInfo) rawDst;
            dst.tripGuidIndex = src.tripGuidIndex;
            dst.vehicleGuidIndex = src.vehicleGuidIndex;
            dst.driverGuidIndex = src.driverGuidIndex;
            dst.checkOutTimeIndex = src.checkOutTimeIndex;
            dst.mileageOutIndex = src.mileageOutIndex;
            dst.checkInTimeIndex = src.checkInTimeIndex;
            dst.mileageInIndex = src.mileageInIndex;
            dst.vehicleTripStopsIndex = src.vehicleTripStopsIndex;
            dst.isStartSyncedIndex = src.isStartSyncedIndex;
            dst.isStopSyncedIndex = src.isStopSyncedIndex;
        }
    }

    /**
     * Built once when the class loads. It describes the table layout this proxy expects and is
     * returned as-is by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only in realm$injectObjectContext. Every getter and setter reads its column index from
     * here, so nothing works on the row until the proxy has been bound.
     */
    private VehicleTripColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the construction flag, the default-value flag and the excluded
     * fields. It stays null until realm$injectObjectContext runs, and that method checks for null
     * to detect a repeated call.
     */
    private ProxyState<VehicleTrip> proxyState;
    /**
     * Lazily created wrapper over the row's link list. Repeated calls to realmGet$vehicleTripStops
     * return this same RealmList instance instead of building a new one.
     */
    private RealmList<VehicleTripStop> vehicleTripStopsRealmList;

    /**
     * Package-private. The helpers below create instances only while BaseRealm.objectContext is
     * filled in. Ending construction makes isUnderConstruction false, so from then on the setters
     * take their checked write path instead of the default-value path.
     */
    com_dorbetix_android_data_entities_VehicleTripRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the realm, row, column info and default-value settings held in the
     * thread-local object context. It returns at once if proxyState is already set, so a second
     * call cannot rebind the object to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The caller must have filled this context with objectContext.set before constructing the
        // proxy, as createOrUpdateUsingJsonObject and copyOrUpdate do. Otherwise the column info
        // and row read here come from whatever the context holds.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VehicleTripColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VehicleTrip>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields are read only by the under-construction branch of
        // the setters. They decide whether values assigned during construction reach the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$tripGuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tripGuidIndex);
    }

    /**
     * While under construction the call does nothing, because the key was already written when the
     * row was created. After construction every call throws, because tripGuid identifies the row
     * and cannot be changed.
     */
    public void realmSet$tripGuid(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field, and it is (auto)setted by the setter
            return;
        }

        // The validity check runs before the throw, so on a closed or invalid realm that check
        // fails first.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'tripGuid' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$vehicleGuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vehicleGuidIndex);
    }

    /**
     * Writes in two ways. During construction, and only if default values are accepted, it writes
     * through the table with the default flag set to true. After construction it checks validity
     * and writes through the row. A null value clears the column, which the schema allows because
     * vehicleGuid is not required.
     */
    public void realmSet$vehicleGuid(String value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, a value set during construction is dropped and
            // the row keeps what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vehicleGuidIndex, row.getIndex(), true);
            } else {
                // The trailing true marks the write as a default value rather than an explicit
                // one.
                row.getTable().setString(columnInfo.vehicleGuidIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vehicleGuidIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.vehicleGuidIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$driverGuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.driverGuidIndex);
    }

    /**
     * Uses the same two write paths as realmSet$vehicleGuid, for the nullable driverGuid column. A
     * null value clears the column.
     */
    public void realmSet$driverGuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.driverGuidIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.driverGuidIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.driverGuidIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.driverGuidIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public java.util.Date realmGet$checkOutTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.checkOutTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.checkOutTimeIndex);
    }

    /**
     * Follows the same pattern as the string setters. A null Date clears the column on both paths,
     * and a non-null Date is written with setDate.
     */
    public void realmSet$checkOutTime(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.checkOutTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.checkOutTimeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.checkOutTimeIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.checkOutTimeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$mileageOut() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mileageOutIndex);
    }

    /**
     * There is no null branch because mileageOut is a required integer column and the setter
     * always receives a primitive value.
     */
    public void realmSet$mileageOut(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mileageOutIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mileageOutIndex, value);
    }

    @SuppressWarnings("cast")
    public java.util.Date realmGet$checkInTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.checkInTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.checkInTimeIndex);
    }

    /**
     * Same two-path write as realmSet$checkOutTime, applied to checkInTime. A null value clears
     * the column.
     */
    public void realmSet$checkInTime(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.checkInTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.checkInTimeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.checkInTimeIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.checkInTimeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$mileageIn() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mileageInIndex);
    }

    /**
     * Required integer, so a value is always written, either as a default during construction or
     * through the row afterwards.
     */
    public void realmSet$mileageIn(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mileageInIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mileageInIndex, value);
    }

    @SuppressWarnings("cast")
    public RealmList<VehicleTripStop> realmGet$vehicleTripStops() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (vehicleTripStopsRealmList != null) {
            return vehicleTripStopsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.vehicleTripStopsIndex);
            vehicleTripStopsRealmList = new RealmList<VehicleTripStop>(VehicleTripStop.class, osList, proxyState.getRealm$realm());
            return vehicleTripStopsRealmList;
        }
    }

    /**
     * Replaces the linked stops with the given list. During construction it first applies
     * acceptDefaultValue and excludeFields, then swaps an unmanaged list for one holding only
     * managed stops. Unlike the other setters, that branch does not return early: it falls through
     * to the same write code used after construction.
     */
    public void realmSet$vehicleTripStops(RealmList<VehicleTripStop> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // JSON import puts vehicleTripStops into excludeFields when the JSON has that key.
            // That stops a list assigned during construction from being written before the JSON
            // list is applied.
            if (proxyState.getExcludeFields$realm().contains("vehicleTripStops")) {
                return;
            }
            // A row can link only to managed objects, so each unmanaged stop is copied in with
            // copyToRealm. Nulls and stops that are already managed are added as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<VehicleTripStop> original = value;
                value = new RealmList<VehicleTripStop>();
                for (VehicleTripStop item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.vehicleTripStopsIndex);
        // When the sizes match, links are overwritten in place with setRow. Otherwise the list is
        // emptied and every link is added again. Example: 3 stored links and 3 new stops give
        // three setRow calls; 3 stored links and 2 new stops give removeAll and then two addRow
        // calls.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Checks each stop against this proxy's realm before reading its row index. The
                // cast to RealmObjectProxy that follows needs the stop to be a managed proxy.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            // A null value leaves the link list empty after removeAll.
            if (value == null) {
                return;
            }
            for(int i = 0, size = value.size(); i < size; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isStartSynced() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isStartSyncedIndex);
    }

    /**
     * Required boolean, written with the default flag during construction, when default values are
     * accepted, or through the row after construction.
     */
    public void realmSet$isStartSynced(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isStartSyncedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isStartSyncedIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isStopSynced() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isStopSyncedIndex);
    }

    /**
     * Same two-path write as realmSet$isStartSynced, applied to the isStopSynced column.
     */
    public void realmSet$isStopSynced(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isStopSyncedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isStopSyncedIndex, value);
    }

    /**
     * Declares the table layout: ten persisted property slots and no computed ones. tripGuid is an
     * indexed, nullable string primary key. The strings and dates are optional, the ints and
     * booleans are required, and vehicleTripStops is a list of links to VehicleTripStop.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VehicleTrip", 10, 0);
        builder.addPersistedProperty("tripGuid", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("vehicleGuid", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("driverGuid", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("checkOutTime", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // REQUIRED here matches the primitive int accessors, which have no null path.
        builder.addPersistedProperty("mileageOut", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("checkInTime", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("mileageIn", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // A link list carries no primary-key, index or required flags. The target name must match
        // the internal class name of the stop table.
        builder.addPersistedLinkProperty("vehicleTripStops", RealmFieldType.LIST, "VehicleTripStop");
        builder.addPersistedProperty("isStartSynced", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("isStopSynced", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the single instance built when the class loaded, without building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column indices against a live schema. The schema must already contain the
     * VehicleTrip table, or the lookup in the constructor has nothing to find.
     */
    public static VehicleTripColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VehicleTripColumnInfo(schemaInfo);
    }

    /**
     * Returns the same internal name that the schema builder and the column lookup use, so all of
     * these must change together.
     */
    public static String getSimpleClassName() {
        return "VehicleTrip";
    }

    /**
     * Holds the internal table name as a constant that other code can reference.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VehicleTrip";
    }

    /**
     * Creates or updates a managed VehicleTrip from a JSONObject. With update set, it first looks
     * for a row with the same tripGuid and wraps that row in a proxy. Otherwise, or if no row is
     * found, it creates a new row, and throws if the JSON has no tripGuid key. Only keys present
     * in the JSON are applied, so absent fields keep their stored or default values.
     */
    public static VehicleTrip createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1, because vehicleTripStops is the only field this method ever excludes.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_dorbetix_android_data_entities_VehicleTripRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(VehicleTrip.class);
            VehicleTripColumnInfo columnInfo = (VehicleTripColumnInfo) realm.getSchema().getColumnInfo(VehicleTrip.class);
            long pkColumnIndex = columnInfo.tripGuidIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for an explicit null and for a missing key, so a JSON
            // object with no tripGuid searches here for a row whose key is null.
            if (json.isNull("tripGuid")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("tripGuid"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor takes its state from this thread-local context. The
                // context is therefore set just before construction and cleared in finally, so
                // that an exception does not leave it filled for the next object.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // false means default values are not accepted, so values set while the proxy
                    // is constructed do not overwrite the existing row. The empty list means no
                    // field is excluded.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(VehicleTrip.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dorbetix_android_data_entities_VehicleTripRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row with that key exists.
        if (obj == null) {
            // Excluding the list keeps construction from writing a default list. The list from the
            // JSON is applied further down.
            if (json.has("vehicleTripStops")) {
                excludeFields.add("vehicleTripStops");
            }
            if (json.has("tripGuid")) {
                if (json.isNull("tripGuid")) {
                    // true accepts default values, so the new row can take values set during
                    // construction. The JSON fields below then override them.
                    obj = (io.realm.com_dorbetix_android_data_entities_VehicleTripRealmProxy) realm.createObjectInternal(VehicleTrip.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dorbetix_android_data_entities_VehicleTripRealmProxy) realm.createObjectInternal(VehicleTrip.class, json.getString("tripGuid"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tripGuid'.");
            }
        }

        final com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface objProxy = (com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) obj;
        // Each field is set only when its key is present. A JSON null clears a nullable field.
        if (json.has("vehicleGuid")) {
            if (json.isNull("vehicleGuid")) {
                objProxy.realmSet$vehicleGuid(null);
            } else {
                objProxy.realmSet$vehicleGuid((String) json.getString("vehicleGuid"));
            }
        }
        if (json.has("driverGuid")) {
            if (json.isNull("driverGuid")) {
                objProxy.realmSet$driverGuid(null);
            } else {
                objProxy.realmSet$driverGuid((String) json.getString("driverGuid"));
            }
        }
        // A date can be a string, which JsonUtils.stringToDate parses, or a number, which is read
        // as milliseconds since the epoch. Example: 1000 gives one second after the epoch.
        if (json.has("checkOutTime")) {
            if (json.isNull("checkOutTime")) {
                objProxy.realmSet$checkOutTime(null);
            } else {
                Object timestamp = json.get("checkOutTime");
                if (timestamp instanceof String) {
                    objProxy.realmSet$checkOutTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$checkOutTime(new Date(json.getLong("checkOutTime")));
                }
            }
        }
        // A required integer rejects a JSON null with IllegalArgumentException. Fields applied
        // earlier have already been written to the row when this throws.
        if (json.has("mileageOut")) {
            if (json.isNull("mileageOut")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mileageOut' to null.");
            } else {
                objProxy.realmSet$mileageOut((int) json.getInt("mileageOut"));
            }
        }
        if (json.has("checkInTime")) {
            if (json.isNull("checkInTime")) {
                objProxy.realmSet$checkInTime(null);
            } else {
                Object timestamp = json.get("checkInTime");
                if (timestamp instanceof String) {
                    objProxy.realmSet$checkInTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$checkInTime(new Date(json.getLong("checkInTime")));
                }
            }
        }
        if (json.has("mileageIn")) {
            if (json.isNull("mileageIn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mileageIn' to null.");
            } else {
                objProxy.realmSet$mileageIn((int) json.getInt("mileageIn"));
            }
        }
        // The stored list is cleared and rebuilt in JSON order. Each element goes through the stop
        // proxy's own JSON import with the same update flag, so each stop is created or updated by
        // that proxy's rules.
        if (json.has("vehicleTripStops")) {
            if (json.isNull("vehicleTripStops")) {
                // A null list goes through the setter, whose removeAll leaves the links empty.
                objProxy.realmSet$vehicleTripStops(null);
            } else {
                objProxy.realmGet$vehicleTripStops().clear();
                JSONArray array = json.getJSONArray("vehicleTripStops");
                for (int i = 0; i < array.length(); i++) {
                    VehicleTripStop item = com_dorbetix_android_data_entities_VehicleTripStopRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$vehicleTripStops().add(item);
                }
            }
        }
        // A required boolean rejects a JSON null in the same way as the required integers.
        if (json.has("isStartSynced")) {
            if (json.isNull("isStartSynced")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isStartSynced' to null.");
            } else {
                objProxy.realmSet$isStartSynced((boolean) json.getBoolean("isStartSynced"));
            }
        }
        if (json.has("isStopSynced")) {
            if (json.isNull("isStopSynced")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isStopSynced' to null.");
            } else {
                objProxy.realmSet$isStopSynced((boolean) json.getBoolean("isStopSynced"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged VehicleTrip, then hands it to copyToRealm and
     * returns the managed result, not obj. It does not look up an existing row itself. Unknown
     * keys are skipped, and tripGuid must appear, even if its value is null.
     */
    public static VehicleTrip createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        VehicleTrip obj = new VehicleTrip();
        final com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface objProxy = (com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) obj;
        reader.beginObject();
        // Tracks whether tripGuid appeared at all, because an explicit null key still counts as
        // present.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("tripGuid")) {
                // peek decides between reading a value and skipping a null token. Each value must
                // be consumed, or the next nextName call would land on an unread value.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tripGuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tripGuid(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("vehicleGuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$vehicleGuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$vehicleGuid(null);
                }
            } else if (name.equals("driverGuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$driverGuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$driverGuid(null);
                }
            } else if (name.equals("checkOutTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$checkOutTime(null);
                } else {
                    // A numeric date is stored only if it is zero or more. Example: -5 is consumed
                    // and the field keeps its current value, while 0 becomes the epoch. Any other
                    // token is read as a string and parsed.
                    if (reader.peek() == JsonToken.NUMBER) {
                        long timestamp = reader.nextLong();
                        if (timestamp > -1) {
                            objProxy.realmSet$checkOutTime(new Date(timestamp));
                        }
                    } else {
                        objProxy.realmSet$checkOutTime(JsonUtils.stringToDate(reader.nextString()));
                    }
                }
            } else if (name.equals("mileageOut")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed before the throw, but the exception still ends the
                    // whole parse.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mileageOut' to null.");
                } else {
                    objProxy.realmSet$mileageOut((int) reader.nextInt());
                }
            } else if (name.equals("checkInTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$checkInTime(null);
                } else {
                    if (reader.peek() == JsonToken.NUMBER) {
                        long timestamp = reader.nextLong();
                        if (timestamp > -1) {
                            objProxy.realmSet$checkInTime(new Date(timestamp));
                        }
                    } else {
                        objProxy.realmSet$checkInTime(JsonUtils.stringToDate(reader.nextString()));
                    }
                }
            } else if (name.equals("mileageIn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mileageIn' to null.");
                } else {
                    objProxy.realmSet$mileageIn((int) reader.nextInt());
                }
            } else if (name.equals("vehicleTripStops")) {
                // A fresh unmanaged list is installed, and each array element is handed to the
                // stop proxy's stream reader and added in order.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$vehicleTripStops(null);
                } else {
                    objProxy.realmSet$vehicleTripStops(new RealmList<VehicleTripStop>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        VehicleTripStop item = com_dorbetix_android_data_entities_VehicleTripStopRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$vehicleTripStops().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("isStartSynced")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isStartSynced' to null.");
                } else {
                    objProxy.realmSet$isStartSynced((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isStopSynced")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isStopSynced' to null.");
                } else {
                    objProxy.realmSet$isStopSynced((boolean) reader.nextBoolean());
                }
            } else {
                // Keys that are not in the schema are skipped, together with their values.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so a missing key is reported after
        // every other field has been parsed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tripGuid'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed VehicleTrip for object. A proxy that is already in this realm's file is
     * returned unchanged, and one from a realm on another thread is rejected. Otherwise, with
     * update set and an existing row under the same tripGuid, that row is wrapped and overwritten
     * by update(). In every other case copy() creates a new row.
     */
    public static VehicleTrip copyOrUpdate(Realm realm, VehicleTrip object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same file, so the object can be used directly without
                // copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for one copy operation, so
        // an object reached twice through shared or cyclic references is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VehicleTrip) cachedRealmObject;
        }

        VehicleTrip realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(VehicleTrip.class);
            VehicleTripColumnInfo columnInfo = (VehicleTripColumnInfo) realm.getSchema().getColumnInfo(VehicleTrip.class);
            long pkColumnIndex = columnInfo.tripGuidIndex;
            long rowIndex = Table.NO_MATCH;
            String value = ((com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) object).realmGet$tripGuid(); 
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // No row has this key, so the method falls back to copy(), which creates one.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Uses the same context steps as JSON import: the proxy is built over the
                    // found row without default values. The cache entry is added before update()
                    // runs, so nested copies that meet object again reuse this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(VehicleTrip.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dorbetix_android_data_entities_VehicleTripRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source's tripGuid and copies every other field across.
     * Default values are not accepted at creation, so only the source's values reach the row. The
     * cache entry is registered before the stops are copied, so a nested copy that meets newObject
     * again gets this row instead of creating a second one.
     */
    public static VehicleTrip copy(Realm realm, VehicleTrip newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VehicleTrip) cachedRealmObject;
        }

        VehicleTrip realmObject = realm.createObjectInternal(VehicleTrip.class, ((com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) newObject).realmGet$tripGuid(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface realmObjectSource = (com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) newObject;
        com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface realmObjectCopy = (com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$vehicleGuid(realmObjectSource.realmGet$vehicleGuid());
        realmObjectCopy.realmSet$driverGuid(realmObjectSource.realmGet$driverGuid());
        realmObjectCopy.realmSet$checkOutTime(realmObjectSource.realmGet$checkOutTime());
        realmObjectCopy.realmSet$mileageOut(realmObjectSource.realmGet$mileageOut());
        realmObjectCopy.realmSet$checkInTime(realmObjectSource.realmGet$checkInTime());
        realmObjectCopy.realmSet$mileageIn(realmObjectSource.realmGet$mileageIn());

        // A null source list leaves the new row's list empty. Otherwise each stop is taken from
        // the cache or passed to the stop proxy's copyOrUpdate with the same update flag, then
        // appended in source order.
        RealmList<VehicleTripStop> vehicleTripStopsList = realmObjectSource.realmGet$vehicleTripStops();
        if (vehicleTripStopsList != null) {
            RealmList<VehicleTripStop> vehicleTripStopsRealmList = realmObjectCopy.realmGet$vehicleTripStops();
            vehicleTripStopsRealmList.clear();
            for (int i = 0; i < vehicleTripStopsList.size(); i++) {
                VehicleTripStop vehicleTripStopsItem = vehicleTripStopsList.get(i);
                VehicleTripStop cachevehicleTripStops = (VehicleTripStop) cache.get(vehicleTripStopsItem);
                if (cachevehicleTripStops != null) {
                    vehicleTripStopsRealmList.add(cachevehicleTripStops);
                } else {
                    vehicleTripStopsRealmList.add(com_dorbetix_android_data_entities_VehicleTripStopRealmProxy.copyOrUpdate(realm, vehicleTripStopsItem, update, cache));
                }
            }
        }
        realmObjectCopy.realmSet$isStartSynced(realmObjectSource.realmGet$isStartSynced());
        realmObjectCopy.realmSet$isStopSynced(realmObjectSource.realmGet$isStopSynced());
        return realmObject;
    }

    /**
     * Writes one object directly to the table through native calls, without creating a proxy, and
     * returns the row index. An object already managed in this file just returns its own index. A
     * tripGuid that already exists throws the duplicate-key exception. Null fields are skipped,
     * leaving those columns unset on the new row.
     */
    public static long insert(Realm realm, VehicleTrip object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(VehicleTrip.class);
        long tableNativePtr = table.getNativePtr();
        VehicleTripColumnInfo columnInfo = (VehicleTripColumnInfo) realm.getSchema().getColumnInfo(VehicleTrip.class);
        long pkColumnIndex = columnInfo.tripGuidIndex;
        String primaryKeyValue = ((com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) object).realmGet$tripGuid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the stops are inserted, so a nested insert that reaches this object
        // again reuses this row index.
        cache.put(object, rowIndex);
        String realmGet$vehicleGuid = ((com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) object).realmGet$vehicleGuid();
        if (realmGet$vehicleGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleGuidIndex, rowIndex, realmGet$vehicleGuid, false);
        }
        String realmGet$driverGuid = ((com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) object).realmGet$driverGuid();
        if (realmGet$driverGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.driverGuidIndex, rowIndex, realmGet$driverGuid, false);
        }
        java.util.Date realmGet$checkOutTime = ((com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) object).realmGet$checkOutTime();
        if (realmGet$checkOutTime != null) {
            // Dates are stored as the millisecond count returned by Date.getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.checkOutTimeIndex, rowIndex, realmGet$checkOutTime.getTime(), false);
        }
        // The final false on each native setter marks the value as explicit rather than a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.mileageOutIndex, rowIndex, ((com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) object).realmGet$mileageOut(), false);
        java.util.Date realmGet$checkInTime = ((com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) object).realmGet$checkInTime();
        if (realmGet$checkInTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.checkInTimeIndex, rowIndex, realmGet$checkInTime.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.mileageInIndex, rowIndex, ((com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) object).realmGet$mileageIn(), false);

        RealmList<VehicleTripStop> vehicleTripStopsList = ((com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) object).realmGet$vehicleTripStops();
        // Each stop is linked in list order. A stop already in the cache is linked again by its
        // cached index; any other stop is first inserted through the stop proxy.
        if (vehicleTripStopsList != null) {
            OsList vehicleTripStopsOsList = new OsList( table.getUncheckedRow(rowIndex), columnInfo.vehicleTripStopsIndex);
            for (VehicleTripStop vehicleTripStopsItem : vehicleTripStopsList) {
                Long cacheItemIndexvehicleTripStops = cache.get(vehicleTripStopsItem);
                if (cacheItemIndexvehicleTripStops == null) {
                    cacheItemIndexvehicleTripStops = com_dorbetix_android_data_entities_VehicleTripStopRealmProxy.insert(realm, vehicleTripStopsItem, cache);
                }
                vehicleTripStopsOsList.addRow(cacheItemIndexvehicleTripStops);
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isStartSyncedIndex, rowIndex, ((com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) object).realmGet$isStartSynced(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isStopSyncedIndex, rowIndex, ((com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) object).realmGet$isStopSynced(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert that shares one table handle and one column info across all objects.
     * Objects already in the cache are skipped completely, and managed objects of this file only
     * record their row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VehicleTrip.class);
        long tableNativePtr = table.getNativePtr();
        VehicleTripColumnInfo columnInfo = (VehicleTripColumnInfo) realm.getSchema().getColumnInfo(VehicleTrip.class);
        long pkColumnIndex = columnInfo.tripGuidIndex;
        VehicleTrip object = null;
        while (objects.hasNext()) {
            object = (VehicleTrip) objects.next();
            // The cache check also skips objects that appear twice in the same iterator, so each
            // one is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) object).realmGet$tripGuid();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // As in single insert, an existing key throws, which stops the batch partway;
                    // rows written before it remain.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$vehicleGuid = ((com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) object).realmGet$vehicleGuid();
                if (realmGet$vehicleGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleGuidIndex, rowIndex, realmGet$vehicleGuid, false);
                }
                String realmGet$driverGuid = ((com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) object).realmGet$driverGuid();
                if (realmGet$driverGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.driverGuidIndex, rowIndex, realmGet$driverGuid, false);
                }
                java.util.Date realmGet$checkOutTime = ((com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) object).realmGet$checkOutTime();
                if (realmGet$checkOutTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.checkOutTimeIndex, rowIndex, realmGet$checkOutTime.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.mileageOutIndex, rowIndex, ((com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) object).realmGet$mileageOut(), false);
                java.util.Date realmGet$checkInTime = ((com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) object).realmGet$checkInTime();
                if (realmGet$checkInTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.checkInTimeIndex, rowIndex, realmGet$checkInTime.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.mileageInIndex, rowIndex, ((com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) object).realmGet$mileageIn(), false);

                RealmList<VehicleTripStop> vehicleTripStopsList = ((com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) object).realmGet$vehicleTripStops();
                if (vehicleTripStopsList != null) {
                    OsList vehicleTripStopsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.vehicleTripStopsIndex);
                    for (VehicleTripStop vehicleTripStopsItem : vehicleTripStopsList) {
                        Long cacheItemIndexvehicleTripStops = cache.get(vehicleTripStopsItem);
                        if (cacheItemIndexvehicleTripStops == null) {
                            cacheItemIndexvehicleTripStops = com_dorbetix_android_data_entities_VehicleTripStopRealmProxy.insert(realm, vehicleTripStopsItem, cache);
                        }
                        vehicleTripStopsOsList.addRow(cacheItemIndexvehicleTripStops);
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isStartSyncedIndex, rowIndex, ((com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) object).realmGet$isStartSynced(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isStopSyncedIndex, rowIndex, ((com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) object).realmGet$isStopSynced(), false);
            }
        }
    }

    /**
     * Works like insert, except that an existing row with the same tripGuid is overwritten instead
     * of raising an error. Null fields are written as null, so old values in those columns are
     * cleared.
     */
    public static long insertOrUpdate(Realm realm, VehicleTrip object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(VehicleTrip.class);
        long tableNativePtr = table.getNativePtr();
        VehicleTripColumnInfo columnInfo = (VehicleTripColumnInfo) realm.getSchema().getColumnInfo(VehicleTrip.class);
        long pkColumnIndex = columnInfo.tripGuidIndex;
        String primaryKeyValue = ((com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) object).realmGet$tripGuid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$vehicleGuid = ((com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) object).realmGet$vehicleGuid();
        if (realmGet$vehicleGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleGuidIndex, rowIndex, realmGet$vehicleGuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleGuidIndex, rowIndex, false);
        }
        String realmGet$driverGuid = ((com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) object).realmGet$driverGuid();
        if (realmGet$driverGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.driverGuidIndex, rowIndex, realmGet$driverGuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.driverGuidIndex, rowIndex, false);
        }
        java.util.Date realmGet$checkOutTime = ((com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) object).realmGet$checkOutTime();
        if (realmGet$checkOutTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.checkOutTimeIndex, rowIndex, realmGet$checkOutTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.checkOutTimeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.mileageOutIndex, rowIndex, ((com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) object).realmGet$mileageOut(), false);
        java.util.Date realmGet$checkInTime = ((com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) object).realmGet$checkInTime();
        if (realmGet$checkInTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.checkInTimeIndex, rowIndex, realmGet$checkInTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.checkInTimeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.mileageInIndex, rowIndex, ((com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) object).realmGet$mileageIn(), false);

        // When the sizes match, links are replaced in place with setRow. A different size or a
        // null source list empties the list first. Example: 2 stored links and a source of 4 stops
        // give removeAll and then four addRow calls; a null source leaves the list empty.
        OsList vehicleTripStopsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.vehicleTripStopsIndex);
        RealmList<VehicleTripStop> vehicleTripStopsList = ((com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) object).realmGet$vehicleTripStops();
        if (vehicleTripStopsList != null && vehicleTripStopsList.size() == vehicleTripStopsOsList.size()) {
            int objects = vehicleTripStopsList.size();
            for (int i = 0; i < objects; i++) {
                VehicleTripStop vehicleTripStopsItem = vehicleTripStopsList.get(i);
                Long cacheItemIndexvehicleTripStops = cache.get(vehicleTripStopsItem);
                if (cacheItemIndexvehicleTripStops == null) {
                    // Stops go through the stop proxy's insertOrUpdate, so a stop whose row
                    // already exists is updated rather than rejected.
                    cacheItemIndexvehicleTripStops = com_dorbetix_android_data_entities_VehicleTripStopRealmProxy.insertOrUpdate(realm, vehicleTripStopsItem, cache);
                }
                vehicleTripStopsOsList.setRow(i, cacheItemIndexvehicleTripStops);
            }
        } else {
            vehicleTripStopsOsList.removeAll();
            if (vehicleTripStopsList != null) {
                for (VehicleTripStop vehicleTripStopsItem : vehicleTripStopsList) {
                    Long cacheItemIndexvehicleTripStops = cache.get(vehicleTripStopsItem);
                    if (cacheItemIndexvehicleTripStops == null) {
                        cacheItemIndexvehicleTripStops = com_dorbetix_android_data_entities_VehicleTripStopRealmProxy.insertOrUpdate(realm, vehicleTripStopsItem, cache);
                    }
                    vehicleTripStopsOsList.addRow(cacheItemIndexvehicleTripStops);
                }
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isStartSyncedIndex, rowIndex, ((com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) object).realmGet$isStartSynced(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isStopSyncedIndex, rowIndex, ((com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) object).realmGet$isStopSynced(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Each object not yet in the cache is inserted or overwritten by
     * tripGuid, exactly as in the single-object form, and no key clash throws.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VehicleTrip.class);
        long tableNativePtr = table.getNativePtr();
        VehicleTripColumnInfo columnInfo = (VehicleTripColumnInfo) realm.getSchema().getColumnInfo(VehicleTrip.class);
        long pkColumnIndex = columnInfo.tripGuidIndex;
        VehicleTrip object = null;
        while (objects.hasNext()) {
            object = (VehicleTrip) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) object).realmGet$tripGuid();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$vehicleGuid = ((com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) object).realmGet$vehicleGuid();
                if (realmGet$vehicleGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleGuidIndex, rowIndex, realmGet$vehicleGuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vehicleGuidIndex, rowIndex, false);
                }
                String realmGet$driverGuid = ((com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) object).realmGet$driverGuid();
                if (realmGet$driverGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.driverGuidIndex, rowIndex, realmGet$driverGuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.driverGuidIndex, rowIndex, false);
                }
                java.util.Date realmGet$checkOutTime = ((com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) object).realmGet$checkOutTime();
                if (realmGet$checkOutTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.checkOutTimeIndex, rowIndex, realmGet$checkOutTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.checkOutTimeIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.mileageOutIndex, rowIndex, ((com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) object).realmGet$mileageOut(), false);
                java.util.Date realmGet$checkInTime = ((com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) object).realmGet$checkInTime();
                if (realmGet$checkInTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.checkInTimeIndex, rowIndex, realmGet$checkInTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.checkInTimeIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.mileageInIndex, rowIndex, ((com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) object).realmGet$mileageIn(), false);

                OsList vehicleTripStopsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.vehicleTripStopsIndex);
                RealmList<VehicleTripStop> vehicleTripStopsList = ((com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) object).realmGet$vehicleTripStops();
                if (vehicleTripStopsList != null && vehicleTripStopsList.size() == vehicleTripStopsOsList.size()) {
                    // Named objectsSize because objects already names the iterator parameter.
                    int objectsSize = vehicleTripStopsList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        VehicleTripStop vehicleTripStopsItem = vehicleTripStopsList.get(i);
                        Long cacheItemIndexvehicleTripStops = cache.get(vehicleTripStopsItem);
                        if (cacheItemIndexvehicleTripStops == null) {
                            cacheItemIndexvehicleTripStops = com_dorbetix_android_data_entities_VehicleTripStopRealmProxy.insertOrUpdate(realm, vehicleTripStopsItem, cache);
                        }
                        vehicleTripStopsOsList.setRow(i, cacheItemIndexvehicleTripStops);
                    }
                } else {
                    vehicleTripStopsOsList.removeAll();
                    if (vehicleTripStopsList != null) {
                        for (VehicleTripStop vehicleTripStopsItem : vehicleTripStopsList) {
                            Long cacheItemIndexvehicleTripStops = cache.get(vehicleTripStopsItem);
                            if (cacheItemIndexvehicleTripStops == null) {
                                cacheItemIndexvehicleTripStops = com_dorbetix_android_data_entities_VehicleTripStopRealmProxy.insertOrUpdate(realm, vehicleTripStopsItem, cache);
                            }
                            vehicleTripStopsOsList.addRow(cacheItemIndexvehicleTripStops);
                        }
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isStartSyncedIndex, rowIndex, ((com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) object).realmGet$isStartSynced(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isStopSyncedIndex, rowIndex, ((com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) object).realmGet$isStopSynced(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following vehicleTripStops down to maxDepth. The
     * cache maps each managed object to its copy and to the shallowest depth at which it was
     * copied, so a shared or cyclic reference gives one copy per object. It returns null past
     * maxDepth or for a null input.
     */
    public static VehicleTrip createDetachedCopy(VehicleTrip realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VehicleTrip unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VehicleTrip();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same depth or shallower already reaches at least as deep, so it
            // is reused. Example: an object first copied at depth 2 and met again at depth 1 has
            // its existing copy refilled from depth 1, so its stops can reach one level further.
            if (currentDepth >= cachedObject.minDepth) {
                return (VehicleTrip) cachedObject.object;
            }
            unmanagedObject = (VehicleTrip) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface unmanagedCopy = (com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) unmanagedObject;
        com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface realmSource = (com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$tripGuid(realmSource.realmGet$tripGuid());
        unmanagedCopy.realmSet$vehicleGuid(realmSource.realmGet$vehicleGuid());
        unmanagedCopy.realmSet$driverGuid(realmSource.realmGet$driverGuid());
        unmanagedCopy.realmSet$checkOutTime(realmSource.realmGet$checkOutTime());
        unmanagedCopy.realmSet$mileageOut(realmSource.realmGet$mileageOut());
        unmanagedCopy.realmSet$checkInTime(realmSource.realmGet$checkInTime());
        unmanagedCopy.realmSet$mileageIn(realmSource.realmGet$mileageIn());

        // Deep copy of vehicleTripStops
        if (currentDepth == maxDepth) {
            // At the depth limit the list itself is dropped. Example: with maxDepth 0, the trip
            // copy has a null vehicleTripStops, not an empty list.
            unmanagedCopy.realmSet$vehicleTripStops(null);
        } else {
            RealmList<VehicleTripStop> managedvehicleTripStopsList = realmSource.realmGet$vehicleTripStops();
            RealmList<VehicleTripStop> unmanagedvehicleTripStopsList = new RealmList<VehicleTripStop>();
            // The new list is attached before it is filled. Because currentDepth is below maxDepth
            // here, nextDepth never exceeds the limit for the stops.
            unmanagedCopy.realmSet$vehicleTripStops(unmanagedvehicleTripStopsList);
            int nextDepth = currentDepth + 1;
            int size = managedvehicleTripStopsList.size();
            for (int i = 0; i < size; i++) {
                VehicleTripStop item = com_dorbetix_android_data_entities_VehicleTripStopRealmProxy.createDetachedCopy(managedvehicleTripStopsList.get(i), nextDepth, maxDepth, cache);
                unmanagedvehicleTripStopsList.add(item);
            }
        }

        unmanagedCopy.realmSet$isStartSynced(realmSource.realmGet$isStartSynced());
        unmanagedCopy.realmSet$isStopSynced(realmSource.realmGet$isStopSynced());
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of the managed realmObject with newObject's values and
     * returns realmObject. The primary key is left alone because the row was found by it. Stops
     * are taken from the cache or from copyOrUpdate with update forced to true.
     */
    static VehicleTrip update(Realm realm, VehicleTrip realmObject, VehicleTrip newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface realmObjectTarget = (com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) realmObject;
        com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface realmObjectSource = (com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$vehicleGuid(realmObjectSource.realmGet$vehicleGuid());
        realmObjectTarget.realmSet$driverGuid(realmObjectSource.realmGet$driverGuid());
        realmObjectTarget.realmSet$checkOutTime(realmObjectSource.realmGet$checkOutTime());
        realmObjectTarget.realmSet$mileageOut(realmObjectSource.realmGet$mileageOut());
        realmObjectTarget.realmSet$checkInTime(realmObjectSource.realmGet$checkInTime());
        realmObjectTarget.realmSet$mileageIn(realmObjectSource.realmGet$mileageIn());
        RealmList<VehicleTripStop> vehicleTripStopsList = realmObjectSource.realmGet$vehicleTripStops();
        RealmList<VehicleTripStop> vehicleTripStopsRealmList = realmObjectTarget.realmGet$vehicleTripStops();
        // When the sizes match, items are replaced by position with set. Otherwise the list is
        // cleared and rebuilt. A null source list leaves the managed list empty.
        if (vehicleTripStopsList != null && vehicleTripStopsList.size() == vehicleTripStopsRealmList.size()) {
            int objects = vehicleTripStopsList.size();
            for (int i = 0; i < objects; i++) {
                VehicleTripStop vehicleTripStopsItem = vehicleTripStopsList.get(i);
                VehicleTripStop cachevehicleTripStops = (VehicleTripStop) cache.get(vehicleTripStopsItem);
                if (cachevehicleTripStops != null) {
                    vehicleTripStopsRealmList.set(i, cachevehicleTripStops);
                } else {
                    vehicleTripStopsRealmList.set(i, com_dorbetix_android_data_entities_VehicleTripStopRealmProxy.copyOrUpdate(realm, vehicleTripStopsItem, true, cache));
                }
            }
        } else {
            vehicleTripStopsRealmList.clear();
            if (vehicleTripStopsList != null) {
                for (int i = 0; i < vehicleTripStopsList.size(); i++) {
                    VehicleTripStop vehicleTripStopsItem = vehicleTripStopsList.get(i);
                    VehicleTripStop cachevehicleTripStops = (VehicleTripStop) cache.get(vehicleTripStopsItem);
                    if (cachevehicleTripStops != null) {
                        vehicleTripStopsRealmList.add(cachevehicleTripStops);
                    } else {
                        vehicleTripStopsRealmList.add(com_dorbetix_android_data_entities_VehicleTripStopRealmProxy.copyOrUpdate(realm, vehicleTripStopsItem, true, cache));
                    }
                }
            }
        }
        realmObjectTarget.realmSet$isStartSynced(realmObjectSource.realmGet$isStartSynced());
        realmObjectTarget.realmSet$isStopSynced(realmObjectSource.realmGet$isStopSynced());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VehicleTrip = proxy[");
        stringBuilder.append("{tripGuid:");
        stringBuilder.append(realmGet$tripGuid() != null ? realmGet$tripGuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicleGuid:");
        stringBuilder.append(realmGet$vehicleGuid() != null ? realmGet$vehicleGuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{driverGuid:");
        stringBuilder.append(realmGet$driverGuid() != null ? realmGet$driverGuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checkOutTime:");
        stringBuilder.append(realmGet$checkOutTime() != null ? realmGet$checkOutTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mileageOut:");
        stringBuilder.append(realmGet$mileageOut());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checkInTime:");
        stringBuilder.append(realmGet$checkInTime() != null ? realmGet$checkInTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mileageIn:");
        stringBuilder.append(realmGet$mileageIn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicleTripStops:");
        stringBuilder.append("RealmList<VehicleTripStop>[").append(realmGet$vehicleTripStops().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isStartSynced:");
        stringBuilder.append(realmGet$isStartSynced());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isStopSynced:");
        stringBuilder.append(realmGet$isStopSynced());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR of the high and low 32 bits folds the long row index into an int. Example: row index
        // 5 contributes 5, because its high half is zero.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dorbetix_android_data_entities_VehicleTripRealmProxy aVehicleTrip = (com_dorbetix_android_data_entities_VehicleTripRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aVehicleTrip.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVehicleTrip.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aVehicleTrip.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
