/*
 * Maps the VehicleTripStop entity onto a row in a Realm database table. Each realmGet$/realmSet$
 * method reads or writes one column of the row held in proxyState, using column indexes that the
 * nested VehicleTripStopColumnInfo resolves from the live schema. The static methods move whole
 * objects in and out of that table: createOrUpdateUsingJsonObject and createUsingJsonStream read
 * JSON, copyOrUpdate/copy/update store plain object graphs through proxies, insert/insertOrUpdate
 * write columns directly through native setters, and createDetachedCopy builds plain copies back
 * out. stopGuid is the primary key: every write path first finds or creates the row by that key,
 * and nested Sale, Roa and list elements go to their own proxy classes with a shared identity
 * cache so one source object maps to one row. An instance works only after
 * realm$injectObjectContext has filled columnInfo and proxyState from the thread-local object
 * context, which callers set just before construction and clear afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorbetix.android.data.entities.DeliveryService;
import com.dorbetix.android.data.entities.MerchandiserDropOff;
import com.dorbetix.android.data.entities.MerchandiserPickUp;
import com.dorbetix.android.data.entities.Roa;
import com.dorbetix.android.data.entities.Sale;
import com.dorbetix.android.data.entities.VehicleTripStop;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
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
 * Subclass of the entity whose overridden accessors send field access to a database row instead of
 * Java fields. One instance wraps one row. Two instances are equal when they point at the same row
 * of the same Realm file, as equals and hashCode below show, and the instance never keeps its own
 * copy of the column values.
 */
@SuppressWarnings("all")
public class com_dorbetix_android_data_entities_VehicleTripStopRealmProxy extends VehicleTripStop
    implements RealmObjectProxy, com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface {

    /**
     * Built once when the class loads, by createExpectedObjectSchemaInfo.
     * getExpectedObjectSchemaInfo returns this same instance every time, so the declared list of
     * nineteen persisted properties is not rebuilt for each schema check.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the column index of every persisted property, resolved against an actual schema, so
     * accessors address the row by number instead of looking columns up by name on each call. The
     * nineteen long fields mirror the nineteen properties declared in
     * createExpectedObjectSchemaInfo. Adding a property means adding a field here, a line in the
     * schema constructor and a line in copy; a field left out of copy keeps Java's default of zero
     * in every copied info.
     */
    static final class VehicleTripStopColumnInfo extends ColumnInfo {
        /**
         * Index of the primary key column. The static lookup code in
         * createOrUpdateUsingJsonObject, copyOrUpdate, insert and insertOrUpdate searches this
         * column to find an existing row before creating one.
         */
        long stopGuidIndex;
        long tripGuidIndex;
        long routeStopGuidIndex;
        long locationGuidIndex;
        long stopArrivalIndex;
        long stopDepartureIndex;
        long refusedDeliveryIndex;
        long isNoDeliveryNeededIndex;
        long isServiceCallIndex;
        long refusedDeliveryByIndex;
        long completedOrderIndex;
        long createdByGuidIndex;
        /**
         * Index of the single-object link to a Sale. The cell stores the row index of the target
         * row in the Sale table, and it can be empty, which the getter reports as null.
         */
        long saleIndex;
        long roaIndex;
        /**
         * Indexes of the three list columns. Each holds ordered references into another class's
         * table and is read and written through an OsList, never as a plain Java list.
         */
        long servicesIndex;
        long droppedOffMerchandisersIndex;
        long pickedUpMerchandisersIndex;
        long isSyncedIndex;
        long isAvoidedAtReconcileReportIndex;

        /**
         * Resolves each index from the schema entry named VehicleTripStop. super(19) passes the
         * number of columns registered below, one per addColumnDetails call. Both name arguments
         * are the same string in every call, so each Java field maps to a stored column of the
         * identical name.
         */
        VehicleTripStopColumnInfo(OsSchemaInfo schemaInfo) {
            super(19);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VehicleTripStop");
            this.stopGuidIndex = addColumnDetails("stopGuid", "stopGuid", objectSchemaInfo);
            this.tripGuidIndex = addColumnDetails("tripGuid", "tripGuid", objectSchemaInfo);
            this.routeStopGuidIndex = addColumnDetails("routeStopGuid", "routeStopGuid", objectSchemaInfo);
            this.locationGuidIndex = addColumnDetails("locationGuid", "locationGuid", objectSchemaInfo);
            this.stopArrivalIndex = addColumnDetails("stopArrival", "stopArrival", objectSchemaInfo);
            this.stopDepartureIndex = addColumnDetails("stopDeparture", "stopDeparture", objectSchemaInfo);
            this.refusedDeliveryIndex = addColumnDetails("refusedDelivery", "refusedDelivery", objectSchemaInfo);
            this.isNoDeliveryNeededIndex = addColumnDetails("isNoDeliveryNeeded", "isNoDeliveryNeeded", objectSchemaInfo);
            this.isServiceCallIndex = addColumnDetails("isServiceCall", "isServiceCall", objectSchemaInfo);
            this.refusedDeliveryByIndex = addColumnDetails("refusedDeliveryBy", "refusedDeliveryBy", objectSchemaInfo);
            this.completedOrderIndex = addColumnDetails("completedOrder", "completedOrder", objectSchemaInfo);
            this.createdByGuidIndex = addColumnDetails("createdByGuid", "createdByGuid", objectSchemaInfo);
            this.saleIndex = addColumnDetails("sale", "sale", objectSchemaInfo);
            this.roaIndex = addColumnDetails("roa", "roa", objectSchemaInfo);
            this.servicesIndex = addColumnDetails("services", "services", objectSchemaInfo);
            this.droppedOffMerchandisersIndex = addColumnDetails("droppedOffMerchandisers", "droppedOffMerchandisers", objectSchemaInfo);
            this.pickedUpMerchandisersIndex = addColumnDetails("pickedUpMerchandisers", "pickedUpMerchandisers", objectSchemaInfo);
            this.isSyncedIndex = addColumnDetails("isSynced", "isSynced", objectSchemaInfo);
            this.isAvoidedAtReconcileReportIndex = addColumnDetails("isAvoidedAtReconcileReport", "isAvoidedAtReconcileReport", objectSchemaInfo);
        }

        /**
         * Copy constructor. The parent copies its own state and the mutability flag, then
         * copy(src, this) transfers the nineteen index fields that the parent class does not know
         * about.
         */
        VehicleTripStopColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a duplicate of this column info, either mutable or not, by passing the flag on
         * to the copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new VehicleTripStopColumnInfo(this, mutable);
        }

        /**
         * Field-by-field transfer between two infos of this exact type. The casts throw
         * ClassCastException if either argument is some other ColumnInfo subclass. Every index
         * field must appear in this list, because a field left out keeps whatever value the
         * destination already held.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VehicleTripStopColumnInfo src = (VehicleTripStopColumnInfo) rawSrc;
            final VehicleTripStopColumnInfo dst = (VehicleTripStopColumnInfo) rawDst;
            dst.stopGuidIndex = src.stopGuidIndex;
            dst.tripGuidIndex = src.tripGuidIndex;
            dst.routeStopGuidIndex = src.routeStopGuidIndex;
            dst.locationGuidIndex = src.locationGuidIndex;
            dst.stopArrivalIndex = src.stopArrivalIndex;
            dst.stopDepartureIndex = src.stopDepartureIndex;
            dst.refusedDeliveryIndex = src.refusedDeliveryIndex;
            dst.isNoDeliveryNeededIndex = src.isNoDeliveryNeededIndex;
            dst.isServiceCallIndex = src.isServiceCallIndex;
            dst.refusedDeliveryByIndex = src.refusedDeliveryByIndex;
            dst.completedOrderIndex = src.completedOrderIndex;
            dst.createdByGuidIndex = src.createdByGuidIndex;
            dst.saleIndex = src.saleIndex;
            dst.roaIndex = src.roaIndex;
            dst.servicesIndex = src.servicesIndex;
            dst.droppedOffMerchandisersIndex = src.droppedOffMerchandisersIndex;
            dst.pickedUpMerchandisersIndex = src.pickedUpMerchandisersIndex;
            dst.isSyncedIndex = src.isSyncedIndex;
            dst.isAvoidedAtReconcileReportIndex = src.isAvoidedAtReconcileReportIndex;
        }
    }

    /**
     * Column indexes for the schema of the Realm this row lives in. The field is set only in
     * realm$injectObjectContext and read by every accessor.
     */
    private VehicleTripStopColumnInfo columnInfo;
    /**
     * Links the proxy to its Realm instance and its row, and carries the construction-time flags
     * that the setters consult: whether default values are accepted and which fields are excluded.
     */
    private ProxyState<VehicleTripStop> proxyState;
    /**
     * Wrapper over the services list column. It is created on the first realmGet$services call and
     * then reused, so repeated calls return the same RealmList instance rather than a new wrapper
     * each time.
     */
    private RealmList<DeliveryService> servicesRealmList;
    private RealmList<MerchandiserDropOff> droppedOffMerchandisersRealmList;
    private RealmList<MerchandiserPickUp> pickedUpMerchandisersRealmList;

    /**
     * The constructor body never assigns proxyState. proxyState must already be non-null from
     * realm$injectObjectContext, which reads the thread-local context that copyOrUpdate and
     * createOrUpdateUsingJsonObject set just before calling this constructor. Marking construction
     * finished ends the phase in which the setters treat incoming values as defaults that may be
     * dropped or excluded.
     */
    com_dorbetix_android_data_entities_VehicleTripStopRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the Realm, the row, the column info and the construction flags out of
     * BaseRealm.objectContext for the current thread. The early return means a second call changes
     * nothing: the state captured the first time is kept. Callers clear the context in a finally
     * block once the object exists, so it does not leak into the next object built on this thread.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The constructor takes no arguments, so this thread-local context is the only way the
        // Realm, row and column info reach a new proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VehicleTripStopColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VehicleTripStop>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$stopGuid() {
        // Every accessor starts with checkIfValid, so a read on an unusable Realm instance fails
        // here before the native row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stopGuidIndex);
    }

    /**
     * The key can only be supplied when the row is created: createObjectInternal and
     * createRowWithPrimaryKey receive it. Any call after construction checks the Realm and then
     * always throws, even when the value equals the current key.
     */
    public void realmSet$stopGuid(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'stopGuid' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$tripGuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tripGuidIndex);
    }

    /**
     * Has two paths. While the proxy is under construction, the value is written only if the
     * context accepts default values, and it goes through the table with a trailing true that
     * marks it as a default. After construction it is a normal row write. Null is routed to
     * setNull on both paths, because the column was declared nullable (isRequired false).
     */
    public void realmSet$tripGuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Under construction the write goes through row.getTable() with the row index instead
            // of the Row's own setter, because that table call is the one that carries the
            // default-value flag.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tripGuidIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.tripGuidIndex, row.getIndex(), value, true);
            return;
        }
        // Normal path after construction: a validity check, then a direct write to the row at the
        // cached column index.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tripGuidIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tripGuidIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$routeStopGuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.routeStopGuidIndex);
    }

    /**
     * Same two-path write as realmSet$tripGuid. The routeStopGuid column is nullable, so a null
     * value is stored as null on both paths instead of being rejected.
     */
    public void realmSet$routeStopGuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.routeStopGuidIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.routeStopGuidIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.routeStopGuidIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.routeStopGuidIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$locationGuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.locationGuidIndex);
    }

    /**
     * Same two-path write as realmSet$tripGuid, against the locationGuid column. The default-value
     * check means a value assigned by the entity constructor is kept only when the context accepts
     * default values.
     */
    public void realmSet$locationGuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.locationGuidIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.locationGuidIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.locationGuidIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.locationGuidIndex, value);
    }

    /**
     * Date columns check isNull before reading, so an unset stopArrival returns null instead of
     * calling getDate on an empty cell.
     */
    @SuppressWarnings("cast")
    public Date realmGet$stopArrival() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.stopArrivalIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.stopArrivalIndex);
    }

    /**
     * Dates follow the same pattern as the string setters, with setDate in place of setString.
     * During construction, a null default stores a null in the cell rather than being skipped, as
     * long as defaults are accepted.
     */
    public void realmSet$stopArrival(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stopArrivalIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.stopArrivalIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stopArrivalIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.stopArrivalIndex, value);
    }

    /**
     * Same null-first read as realmGet$stopArrival; a missing departure time comes back as null.
     */
    @SuppressWarnings("cast")
    public Date realmGet$stopDeparture() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.stopDepartureIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.stopDepartureIndex);
    }

    public void realmSet$stopDeparture(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stopDepartureIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.stopDepartureIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stopDepartureIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.stopDepartureIndex, value);
    }

    /**
     * Boolean columns are declared required (isRequired true), so neither this getter nor its
     * setter has a null branch. The primitive is returned exactly as stored.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$refusedDelivery() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.refusedDeliveryIndex);
    }

    /**
     * A primitive cannot be null, so the only construction-time decision is whether default values
     * are accepted. When they are not, the constructor's value is dropped and the row keeps the
     * value it was created with.
     */
    public void realmSet$refusedDelivery(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.refusedDeliveryIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.refusedDeliveryIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isNoDeliveryNeeded() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isNoDeliveryNeededIndex);
    }

    public void realmSet$isNoDeliveryNeeded(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isNoDeliveryNeededIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isNoDeliveryNeededIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isServiceCall() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isServiceCallIndex);
    }

    public void realmSet$isServiceCall(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isServiceCallIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isServiceCallIndex, value);
    }

    /**
     * Nullable string read, handled in the same way as tripGuid.
     */
    @SuppressWarnings("cast")
    public String realmGet$refusedDeliveryBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.refusedDeliveryByIndex);
    }

    /**
     * Same two-path write as realmSet$tripGuid, against the refusedDeliveryBy column.
     */
    public void realmSet$refusedDeliveryBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.refusedDeliveryByIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.refusedDeliveryByIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.refusedDeliveryByIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.refusedDeliveryByIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$completedOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.completedOrderIndex);
    }

    /**
     * Same two-path write as realmSet$tripGuid. completedOrder is stored as a plain nullable
     * string.
     */
    public void realmSet$completedOrder(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.completedOrderIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.completedOrderIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.completedOrderIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.completedOrderIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$createdByGuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdByGuidIndex);
    }

    public void realmSet$createdByGuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdByGuidIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.createdByGuidIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdByGuidIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createdByGuidIndex, value);
    }

    /**
     * Follows the link. isNullLink gives null when no Sale is attached. Otherwise the target row
     * index is turned into a managed Sale by the Realm, with default values disabled (false) and
     * no fields excluded (the empty list).
     */
    @SuppressWarnings("cast")
    public Sale realmGet$sale() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.saleIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Sale.class, proxyState.getRow$realm().getLink(columnInfo.saleIndex), false, Collections.<String> emptyList());
    }

    /**
     * During construction the value is skipped if defaults are refused, or if 'sale' is in the
     * exclude list; createOrUpdateUsingJsonObject adds it there when the JSON carries its own
     * sale. After construction no copy is made, so the value must already be a managed proxy: the
     * cast to RealmObjectProxy is what supplies its row index.
     */
    public void realmSet$sale(Sale value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("sale")) {
                      return;
            }
            // An unmanaged Sale has no row index to store, so it is first copied in with
            // copyToRealm. From this line on, value refers to the managed copy.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null Sale clears the link instead of storing a row index.
                row.nullifyLink(columnInfo.saleIndex);
                return;
            }
            // Rejects a value that is not a valid object of this proxy's Realm before its row
            // index is read and stored.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.saleIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.saleIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.saleIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    public Roa realmGet$roa() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.roaIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Roa.class, proxyState.getRow$realm().getLink(columnInfo.roaIndex), false, Collections.<String> emptyList());
    }

    /**
     * Mirror of realmSet$sale for the roa link, with its own exclude key 'roa' and the same rule
     * that, after construction, only managed Roa objects can be linked.
     */
    public void realmSet$roa(Roa value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("roa")) {
                      return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.roaIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.roaIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.roaIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.roaIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns the cached wrapper if there is one. Otherwise it wraps the row's list column in a
     * RealmList bound to this Realm and keeps it, so changes made through either call reach the
     * same underlying list.
     */
    public RealmList<DeliveryService> realmGet$services() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (servicesRealmList != null) {
            return servicesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.servicesIndex);
            servicesRealmList = new RealmList<DeliveryService>(DeliveryService.class, osList, proxyState.getRealm$realm());
            return servicesRealmList;
        }
    }

    /**
     * Unlike the scalar setters, the construction branch does not return after preparing the
     * value. It only replaces an unmanaged list with a new one whose unmanaged items have been
     * copied into the Realm, then falls through to the write below. An excluded field or refused
     * defaults still stop the method early.
     */
    public void realmSet$services(RealmList<DeliveryService> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("services")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DeliveryService> original = value;
                value = new RealmList<DeliveryService>();
                for (DeliveryService item : original) {
                    // Null entries and already managed entries are kept as they are. Only
                    // unmanaged items are copied, so each one gets a row that the list can
                    // reference.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.servicesIndex);
        // The length test picks the write strategy. With 3 rows stored and 3 new items, setRow
        // rewrites positions 0, 1 and 2 in place. With 3 stored and 2 new items, removeAll empties
        // the list and addRow appends the 2.
        if (value != null && value.size() == osList.size()) {
            // Equal lengths: overwrite each row in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element is validated before its row index is read. Outside construction
                // nothing is copied, so an unmanaged element fails here or at the RealmObjectProxy
                // cast.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // removeAll runs before the null test, so assigning null clears the column instead of
            // leaving the old references in place.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same cached-wrapper scheme as realmGet$services, over the droppedOffMerchandisers column.
     */
    public RealmList<MerchandiserDropOff> realmGet$droppedOffMerchandisers() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (droppedOffMerchandisersRealmList != null) {
            return droppedOffMerchandisersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.droppedOffMerchandisersIndex);
            droppedOffMerchandisersRealmList = new RealmList<MerchandiserDropOff>(MerchandiserDropOff.class, osList, proxyState.getRealm$realm());
            return droppedOffMerchandisersRealmList;
        }
    }

    /**
     * Same copy-then-write sequence as realmSet$services; the exclude key checked during
     * construction is 'droppedOffMerchandisers'.
     */
    public void realmSet$droppedOffMerchandisers(RealmList<MerchandiserDropOff> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("droppedOffMerchandisers")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MerchandiserDropOff> original = value;
                value = new RealmList<MerchandiserDropOff>();
                for (MerchandiserDropOff item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.droppedOffMerchandisersIndex);
        // Same length rule: equal sizes overwrite in place, anything else empties the list first,
        // and a null value leaves it empty.
        if (value != null && value.size() == osList.size()) {
            // Equal lengths: overwrite each row in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same cached-wrapper scheme as realmGet$services, over the pickedUpMerchandisers column.
     */
    public RealmList<MerchandiserPickUp> realmGet$pickedUpMerchandisers() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (pickedUpMerchandisersRealmList != null) {
            return pickedUpMerchandisersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pickedUpMerchandisersIndex);
            pickedUpMerchandisersRealmList = new RealmList<MerchandiserPickUp>(MerchandiserPickUp.class, osList, proxyState.getRealm$realm());
            return pickedUpMerchandisersRealmList;
        }
    }

    /**
     * Same copy-then-write sequence as realmSet$services; the exclude key is
     * 'pickedUpMerchandisers'.
     */
    public void realmSet$pickedUpMerchandisers(RealmList<MerchandiserPickUp> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("pickedUpMerchandisers")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MerchandiserPickUp> original = value;
                value = new RealmList<MerchandiserPickUp>();
                for (MerchandiserPickUp item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pickedUpMerchandisersIndex);
        if (value != null && value.size() == osList.size()) {
            // Equal lengths: overwrite each row in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isSynced() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSyncedIndex);
    }

    /**
     * Required boolean with the same construction rule as realmSet$refusedDelivery: the value is
     * dropped unless defaults are accepted.
     */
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

    @SuppressWarnings("cast")
    public boolean realmGet$isAvoidedAtReconcileReport() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isAvoidedAtReconcileReportIndex);
    }

    /**
     * Last required boolean; it is written with setBoolean on the row once construction has
     * finished.
     */
    public void realmSet$isAvoidedAtReconcileReport(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isAvoidedAtReconcileReportIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isAvoidedAtReconcileReportIndex, value);
    }

    /**
     * Declares the nineteen persisted properties in the same order as the column info fields. The
     * builder is told up front to expect 19 persisted properties and 0 computed ones.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VehicleTripStop", 19, 0);
        // arguments: name, type, isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("stopGuid", RealmFieldType.STRING, true, true, false);
        // Plain string properties: not a key, not indexed, and nullable. This is why their setters
        // accept null and the insert paths write setNull.
        builder.addPersistedProperty("tripGuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("routeStopGuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("locationGuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("stopArrival", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("stopDeparture", RealmFieldType.DATE, false, false, false);
        // The booleans are the only properties declared required, which is why both JSON readers
        // throw on a null for them.
        builder.addPersistedProperty("refusedDelivery", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isNoDeliveryNeeded", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isServiceCall", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("refusedDeliveryBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("completedOrder", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdByGuid", RealmFieldType.STRING, false, false, false);
        // Single links name the class of their target table; no required flag is passed for them.
        builder.addPersistedLinkProperty("sale", RealmFieldType.OBJECT, "Sale");
        builder.addPersistedLinkProperty("roa", RealmFieldType.OBJECT, "Roa");
        // LIST properties hold ordered row references into the named class's table, read through
        // OsList.
        builder.addPersistedLinkProperty("services", RealmFieldType.LIST, "DeliveryService");
        builder.addPersistedLinkProperty("droppedOffMerchandisers", RealmFieldType.LIST, "MerchandiserDropOff");
        builder.addPersistedLinkProperty("pickedUpMerchandisers", RealmFieldType.LIST, "MerchandiserPickUp");
        builder.addPersistedProperty("isSynced", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isAvoidedAtReconcileReport", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built once at class load; callers compare it against the stored schema.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds new column info against the given schema, so indexes always reflect that
     * schema rather than the declaration order here.
     */
    public static VehicleTripStopColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VehicleTripStopColumnInfo(schemaInfo);
    }

    /**
     * Gives the same class name as ClassNameHelper and as the string used for the schema entry and
     * the column lookup; the three must stay identical.
     */
    public static String getSimpleClassName() {
        return "VehicleTripStop";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VehicleTripStop";
    }

    /**
     * With update true, it first looks for an existing row by stopGuid and, if one is found,
     * builds the proxy on that row without default values. Otherwise it creates a new row with the
     * key from the JSON and accepts default values, except for the link and list fields present in
     * the JSON. Every other key present is then applied through the proxy setters, and keys absent
     * from the JSON leave the row untouched.
     */
    @SuppressWarnings("cast")
    public static VehicleTripStop createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 5 matches the five link and list fields that can be excluded below.
        final List<String> excludeFields = new ArrayList<String>(5);
        VehicleTripStop obj = null;
        if (update) {
            Table table = realm.getTable(VehicleTripStop.class);
            VehicleTripStopColumnInfo columnInfo = (VehicleTripStopColumnInfo) realm.getSchema().getColumnInfo(VehicleTripStop.class);
            // The key column index comes from the same column info the accessors use, read through
            // the Realm's schema.
            long pkColumnIndex = columnInfo.stopGuidIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing. So in update mode, a JSON
            // object without stopGuid looks for the row whose key is null. If none exists, it
            // falls through to the creation branch and throws there.
            if (json.isNull("stopGuid")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("stopGuid"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context must be set before the constructor runs, because
                // realm$injectObjectContext reads it. The finally block clears it even if
                // construction throws, and false tells the proxy not to write default values over
                // the existing row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(VehicleTripStop.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dorbetix_android_data_entities_VehicleTripStopRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Link and list fields present in the JSON are excluded from default values. Their
            // constructor defaults are not written first, so the JSON values set below are the
            // only writes to these fields on a new row.
            if (json.has("sale")) {
                excludeFields.add("sale");
            }
            if (json.has("roa")) {
                excludeFields.add("roa");
            }
            if (json.has("services")) {
                excludeFields.add("services");
            }
            if (json.has("droppedOffMerchandisers")) {
                excludeFields.add("droppedOffMerchandisers");
            }
            if (json.has("pickedUpMerchandisers")) {
                excludeFields.add("pickedUpMerchandisers");
            }
            // A new row needs its key at creation. A JSON null is passed through as a null primary
            // key, while a missing key throws IllegalArgumentException.
            if (json.has("stopGuid")) {
                if (json.isNull("stopGuid")) {
                    // true accepts default values from the entity constructor for every field not
                    // listed in excludeFields.
                    obj = (io.realm.com_dorbetix_android_data_entities_VehicleTripStopRealmProxy) realm.createObjectInternal(VehicleTripStop.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dorbetix_android_data_entities_VehicleTripStopRealmProxy) realm.createObjectInternal(VehicleTripStop.class, json.getString("stopGuid"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'stopGuid'.");
            }
        }

        // From here obj is always a proxy, either on the found row or on the new one, so each
        // setter below writes straight to the database.
        final com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface objProxy = (com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) obj;
        if (json.has("tripGuid")) {
            if (json.isNull("tripGuid")) {
                objProxy.realmSet$tripGuid(null);
            } else {
                objProxy.realmSet$tripGuid((String) json.getString("tripGuid"));
            }
        }
        if (json.has("routeStopGuid")) {
            if (json.isNull("routeStopGuid")) {
                objProxy.realmSet$routeStopGuid(null);
            } else {
                objProxy.realmSet$routeStopGuid((String) json.getString("routeStopGuid"));
            }
        }
        if (json.has("locationGuid")) {
            if (json.isNull("locationGuid")) {
                objProxy.realmSet$locationGuid(null);
            } else {
                objProxy.realmSet$locationGuid((String) json.getString("locationGuid"));
            }
        }
        // A timestamp may arrive as a string, parsed by JsonUtils.stringToDate, or as a number
        // read as milliseconds since the epoch; for example 60000 becomes one minute after the
        // epoch.
        if (json.has("stopArrival")) {
            if (json.isNull("stopArrival")) {
                objProxy.realmSet$stopArrival(null);
            } else {
                // The raw value is fetched first only to test its type, so the right conversion is
                // chosen.
                Object timestamp = json.get("stopArrival");
                if (timestamp instanceof String) {
                    objProxy.realmSet$stopArrival(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$stopArrival(new Date(json.getLong("stopArrival")));
                }
            }
        }
        if (json.has("stopDeparture")) {
            if (json.isNull("stopDeparture")) {
                objProxy.realmSet$stopDeparture(null);
            } else {
                Object timestamp = json.get("stopDeparture");
                if (timestamp instanceof String) {
                    objProxy.realmSet$stopDeparture(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$stopDeparture(new Date(json.getLong("stopDeparture")));
                }
            }
        }
        // Required booleans reject an explicit JSON null with IllegalArgumentException. A missing
        // key keeps the row's current value, which for a new row is the accepted default.
        if (json.has("refusedDelivery")) {
            if (json.isNull("refusedDelivery")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'refusedDelivery' to null.");
            } else {
                objProxy.realmSet$refusedDelivery((boolean) json.getBoolean("refusedDelivery"));
            }
        }
        if (json.has("isNoDeliveryNeeded")) {
            if (json.isNull("isNoDeliveryNeeded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isNoDeliveryNeeded' to null.");
            } else {
                objProxy.realmSet$isNoDeliveryNeeded((boolean) json.getBoolean("isNoDeliveryNeeded"));
            }
        }
        if (json.has("isServiceCall")) {
            if (json.isNull("isServiceCall")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isServiceCall' to null.");
            } else {
                objProxy.realmSet$isServiceCall((boolean) json.getBoolean("isServiceCall"));
            }
        }
        if (json.has("refusedDeliveryBy")) {
            if (json.isNull("refusedDeliveryBy")) {
                objProxy.realmSet$refusedDeliveryBy(null);
            } else {
                objProxy.realmSet$refusedDeliveryBy((String) json.getString("refusedDeliveryBy"));
            }
        }
        if (json.has("completedOrder")) {
            if (json.isNull("completedOrder")) {
                objProxy.realmSet$completedOrder(null);
            } else {
                objProxy.realmSet$completedOrder((String) json.getString("completedOrder"));
            }
        }
        if (json.has("createdByGuid")) {
            if (json.isNull("createdByGuid")) {
                objProxy.realmSet$createdByGuid(null);
            } else {
                objProxy.realmSet$createdByGuid((String) json.getString("createdByGuid"));
            }
        }
        // A nested object is created or updated by Sale's own proxy class with the same update
        // flag, then linked. For a new row, 'sale' was excluded at creation, so this is the only
        // write to the link.
        if (json.has("sale")) {
            if (json.isNull("sale")) {
                objProxy.realmSet$sale(null);
            } else {
                Sale saleObj = com_dorbetix_android_data_entities_SaleRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("sale"), update);
                objProxy.realmSet$sale(saleObj);
            }
        }
        // Same as sale: a JSON null clears the link, and an object goes through Roa's proxy class
        // with the same update flag.
        if (json.has("roa")) {
            if (json.isNull("roa")) {
                objProxy.realmSet$roa(null);
            } else {
                Roa roaObj = com_dorbetix_android_data_entities_RoaRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("roa"), update);
                objProxy.realmSet$roa(roaObj);
            }
        }
        // A JSON array replaces the list. Current contents are cleared, then each element is
        // created or updated by the DeliveryService proxy class and appended in array order. A
        // JSON null goes through realmSet$services(null), which also empties the list.
        if (json.has("services")) {
            if (json.isNull("services")) {
                objProxy.realmSet$services(null);
            } else {
                // realmGet$services returns the same cached wrapper on every call, so the clear
                // and the appends in the loop all act on one list.
                objProxy.realmGet$services().clear();
                JSONArray array = json.getJSONArray("services");
                for (int i = 0; i < array.length(); i++) {
                    DeliveryService item = com_dorbetix_android_data_entities_DeliveryServiceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$services().add(item);
                }
            }
        }
        // Same replace-in-order handling as services, for MerchandiserDropOff elements.
        if (json.has("droppedOffMerchandisers")) {
            if (json.isNull("droppedOffMerchandisers")) {
                objProxy.realmSet$droppedOffMerchandisers(null);
            } else {
                objProxy.realmGet$droppedOffMerchandisers().clear();
                JSONArray array = json.getJSONArray("droppedOffMerchandisers");
                for (int i = 0; i < array.length(); i++) {
                    MerchandiserDropOff item = com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$droppedOffMerchandisers().add(item);
                }
            }
        }
        // Same replace-in-order handling as services, for MerchandiserPickUp elements.
        if (json.has("pickedUpMerchandisers")) {
            if (json.isNull("pickedUpMerchandisers")) {
                objProxy.realmSet$pickedUpMerchandisers(null);
            } else {
                objProxy.realmGet$pickedUpMerchandisers().clear();
                JSONArray array = json.getJSONArray("pickedUpMerchandisers");
                for (int i = 0; i < array.length(); i++) {
                    MerchandiserPickUp item = com_dorbetix_android_data_entities_MerchandiserPickUpRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$pickedUpMerchandisers().add(item);
                }
            }
        }
        // Required boolean: a JSON null throws, and a missing key keeps the current value.
        if (json.has("isSynced")) {
            if (json.isNull("isSynced")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
            } else {
                objProxy.realmSet$isSynced((boolean) json.getBoolean("isSynced"));
            }
        }
        if (json.has("isAvoidedAtReconcileReport")) {
            if (json.isNull("isAvoidedAtReconcileReport")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAvoidedAtReconcileReport' to null.");
            } else {
                objProxy.realmSet$isAvoidedAtReconcileReport((boolean) json.getBoolean("isAvoidedAtReconcileReport"));
            }
        }
        // The returned object is managed; its fields are read from the row, not from the JSON that
        // was passed in.
        return obj;
    }

    /**
     * Reads one JSON object token by token into a plain unmanaged VehicleTripStop, then stores it
     * with copyToRealm in a single step at the end. There is no update mode, and names can come in
     * any order because values wait in the unmanaged object until the end.
     */
    @SuppressWarnings("cast")
    public static VehicleTripStop createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        VehicleTripStop obj = new VehicleTripStop();
        final com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface objProxy = (com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) obj;
        reader.beginObject();
        // The key only has to appear, possibly as null. The check runs after the whole object has
        // been consumed.
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("stopGuid")) {
                // peek looks at the next token without consuming it, so a string can be read or a
                // null skipped.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$stopGuid((String) reader.nextString());
                } else {
                    // skipValue consumes the null token, so the reader stays lined up with the
                    // next name in the object.
                    reader.skipValue();
                    objProxy.realmSet$stopGuid(null);
                }
                foundPrimaryKey = true;
            } else if (name.equals("tripGuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tripGuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tripGuid(null);
                }
            } else if (name.equals("routeStopGuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$routeStopGuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$routeStopGuid(null);
                }
            } else if (name.equals("locationGuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$locationGuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$locationGuid(null);
                }
            } else if (name.equals("stopArrival")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$stopArrival(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Only timestamps greater than -1 are stored. For example, 0 and 1500 become
                    // Dates, while -1 or -5000 are consumed and the field keeps its earlier value.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$stopArrival(new Date(timestamp));
                    }
                } else {
                    // Any token other than null or a number is read as a string and parsed by
                    // JsonUtils.stringToDate.
                    objProxy.realmSet$stopArrival(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("stopDeparture")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$stopDeparture(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$stopDeparture(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$stopDeparture(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("refusedDelivery")) {
                // The null token is consumed before the throw; the exception ends the whole parse,
                // and nothing has been written to the Realm yet.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'refusedDelivery' to null.");
                } else {
                    objProxy.realmSet$refusedDelivery((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isNoDeliveryNeeded")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isNoDeliveryNeeded' to null.");
                } else {
                    objProxy.realmSet$isNoDeliveryNeeded((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isServiceCall")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isServiceCall' to null.");
                } else {
                    objProxy.realmSet$isServiceCall((boolean) reader.nextBoolean());
                }
            } else if (name.equals("refusedDeliveryBy")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$refusedDeliveryBy((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$refusedDeliveryBy(null);
                }
            } else if (name.equals("completedOrder")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$completedOrder((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$completedOrder(null);
                }
            } else if (name.equals("createdByGuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$createdByGuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$createdByGuid(null);
                }
            } else if (name.equals("sale")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sale(null);
                } else {
                    // The nested call consumes the whole sale object from the stream, leaving the
                    // reader at the next name in this object.
                    Sale saleObj = com_dorbetix_android_data_entities_SaleRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$sale(saleObj);
                }
            } else if (name.equals("roa")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$roa(null);
                } else {
                    // Same as sale: Roa's proxy class consumes the nested object and returns the
                    // value to link.
                    Roa roaObj = com_dorbetix_android_data_entities_RoaRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$roa(roaObj);
                }
            } else if (name.equals("services")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$services(null);
                } else {
                    // A fresh unmanaged list is installed first, so the loop can append to it
                    // through realmGet$services. Each array element is parsed in place by the
                    // DeliveryService proxy class.
                    objProxy.realmSet$services(new RealmList<DeliveryService>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DeliveryService item = com_dorbetix_android_data_entities_DeliveryServiceRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$services().add(item);
                    }
                    // endArray must match the beginArray above, or the reader is left inside the
                    // array for the next name.
                    reader.endArray();
                }
            } else if (name.equals("droppedOffMerchandisers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$droppedOffMerchandisers(null);
                } else {
                    // Same array handling as services, for MerchandiserDropOff elements.
                    objProxy.realmSet$droppedOffMerchandisers(new RealmList<MerchandiserDropOff>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        MerchandiserDropOff item = com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$droppedOffMerchandisers().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("pickedUpMerchandisers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pickedUpMerchandisers(null);
                } else {
                    // Same array handling as services, for MerchandiserPickUp elements.
                    objProxy.realmSet$pickedUpMerchandisers(new RealmList<MerchandiserPickUp>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        MerchandiserPickUp item = com_dorbetix_android_data_entities_MerchandiserPickUpRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$pickedUpMerchandisers().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("isSynced")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
                } else {
                    objProxy.realmSet$isSynced((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isAvoidedAtReconcileReport")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isAvoidedAtReconcileReport' to null.");
                } else {
                    objProxy.realmSet$isAvoidedAtReconcileReport((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped along with their whole value, including nested objects
                // and arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing primary key is detected only after endObject. By then the stream has been read
        // to the end of this object, but nothing has been stored.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'stopGuid'.");
        }
        // copyToRealm performs the single database write for this object and returns the managed
        // version.
        return realm.copyToRealm(obj);
    }

    /**
     * Stores an arbitrary VehicleTripStop. An object already managed by this same Realm file is
     * returned unchanged. One managed by a Realm on another thread is refused, and one already
     * handled in this call tree comes from the cache. Otherwise the row with the same stopGuid is
     * updated (update true and a row found), or a new row is created through copy.
     */
    public static VehicleTripStop copyOrUpdate(Realm realm, VehicleTripStop object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            // Checked before the path comparison, so even the same file opened on another thread
            // is rejected.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file: the object is already stored here and is returned without
            // any write.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed objects made for them in this call tree. A
        // graph that reaches the same stop twice produces one row, and cycles end.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VehicleTripStop) cachedRealmObject;
        }
        VehicleTripStop realmObject = null;
        // canUpdate starts as the caller's request and drops to false when no row has this key,
        // which sends the object to copy instead of update.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(VehicleTripStop.class);
            VehicleTripStopColumnInfo columnInfo = (VehicleTripStopColumnInfo) realm.getSchema().getColumnInfo(VehicleTripStop.class);
            long pkColumnIndex = columnInfo.stopGuidIndex;
            // The key is read through the interface, which works both for a plain entity and for a
            // proxy from another Realm.
            String value = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$stopGuid();
            long rowIndex = Table.NO_MATCH;
            // A null key is matched with findFirstNull, since the key column is nullable.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // false and the empty list make the proxy skip default values, so the existing
                    // row keeps its data until update overwrites it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(VehicleTripStop.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dorbetix_android_data_entities_VehicleTripStopRealmProxy();
                    // Recorded before update runs, so nested objects that point back at this stop
                    // receive this proxy from the cache instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update is passed to copy as well, so nested objects are still created or updated
        // according to the caller's request.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source's stopGuid, then copies every other field from the
     * source through the new object's setters. Links and list elements are looked up in cache
     * first and otherwise stored through their own copyOrUpdate, carrying the update flag.
     */
    public static VehicleTripStop copy(Realm realm, VehicleTripStop newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VehicleTripStop) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            VehicleTripStop realmObject = realm.createObjectInternal(VehicleTripStop.class, ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) newObject).realmGet$stopGuid(), false, Collections.<String>emptyList());
            // Cached right after creation and before any nested copying. A cycle that leads back
            // to newObject ends at this new object instead of trying to create a second row with
            // the same key.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface realmObjectSource = (com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) newObject;
            com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface realmObjectCopy = (com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) realmObject;

            // Scalar fields are copied one to one. The primary key is not set again, because it
            // was fixed when the row was created.
            realmObjectCopy.realmSet$tripGuid(realmObjectSource.realmGet$tripGuid());
            realmObjectCopy.realmSet$routeStopGuid(realmObjectSource.realmGet$routeStopGuid());
            realmObjectCopy.realmSet$locationGuid(realmObjectSource.realmGet$locationGuid());
            realmObjectCopy.realmSet$stopArrival(realmObjectSource.realmGet$stopArrival());
            realmObjectCopy.realmSet$stopDeparture(realmObjectSource.realmGet$stopDeparture());
            realmObjectCopy.realmSet$refusedDelivery(realmObjectSource.realmGet$refusedDelivery());
            realmObjectCopy.realmSet$isNoDeliveryNeeded(realmObjectSource.realmGet$isNoDeliveryNeeded());
            realmObjectCopy.realmSet$isServiceCall(realmObjectSource.realmGet$isServiceCall());
            realmObjectCopy.realmSet$refusedDeliveryBy(realmObjectSource.realmGet$refusedDeliveryBy());
            realmObjectCopy.realmSet$completedOrder(realmObjectSource.realmGet$completedOrder());
            realmObjectCopy.realmSet$createdByGuid(realmObjectSource.realmGet$createdByGuid());

            // The link goes to the cached managed Sale if this call tree has already stored that
            // source, otherwise to the result of a fresh copyOrUpdate. A null source clears the
            // link.
            Sale saleObj = realmObjectSource.realmGet$sale();
            if (saleObj == null) {
                realmObjectCopy.realmSet$sale(null);
            } else {
                Sale cacheSale = (Sale) cache.get(saleObj);
                if (cacheSale != null) {
                    realmObjectCopy.realmSet$sale(cacheSale);
                } else {
                    realmObjectCopy.realmSet$sale(com_dorbetix_android_data_entities_SaleRealmProxy.copyOrUpdate(realm, saleObj, update, cache));
                }
            }

            // Same cache-or-copy rule as sale, applied to roa.
            Roa roaObj = realmObjectSource.realmGet$roa();
            if (roaObj == null) {
                realmObjectCopy.realmSet$roa(null);
            } else {
                Roa cacheRoa = (Roa) cache.get(roaObj);
                if (cacheRoa != null) {
                    realmObjectCopy.realmSet$roa(cacheRoa);
                } else {
                    realmObjectCopy.realmSet$roa(com_dorbetix_android_data_entities_RoaRealmProxy.copyOrUpdate(realm, roaObj, update, cache));
                }
            }

            // The target list is cleared and refilled in source order. A null source list skips
            // the block and leaves the new row's list as it was created.
            RealmList<DeliveryService> servicesList = realmObjectSource.realmGet$services();
            if (servicesList != null) {
                RealmList<DeliveryService> servicesRealmList = realmObjectCopy.realmGet$services();
                servicesRealmList.clear();
                for (int i = 0; i < servicesList.size(); i++) {
                    DeliveryService servicesItem = servicesList.get(i);
                    // The cache is keyed by the source element, so an element shared by two lists,
                    // or by two stops, is stored once and referenced from both.
                    DeliveryService cacheservices = (DeliveryService) cache.get(servicesItem);
                    if (cacheservices != null) {
                        servicesRealmList.add(cacheservices);
                    } else {
                        servicesRealmList.add(com_dorbetix_android_data_entities_DeliveryServiceRealmProxy.copyOrUpdate(realm, servicesItem, update, cache));
                    }
                }
            }

            // Same clear-and-refill as services, for drop-offs.
            RealmList<MerchandiserDropOff> droppedOffMerchandisersList = realmObjectSource.realmGet$droppedOffMerchandisers();
            if (droppedOffMerchandisersList != null) {
                RealmList<MerchandiserDropOff> droppedOffMerchandisersRealmList = realmObjectCopy.realmGet$droppedOffMerchandisers();
                droppedOffMerchandisersRealmList.clear();
                for (int i = 0; i < droppedOffMerchandisersList.size(); i++) {
                    MerchandiserDropOff droppedOffMerchandisersItem = droppedOffMerchandisersList.get(i);
                    MerchandiserDropOff cachedroppedOffMerchandisers = (MerchandiserDropOff) cache.get(droppedOffMerchandisersItem);
                    if (cachedroppedOffMerchandisers != null) {
                        droppedOffMerchandisersRealmList.add(cachedroppedOffMerchandisers);
                    } else {
                        droppedOffMerchandisersRealmList.add(com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxy.copyOrUpdate(realm, droppedOffMerchandisersItem, update, cache));
                    }
                }
            }

            // Same clear-and-refill as services, for pick-ups.
            RealmList<MerchandiserPickUp> pickedUpMerchandisersList = realmObjectSource.realmGet$pickedUpMerchandisers();
            if (pickedUpMerchandisersList != null) {
                RealmList<MerchandiserPickUp> pickedUpMerchandisersRealmList = realmObjectCopy.realmGet$pickedUpMerchandisers();
                pickedUpMerchandisersRealmList.clear();
                for (int i = 0; i < pickedUpMerchandisersList.size(); i++) {
                    MerchandiserPickUp pickedUpMerchandisersItem = pickedUpMerchandisersList.get(i);
                    MerchandiserPickUp cachepickedUpMerchandisers = (MerchandiserPickUp) cache.get(pickedUpMerchandisersItem);
                    if (cachepickedUpMerchandisers != null) {
                        pickedUpMerchandisersRealmList.add(cachepickedUpMerchandisers);
                    } else {
                        pickedUpMerchandisersRealmList.add(com_dorbetix_android_data_entities_MerchandiserPickUpRealmProxy.copyOrUpdate(realm, pickedUpMerchandisersItem, update, cache));
                    }
                }
            }

            // The two trailing booleans are written after the lists, following the schema order.
            realmObjectCopy.realmSet$isSynced(realmObjectSource.realmGet$isSynced());
            realmObjectCopy.realmSet$isAvoidedAtReconcileReport(realmObjectSource.realmGet$isAvoidedAtReconcileReport());
            return realmObject;
        }
    }

    /**
     * Writes a plain object straight into table columns through native setters, without creating a
     * proxy, and returns the new row index. It never overwrites: an existing row with the same
     * stopGuid makes it throw. An object already managed by this same Realm file is only reported
     * by its row index.
     */
    public static long insert(Realm realm, VehicleTripStop object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table, its native pointer and the column info are resolved once and then used for
        // every column write below.
        Table table = realm.getTable(VehicleTripStop.class);
        long tableNativePtr = table.getNativePtr();
        VehicleTripStopColumnInfo columnInfo = (VehicleTripStopColumnInfo) realm.getSchema().getColumnInfo(VehicleTripStop.class);
        long pkColumnIndex = columnInfo.stopGuidIndex;
        String primaryKeyValue = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$stopGuid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // A new row is created with only the key set. Null strings and dates below are simply
            // not written, whereas insertOrUpdate writes them as explicit nulls because its row
            // may already hold data.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A key already present means this object would duplicate a row, so insert throws
            // instead of overwriting.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before links are processed, so a nested object that refers back to this stop
        // links to this row instead of inserting it again and hitting the duplicate-key error.
        cache.put(object, rowIndex);
        String realmGet$tripGuid = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$tripGuid();
        if (realmGet$tripGuid != null) {
            // The trailing false on the native setters marks a normal write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.tripGuidIndex, rowIndex, realmGet$tripGuid, false);
        }
        String realmGet$routeStopGuid = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$routeStopGuid();
        if (realmGet$routeStopGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.routeStopGuidIndex, rowIndex, realmGet$routeStopGuid, false);
        }
        String realmGet$locationGuid = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$locationGuid();
        if (realmGet$locationGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationGuidIndex, rowIndex, realmGet$locationGuid, false);
        }
        java.util.Date realmGet$stopArrival = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$stopArrival();
        if (realmGet$stopArrival != null) {
            // Dates are stored as their millisecond value from getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.stopArrivalIndex, rowIndex, realmGet$stopArrival.getTime(), false);
        }
        java.util.Date realmGet$stopDeparture = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$stopDeparture();
        if (realmGet$stopDeparture != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.stopDepartureIndex, rowIndex, realmGet$stopDeparture.getTime(), false);
        }
        // Required booleans are always written, since they have no null state to skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.refusedDeliveryIndex, rowIndex, ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$refusedDelivery(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNoDeliveryNeededIndex, rowIndex, ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$isNoDeliveryNeeded(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isServiceCallIndex, rowIndex, ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$isServiceCall(), false);
        String realmGet$refusedDeliveryBy = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$refusedDeliveryBy();
        if (realmGet$refusedDeliveryBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.refusedDeliveryByIndex, rowIndex, realmGet$refusedDeliveryBy, false);
        }
        String realmGet$completedOrder = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$completedOrder();
        if (realmGet$completedOrder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.completedOrderIndex, rowIndex, realmGet$completedOrder, false);
        }
        String realmGet$createdByGuid = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$createdByGuid();
        if (realmGet$createdByGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByGuidIndex, rowIndex, realmGet$createdByGuid, false);
        }

        // Nested objects are looked up in the cache by the identity of the source object. An
        // unseen Sale is inserted by its own proxy class, which returns the row index for the
        // link.
        Sale saleObj = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$sale();
        if (saleObj != null) {
            Long cacheSale = cache.get(saleObj);
            if (cacheSale == null) {
                cacheSale = com_dorbetix_android_data_entities_SaleRealmProxy.insert(realm, saleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.saleIndex, rowIndex, cacheSale, false);
        }

        // Same cache-or-insert rule as sale, for roa.
        Roa roaObj = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$roa();
        if (roaObj != null) {
            Long cacheRoa = cache.get(roaObj);
            if (cacheRoa == null) {
                cacheRoa = com_dorbetix_android_data_entities_RoaRealmProxy.insert(realm, roaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.roaIndex, rowIndex, cacheRoa, false);
        }

        RealmList<DeliveryService> servicesList = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$services();
        if (servicesList != null) {
            // OsList over the new row's list column. Items are appended in source order, and each
            // one is inserted first if it has no row yet.
            OsList servicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.servicesIndex);
            for (DeliveryService servicesItem : servicesList) {
                Long cacheItemIndexservices = cache.get(servicesItem);
                if (cacheItemIndexservices == null) {
                    cacheItemIndexservices = com_dorbetix_android_data_entities_DeliveryServiceRealmProxy.insert(realm, servicesItem, cache);
                }
                servicesOsList.addRow(cacheItemIndexservices);
            }
        }

        // Same append loop as services, for drop-offs.
        RealmList<MerchandiserDropOff> droppedOffMerchandisersList = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$droppedOffMerchandisers();
        if (droppedOffMerchandisersList != null) {
            OsList droppedOffMerchandisersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.droppedOffMerchandisersIndex);
            for (MerchandiserDropOff droppedOffMerchandisersItem : droppedOffMerchandisersList) {
                Long cacheItemIndexdroppedOffMerchandisers = cache.get(droppedOffMerchandisersItem);
                if (cacheItemIndexdroppedOffMerchandisers == null) {
                    cacheItemIndexdroppedOffMerchandisers = com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxy.insert(realm, droppedOffMerchandisersItem, cache);
                }
                droppedOffMerchandisersOsList.addRow(cacheItemIndexdroppedOffMerchandisers);
            }
        }

        // Same append loop as services, for pick-ups.
        RealmList<MerchandiserPickUp> pickedUpMerchandisersList = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$pickedUpMerchandisers();
        if (pickedUpMerchandisersList != null) {
            OsList pickedUpMerchandisersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pickedUpMerchandisersIndex);
            for (MerchandiserPickUp pickedUpMerchandisersItem : pickedUpMerchandisersList) {
                Long cacheItemIndexpickedUpMerchandisers = cache.get(pickedUpMerchandisersItem);
                if (cacheItemIndexpickedUpMerchandisers == null) {
                    cacheItemIndexpickedUpMerchandisers = com_dorbetix_android_data_entities_MerchandiserPickUpRealmProxy.insert(realm, pickedUpMerchandisersItem, cache);
                }
                pickedUpMerchandisersOsList.addRow(cacheItemIndexpickedUpMerchandisers);
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$isSynced(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAvoidedAtReconcileReportIndex, rowIndex, ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$isAvoidedAtReconcileReport(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. It resolves the table, column info and key column once, then loops
     * over the objects. An object already in cache is skipped entirely, so a stop given twice, or
     * already inserted as a nested object, is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VehicleTripStop.class);
        long tableNativePtr = table.getNativePtr();
        VehicleTripStopColumnInfo columnInfo = (VehicleTripStopColumnInfo) realm.getSchema().getColumnInfo(VehicleTripStop.class);
        long pkColumnIndex = columnInfo.stopGuidIndex;
        VehicleTripStop object = null;
        while (objects.hasNext()) {
            object = (VehicleTripStop) objects.next();
            if (!cache.containsKey(object)) {
                // An object already managed by this Realm file only has its row index recorded;
                // nothing is written for it.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$stopGuid();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // As in single insert, a key already present in the table throws.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before links, for the same back-reference reason as in single insert.
                cache.put(object, rowIndex);
                String realmGet$tripGuid = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$tripGuid();
                if (realmGet$tripGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tripGuidIndex, rowIndex, realmGet$tripGuid, false);
                }
                String realmGet$routeStopGuid = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$routeStopGuid();
                if (realmGet$routeStopGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.routeStopGuidIndex, rowIndex, realmGet$routeStopGuid, false);
                }
                String realmGet$locationGuid = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$locationGuid();
                if (realmGet$locationGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.locationGuidIndex, rowIndex, realmGet$locationGuid, false);
                }
                java.util.Date realmGet$stopArrival = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$stopArrival();
                if (realmGet$stopArrival != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.stopArrivalIndex, rowIndex, realmGet$stopArrival.getTime(), false);
                }
                java.util.Date realmGet$stopDeparture = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$stopDeparture();
                if (realmGet$stopDeparture != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.stopDepartureIndex, rowIndex, realmGet$stopDeparture.getTime(), false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.refusedDeliveryIndex, rowIndex, ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$refusedDelivery(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isNoDeliveryNeededIndex, rowIndex, ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$isNoDeliveryNeeded(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isServiceCallIndex, rowIndex, ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$isServiceCall(), false);
                String realmGet$refusedDeliveryBy = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$refusedDeliveryBy();
                if (realmGet$refusedDeliveryBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.refusedDeliveryByIndex, rowIndex, realmGet$refusedDeliveryBy, false);
                }
                String realmGet$completedOrder = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$completedOrder();
                if (realmGet$completedOrder != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.completedOrderIndex, rowIndex, realmGet$completedOrder, false);
                }
                String realmGet$createdByGuid = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$createdByGuid();
                if (realmGet$createdByGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByGuidIndex, rowIndex, realmGet$createdByGuid, false);
                }

                Sale saleObj = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$sale();
                if (saleObj != null) {
                    Long cacheSale = cache.get(saleObj);
                    if (cacheSale == null) {
                        cacheSale = com_dorbetix_android_data_entities_SaleRealmProxy.insert(realm, saleObj, cache);
                    }
                    // table.setLink takes the same column, row, target index and default flag as
                    // Table.nativeSetLink in single insert.
                    table.setLink(columnInfo.saleIndex, rowIndex, cacheSale, false);
                }

                Roa roaObj = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$roa();
                if (roaObj != null) {
                    Long cacheRoa = cache.get(roaObj);
                    if (cacheRoa == null) {
                        cacheRoa = com_dorbetix_android_data_entities_RoaRealmProxy.insert(realm, roaObj, cache);
                    }
                    table.setLink(columnInfo.roaIndex, rowIndex, cacheRoa, false);
                }

                // List columns are filled by appending, as in single insert; the row is new, so
                // there is nothing to clear.
                RealmList<DeliveryService> servicesList = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$services();
                if (servicesList != null) {
                    OsList servicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.servicesIndex);
                    for (DeliveryService servicesItem : servicesList) {
                        Long cacheItemIndexservices = cache.get(servicesItem);
                        if (cacheItemIndexservices == null) {
                            cacheItemIndexservices = com_dorbetix_android_data_entities_DeliveryServiceRealmProxy.insert(realm, servicesItem, cache);
                        }
                        servicesOsList.addRow(cacheItemIndexservices);
                    }
                }

                RealmList<MerchandiserDropOff> droppedOffMerchandisersList = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$droppedOffMerchandisers();
                if (droppedOffMerchandisersList != null) {
                    OsList droppedOffMerchandisersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.droppedOffMerchandisersIndex);
                    for (MerchandiserDropOff droppedOffMerchandisersItem : droppedOffMerchandisersList) {
                        Long cacheItemIndexdroppedOffMerchandisers = cache.get(droppedOffMerchandisersItem);
                        if (cacheItemIndexdroppedOffMerchandisers == null) {
                            cacheItemIndexdroppedOffMerchandisers = com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxy.insert(realm, droppedOffMerchandisersItem, cache);
                        }
                        droppedOffMerchandisersOsList.addRow(cacheItemIndexdroppedOffMerchandisers);
                    }
                }

                RealmList<MerchandiserPickUp> pickedUpMerchandisersList = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$pickedUpMerchandisers();
                if (pickedUpMerchandisersList != null) {
                    OsList pickedUpMerchandisersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pickedUpMerchandisersIndex);
                    for (MerchandiserPickUp pickedUpMerchandisersItem : pickedUpMerchandisersList) {
                        Long cacheItemIndexpickedUpMerchandisers = cache.get(pickedUpMerchandisersItem);
                        if (cacheItemIndexpickedUpMerchandisers == null) {
                            cacheItemIndexpickedUpMerchandisers = com_dorbetix_android_data_entities_MerchandiserPickUpRealmProxy.insert(realm, pickedUpMerchandisersItem, cache);
                        }
                        pickedUpMerchandisersOsList.addRow(cacheItemIndexpickedUpMerchandisers);
                    }
                }

                // The required booleans close out each object's row.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$isSynced(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAvoidedAtReconcileReportIndex, rowIndex, ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$isAvoidedAtReconcileReport(), false);
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same stopGuid is reused and overwritten
     * instead of raising an error. Because the row may already hold data, every nullable column
     * gets either its value or an explicit null, links are nullified when absent, and each list is
     * rewritten.
     */
    public static long insertOrUpdate(Realm realm, VehicleTripStop object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(VehicleTripStop.class);
        long tableNativePtr = table.getNativePtr();
        VehicleTripStopColumnInfo columnInfo = (VehicleTripStopColumnInfo) realm.getSchema().getColumnInfo(VehicleTripStop.class);
        long pkColumnIndex = columnInfo.stopGuidIndex;
        String primaryKeyValue = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$stopGuid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // There is no duplicate check here: a found row is reused, and a new one is created only
        // when the key is absent.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$tripGuid = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$tripGuid();
        if (realmGet$tripGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tripGuidIndex, rowIndex, realmGet$tripGuid, false);
        } else {
            // The explicit null clears whatever an existing row held. insert can skip this step
            // because its row is always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.tripGuidIndex, rowIndex, false);
        }
        String realmGet$routeStopGuid = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$routeStopGuid();
        if (realmGet$routeStopGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.routeStopGuidIndex, rowIndex, realmGet$routeStopGuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.routeStopGuidIndex, rowIndex, false);
        }
        String realmGet$locationGuid = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$locationGuid();
        if (realmGet$locationGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationGuidIndex, rowIndex, realmGet$locationGuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationGuidIndex, rowIndex, false);
        }
        java.util.Date realmGet$stopArrival = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$stopArrival();
        if (realmGet$stopArrival != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.stopArrivalIndex, rowIndex, realmGet$stopArrival.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stopArrivalIndex, rowIndex, false);
        }
        java.util.Date realmGet$stopDeparture = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$stopDeparture();
        if (realmGet$stopDeparture != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.stopDepartureIndex, rowIndex, realmGet$stopDeparture.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stopDepartureIndex, rowIndex, false);
        }
        // Required booleans are always written, as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.refusedDeliveryIndex, rowIndex, ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$refusedDelivery(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNoDeliveryNeededIndex, rowIndex, ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$isNoDeliveryNeeded(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isServiceCallIndex, rowIndex, ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$isServiceCall(), false);
        String realmGet$refusedDeliveryBy = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$refusedDeliveryBy();
        if (realmGet$refusedDeliveryBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.refusedDeliveryByIndex, rowIndex, realmGet$refusedDeliveryBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.refusedDeliveryByIndex, rowIndex, false);
        }
        String realmGet$completedOrder = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$completedOrder();
        if (realmGet$completedOrder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.completedOrderIndex, rowIndex, realmGet$completedOrder, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.completedOrderIndex, rowIndex, false);
        }
        String realmGet$createdByGuid = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$createdByGuid();
        if (realmGet$createdByGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByGuidIndex, rowIndex, realmGet$createdByGuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByGuidIndex, rowIndex, false);
        }

        Sale saleObj = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$sale();
        if (saleObj != null) {
            Long cacheSale = cache.get(saleObj);
            if (cacheSale == null) {
                cacheSale = com_dorbetix_android_data_entities_SaleRealmProxy.insertOrUpdate(realm, saleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.saleIndex, rowIndex, cacheSale, false);
        } else {
            // nativeNullifyLink removes a link left from an earlier state of this row when the
            // source has no Sale.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.saleIndex, rowIndex);
        }

        Roa roaObj = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$roa();
        if (roaObj != null) {
            Long cacheRoa = cache.get(roaObj);
            if (cacheRoa == null) {
                cacheRoa = com_dorbetix_android_data_entities_RoaRealmProxy.insertOrUpdate(realm, roaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.roaIndex, rowIndex, cacheRoa, false);
        } else {
            // Same clearing for a missing roa.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.roaIndex, rowIndex);
        }

        // Lists use the same length rule as the list setters. With 2 stored and 2 given, the
        // result is setRow(0) and setRow(1). Any other pair of sizes empties the list and refills
        // it, and a null source leaves it empty.
        OsList servicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.servicesIndex);
        RealmList<DeliveryService> servicesList = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$services();
        if (servicesList != null && servicesList.size() == servicesOsList.size()) {
            int objectsCount = servicesList.size();
            for (int i = 0; i < objectsCount; i++) {
                DeliveryService servicesItem = servicesList.get(i);
                Long cacheItemIndexservices = cache.get(servicesItem);
                if (cacheItemIndexservices == null) {
                    // Nested items also go through insertOrUpdate, matching this method's
                    // overwrite behaviour rather than insert's duplicate check.
                    cacheItemIndexservices = com_dorbetix_android_data_entities_DeliveryServiceRealmProxy.insertOrUpdate(realm, servicesItem, cache);
                }
                servicesOsList.setRow(i, cacheItemIndexservices);
            }
        } else {
            servicesOsList.removeAll();
            if (servicesList != null) {
                for (DeliveryService servicesItem : servicesList) {
                    Long cacheItemIndexservices = cache.get(servicesItem);
                    if (cacheItemIndexservices == null) {
                        cacheItemIndexservices = com_dorbetix_android_data_entities_DeliveryServiceRealmProxy.insertOrUpdate(realm, servicesItem, cache);
                    }
                    servicesOsList.addRow(cacheItemIndexservices);
                }
            }
        }

        // Same length rule as services, for drop-offs.
        OsList droppedOffMerchandisersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.droppedOffMerchandisersIndex);
        RealmList<MerchandiserDropOff> droppedOffMerchandisersList = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$droppedOffMerchandisers();
        if (droppedOffMerchandisersList != null && droppedOffMerchandisersList.size() == droppedOffMerchandisersOsList.size()) {
            int objectsCount = droppedOffMerchandisersList.size();
            for (int i = 0; i < objectsCount; i++) {
                MerchandiserDropOff droppedOffMerchandisersItem = droppedOffMerchandisersList.get(i);
                Long cacheItemIndexdroppedOffMerchandisers = cache.get(droppedOffMerchandisersItem);
                if (cacheItemIndexdroppedOffMerchandisers == null) {
                    cacheItemIndexdroppedOffMerchandisers = com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxy.insertOrUpdate(realm, droppedOffMerchandisersItem, cache);
                }
                droppedOffMerchandisersOsList.setRow(i, cacheItemIndexdroppedOffMerchandisers);
            }
        } else {
            droppedOffMerchandisersOsList.removeAll();
            if (droppedOffMerchandisersList != null) {
                for (MerchandiserDropOff droppedOffMerchandisersItem : droppedOffMerchandisersList) {
                    Long cacheItemIndexdroppedOffMerchandisers = cache.get(droppedOffMerchandisersItem);
                    if (cacheItemIndexdroppedOffMerchandisers == null) {
                        cacheItemIndexdroppedOffMerchandisers = com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxy.insertOrUpdate(realm, droppedOffMerchandisersItem, cache);
                    }
                    droppedOffMerchandisersOsList.addRow(cacheItemIndexdroppedOffMerchandisers);
                }
            }
        }

        // Same length rule as services, for pick-ups.
        OsList pickedUpMerchandisersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pickedUpMerchandisersIndex);
        RealmList<MerchandiserPickUp> pickedUpMerchandisersList = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$pickedUpMerchandisers();
        if (pickedUpMerchandisersList != null && pickedUpMerchandisersList.size() == pickedUpMerchandisersOsList.size()) {
            int objectsCount = pickedUpMerchandisersList.size();
            for (int i = 0; i < objectsCount; i++) {
                MerchandiserPickUp pickedUpMerchandisersItem = pickedUpMerchandisersList.get(i);
                Long cacheItemIndexpickedUpMerchandisers = cache.get(pickedUpMerchandisersItem);
                if (cacheItemIndexpickedUpMerchandisers == null) {
                    cacheItemIndexpickedUpMerchandisers = com_dorbetix_android_data_entities_MerchandiserPickUpRealmProxy.insertOrUpdate(realm, pickedUpMerchandisersItem, cache);
                }
                pickedUpMerchandisersOsList.setRow(i, cacheItemIndexpickedUpMerchandisers);
            }
        } else {
            pickedUpMerchandisersOsList.removeAll();
            if (pickedUpMerchandisersList != null) {
                for (MerchandiserPickUp pickedUpMerchandisersItem : pickedUpMerchandisersList) {
                    Long cacheItemIndexpickedUpMerchandisers = cache.get(pickedUpMerchandisersItem);
                    if (cacheItemIndexpickedUpMerchandisers == null) {
                        cacheItemIndexpickedUpMerchandisers = com_dorbetix_android_data_entities_MerchandiserPickUpRealmProxy.insertOrUpdate(realm, pickedUpMerchandisersItem, cache);
                    }
                    pickedUpMerchandisersOsList.addRow(cacheItemIndexpickedUpMerchandisers);
                }
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$isSynced(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAvoidedAtReconcileReportIndex, rowIndex, ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$isAvoidedAtReconcileReport(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same steps for each object. The cache check means an
     * object that appears more than once in the iterator is written only the first time.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VehicleTripStop.class);
        long tableNativePtr = table.getNativePtr();
        VehicleTripStopColumnInfo columnInfo = (VehicleTripStopColumnInfo) realm.getSchema().getColumnInfo(VehicleTripStop.class);
        long pkColumnIndex = columnInfo.stopGuidIndex;
        VehicleTripStop object = null;
        while (objects.hasNext()) {
            object = (VehicleTripStop) objects.next();
            if (!cache.containsKey(object)) {
                // Objects managed by this same file are recorded by their row index and skipped.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$stopGuid();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Found rows are reused; only a missing key creates a row.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Cached before links, so back-references resolve to this row.
                cache.put(object, rowIndex);
                String realmGet$tripGuid = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$tripGuid();
                if (realmGet$tripGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tripGuidIndex, rowIndex, realmGet$tripGuid, false);
                } else {
                    // Explicit nulls overwrite existing data in a reused row.
                    Table.nativeSetNull(tableNativePtr, columnInfo.tripGuidIndex, rowIndex, false);
                }
                String realmGet$routeStopGuid = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$routeStopGuid();
                if (realmGet$routeStopGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.routeStopGuidIndex, rowIndex, realmGet$routeStopGuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.routeStopGuidIndex, rowIndex, false);
                }
                String realmGet$locationGuid = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$locationGuid();
                if (realmGet$locationGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.locationGuidIndex, rowIndex, realmGet$locationGuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.locationGuidIndex, rowIndex, false);
                }
                java.util.Date realmGet$stopArrival = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$stopArrival();
                if (realmGet$stopArrival != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.stopArrivalIndex, rowIndex, realmGet$stopArrival.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stopArrivalIndex, rowIndex, false);
                }
                java.util.Date realmGet$stopDeparture = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$stopDeparture();
                if (realmGet$stopDeparture != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.stopDepartureIndex, rowIndex, realmGet$stopDeparture.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stopDepartureIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.refusedDeliveryIndex, rowIndex, ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$refusedDelivery(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isNoDeliveryNeededIndex, rowIndex, ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$isNoDeliveryNeeded(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isServiceCallIndex, rowIndex, ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$isServiceCall(), false);
                String realmGet$refusedDeliveryBy = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$refusedDeliveryBy();
                if (realmGet$refusedDeliveryBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.refusedDeliveryByIndex, rowIndex, realmGet$refusedDeliveryBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.refusedDeliveryByIndex, rowIndex, false);
                }
                String realmGet$completedOrder = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$completedOrder();
                if (realmGet$completedOrder != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.completedOrderIndex, rowIndex, realmGet$completedOrder, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.completedOrderIndex, rowIndex, false);
                }
                String realmGet$createdByGuid = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$createdByGuid();
                if (realmGet$createdByGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByGuidIndex, rowIndex, realmGet$createdByGuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByGuidIndex, rowIndex, false);
                }

                // Links are set or nullified exactly as in single insertOrUpdate.
                Sale saleObj = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$sale();
                if (saleObj != null) {
                    Long cacheSale = cache.get(saleObj);
                    if (cacheSale == null) {
                        cacheSale = com_dorbetix_android_data_entities_SaleRealmProxy.insertOrUpdate(realm, saleObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.saleIndex, rowIndex, cacheSale, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.saleIndex, rowIndex);
                }

                Roa roaObj = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$roa();
                if (roaObj != null) {
                    Long cacheRoa = cache.get(roaObj);
                    if (cacheRoa == null) {
                        cacheRoa = com_dorbetix_android_data_entities_RoaRealmProxy.insertOrUpdate(realm, roaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.roaIndex, rowIndex, cacheRoa, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.roaIndex, rowIndex);
                }

                // Lists follow the equal-length overwrite, or empty-and-refill, rule.
                OsList servicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.servicesIndex);
                RealmList<DeliveryService> servicesList = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$services();
                if (servicesList != null && servicesList.size() == servicesOsList.size()) {
                    int objectsCount = servicesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        DeliveryService servicesItem = servicesList.get(i);
                        Long cacheItemIndexservices = cache.get(servicesItem);
                        if (cacheItemIndexservices == null) {
                            cacheItemIndexservices = com_dorbetix_android_data_entities_DeliveryServiceRealmProxy.insertOrUpdate(realm, servicesItem, cache);
                        }
                        servicesOsList.setRow(i, cacheItemIndexservices);
                    }
                } else {
                    servicesOsList.removeAll();
                    if (servicesList != null) {
                        for (DeliveryService servicesItem : servicesList) {
                            Long cacheItemIndexservices = cache.get(servicesItem);
                            if (cacheItemIndexservices == null) {
                                cacheItemIndexservices = com_dorbetix_android_data_entities_DeliveryServiceRealmProxy.insertOrUpdate(realm, servicesItem, cache);
                            }
                            servicesOsList.addRow(cacheItemIndexservices);
                        }
                    }
                }

                OsList droppedOffMerchandisersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.droppedOffMerchandisersIndex);
                RealmList<MerchandiserDropOff> droppedOffMerchandisersList = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$droppedOffMerchandisers();
                if (droppedOffMerchandisersList != null && droppedOffMerchandisersList.size() == droppedOffMerchandisersOsList.size()) {
                    int objectsCount = droppedOffMerchandisersList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        MerchandiserDropOff droppedOffMerchandisersItem = droppedOffMerchandisersList.get(i);
                        Long cacheItemIndexdroppedOffMerchandisers = cache.get(droppedOffMerchandisersItem);
                        if (cacheItemIndexdroppedOffMerchandisers == null) {
                            cacheItemIndexdroppedOffMerchandisers = com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxy.insertOrUpdate(realm, droppedOffMerchandisersItem, cache);
                        }
                        droppedOffMerchandisersOsList.setRow(i, cacheItemIndexdroppedOffMerchandisers);
                    }
                } else {
                    droppedOffMerchandisersOsList.removeAll();
                    if (droppedOffMerchandisersList != null) {
                        for (MerchandiserDropOff droppedOffMerchandisersItem : droppedOffMerchandisersList) {
                            Long cacheItemIndexdroppedOffMerchandisers = cache.get(droppedOffMerchandisersItem);
                            if (cacheItemIndexdroppedOffMerchandisers == null) {
                                cacheItemIndexdroppedOffMerchandisers = com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxy.insertOrUpdate(realm, droppedOffMerchandisersItem, cache);
                            }
                            droppedOffMerchandisersOsList.addRow(cacheItemIndexdroppedOffMerchandisers);
                        }
                    }
                }

                OsList pickedUpMerchandisersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pickedUpMerchandisersIndex);
                RealmList<MerchandiserPickUp> pickedUpMerchandisersList = ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$pickedUpMerchandisers();
                if (pickedUpMerchandisersList != null && pickedUpMerchandisersList.size() == pickedUpMerchandisersOsList.size()) {
                    int objectsCount = pickedUpMerchandisersList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        MerchandiserPickUp pickedUpMerchandisersItem = pickedUpMerchandisersList.get(i);
                        Long cacheItemIndexpickedUpMerchandisers = cache.get(pickedUpMerchandisersItem);
                        if (cacheItemIndexpickedUpMerchandisers == null) {
                            cacheItemIndexpickedUpMerchandisers = com_dorbetix_android_data_entities_MerchandiserPickUpRealmProxy.insertOrUpdate(realm, pickedUpMerchandisersItem, cache);
                        }
                        pickedUpMerchandisersOsList.setRow(i, cacheItemIndexpickedUpMerchandisers);
                    }
                } else {
                    pickedUpMerchandisersOsList.removeAll();
                    if (pickedUpMerchandisersList != null) {
                        for (MerchandiserPickUp pickedUpMerchandisersItem : pickedUpMerchandisersList) {
                            Long cacheItemIndexpickedUpMerchandisers = cache.get(pickedUpMerchandisersItem);
                            if (cacheItemIndexpickedUpMerchandisers == null) {
                                cacheItemIndexpickedUpMerchandisers = com_dorbetix_android_data_entities_MerchandiserPickUpRealmProxy.insertOrUpdate(realm, pickedUpMerchandisersItem, cache);
                            }
                            pickedUpMerchandisersOsList.addRow(cacheItemIndexpickedUpMerchandisers);
                        }
                    }
                }

                // The booleans are always written.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$isSynced(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAvoidedAtReconcileReportIndex, rowIndex, ((com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) object).realmGet$isAvoidedAtReconcileReport(), false);
            }
        }
    }

    /**
     * Builds a plain unmanaged copy of a managed stop, following links down to maxDepth. The cache
     * records, for each source, the copy made and the shallowest depth it was made at. A source
     * met again at the same or a deeper level returns the existing copy. One met at a shallower
     * level refills that same copy, so more of its graph is included.
     */
    public static VehicleTripStop createDetachedCopy(VehicleTripStop realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a missing link, the result is null. For example, with maxDepth 0
        // the stop itself is copied, but sale and roa are requested at depth 1 and come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VehicleTripStop unmanagedObject;
        // First visit: the empty copy is cached before its fields are filled, so a cycle back to
        // this stop returns this copy instead of recursing forever.
        if (cachedObject == null) {
            unmanagedObject = new VehicleTripStop();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a stop first copied at depth 2 with maxDepth 2 has null lists. Met
                // again at depth 1, its minDepth drops to 1 and it is refilled, so its lists are
                // now copied.
                return (VehicleTripStop) cachedObject.object;
            }
            unmanagedObject = (VehicleTripStop) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface unmanagedCopy = (com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) unmanagedObject;
        com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface realmSource = (com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) realmObject;
        // Unlike copy and update, the primary key is copied too, because the plain copy has no
        // existing row that already holds it.
        unmanagedCopy.realmSet$stopGuid(realmSource.realmGet$stopGuid());
        unmanagedCopy.realmSet$tripGuid(realmSource.realmGet$tripGuid());
        unmanagedCopy.realmSet$routeStopGuid(realmSource.realmGet$routeStopGuid());
        unmanagedCopy.realmSet$locationGuid(realmSource.realmGet$locationGuid());
        unmanagedCopy.realmSet$stopArrival(realmSource.realmGet$stopArrival());
        unmanagedCopy.realmSet$stopDeparture(realmSource.realmGet$stopDeparture());
        unmanagedCopy.realmSet$refusedDelivery(realmSource.realmGet$refusedDelivery());
        unmanagedCopy.realmSet$isNoDeliveryNeeded(realmSource.realmGet$isNoDeliveryNeeded());
        unmanagedCopy.realmSet$isServiceCall(realmSource.realmGet$isServiceCall());
        unmanagedCopy.realmSet$refusedDeliveryBy(realmSource.realmGet$refusedDeliveryBy());
        unmanagedCopy.realmSet$completedOrder(realmSource.realmGet$completedOrder());
        unmanagedCopy.realmSet$createdByGuid(realmSource.realmGet$createdByGuid());

        // Deep copy of sale
        unmanagedCopy.realmSet$sale(com_dorbetix_android_data_entities_SaleRealmProxy.createDetachedCopy(realmSource.realmGet$sale(), currentDepth + 1, maxDepth, cache));

        // Deep copy of roa
        unmanagedCopy.realmSet$roa(com_dorbetix_android_data_entities_RoaRealmProxy.createDetachedCopy(realmSource.realmGet$roa(), currentDepth + 1, maxDepth, cache));

        // Deep copy of services
        if (currentDepth == maxDepth) {
            // Reached only at the depth limit: the lists are set to null rather than empty, so a
            // copy at the limit shows no list at all.
            unmanagedCopy.realmSet$services(null);
        } else {
            // Below the limit a new unmanaged list is installed and then filled, each element
            // detached at the next depth. Here currentDepth is below maxDepth, so nextDepth never
            // exceeds maxDepth and the elements are not cut to null by the depth test.
            RealmList<DeliveryService> managedListservices = realmSource.realmGet$services();
            RealmList<DeliveryService> unmanagedListservices = new RealmList<DeliveryService>();
            unmanagedCopy.realmSet$services(unmanagedListservices);
            int nextDepth = currentDepth + 1;
            int size = managedListservices.size();
            for (int i = 0; i < size; i++) {
                DeliveryService item = com_dorbetix_android_data_entities_DeliveryServiceRealmProxy.createDetachedCopy(managedListservices.get(i), nextDepth, maxDepth, cache);
                unmanagedListservices.add(item);
            }
        }

        // Deep copy of droppedOffMerchandisers
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$droppedOffMerchandisers(null);
        } else {
            // Same depth rule as services, for drop-offs.
            RealmList<MerchandiserDropOff> managedListdroppedOffMerchandisers = realmSource.realmGet$droppedOffMerchandisers();
            RealmList<MerchandiserDropOff> unmanagedListdroppedOffMerchandisers = new RealmList<MerchandiserDropOff>();
            unmanagedCopy.realmSet$droppedOffMerchandisers(unmanagedListdroppedOffMerchandisers);
            int nextDepth = currentDepth + 1;
            int size = managedListdroppedOffMerchandisers.size();
            for (int i = 0; i < size; i++) {
                MerchandiserDropOff item = com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxy.createDetachedCopy(managedListdroppedOffMerchandisers.get(i), nextDepth, maxDepth, cache);
                unmanagedListdroppedOffMerchandisers.add(item);
            }
        }

        // Deep copy of pickedUpMerchandisers
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$pickedUpMerchandisers(null);
        } else {
            // Same depth rule as services, for pick-ups.
            RealmList<MerchandiserPickUp> managedListpickedUpMerchandisers = realmSource.realmGet$pickedUpMerchandisers();
            RealmList<MerchandiserPickUp> unmanagedListpickedUpMerchandisers = new RealmList<MerchandiserPickUp>();
            unmanagedCopy.realmSet$pickedUpMerchandisers(unmanagedListpickedUpMerchandisers);
            int nextDepth = currentDepth + 1;
            int size = managedListpickedUpMerchandisers.size();
            for (int i = 0; i < size; i++) {
                MerchandiserPickUp item = com_dorbetix_android_data_entities_MerchandiserPickUpRealmProxy.createDetachedCopy(managedListpickedUpMerchandisers.get(i), nextDepth, maxDepth, cache);
                unmanagedListpickedUpMerchandisers.add(item);
            }
        }
        // Scalar booleans are copied whatever the depth, since they have no graph to follow.
        unmanagedCopy.realmSet$isSynced(realmSource.realmGet$isSynced());
        unmanagedCopy.realmSet$isAvoidedAtReconcileReport(realmSource.realmGet$isAvoidedAtReconcileReport());

        return unmanagedObject;
    }

    /**
     * Overwrites every field of an existing managed row, except the primary key, with the values
     * of newObject. Nested objects are always resolved with update true, whatever the outer caller
     * asked, so related objects are also passed to copyOrUpdate in update mode.
     */
    static VehicleTripStop update(Realm realm, VehicleTripStop realmObject, VehicleTripStop newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface realmObjectTarget = (com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) realmObject;
        com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface realmObjectSource = (com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface) newObject;
        // The key is not written, since it already matches and the stopGuid setter would throw on
        // a finished proxy.
        realmObjectTarget.realmSet$tripGuid(realmObjectSource.realmGet$tripGuid());
        realmObjectTarget.realmSet$routeStopGuid(realmObjectSource.realmGet$routeStopGuid());
        realmObjectTarget.realmSet$locationGuid(realmObjectSource.realmGet$locationGuid());
        realmObjectTarget.realmSet$stopArrival(realmObjectSource.realmGet$stopArrival());
        realmObjectTarget.realmSet$stopDeparture(realmObjectSource.realmGet$stopDeparture());
        realmObjectTarget.realmSet$refusedDelivery(realmObjectSource.realmGet$refusedDelivery());
        realmObjectTarget.realmSet$isNoDeliveryNeeded(realmObjectSource.realmGet$isNoDeliveryNeeded());
        realmObjectTarget.realmSet$isServiceCall(realmObjectSource.realmGet$isServiceCall());
        realmObjectTarget.realmSet$refusedDeliveryBy(realmObjectSource.realmGet$refusedDeliveryBy());
        realmObjectTarget.realmSet$completedOrder(realmObjectSource.realmGet$completedOrder());
        realmObjectTarget.realmSet$createdByGuid(realmObjectSource.realmGet$createdByGuid());
        // Link handling is the same as in copy, except that update true is forced when storing an
        // uncached Sale.
        Sale saleObj = realmObjectSource.realmGet$sale();
        if (saleObj == null) {
            realmObjectTarget.realmSet$sale(null);
        } else {
            Sale cachesale = (Sale) cache.get(saleObj);
            if (cachesale != null) {
                realmObjectTarget.realmSet$sale(cachesale);
            } else {
                realmObjectTarget.realmSet$sale(com_dorbetix_android_data_entities_SaleRealmProxy.copyOrUpdate(realm, saleObj, true, cache));
            }
        }
        // Same forced-update link handling, for roa.
        Roa roaObj = realmObjectSource.realmGet$roa();
        if (roaObj == null) {
            realmObjectTarget.realmSet$roa(null);
        } else {
            Roa cacheroa = (Roa) cache.get(roaObj);
            if (cacheroa != null) {
                realmObjectTarget.realmSet$roa(cacheroa);
            } else {
                realmObjectTarget.realmSet$roa(com_dorbetix_android_data_entities_RoaRealmProxy.copyOrUpdate(realm, roaObj, true, cache));
            }
        }
        RealmList<DeliveryService> servicesList = realmObjectSource.realmGet$services();
        RealmList<DeliveryService> servicesRealmList = realmObjectTarget.realmGet$services();
        // Equal lengths rewrite positions with set; otherwise the list is cleared and refilled. A
        // null source list clears the target here, whereas copy leaves the list alone when the
        // source list is null.
        if (servicesList != null && servicesList.size() == servicesRealmList.size()) {
            // Equal lengths: overwrite each element in place.
            int objects = servicesList.size();
            for (int i = 0; i < objects; i++) {
                DeliveryService servicesItem = servicesList.get(i);
                DeliveryService cacheservices = (DeliveryService) cache.get(servicesItem);
                if (cacheservices != null) {
                    servicesRealmList.set(i, cacheservices);
                } else {
                    servicesRealmList.set(i, com_dorbetix_android_data_entities_DeliveryServiceRealmProxy.copyOrUpdate(realm, servicesItem, true, cache));
                }
            }
        } else {
            servicesRealmList.clear();
            if (servicesList != null) {
                for (int i = 0; i < servicesList.size(); i++) {
                    DeliveryService servicesItem = servicesList.get(i);
                    DeliveryService cacheservices = (DeliveryService) cache.get(servicesItem);
                    if (cacheservices != null) {
                        servicesRealmList.add(cacheservices);
                    } else {
                        servicesRealmList.add(com_dorbetix_android_data_entities_DeliveryServiceRealmProxy.copyOrUpdate(realm, servicesItem, true, cache));
                    }
                }
            }
        }
        // Same list rule as services, for drop-offs.
        RealmList<MerchandiserDropOff> droppedOffMerchandisersList = realmObjectSource.realmGet$droppedOffMerchandisers();
        RealmList<MerchandiserDropOff> droppedOffMerchandisersRealmList = realmObjectTarget.realmGet$droppedOffMerchandisers();
        if (droppedOffMerchandisersList != null && droppedOffMerchandisersList.size() == droppedOffMerchandisersRealmList.size()) {
            // Equal lengths: overwrite each element in place.
            int objects = droppedOffMerchandisersList.size();
            for (int i = 0; i < objects; i++) {
                MerchandiserDropOff droppedOffMerchandisersItem = droppedOffMerchandisersList.get(i);
                MerchandiserDropOff cachedroppedOffMerchandisers = (MerchandiserDropOff) cache.get(droppedOffMerchandisersItem);
                if (cachedroppedOffMerchandisers != null) {
                    droppedOffMerchandisersRealmList.set(i, cachedroppedOffMerchandisers);
                } else {
                    droppedOffMerchandisersRealmList.set(i, com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxy.copyOrUpdate(realm, droppedOffMerchandisersItem, true, cache));
                }
            }
        } else {
            droppedOffMerchandisersRealmList.clear();
            if (droppedOffMerchandisersList != null) {
                for (int i = 0; i < droppedOffMerchandisersList.size(); i++) {
                    MerchandiserDropOff droppedOffMerchandisersItem = droppedOffMerchandisersList.get(i);
                    MerchandiserDropOff cachedroppedOffMerchandisers = (MerchandiserDropOff) cache.get(droppedOffMerchandisersItem);
                    if (cachedroppedOffMerchandisers != null) {
                        droppedOffMerchandisersRealmList.add(cachedroppedOffMerchandisers);
                    } else {
                        droppedOffMerchandisersRealmList.add(com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxy.copyOrUpdate(realm, droppedOffMerchandisersItem, true, cache));
                    }
                }
            }
        }
        // Same list rule as services, for pick-ups.
        RealmList<MerchandiserPickUp> pickedUpMerchandisersList = realmObjectSource.realmGet$pickedUpMerchandisers();
        RealmList<MerchandiserPickUp> pickedUpMerchandisersRealmList = realmObjectTarget.realmGet$pickedUpMerchandisers();
        if (pickedUpMerchandisersList != null && pickedUpMerchandisersList.size() == pickedUpMerchandisersRealmList.size()) {
            // Equal lengths: overwrite each element in place.
            int objects = pickedUpMerchandisersList.size();
            for (int i = 0; i < objects; i++) {
                MerchandiserPickUp pickedUpMerchandisersItem = pickedUpMerchandisersList.get(i);
                MerchandiserPickUp cachepickedUpMerchandisers = (MerchandiserPickUp) cache.get(pickedUpMerchandisersItem);
                if (cachepickedUpMerchandisers != null) {
                    pickedUpMerchandisersRealmList.set(i, cachepickedUpMerchandisers);
                } else {
                    pickedUpMerchandisersRealmList.set(i, com_dorbetix_android_data_entities_MerchandiserPickUpRealmProxy.copyOrUpdate(realm, pickedUpMerchandisersItem, true, cache));
                }
            }
        } else {
            pickedUpMerchandisersRealmList.clear();
            if (pickedUpMerchandisersList != null) {
                for (int i = 0; i < pickedUpMerchandisersList.size(); i++) {
                    MerchandiserPickUp pickedUpMerchandisersItem = pickedUpMerchandisersList.get(i);
                    MerchandiserPickUp cachepickedUpMerchandisers = (MerchandiserPickUp) cache.get(pickedUpMerchandisersItem);
                    if (cachepickedUpMerchandisers != null) {
                        pickedUpMerchandisersRealmList.add(cachepickedUpMerchandisers);
                    } else {
                        pickedUpMerchandisersRealmList.add(com_dorbetix_android_data_entities_MerchandiserPickUpRealmProxy.copyOrUpdate(realm, pickedUpMerchandisersItem, true, cache));
                    }
                }
            }
        }
        // Booleans are written last, as in copy.
        realmObjectTarget.realmSet$isSynced(realmObjectSource.realmGet$isSynced());
        realmObjectTarget.realmSet$isAvoidedAtReconcileReport(realmObjectSource.realmGet$isAvoidedAtReconcileReport());
        return realmObject;
    }

    /**
     * Returns "Invalid object" once the row is gone or the Realm is closed, instead of reading
     * from it. Otherwise each field appears as {name:value}. Links show only the class name or
     * null, and lists only their size: services with two items prints
     * RealmList<DeliveryService>[2].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VehicleTripStop = proxy[");
        stringBuilder.append("{stopGuid:");
        stringBuilder.append(realmGet$stopGuid() != null ? realmGet$stopGuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tripGuid:");
        stringBuilder.append(realmGet$tripGuid() != null ? realmGet$tripGuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{routeStopGuid:");
        stringBuilder.append(realmGet$routeStopGuid() != null ? realmGet$routeStopGuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locationGuid:");
        stringBuilder.append(realmGet$locationGuid() != null ? realmGet$locationGuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stopArrival:");
        stringBuilder.append(realmGet$stopArrival() != null ? realmGet$stopArrival() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stopDeparture:");
        stringBuilder.append(realmGet$stopDeparture() != null ? realmGet$stopDeparture() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refusedDelivery:");
        stringBuilder.append(realmGet$refusedDelivery());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isNoDeliveryNeeded:");
        stringBuilder.append(realmGet$isNoDeliveryNeeded());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isServiceCall:");
        stringBuilder.append(realmGet$isServiceCall());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refusedDeliveryBy:");
        stringBuilder.append(realmGet$refusedDeliveryBy() != null ? realmGet$refusedDeliveryBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{completedOrder:");
        stringBuilder.append(realmGet$completedOrder() != null ? realmGet$completedOrder() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdByGuid:");
        stringBuilder.append(realmGet$createdByGuid() != null ? realmGet$createdByGuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sale:");
        // Linked objects are not expanded, which keeps the output short and avoids following link
        // cycles.
        stringBuilder.append(realmGet$sale() != null ? "Sale" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roa:");
        stringBuilder.append(realmGet$roa() != null ? "Roa" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{services:");
        // The size comes from the cached list wrapper, so calling toString may create that wrapper
        // on first use.
        stringBuilder.append("RealmList<DeliveryService>[").append(realmGet$services().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{droppedOffMerchandisers:");
        stringBuilder.append("RealmList<MerchandiserDropOff>[").append(realmGet$droppedOffMerchandisers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pickedUpMerchandisers:");
        stringBuilder.append("RealmList<MerchandiserPickUp>[").append(realmGet$pickedUpMerchandisers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSynced:");
        stringBuilder.append(realmGet$isSynced());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAvoidedAtReconcileReport:");
        stringBuilder.append(realmGet$isAvoidedAtReconcileReport());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy's Realm and row to other code, which reads the row index through it when
     * linking to this stop.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes identity, not content: the Realm file path, table name and row index, combined as
     * 31*h + part starting from 17. The row index is folded to an int as rowIndex ^ (rowIndex >>>
     * 32), which for a small index such as 7 is just 7.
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
     * Two proxies are equal only when they are of this exact class and point at the same row index
     * in the same table of the same Realm file. Field values are never compared, so equal data in
     * two rows gives false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass is compared, so a plain VehicleTripStop never equals a proxy, even if it holds
        // the same values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_dorbetix_android_data_entities_VehicleTripStopRealmProxy aVehicleTripStop = (com_dorbetix_android_data_entities_VehicleTripStopRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aVehicleTripStop.proxyState.getRealm$realm().getPath();
        // A null path matches only another null path; the same rule applies to the table names
        // below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVehicleTripStop.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Only the row index is left to compare, and it settles the result.
        if (proxyState.getRow$realm().getIndex() != aVehicleTripStop.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
