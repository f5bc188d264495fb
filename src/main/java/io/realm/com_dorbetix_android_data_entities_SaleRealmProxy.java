/*
 * Binds the Sale entity to a Realm table: each proxy instance wraps one table row, and its
 * realmGet$/realmSet$ accessors read and write that row's cells through column indices resolved by
 * SaleColumnInfo. Static helpers bring Sale data into a Realm from a JSONObject, from a JsonReader
 * stream or from plain unmanaged instances, and one helper makes unmanaged copies back out to a
 * chosen depth. Nested SaleLineItem, SaleSurcharge, SaleSignature and PodImage values are handed
 * to their own proxy classes, and an identity cache is passed through every recursive call so a
 * source object reached twice maps to one row. A proxy takes its Realm, row and column info from a
 * thread-local object context that callers fill just before constructing it and clear right after.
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
 * A proxy's field values live only in its table row, not in Java fields of the Sale superclass;
 * every getter checks the Realm first and then reads the row through a column index, and every
 * setter either writes to the row or, during construction, may skip the write entirely.
 */
@SuppressWarnings("all")
public class com_dorbetix_android_data_entities_SaleRealmProxy extends com.dorbetix.android.data.entities.Sale
    implements RealmObjectProxy, com_dorbetix_android_data_entities_SaleRealmProxyInterface {

    /**
     * Holds the column index of each of the 17 persisted Sale properties, looked up by name in the
     * schema of the "Sale" table. The accessors read these fields on every call, so the indices
     * must come from the schema actually opened, not from the declaration order in
     * createExpectedObjectSchemaInfo.
     */
    static final class SaleColumnInfo extends ColumnInfo {
        /**
         * One index per property, named after it; the two list columns and the two single-link
         * columns are resolved the same way as the scalar ones.
         */
        long saleGuidIndex;
        long locationGuidIndex;
        long stopGuidIndex;
        long saleDateIndex;
        long receiptNumberIndex;
        long paymentMethodIdIndex;
        long paymentMethodInfoIndex;
        long commentsIndex;
        long syncIdIndex;
        long createdByGuidIndex;
        long saleLineItemsIndex;
        long saleSurchargesIndex;
        long saleSignatureIndex;
        long podImageIndex;
        long isSyncedIndex;
        long isPrepaidIndex;
        long isPodVoidedIndex;

        /**
         * super(17) sizes the base class for 17 columns, the same count given to the schema
         * builder; a new property needs both numbers raised, an index field, a line here and a
         * line in copy.
         */
        SaleColumnInfo(OsSchemaInfo schemaInfo) {
            super(17);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Sale");
            this.saleGuidIndex = addColumnDetails("saleGuid", "saleGuid", objectSchemaInfo);
            this.locationGuidIndex = addColumnDetails("locationGuid", "locationGuid", objectSchemaInfo);
            this.stopGuidIndex = addColumnDetails("stopGuid", "stopGuid", objectSchemaInfo);
            this.saleDateIndex = addColumnDetails("saleDate", "saleDate", objectSchemaInfo);
            this.receiptNumberIndex = addColumnDetails("receiptNumber", "receiptNumber", objectSchemaInfo);
            this.paymentMethodIdIndex = addColumnDetails("paymentMethodId", "paymentMethodId", objectSchemaInfo);
            this.paymentMethodInfoIndex = addColumnDetails("paymentMethodInfo", "paymentMethodInfo", objectSchemaInfo);
            this.commentsIndex = addColumnDetails("comments", "comments", objectSchemaInfo);
            this.syncIdIndex = addColumnDetails("syncId", "syncId", objectSchemaInfo);
            this.createdByGuidIndex = addColumnDetails("createdByGuid", "createdByGuid", objectSchemaInfo);
            this.saleLineItemsIndex = addColumnDetails("saleLineItems", "saleLineItems", objectSchemaInfo);
            this.saleSurchargesIndex = addColumnDetails("saleSurcharges", "saleSurcharges", objectSchemaInfo);
            this.saleSignatureIndex = addColumnDetails("saleSignature", "saleSignature", objectSchemaInfo);
            this.podImageIndex = addColumnDetails("podImage", "podImage", objectSchemaInfo);
            this.isSyncedIndex = addColumnDetails("isSynced", "isSynced", objectSchemaInfo);
            this.isPrepaidIndex = addColumnDetails("isPrepaid", "isPrepaid", objectSchemaInfo);
            this.isPodVoidedIndex = addColumnDetails("isPodVoided", "isPodVoided", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class records whether the snapshot may change, then
         * copy(src, this) duplicates every index field into the new object.
         */
        SaleColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a mutable or immutable snapshot of this column info by routing through the copy
         * constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SaleColumnInfo(this, mutable);
        }

        /**
         * Overwrites each index of rawDst with the one in rawSrc; both arguments must be
         * SaleColumnInfo or the casts throw ClassCastException. A field added to the class but
         * left out here would keep its old value in every copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SaleColumnInfo src = (SaleColumnInfo) rawSrc;
            final SaleColumnInfo dst = (SaleColumnInfo) rawDst;
            dst.saleGuidIndex = src.saleGuidIndex;
            dst.locationGuidIndex = src.locationGuidIndex;
            dst.stopGuidIndex = src.stopGuidIndex;
            dst.saleDateIndex = src.saleDateIndex;
            dst.receiptNumberIndex = src.receiptNumberIndex;
            dst.paymentMethodIdIndex = src.paymentMethodIdIndex;
            dst.paymentMethodInfoIndex = src.paymentMethodInfoIndex;
            dst.commentsIndex = src.commentsIndex;
            dst.syncIdIndex = src.syncIdIndex;
            dst.createdByGuidIndex = src.createdByGuidIndex;
            dst.saleLineItemsIndex = src.saleLineItemsIndex;
            dst.saleSurchargesIndex = src.saleSurchargesIndex;
            dst.saleSignatureIndex = src.saleSignatureIndex;
            dst.podImageIndex = src.podImageIndex;
            dst.isSyncedIndex = src.isSyncedIndex;
            dst.isPrepaidIndex = src.isPrepaidIndex;
            dst.isPodVoidedIndex = src.isPodVoidedIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled by realm$injectObjectContext from the thread-local context; every accessor reads its
     * column index from here.
     */
    private SaleColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Because the field has no initializer, a value
     * stored while the superclass constructor is running is not reset afterwards, which the
     * constructor below depends on.
     */
    private ProxyState<com.dorbetix.android.data.entities.Sale> proxyState;
    /**
     * Lazily created wrapper around this row's saleLineItems link list; after the first
     * realmGet$saleLineItems call the same wrapper is returned each time.
     */
    private RealmList<com.dorbetix.android.data.entities.SaleLineItem> saleLineItemsRealmList;
    private RealmList<com.dorbetix.android.data.entities.SaleSurcharge> saleSurchargesRealmList;

    /**
     * proxyState must already be non-null when this body starts, or this line throws
     * NullPointerException. Marking construction finished moves every setter from the construction
     * branch, which may skip writes or go through the table with a default flag, to the checked
     * write through the Row.
     */
    com_dorbetix_android_data_entities_SaleRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, accept-default-value flag and exclude list out of the
     * per-thread context into a fresh ProxyState. The early return makes a repeated call harmless,
     * so the state attached first is kept. Callers in this class fill the context with
     * objectContext.set just before new and clear it in a finally block; a proxy built outside
     * that window would read whatever the context holds at that moment.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires that the context was filled with Sale column info; the existing-row
        // paths in this class pass realm.getSchema().getColumnInfo for the Sale class.
        this.columnInfo = (SaleColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.dorbetix.android.data.entities.Sale>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called during construction write anything at all; the
        // existing-row paths in this class fill the context with false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link fields whose setters must do nothing during construction because the
        // caller will fill them afterwards; the existing-row paths here pass an empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row; checkIfValid runs first so an unusable Realm
     * instance fails before the row is touched.
     */
    @Override
    public String realmGet$saleGuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.saleGuidIndex);
    }

    /**
     * The key is fixed once the row exists. During construction the call is silently dropped
     * because the row was created with its key already, and afterwards it always throws
     * RealmException, even when the new value equals the stored one.
     */
    @Override
    public void realmSet$saleGuid(String value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is ignored while the object is under construction
            return;
        }
        // The Realm check comes before the throw, so an unusable Realm reports that problem
        // instead of the key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'saleGuid' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$locationGuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.locationGuidIndex);
    }

    /**
     * Pattern shared by the nullable setters: while under construction, a write is kept only if
     * the context accepts default values, and goes through the Table with the row index and a
     * trailing true; after construction the Realm is checked and the value is written through the
     * Row. A null value stores a null cell, not an empty string.
     */
    @Override
    public void realmSet$locationGuid(String value) {
        if (proxyState.isUnderConstruction()) {
            // copy creates its rows with default values rejected, so values assigned during
            // construction are dropped there and the explicit writes that follow fill the row
            // instead.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Construction-time writes use row.getTable() with the row index, unlike the Row
            // setters used once construction has finished.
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

    /**
     * Same row read as the other string columns; a null cell comes back as null.
     */
    @Override
    public String realmGet$stopGuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.stopGuidIndex);
    }

    @Override
    public void realmSet$stopGuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stopGuidIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.stopGuidIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stopGuidIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.stopGuidIndex, value);
        }
    }

    /**
     * The explicit isNull test turns a null cell into a null Date before getDate is ever called on
     * it.
     */
    @Override
    public Date realmGet$saleDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.saleDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.saleDateIndex);
    }

    /**
     * Stored as a date cell through setDate, with null clearing it; construction-time rules are
     * the same as for realmSet$locationGuid.
     */
    @Override
    public void realmSet$saleDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.saleDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.saleDateIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.saleDateIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.saleDateIndex, value);
        }
    }

    @Override
    public String realmGet$receiptNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.receiptNumberIndex);
    }

    /**
     * receiptNumber is neither key nor indexed in the expected schema, but follows the same null
     * and construction rules as the other optional strings.
     */
    @Override
    public void realmSet$receiptNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.receiptNumberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.receiptNumberIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.receiptNumberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.receiptNumberIndex, value);
        }
    }

    /**
     * The column is stored as a long and the cast keeps only the low 32 bits, so a cell holding
     * 4294967297 (2^32 + 1) would read back as 1. Values written through realmSet$paymentMethodId
     * always fit, since they start as an int.
     */
    @Override
    public int realmGet$paymentMethodId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.paymentMethodIdIndex);
    }

    /**
     * Required column, so there is no null branch: a primitive int cannot be null, and both JSON
     * readers reject a null paymentMethodId before calling this.
     */
    @Override
    public void realmSet$paymentMethodId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.paymentMethodIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The cast widens without loss, so -7 is stored as -7L.
        proxyState.getRow$realm().setLong(columnInfo.paymentMethodIdIndex, (long) value);
    }

    @Override
    public String realmGet$paymentMethodInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.paymentMethodInfoIndex);
    }

    @Override
    public void realmSet$paymentMethodInfo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paymentMethodInfoIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.paymentMethodInfoIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paymentMethodInfoIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.paymentMethodInfoIndex, value);
        }
    }

    @Override
    public String realmGet$comments() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.commentsIndex);
    }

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

    /**
     * Nullable integer: a null cell gives null, otherwise the long is narrowed to int and boxed,
     * so unlike paymentMethodId callers can receive null here.
     */
    @Override
    public Integer realmGet$syncId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.syncIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.syncIdIndex);
    }

    /**
     * During construction value.intValue() goes to the long table setter; afterwards the Integer
     * is unboxed and widened. Both store the same number, e.g. 42 becomes 42L.
     */
    @Override
    public void realmSet$syncId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.syncIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.syncIdIndex, row.getIndex(), value.intValue(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.syncIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.syncIdIndex, (long) value);
        }
    }

    /**
     * Plain nullable string read, same as locationGuid but on an unindexed column.
     */
    @Override
    public String realmGet$createdByGuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createdByGuidIndex);
    }

    @Override
    public void realmSet$createdByGuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdByGuidIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.createdByGuidIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdByGuidIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.createdByGuidIndex, value);
        }
    }

    /**
     * Returns a managed RealmList backed by the row's link list and caches it, so callers get the
     * same list object on every call and changes made through it go to the row. Only the first
     * call reads the OsList.
     */
    @Override
    public RealmList<com.dorbetix.android.data.entities.SaleLineItem> realmGet$saleLineItems() {
        // The Realm check runs even when the cached list is returned, so an unusable Realm fails
        // here instead of on a later list operation.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (saleLineItemsRealmList != null) {
            return saleLineItemsRealmList;
        } else {
            // getModelList returns the native link list of this row; wrapping it together with the
            // Realm makes additions to the RealmList write links into the row.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.saleLineItemsIndex);
            saleLineItemsRealmList = new RealmList<com.dorbetix.android.data.entities.SaleLineItem>(com.dorbetix.android.data.entities.SaleLineItem.class, osList, proxyState.getRealm$realm());
            return saleLineItemsRealmList;
        }
    }

    /**
     * Replaces the row's link list with the elements of value. When the writing loop runs every
     * element must be a managed object of this Realm; only while the proxy is under construction
     * are unmanaged elements copied in first. A null value empties the list rather than storing
     * null.
     */
    @Override
    public void realmSet$saleLineItems(RealmList<com.dorbetix.android.data.entities.SaleLineItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Link fields named in the exclude list are left for the caller, as
            // createOrUpdateUsingJsonObject does when the JSON carries saleLineItems; without this
            // check a value set during construction would be written and then cleared again.
            if (proxyState.getExcludeFields$realm().contains("saleLineItems")) {
                return;
            }
            // An unmanaged list is rebuilt element by element: null and already managed items are
            // kept, others are copied into the Realm with copyToRealm. For a list [managedA, newB]
            // the result is [managedA, managed copy of newB], so the loop below only meets managed
            // items or null.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.dorbetix.android.data.entities.SaleLineItem> original = value;
                value = new RealmList<com.dorbetix.android.data.entities.SaleLineItem>();
                for (com.dorbetix.android.data.entities.SaleLineItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here on, construction and normal calls share the same code; the construction branch
        // above only prepared value and did not return.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.saleLineItemsIndex);
        // Lists of equal length are updated element by element.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.dorbetix.android.data.entities.SaleLineItem linkedObject = value.get(i);
                // Each element's row index is read from its own ProxyState, which is why every
                // element must be a proxy attached to a row; checkValidObject runs before that
                // cast and lookup.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Different sizes: the list is emptied and rebuilt by appending, and a null value
            // returns right after the clear, leaving an empty list. For 3 stored links and a new
            // list of 2, all three are removed and two are appended.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.dorbetix.android.data.entities.SaleLineItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same caching as realmGet$saleLineItems, with its own field so the two lists never share a
     * wrapper.
     */
    @Override
    public RealmList<com.dorbetix.android.data.entities.SaleSurcharge> realmGet$saleSurcharges() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (saleSurchargesRealmList != null) {
            return saleSurchargesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.saleSurchargesIndex);
            saleSurchargesRealmList = new RealmList<com.dorbetix.android.data.entities.SaleSurcharge>(com.dorbetix.android.data.entities.SaleSurcharge.class, osList, proxyState.getRealm$realm());
            return saleSurchargesRealmList;
        }
    }

    /**
     * Mirrors realmSet$saleLineItems for the saleSurcharges column, including the exclude-list
     * check under the name "saleSurcharges", the copy of unmanaged elements during construction
     * and the same-size in-place rule.
     */
    @Override
    public void realmSet$saleSurcharges(RealmList<com.dorbetix.android.data.entities.SaleSurcharge> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("saleSurcharges")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.dorbetix.android.data.entities.SaleSurcharge> original = value;
                value = new RealmList<com.dorbetix.android.data.entities.SaleSurcharge>();
                for (com.dorbetix.android.data.entities.SaleSurcharge item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.saleSurchargesIndex);
        // Lists of equal length are updated element by element.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.dorbetix.android.data.entities.SaleSurcharge linkedObject = value.get(i);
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
                com.dorbetix.android.data.entities.SaleSurcharge linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * A null link returns null; otherwise the Realm is asked for the SaleSignature at the linked
     * row index. No field caches the result, so the link is looked up again on each call.
     */
    @Override
    public com.dorbetix.android.data.entities.SaleSignature realmGet$saleSignature() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.saleSignatureIndex)) {
            return null;
        }
        // getLink yields the target row index in the SaleSignature table, and the empty list means
        // no fields are excluded.
        return proxyState.getRealm$realm().get(com.dorbetix.android.data.entities.SaleSignature.class, proxyState.getRow$realm().getLink(columnInfo.saleSignatureIndex), false, Collections.<String>emptyList());
    }

    /**
     * Under construction, an unmanaged signature is copied into the Realm first and the link is
     * written through the Table; after construction only managed objects are accepted. In both
     * paths null clears the link with nullifyLink.
     */
    @Override
    public void realmSet$saleSignature(com.dorbetix.android.data.entities.SaleSignature value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("saleSignature")) {
                return;
            }
            // copyToRealm gives a managed object of this Realm, which the following
            // checkValidObject and the cast to RealmObjectProxy require; the cast to Realm
            // requires the proxy to belong to a Realm instance.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.saleSignatureIndex);
            } else {
                // checkValidObject runs before the cast because only a managed proxy carries a row
                // index to link to.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.saleSignatureIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.saleSignatureIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.saleSignatureIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same null-link test and per-call lookup as realmGet$saleSignature, for the PodImage column.
     */
    @Override
    public com.dorbetix.android.data.entities.PodImage realmGet$podImage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.podImageIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.dorbetix.android.data.entities.PodImage.class, proxyState.getRow$realm().getLink(columnInfo.podImageIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows realmSet$saleSignature step for step, including the copy of an unmanaged value
     * during construction and the exclude name "podImage".
     */
    @Override
    public void realmSet$podImage(com.dorbetix.android.data.entities.PodImage value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("podImage")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.podImageIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.podImageIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.podImageIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.podImageIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * The boolean columns are required in the schema, so no null test is made before reading.
     */
    @Override
    public boolean realmGet$isSynced() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSyncedIndex);
    }

    /**
     * Primitive boolean setters have no null case; during construction the write goes through the
     * Table, otherwise through the Row after the Realm check.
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

    @Override
    public boolean realmGet$isPrepaid() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPrepaidIndex);
    }

    @Override
    public void realmSet$isPrepaid(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPrepaidIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPrepaidIndex, value);
    }

    @Override
    public boolean realmGet$isPodVoided() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPodVoidedIndex);
    }

    @Override
    public void realmSet$isPodVoided(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPodVoidedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPodVoidedIndex, value);
    }

    /**
     * Declares the "Sale" class with 17 persisted and 0 computed properties. The three booleans
     * after the type mean primary key, indexed and required: saleGuid is the string primary key,
     * locationGuid an indexed nullable string, and paymentMethodId plus the three flags are
     * required, matching the setters that take primitives and the JSON paths that reject null for
     * them.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Sale", 17, 0);
        builder.addPersistedProperty("saleGuid", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("locationGuid", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("stopGuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("saleDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("receiptNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("paymentMethodId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("paymentMethodInfo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("comments", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("syncId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("createdByGuid", RealmFieldType.STRING, false, false, false);
        // saleLineItems and saleSurcharges are to-many lists and saleSignature and podImage single
        // links, which is why the accessors use getModelList for the first two and getLink for the
        // others.
        builder.addPersistedLinkProperty("saleLineItems", RealmFieldType.LIST, "SaleLineItem");
        builder.addPersistedLinkProperty("saleSurcharges", RealmFieldType.LIST, "SaleSurcharge");
        builder.addPersistedLinkProperty("saleSignature", RealmFieldType.OBJECT, "SaleSignature");
        builder.addPersistedLinkProperty("podImage", RealmFieldType.OBJECT, "PodImage");
        builder.addPersistedProperty("isSynced", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isPrepaid", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isPodVoided", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built at class load; no schema object is built per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves indices against the OsSchemaInfo passed in, so they describe that schema rather
     * than the expected one.
     */
    public static SaleColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SaleColumnInfo(schemaInfo);
    }

    /**
     * Matches the class name given to the schema builder, to SaleColumnInfo and to
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "Sale";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Sale";
    }

    /**
     * Writes a JSON object into a managed Sale. With update true, a row whose saleGuid equals the
     * JSON key is reused; otherwise a new row is created with that key. Only keys present in the
     * JSON are written, so absent keys leave stored or default values alone, and an explicit null
     * clears nullable fields but throws IllegalArgumentException for required ones. Nested objects
     * and arrays go to their own proxies with the same update flag.
     */
    @SuppressWarnings("cast")
    public static com.dorbetix.android.data.entities.Sale createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link fields the JSON will set, so their construction-time values are
        // skipped; the capacity of 4 equals the number of link fields.
        final List<String> excludeFields = new ArrayList<String>(4);
        com.dorbetix.android.data.entities.Sale obj = null;
        if (update) {
            Table table = realm.getTable(com.dorbetix.android.data.entities.Sale.class);
            // Column info comes from the open schema, so pkColumnIndex matches the real table.
            SaleColumnInfo columnInfo = (SaleColumnInfo) realm.getSchema().getColumnInfo(com.dorbetix.android.data.entities.Sale.class);
            long pkColumnIndex = columnInfo.saleGuidIndex;
            long rowIndex = Table.NO_MATCH;
            // json.isNull is true for an explicit null and also for a missing key, so a JSON
            // object without saleGuid searches for the row whose key is null; if no such row
            // exists, the creation step below throws because has("saleGuid") is false.
            if (json.isNull("saleGuid")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("saleGuid"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled before new so realm$injectObjectContext attaches the proxy
                // to the found row with default values rejected; clearing it in finally stops that
                // row from leaking into the next proxy built on this thread, even if construction
                // throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.dorbetix.android.data.entities.Sale.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dorbetix_android_data_entities_SaleRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no matching row exists; the JSON keys present decide
        // which links go into excludeFields before the object is created.
        if (obj == null) {
            if (json.has("saleLineItems")) {
                excludeFields.add("saleLineItems");
            }
            if (json.has("saleSurcharges")) {
                excludeFields.add("saleSurcharges");
            }
            if (json.has("saleSignature")) {
                excludeFields.add("saleSignature");
            }
            if (json.has("podImage")) {
                excludeFields.add("podImage");
            }
            // createObjectInternal receives the key and true, so values assigned during
            // construction reach the new row except for the excluded links. A missing saleGuid key
            // throws here, before any field of the Sale is written.
            if (json.has("saleGuid")) {
                if (json.isNull("saleGuid")) {
                    obj = (io.realm.com_dorbetix_android_data_entities_SaleRealmProxy) realm.createObjectInternal(com.dorbetix.android.data.entities.Sale.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dorbetix_android_data_entities_SaleRealmProxy) realm.createObjectInternal(com.dorbetix.android.data.entities.Sale.class, json.getString("saleGuid"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'saleGuid'.");
            }
        }
        // Works through the interface so the same setters serve a reused row and a new one;
        // construction has finished, so each call below writes through the Row.
        final com_dorbetix_android_data_entities_SaleRealmProxyInterface objProxy = (com_dorbetix_android_data_entities_SaleRealmProxyInterface) obj;
        if (json.has("locationGuid")) {
            if (json.isNull("locationGuid")) {
                objProxy.realmSet$locationGuid(null);
            } else {
                objProxy.realmSet$locationGuid((String) json.getString("locationGuid"));
            }
        }
        if (json.has("stopGuid")) {
            if (json.isNull("stopGuid")) {
                objProxy.realmSet$stopGuid(null);
            } else {
                objProxy.realmSet$stopGuid((String) json.getString("stopGuid"));
            }
        }
        // A string value is parsed by JsonUtils.stringToDate; any other value is read with getLong
        // as milliseconds since the epoch, so 0 gives the epoch itself. A value that is neither a
        // string nor a number makes getLong throw JSONException.
        if (json.has("saleDate")) {
            if (json.isNull("saleDate")) {
                objProxy.realmSet$saleDate(null);
            } else {
                Object timestamp = json.get("saleDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$saleDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$saleDate(new Date(json.getLong("saleDate")));
                }
            }
        }
        if (json.has("receiptNumber")) {
            if (json.isNull("receiptNumber")) {
                objProxy.realmSet$receiptNumber(null);
            } else {
                objProxy.realmSet$receiptNumber((String) json.getString("receiptNumber"));
            }
        }
        // paymentMethodId is required, so a JSON null throws; getInt on a number such as 3.7
        // truncates it to 3.
        if (json.has("paymentMethodId")) {
            if (json.isNull("paymentMethodId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'paymentMethodId' to null.");
            } else {
                objProxy.realmSet$paymentMethodId((int) json.getInt("paymentMethodId"));
            }
        }
        if (json.has("paymentMethodInfo")) {
            if (json.isNull("paymentMethodInfo")) {
                objProxy.realmSet$paymentMethodInfo(null);
            } else {
                objProxy.realmSet$paymentMethodInfo((String) json.getString("paymentMethodInfo"));
            }
        }
        if (json.has("comments")) {
            if (json.isNull("comments")) {
                objProxy.realmSet$comments(null);
            } else {
                objProxy.realmSet$comments((String) json.getString("comments"));
            }
        }
        if (json.has("syncId")) {
            if (json.isNull("syncId")) {
                objProxy.realmSet$syncId(null);
            } else {
                // getInt truncates fractional numbers and the result is boxed, so a JSON 12 stores
                // 12 in the nullable syncId column.
                objProxy.realmSet$syncId((int) json.getInt("syncId"));
            }
        }
        if (json.has("createdByGuid")) {
            if (json.isNull("createdByGuid")) {
                objProxy.realmSet$createdByGuid(null);
            } else {
                objProxy.realmSet$createdByGuid((String) json.getString("createdByGuid"));
            }
        }
        // A JSON array replaces the list contents: the managed list is cleared, then each element
        // is created or updated through the SaleLineItem proxy and appended in array order.
        // realmGet$saleLineItems is called per element but returns the cached wrapper. An empty
        // array leaves the list empty, and a JSON null goes through realmSet$saleLineItems(null),
        // which empties it as well.
        if (json.has("saleLineItems")) {
            if (json.isNull("saleLineItems")) {
                objProxy.realmSet$saleLineItems(null);
            } else {
                objProxy.realmGet$saleLineItems().clear();
                JSONArray array = json.getJSONArray("saleLineItems");
                for (int i = 0; i < array.length(); i++) {
                    com.dorbetix.android.data.entities.SaleLineItem item = com_dorbetix_android_data_entities_SaleLineItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$saleLineItems().add(item);
                }
            }
        }
        if (json.has("saleSurcharges")) {
            if (json.isNull("saleSurcharges")) {
                objProxy.realmSet$saleSurcharges(null);
            } else {
                objProxy.realmGet$saleSurcharges().clear();
                JSONArray array = json.getJSONArray("saleSurcharges");
                for (int i = 0; i < array.length(); i++) {
                    com.dorbetix.android.data.entities.SaleSurcharge item = com_dorbetix_android_data_entities_SaleSurchargeRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$saleSurcharges().add(item);
                }
            }
        }
        if (json.has("saleSignature")) {
            if (json.isNull("saleSignature")) {
                objProxy.realmSet$saleSignature(null);
            } else {
                // The nested object is handed to the SaleSignature proxy with the same update
                // flag, and the managed object it returns is linked.
                com.dorbetix.android.data.entities.SaleSignature saleSignatureObj = com_dorbetix_android_data_entities_SaleSignatureRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("saleSignature"), update);
                objProxy.realmSet$saleSignature(saleSignatureObj);
            }
        }
        if (json.has("podImage")) {
            if (json.isNull("podImage")) {
                objProxy.realmSet$podImage(null);
            } else {
                // Same as saleSignature: the nested PodImage is written through its proxy with the
                // same update flag and then linked.
                com.dorbetix.android.data.entities.PodImage podImageObj = com_dorbetix_android_data_entities_PodImageRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("podImage"), update);
                objProxy.realmSet$podImage(podImageObj);
            }
        }
        // The three flags are required booleans: null throws, other values go through getBoolean,
        // which also accepts the strings "true" and "false" in any case.
        if (json.has("isSynced")) {
            if (json.isNull("isSynced")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
            } else {
                objProxy.realmSet$isSynced((boolean) json.getBoolean("isSynced"));
            }
        }
        if (json.has("isPrepaid")) {
            if (json.isNull("isPrepaid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPrepaid' to null.");
            } else {
                objProxy.realmSet$isPrepaid((boolean) json.getBoolean("isPrepaid"));
            }
        }
        if (json.has("isPodVoided")) {
            if (json.isNull("isPodVoided")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPodVoided' to null.");
            } else {
                objProxy.realmSet$isPodVoided((boolean) json.getBoolean("isPodVoided"));
            }
        }
        // No rollback happens here, so an exception thrown part-way leaves the fields written
        // before it in place on the row.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain unmanaged Sale and copies it into the
     * Realm as a new row only at the end, so nothing of the Sale itself reaches the Realm until
     * the whole object has been read. Names may come in any order, unknown names are skipped, and
     * saleGuid must appear at least once, even as null.
     */
    @SuppressWarnings("cast")
    public static com.dorbetix.android.data.entities.Sale createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Tracks whether the key name was seen, since a null key still counts as present; the
        // check happens only after endObject.
        boolean jsonHasPrimaryKey = false;
        // obj is a plain Sale, not a proxy, so the setters below only fill the unmanaged object;
        // realmSet$saleGuid here is Sale's own method, not the proxy override that throws.
        final com.dorbetix.android.data.entities.Sale obj = new com.dorbetix.android.data.entities.Sale();
        final com_dorbetix_android_data_entities_SaleRealmProxyInterface objProxy = (com_dorbetix_android_data_entities_SaleRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("saleGuid")) {
                // Null tokens are consumed with skipValue before the setter runs, keeping the
                // reader positioned at the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$saleGuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$saleGuid(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("locationGuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$locationGuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$locationGuid(null);
                }
            } else if (name.equals("stopGuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$stopGuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$stopGuid(null);
                }
            } else if (name.equals("saleDate")) {
                // Three token kinds are accepted: null clears the date, a number is taken as epoch
                // milliseconds, and anything else is read as a string and parsed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$saleDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only timestamps of 0 or more are stored; a number such as -5 is consumed but
                    // leaves saleDate unchanged on the unmanaged object.
                    if (timestamp > -1) {
                        objProxy.realmSet$saleDate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$saleDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("receiptNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$receiptNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$receiptNumber(null);
                }
            } else if (name.equals("paymentMethodId")) {
                // The null is consumed before throwing, so the reader is already past the value if
                // the caller catches the exception.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'paymentMethodId' to null.");
                } else {
                    // nextInt throws if the number has a fractional part or does not fit an int,
                    // unlike getInt in the JSONObject path, which truncates.
                    objProxy.realmSet$paymentMethodId((int) reader.nextInt());
                }
            } else if (name.equals("paymentMethodInfo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$paymentMethodInfo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$paymentMethodInfo(null);
                }
            } else if (name.equals("comments")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$comments((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$comments(null);
                }
            } else if (name.equals("syncId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$syncId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$syncId(null);
                }
            } else if (name.equals("createdByGuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$createdByGuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$createdByGuid(null);
                }
            } else if (name.equals("saleLineItems")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$saleLineItems(null);
                } else {
                    // Starts from an empty unmanaged list; each array element is produced by the
                    // SaleLineItem proxy's stream reader and appended in order until the array
                    // ends.
                    objProxy.realmSet$saleLineItems(new RealmList<com.dorbetix.android.data.entities.SaleLineItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.dorbetix.android.data.entities.SaleLineItem item = com_dorbetix_android_data_entities_SaleLineItemRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$saleLineItems().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("saleSurcharges")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$saleSurcharges(null);
                } else {
                    objProxy.realmSet$saleSurcharges(new RealmList<com.dorbetix.android.data.entities.SaleSurcharge>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.dorbetix.android.data.entities.SaleSurcharge item = com_dorbetix_android_data_entities_SaleSurchargeRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$saleSurcharges().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("saleSignature")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$saleSignature(null);
                } else {
                    // The nested reader consumes the whole signature object from the stream before
                    // the link is stored on the unmanaged Sale.
                    com.dorbetix.android.data.entities.SaleSignature saleSignatureObj = com_dorbetix_android_data_entities_SaleSignatureRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$saleSignature(saleSignatureObj);
                }
            } else if (name.equals("podImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$podImage(null);
                } else {
                    com.dorbetix.android.data.entities.PodImage podImageObj = com_dorbetix_android_data_entities_PodImageRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$podImage(podImageObj);
                }
            } else if (name.equals("isSynced")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
                } else {
                    // nextBoolean expects a boolean token, unlike getBoolean in the JSONObject
                    // path, which also accepts the strings "true" and "false".
                    objProxy.realmSet$isSynced((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isPrepaid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPrepaid' to null.");
                } else {
                    objProxy.realmSet$isPrepaid((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isPodVoided")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPodVoided' to null.");
                } else {
                    objProxy.realmSet$isPodVoided((boolean) reader.nextBoolean());
                }
            } else {
                // Names that match no Sale field are skipped together with their whole value,
                // including nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A stream object without a saleGuid name fails only here, after all its values, nested
        // lists included, have been read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'saleGuid'.");
        }
        // copyToRealm inserts the unmanaged Sale as a new row; the managed object it returns, not
        // obj, is what the caller receives.
        return realm.copyToRealm(obj);
    }

    /**
     * Turns any Sale into one managed by realm. An object already managed by a Realm at the same
     * path comes back unchanged, and one managed on another thread throws. Otherwise the cache is
     * consulted; then, with update true, a row with the same saleGuid is looked up and overwritten
     * by update if found, while copy creates a new row if not. The cache maps source objects to
     * their managed results across the whole recursive copy.
     */
    public static com.dorbetix.android.data.entities.Sale copyOrUpdate(Realm realm, com.dorbetix.android.data.entities.Sale object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so even an object from the same file
            // fails when its Realm instance belongs to another thread.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object managed in a different file on the same thread falls through and is copied
            // like an unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source handled earlier in this copy returns its managed counterpart, which keeps a
        // child that points back to this Sale from causing a second copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dorbetix.android.data.entities.Sale) cachedRealmObject;
        } else {
            // Stays null unless an existing row is found; copy never uses it.
            com.dorbetix.android.data.entities.Sale realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                // The lookup mirrors createOrUpdateUsingJsonObject: a null saleGuid searches for
                // the row whose key is null.
                Table table = realm.getTable(com.dorbetix.android.data.entities.Sale.class);
                SaleColumnInfo columnInfo = (SaleColumnInfo) realm.getSchema().getColumnInfo(com.dorbetix.android.data.entities.Sale.class);
                long pkColumnIndex = columnInfo.saleGuidIndex;
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$saleGuid();
                if (primaryKeyValue == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, (String) primaryKeyValue);
                }
                // No row with this key: canUpdate drops to false and copy builds a new row, still
                // passing the caller's update flag down to nested objects.
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.dorbetix.android.data.entities.Sale.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_dorbetix_android_data_entities_SaleRealmProxy();
                        // The proxy for the existing row is cached before update runs, so nested
                        // objects that point back to this source resolve to that row.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by newObject's saleGuid and copies every other field into it,
     * recursing into nested objects through their copyOrUpdate with the given update flag. The
     * cache is checked first, so a source already copied returns its earlier result.
     */
    public static com.dorbetix.android.data.entities.Sale copy(Realm realm, com.dorbetix.android.data.entities.Sale newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dorbetix.android.data.entities.Sale) cachedRealmObject;
        } else {
            // default values are rejected for the new object
            com.dorbetix.android.data.entities.Sale realmObject = realm.createObjectInternal(com.dorbetix.android.data.entities.Sale.class, ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) newObject).realmGet$saleGuid(), false, Collections.<String>emptyList());
            // Caching before following links lets any path that returns to newObject reuse
            // realmObject instead of creating a second row with the same key.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            com_dorbetix_android_data_entities_SaleRealmProxyInterface realmObjectSource = (com_dorbetix_android_data_entities_SaleRealmProxyInterface) newObject;
            com_dorbetix_android_data_entities_SaleRealmProxyInterface realmObjectCopy = (com_dorbetix_android_data_entities_SaleRealmProxyInterface) realmObject;

            // Scalars are copied through the managed setters, each checking the Realm and writing
            // the Row; paymentMethodId and the flags copy primitive values.
            realmObjectCopy.realmSet$locationGuid(realmObjectSource.realmGet$locationGuid());
            realmObjectCopy.realmSet$stopGuid(realmObjectSource.realmGet$stopGuid());
            realmObjectCopy.realmSet$saleDate(realmObjectSource.realmGet$saleDate());
            realmObjectCopy.realmSet$receiptNumber(realmObjectSource.realmGet$receiptNumber());
            realmObjectCopy.realmSet$paymentMethodId(realmObjectSource.realmGet$paymentMethodId());
            realmObjectCopy.realmSet$paymentMethodInfo(realmObjectSource.realmGet$paymentMethodInfo());
            realmObjectCopy.realmSet$comments(realmObjectSource.realmGet$comments());
            realmObjectCopy.realmSet$syncId(realmObjectSource.realmGet$syncId());
            realmObjectCopy.realmSet$createdByGuid(realmObjectSource.realmGet$createdByGuid());

            // A null source list leaves the new row's list empty; a non-null one is cleared and
            // copied in order, using cached managed items where present and copyOrUpdate
            // otherwise.
            RealmList<com.dorbetix.android.data.entities.SaleLineItem> saleLineItemsList = realmObjectSource.realmGet$saleLineItems();
            if (saleLineItemsList != null) {
                RealmList<com.dorbetix.android.data.entities.SaleLineItem> saleLineItemsRealmList = realmObjectCopy.realmGet$saleLineItems();
                saleLineItemsRealmList.clear();
                for (int i = 0; i < saleLineItemsList.size(); i++) {
                    com.dorbetix.android.data.entities.SaleLineItem saleLineItemsItem = saleLineItemsList.get(i);
                    com.dorbetix.android.data.entities.SaleLineItem cacheSaleLineItems = (com.dorbetix.android.data.entities.SaleLineItem) cache.get(saleLineItemsItem);
                    if (cacheSaleLineItems != null) {
                        saleLineItemsRealmList.add(cacheSaleLineItems);
                    } else {
                        saleLineItemsRealmList.add(com_dorbetix_android_data_entities_SaleLineItemRealmProxy.copyOrUpdate(realm, saleLineItemsItem, update, cache));
                    }
                }
            }

            RealmList<com.dorbetix.android.data.entities.SaleSurcharge> saleSurchargesList = realmObjectSource.realmGet$saleSurcharges();
            if (saleSurchargesList != null) {
                RealmList<com.dorbetix.android.data.entities.SaleSurcharge> saleSurchargesRealmList = realmObjectCopy.realmGet$saleSurcharges();
                saleSurchargesRealmList.clear();
                for (int i = 0; i < saleSurchargesList.size(); i++) {
                    com.dorbetix.android.data.entities.SaleSurcharge saleSurchargesItem = saleSurchargesList.get(i);
                    com.dorbetix.android.data.entities.SaleSurcharge cacheSaleSurcharges = (com.dorbetix.android.data.entities.SaleSurcharge) cache.get(saleSurchargesItem);
                    if (cacheSaleSurcharges != null) {
                        saleSurchargesRealmList.add(cacheSaleSurcharges);
                    } else {
                        saleSurchargesRealmList.add(com_dorbetix_android_data_entities_SaleSurchargeRealmProxy.copyOrUpdate(realm, saleSurchargesItem, update, cache));
                    }
                }
            }

            // Links are resolved like list items: null clears, a cached counterpart is reused,
            // otherwise the nested proxy's copyOrUpdate produces one.
            com.dorbetix.android.data.entities.SaleSignature saleSignatureObj = realmObjectSource.realmGet$saleSignature();
            if (saleSignatureObj == null) {
                realmObjectCopy.realmSet$saleSignature(null);
            } else {
                com.dorbetix.android.data.entities.SaleSignature cachesaleSignature = (com.dorbetix.android.data.entities.SaleSignature) cache.get(saleSignatureObj);
                if (cachesaleSignature != null) {
                    realmObjectCopy.realmSet$saleSignature(cachesaleSignature);
                } else {
                    realmObjectCopy.realmSet$saleSignature(com_dorbetix_android_data_entities_SaleSignatureRealmProxy.copyOrUpdate(realm, saleSignatureObj, update, cache));
                }
            }

            com.dorbetix.android.data.entities.PodImage podImageObj = realmObjectSource.realmGet$podImage();
            if (podImageObj == null) {
                realmObjectCopy.realmSet$podImage(null);
            } else {
                com.dorbetix.android.data.entities.PodImage cachepodImage = (com.dorbetix.android.data.entities.PodImage) cache.get(podImageObj);
                if (cachepodImage != null) {
                    realmObjectCopy.realmSet$podImage(cachepodImage);
                } else {
                    realmObjectCopy.realmSet$podImage(com_dorbetix_android_data_entities_PodImageRealmProxy.copyOrUpdate(realm, podImageObj, update, cache));
                }
            }
            realmObjectCopy.realmSet$isSynced(realmObjectSource.realmGet$isSynced());
            realmObjectCopy.realmSet$isPrepaid(realmObjectSource.realmGet$isPrepaid());
            realmObjectCopy.realmSet$isPodVoided(realmObjectSource.realmGet$isPodVoided());
            return realmObject;
        }
    }

    /**
     * Writes a Sale as a brand-new row through native table calls, without building a managed
     * proxy, and returns the row index. An object already managed at this Realm path just returns
     * its own row index, and a saleGuid that already has a row goes to
     * throwDuplicatePrimaryKeyException. Null values of nullable fields are not written, while
     * paymentMethodId and the three flags are always written.
     */
    public static long insert(Realm realm, com.dorbetix.android.data.entities.Sale object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.dorbetix.android.data.entities.Sale.class);
        // The native pointer lets the many field writes below call the static Table.native*
        // methods directly.
        long tableNativePtr = table.getNativePtr();
        SaleColumnInfo columnInfo = (SaleColumnInfo) realm.getSchema().getColumnInfo(com.dorbetix.android.data.entities.Sale.class);
        long pkColumnIndex = columnInfo.saleGuidIndex;
        // Read through the interface so the same code works for unmanaged Sales and for proxies
        // managed by other Realms.
        Object primaryKeyValue = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$saleGuid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$saleGuid());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache entry is stored before nested objects are inserted, so a child linking back to
        // this Sale finds this row index instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$locationGuid = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$locationGuid();
        if (realmGet$locationGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationGuidIndex, rowIndex, realmGet$locationGuid, false);
        }
        String realmGet$stopGuid = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$stopGuid();
        if (realmGet$stopGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stopGuidIndex, rowIndex, realmGet$stopGuid, false);
        }
        Date realmGet$saleDate = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$saleDate();
        if (realmGet$saleDate != null) {
            // Dates are stored as epoch milliseconds from getTime, so a Date of 1000 ms writes
            // 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.saleDateIndex, rowIndex, realmGet$saleDate.getTime(), false);
        }
        String realmGet$receiptNumber = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$receiptNumber();
        if (realmGet$receiptNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiptNumberIndex, rowIndex, realmGet$receiptNumber, false);
        }
        // No null check: the getter returns a primitive int, widened to long here.
        Table.nativeSetLong(tableNativePtr, columnInfo.paymentMethodIdIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$paymentMethodId(), false);
        String realmGet$paymentMethodInfo = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$paymentMethodInfo();
        if (realmGet$paymentMethodInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentMethodInfoIndex, rowIndex, realmGet$paymentMethodInfo, false);
        }
        String realmGet$comments = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$comments();
        if (realmGet$comments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentsIndex, rowIndex, realmGet$comments, false);
        }

        Integer realmGet$syncId = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$syncId();
        if (realmGet$syncId != null) {
            // The Integer is unboxed and widened to long; null was filtered out just above.
            Table.nativeSetLong(tableNativePtr, columnInfo.syncIdIndex, rowIndex, realmGet$syncId, false);
        }
        String realmGet$createdByGuid = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$createdByGuid();
        if (realmGet$createdByGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByGuidIndex, rowIndex, realmGet$createdByGuid, false);
        }

        RealmList<com.dorbetix.android.data.entities.SaleLineItem> realmGet$saleLineItems = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$saleLineItems();
        if (realmGet$saleLineItems != null) {
            // An OsList over the new row's list column: items already in the cache reuse their row
            // index, others are inserted through their own proxy first, then every index is
            // appended in source order.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.saleLineItemsIndex);
            for (com.dorbetix.android.data.entities.SaleLineItem saleLineItemsItem : realmGet$saleLineItems) {
                Long cacheItemIndexsaleLineItems = cache.get(saleLineItemsItem);
                if (cacheItemIndexsaleLineItems == null) {
                    cacheItemIndexsaleLineItems = com_dorbetix_android_data_entities_SaleLineItemRealmProxy.insert(realm, saleLineItemsItem, cache);
                }
                osList.addRow(cacheItemIndexsaleLineItems);
            }
        }

        RealmList<com.dorbetix.android.data.entities.SaleSurcharge> realmGet$saleSurcharges = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$saleSurcharges();
        if (realmGet$saleSurcharges != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.saleSurchargesIndex);
            for (com.dorbetix.android.data.entities.SaleSurcharge saleSurchargesItem : realmGet$saleSurcharges) {
                Long cacheItemIndexsaleSurcharges = cache.get(saleSurchargesItem);
                if (cacheItemIndexsaleSurcharges == null) {
                    cacheItemIndexsaleSurcharges = com_dorbetix_android_data_entities_SaleSurchargeRealmProxy.insert(realm, saleSurchargesItem, cache);
                }
                osList.addRow(cacheItemIndexsaleSurcharges);
            }
        }

        // Single links follow the list rule: reuse a cached row index or insert the target, then
        // write the link by row index.
        com.dorbetix.android.data.entities.SaleSignature saleSignatureObj = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$saleSignature();
        if (saleSignatureObj != null) {
            Long cacheItemIndexsaleSignature = cache.get(saleSignatureObj);
            if (cacheItemIndexsaleSignature == null) {
                cacheItemIndexsaleSignature = com_dorbetix_android_data_entities_SaleSignatureRealmProxy.insert(realm, saleSignatureObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.saleSignatureIndex, rowIndex, cacheItemIndexsaleSignature, false);
        }

        com.dorbetix.android.data.entities.PodImage podImageObj = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$podImage();
        if (podImageObj != null) {
            Long cacheItemIndexpodImage = cache.get(podImageObj);
            if (cacheItemIndexpodImage == null) {
                cacheItemIndexpodImage = com_dorbetix_android_data_entities_PodImageRealmProxy.insert(realm, podImageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.podImageIndex, rowIndex, cacheItemIndexpodImage, false);
        }
        // The three flags are written last and always, since a primitive boolean has no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$isSynced(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrepaidIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$isPrepaid(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPodVoidedIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$isPodVoided(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert: table, native pointer and column info are fetched once for the whole
     * iterator, objects already in the cache are skipped, and objects managed at this Realm path
     * only have their row index recorded. Every other object is written exactly like the
     * single-object insert, including the duplicate-key handling.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dorbetix.android.data.entities.Sale.class);
        long tableNativePtr = table.getNativePtr();
        SaleColumnInfo columnInfo = (SaleColumnInfo) realm.getSchema().getColumnInfo(com.dorbetix.android.data.entities.Sale.class);
        long pkColumnIndex = columnInfo.saleGuidIndex;
        com.dorbetix.android.data.entities.Sale object = null;
        while (objects.hasNext()) {
            object = (com.dorbetix.android.data.entities.Sale) objects.next();
            // Skipping cached objects means a Sale that appears twice in the iterator, or was
            // already inserted as someone's child, is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this Realm needs no write; caching its index lets later
                    // links to it resolve without a lookup.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Object primaryKeyValue = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$saleGuid();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$saleGuid());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before its children are inserted, so back-references from them resolve to
                // this row.
                cache.put(object, rowIndex);
                String realmGet$locationGuid = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$locationGuid();
                if (realmGet$locationGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.locationGuidIndex, rowIndex, realmGet$locationGuid, false);
                }
                String realmGet$stopGuid = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$stopGuid();
                if (realmGet$stopGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stopGuidIndex, rowIndex, realmGet$stopGuid, false);
                }
                Date realmGet$saleDate = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$saleDate();
                if (realmGet$saleDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.saleDateIndex, rowIndex, realmGet$saleDate.getTime(), false);
                }
                String realmGet$receiptNumber = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$receiptNumber();
                if (realmGet$receiptNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.receiptNumberIndex, rowIndex, realmGet$receiptNumber, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.paymentMethodIdIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$paymentMethodId(), false);
                String realmGet$paymentMethodInfo = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$paymentMethodInfo();
                if (realmGet$paymentMethodInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paymentMethodInfoIndex, rowIndex, realmGet$paymentMethodInfo, false);
                }
                String realmGet$comments = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$comments();
                if (realmGet$comments != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentsIndex, rowIndex, realmGet$comments, false);
                }

                Integer realmGet$syncId = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$syncId();
                if (realmGet$syncId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.syncIdIndex, rowIndex, realmGet$syncId, false);
                }
                String realmGet$createdByGuid = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$createdByGuid();
                if (realmGet$createdByGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByGuidIndex, rowIndex, realmGet$createdByGuid, false);
                }

                RealmList<com.dorbetix.android.data.entities.SaleLineItem> realmGet$saleLineItems = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$saleLineItems();
                if (realmGet$saleLineItems != null) {
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.saleLineItemsIndex);
                    for (com.dorbetix.android.data.entities.SaleLineItem saleLineItemsItem : realmGet$saleLineItems) {
                        Long cacheItemIndexsaleLineItems = cache.get(saleLineItemsItem);
                        if (cacheItemIndexsaleLineItems == null) {
                            cacheItemIndexsaleLineItems = com_dorbetix_android_data_entities_SaleLineItemRealmProxy.insert(realm, saleLineItemsItem, cache);
                        }
                        osList.addRow(cacheItemIndexsaleLineItems);
                    }
                }

                RealmList<com.dorbetix.android.data.entities.SaleSurcharge> realmGet$saleSurcharges = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$saleSurcharges();
                if (realmGet$saleSurcharges != null) {
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.saleSurchargesIndex);
                    for (com.dorbetix.android.data.entities.SaleSurcharge saleSurchargesItem : realmGet$saleSurcharges) {
                        Long cacheItemIndexsaleSurcharges = cache.get(saleSurchargesItem);
                        if (cacheItemIndexsaleSurcharges == null) {
                            cacheItemIndexsaleSurcharges = com_dorbetix_android_data_entities_SaleSurchargeRealmProxy.insert(realm, saleSurchargesItem, cache);
                        }
                        osList.addRow(cacheItemIndexsaleSurcharges);
                    }
                }

                com.dorbetix.android.data.entities.SaleSignature saleSignatureObj = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$saleSignature();
                if (saleSignatureObj != null) {
                    Long cacheItemIndexsaleSignature = cache.get(saleSignatureObj);
                    if (cacheItemIndexsaleSignature == null) {
                        cacheItemIndexsaleSignature = com_dorbetix_android_data_entities_SaleSignatureRealmProxy.insert(realm, saleSignatureObj, cache);
                    }
                    table.setLink(columnInfo.saleSignatureIndex, rowIndex, cacheItemIndexsaleSignature, false);
                }

                com.dorbetix.android.data.entities.PodImage podImageObj = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$podImage();
                if (podImageObj != null) {
                    Long cacheItemIndexpodImage = cache.get(podImageObj);
                    if (cacheItemIndexpodImage == null) {
                        cacheItemIndexpodImage = com_dorbetix_android_data_entities_PodImageRealmProxy.insert(realm, podImageObj, cache);
                    }
                    table.setLink(columnInfo.podImageIndex, rowIndex, cacheItemIndexpodImage, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$isSynced(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrepaidIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$isPrepaid(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPodVoidedIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$isPodVoided(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same saleGuid is reused instead of rejected, and
     * every column is rewritten: null values are stored as null and null links are cleared, so the
     * row ends up matching the object rather than mixing with older data. Nested objects go
     * through their own insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, com.dorbetix.android.data.entities.Sale object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.dorbetix.android.data.entities.Sale.class);
        long tableNativePtr = table.getNativePtr();
        SaleColumnInfo columnInfo = (SaleColumnInfo) realm.getSchema().getColumnInfo(com.dorbetix.android.data.entities.Sale.class);
        long pkColumnIndex = columnInfo.saleGuidIndex;
        Object primaryKeyValue = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$saleGuid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // Only a missing key creates a row; when the key is found, rowIndex keeps the existing row
        // and all following writes overwrite it.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$saleGuid());
        }
        cache.put(object, rowIndex);
        String realmGet$locationGuid = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$locationGuid();
        if (realmGet$locationGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationGuidIndex, rowIndex, realmGet$locationGuid, false);
        } else {
            // Writing null explicitly clears a value stored earlier in this row; insert can skip
            // this step because its rows are always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.locationGuidIndex, rowIndex, false);
        }
        String realmGet$stopGuid = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$stopGuid();
        if (realmGet$stopGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stopGuidIndex, rowIndex, realmGet$stopGuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stopGuidIndex, rowIndex, false);
        }
        Date realmGet$saleDate = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$saleDate();
        if (realmGet$saleDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.saleDateIndex, rowIndex, realmGet$saleDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.saleDateIndex, rowIndex, false);
        }
        String realmGet$receiptNumber = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$receiptNumber();
        if (realmGet$receiptNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiptNumberIndex, rowIndex, realmGet$receiptNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.receiptNumberIndex, rowIndex, false);
        }
        // Required column, written unconditionally from the primitive getter.
        Table.nativeSetLong(tableNativePtr, columnInfo.paymentMethodIdIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$paymentMethodId(), false);
        String realmGet$paymentMethodInfo = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$paymentMethodInfo();
        if (realmGet$paymentMethodInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentMethodInfoIndex, rowIndex, realmGet$paymentMethodInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentMethodInfoIndex, rowIndex, false);
        }
        String realmGet$comments = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$comments();
        if (realmGet$comments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentsIndex, rowIndex, realmGet$comments, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentsIndex, rowIndex, false);
        }

        Integer realmGet$syncId = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$syncId();
        if (realmGet$syncId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.syncIdIndex, rowIndex, realmGet$syncId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.syncIdIndex, rowIndex, false);
        }
        String realmGet$createdByGuid = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$createdByGuid();
        if (realmGet$createdByGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByGuidIndex, rowIndex, realmGet$createdByGuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByGuidIndex, rowIndex, false);
        }

        // The new list is compared with what the row already holds: equal sizes rewrite slots with
        // setRow, any other size empties the list and appends. With 2 stored links and 2 new
        // items, slots 0 and 1 are replaced; with 2 stored and 5 new, both are removed and 5
        // appended. A null list leaves the row's list empty.
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.saleLineItemsIndex);
        RealmList<com.dorbetix.android.data.entities.SaleLineItem> realmGet$saleLineItems = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$saleLineItems();
        if (realmGet$saleLineItems != null && realmGet$saleLineItems.size() == osList.size()) {
            // Lists of equal length are updated element by element.
            int objects = realmGet$saleLineItems.size();
            for (int i = 0; i < objects; i++) {
                com.dorbetix.android.data.entities.SaleLineItem saleLineItemsItem = realmGet$saleLineItems.get(i);
                Long cacheItemIndexsaleLineItems = cache.get(saleLineItemsItem);
                if (cacheItemIndexsaleLineItems == null) {
                    cacheItemIndexsaleLineItems = com_dorbetix_android_data_entities_SaleLineItemRealmProxy.insertOrUpdate(realm, saleLineItemsItem, cache);
                }
                osList.setRow(i, cacheItemIndexsaleLineItems);
            }
        } else {
            osList.removeAll();
            if (realmGet$saleLineItems != null) {
                for (com.dorbetix.android.data.entities.SaleLineItem saleLineItemsItem : realmGet$saleLineItems) {
                    Long cacheItemIndexsaleLineItems = cache.get(saleLineItemsItem);
                    if (cacheItemIndexsaleLineItems == null) {
                        cacheItemIndexsaleLineItems = com_dorbetix_android_data_entities_SaleLineItemRealmProxy.insertOrUpdate(realm, saleLineItemsItem, cache);
                    }
                    osList.addRow(cacheItemIndexsaleLineItems);
                }
            }
        }
        // osList1 is a separate OsList over the surcharge column, handled by the same size rule.
        OsList osList1 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.saleSurchargesIndex);
        RealmList<com.dorbetix.android.data.entities.SaleSurcharge> realmGet$saleSurcharges = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$saleSurcharges();
        if (realmGet$saleSurcharges != null && realmGet$saleSurcharges.size() == osList1.size()) {
            // Lists of equal length are updated element by element.
            int objects = realmGet$saleSurcharges.size();
            for (int i = 0; i < objects; i++) {
                com.dorbetix.android.data.entities.SaleSurcharge saleSurchargesItem = realmGet$saleSurcharges.get(i);
                Long cacheItemIndexsaleSurcharges = cache.get(saleSurchargesItem);
                if (cacheItemIndexsaleSurcharges == null) {
                    cacheItemIndexsaleSurcharges = com_dorbetix_android_data_entities_SaleSurchargeRealmProxy.insertOrUpdate(realm, saleSurchargesItem, cache);
                }
                osList1.setRow(i, cacheItemIndexsaleSurcharges);
            }
        } else {
            osList1.removeAll();
            if (realmGet$saleSurcharges != null) {
                for (com.dorbetix.android.data.entities.SaleSurcharge saleSurchargesItem : realmGet$saleSurcharges) {
                    Long cacheItemIndexsaleSurcharges = cache.get(saleSurchargesItem);
                    if (cacheItemIndexsaleSurcharges == null) {
                        cacheItemIndexsaleSurcharges = com_dorbetix_android_data_entities_SaleSurchargeRealmProxy.insertOrUpdate(realm, saleSurchargesItem, cache);
                    }
                    osList1.addRow(cacheItemIndexsaleSurcharges);
                }
            }
        }

        // nativeSetLink stores the target's row index; a target not yet in the cache is inserted
        // or updated first to obtain that index.
        com.dorbetix.android.data.entities.SaleSignature saleSignatureObj = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$saleSignature();
        if (saleSignatureObj != null) {
            Long cacheItemIndexsaleSignature = cache.get(saleSignatureObj);
            if (cacheItemIndexsaleSignature == null) {
                cacheItemIndexsaleSignature = com_dorbetix_android_data_entities_SaleSignatureRealmProxy.insertOrUpdate(realm, saleSignatureObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.saleSignatureIndex, rowIndex, cacheItemIndexsaleSignature, false);
        } else {
            // A null signature removes any existing link, unlike insert, which leaves the link
            // column untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.saleSignatureIndex, rowIndex);
        }

        com.dorbetix.android.data.entities.PodImage podImageObj = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$podImage();
        if (podImageObj != null) {
            Long cacheItemIndexpodImage = cache.get(podImageObj);
            if (cacheItemIndexpodImage == null) {
                cacheItemIndexpodImage = com_dorbetix_android_data_entities_PodImageRealmProxy.insertOrUpdate(realm, podImageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.podImageIndex, rowIndex, cacheItemIndexpodImage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.podImageIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$isSynced(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrepaidIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$isPrepaid(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPodVoidedIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$isPodVoided(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: one table and column-info lookup serves the whole iterator,
     * cached objects are skipped, and objects managed at this Realm path only have their row index
     * recorded. Each other Sale is matched by saleGuid, created when absent, and fully overwritten
     * as in the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dorbetix.android.data.entities.Sale.class);
        long tableNativePtr = table.getNativePtr();
        SaleColumnInfo columnInfo = (SaleColumnInfo) realm.getSchema().getColumnInfo(com.dorbetix.android.data.entities.Sale.class);
        long pkColumnIndex = columnInfo.saleGuidIndex;
        com.dorbetix.android.data.entities.Sale object = null;
        while (objects.hasNext()) {
            object = (com.dorbetix.android.data.entities.Sale) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Object primaryKeyValue = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$saleGuid();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$saleGuid());
                }
                // Cached before its children are written, so back-references from them resolve to
                // this row.
                cache.put(object, rowIndex);
                String realmGet$locationGuid = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$locationGuid();
                if (realmGet$locationGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.locationGuidIndex, rowIndex, realmGet$locationGuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.locationGuidIndex, rowIndex, false);
                }
                String realmGet$stopGuid = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$stopGuid();
                if (realmGet$stopGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stopGuidIndex, rowIndex, realmGet$stopGuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stopGuidIndex, rowIndex, false);
                }
                Date realmGet$saleDate = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$saleDate();
                if (realmGet$saleDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.saleDateIndex, rowIndex, realmGet$saleDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.saleDateIndex, rowIndex, false);
                }
                String realmGet$receiptNumber = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$receiptNumber();
                if (realmGet$receiptNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.receiptNumberIndex, rowIndex, realmGet$receiptNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.receiptNumberIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.paymentMethodIdIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$paymentMethodId(), false);
                String realmGet$paymentMethodInfo = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$paymentMethodInfo();
                if (realmGet$paymentMethodInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paymentMethodInfoIndex, rowIndex, realmGet$paymentMethodInfo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.paymentMethodInfoIndex, rowIndex, false);
                }
                String realmGet$comments = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$comments();
                if (realmGet$comments != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentsIndex, rowIndex, realmGet$comments, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commentsIndex, rowIndex, false);
                }

                Integer realmGet$syncId = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$syncId();
                if (realmGet$syncId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.syncIdIndex, rowIndex, realmGet$syncId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.syncIdIndex, rowIndex, false);
                }
                String realmGet$createdByGuid = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$createdByGuid();
                if (realmGet$createdByGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByGuidIndex, rowIndex, realmGet$createdByGuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByGuidIndex, rowIndex, false);
                }

                // Same size rule as the single-object insertOrUpdate: equal lengths rewrite slots
                // in place, others clear the list and append.
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.saleLineItemsIndex);
                RealmList<com.dorbetix.android.data.entities.SaleLineItem> realmGet$saleLineItems = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$saleLineItems();
                if (realmGet$saleLineItems != null && realmGet$saleLineItems.size() == osList.size()) {
                    // Lists of equal length are updated element by element.
                    int size = realmGet$saleLineItems.size();
                    for (int i = 0; i < size; i++) {
                        com.dorbetix.android.data.entities.SaleLineItem saleLineItemsItem = realmGet$saleLineItems.get(i);
                        Long cacheItemIndexsaleLineItems = cache.get(saleLineItemsItem);
                        if (cacheItemIndexsaleLineItems == null) {
                            cacheItemIndexsaleLineItems = com_dorbetix_android_data_entities_SaleLineItemRealmProxy.insertOrUpdate(realm, saleLineItemsItem, cache);
                        }
                        osList.setRow(i, cacheItemIndexsaleLineItems);
                    }
                } else {
                    osList.removeAll();
                    if (realmGet$saleLineItems != null) {
                        for (com.dorbetix.android.data.entities.SaleLineItem saleLineItemsItem : realmGet$saleLineItems) {
                            Long cacheItemIndexsaleLineItems = cache.get(saleLineItemsItem);
                            if (cacheItemIndexsaleLineItems == null) {
                                cacheItemIndexsaleLineItems = com_dorbetix_android_data_entities_SaleLineItemRealmProxy.insertOrUpdate(realm, saleLineItemsItem, cache);
                            }
                            osList.addRow(cacheItemIndexsaleLineItems);
                        }
                    }
                }
                OsList osList1 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.saleSurchargesIndex);
                RealmList<com.dorbetix.android.data.entities.SaleSurcharge> realmGet$saleSurcharges = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$saleSurcharges();
                if (realmGet$saleSurcharges != null && realmGet$saleSurcharges.size() == osList1.size()) {
                    // Lists of equal length are updated element by element.
                    int size = realmGet$saleSurcharges.size();
                    for (int i = 0; i < size; i++) {
                        com.dorbetix.android.data.entities.SaleSurcharge saleSurchargesItem = realmGet$saleSurcharges.get(i);
                        Long cacheItemIndexsaleSurcharges = cache.get(saleSurchargesItem);
                        if (cacheItemIndexsaleSurcharges == null) {
                            cacheItemIndexsaleSurcharges = com_dorbetix_android_data_entities_SaleSurchargeRealmProxy.insertOrUpdate(realm, saleSurchargesItem, cache);
                        }
                        osList1.setRow(i, cacheItemIndexsaleSurcharges);
                    }
                } else {
                    osList1.removeAll();
                    if (realmGet$saleSurcharges != null) {
                        for (com.dorbetix.android.data.entities.SaleSurcharge saleSurchargesItem : realmGet$saleSurcharges) {
                            Long cacheItemIndexsaleSurcharges = cache.get(saleSurchargesItem);
                            if (cacheItemIndexsaleSurcharges == null) {
                                cacheItemIndexsaleSurcharges = com_dorbetix_android_data_entities_SaleSurchargeRealmProxy.insertOrUpdate(realm, saleSurchargesItem, cache);
                            }
                            osList1.addRow(cacheItemIndexsaleSurcharges);
                        }
                    }
                }

                com.dorbetix.android.data.entities.SaleSignature saleSignatureObj = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$saleSignature();
                if (saleSignatureObj != null) {
                    Long cacheItemIndexsaleSignature = cache.get(saleSignatureObj);
                    if (cacheItemIndexsaleSignature == null) {
                        cacheItemIndexsaleSignature = com_dorbetix_android_data_entities_SaleSignatureRealmProxy.insertOrUpdate(realm, saleSignatureObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.saleSignatureIndex, rowIndex, cacheItemIndexsaleSignature, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.saleSignatureIndex, rowIndex);
                }

                com.dorbetix.android.data.entities.PodImage podImageObj = ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$podImage();
                if (podImageObj != null) {
                    Long cacheItemIndexpodImage = cache.get(podImageObj);
                    if (cacheItemIndexpodImage == null) {
                        cacheItemIndexpodImage = com_dorbetix_android_data_entities_PodImageRealmProxy.insertOrUpdate(realm, podImageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.podImageIndex, rowIndex, cacheItemIndexpodImage, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.podImageIndex, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$isSynced(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrepaidIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$isPrepaid(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPodVoidedIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleRealmProxyInterface) object).realmGet$isPodVoided(), false);
            }
        }
    }

    /**
     * Builds an unmanaged Sale holding the managed object's values, following links up to
     * maxDepth. Scalars are always copied; lists become null at the depth limit, and single links
     * are copied at currentDepth + 1, which yields null once that passes maxDepth. The cache keyed
     * by managed object keeps shared or cyclic references pointing at one copy.
     */
    public static com.dorbetix.android.data.entities.Sale createDetachedCopy(com.dorbetix.android.data.entities.Sale realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Null input or a depth past the limit gives null; currentDepth 3 with maxDepth 2 returns
        // null without touching the cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dorbetix.android.data.entities.Sale unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dorbetix.android.data.entities.Sale();
            // The entry is stored before any field is copied, so a link that leads back to this
            // object returns the copy being filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A cached copy made at this depth or a shallower one already went at least as
                // deep, so it is returned as is.
                return (com.dorbetix.android.data.entities.Sale) cachedObject.object;
            }
            // Refilling the same object keeps references already handed out valid. Example: first
            // reached at depth 2 and now at depth 1, minDepth drops to 1, so its links are copied
            // one level further than before.
            unmanagedObject = (com.dorbetix.android.data.entities.Sale) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dorbetix_android_data_entities_SaleRealmProxyInterface unmanagedCopy = (com_dorbetix_android_data_entities_SaleRealmProxyInterface) unmanagedObject;
        com_dorbetix_android_data_entities_SaleRealmProxyInterface realmSource = (com_dorbetix_android_data_entities_SaleRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$saleGuid(realmSource.realmGet$saleGuid());
        unmanagedCopy.realmSet$locationGuid(realmSource.realmGet$locationGuid());
        unmanagedCopy.realmSet$stopGuid(realmSource.realmGet$stopGuid());
        unmanagedCopy.realmSet$saleDate(realmSource.realmGet$saleDate());
        unmanagedCopy.realmSet$receiptNumber(realmSource.realmGet$receiptNumber());
        unmanagedCopy.realmSet$paymentMethodId(realmSource.realmGet$paymentMethodId());
        unmanagedCopy.realmSet$paymentMethodInfo(realmSource.realmGet$paymentMethodInfo());
        unmanagedCopy.realmSet$comments(realmSource.realmGet$comments());
        unmanagedCopy.realmSet$syncId(realmSource.realmGet$syncId());
        unmanagedCopy.realmSet$createdByGuid(realmSource.realmGet$createdByGuid());

        // Deep copy of saleLineItems
        if (currentDepth == maxDepth) {
            // At the depth limit lists are set to null rather than to an empty list, so a copy
            // made with currentDepth and maxDepth both 0 shows null for both lists.
            unmanagedCopy.realmSet$saleLineItems(null);
        } else {
            // realmSource is managed, so this is the live list; its size is read once before the
            // loop.
            RealmList<com.dorbetix.android.data.entities.SaleLineItem> managedsaleLineItemsList = realmSource.realmGet$saleLineItems();
            RealmList<com.dorbetix.android.data.entities.SaleLineItem> unmanagedsaleLineItemsList = new RealmList<com.dorbetix.android.data.entities.SaleLineItem>();
            unmanagedCopy.realmSet$saleLineItems(unmanagedsaleLineItemsList);
            // Items are copied at currentDepth + 1 through their own proxy, sharing this cache,
            // and appended in the managed list's order.
            int nextDepth = currentDepth + 1;
            int size = managedsaleLineItemsList.size();
            for (int i = 0; i < size; i++) {
                com.dorbetix.android.data.entities.SaleLineItem item = com_dorbetix_android_data_entities_SaleLineItemRealmProxy.createDetachedCopy(managedsaleLineItemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsaleLineItemsList.add(item);
            }
        }

        // Deep copy of saleSurcharges
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$saleSurcharges(null);
        } else {
            RealmList<com.dorbetix.android.data.entities.SaleSurcharge> managedsaleSurchargesList = realmSource.realmGet$saleSurcharges();
            RealmList<com.dorbetix.android.data.entities.SaleSurcharge> unmanagedsaleSurchargesList = new RealmList<com.dorbetix.android.data.entities.SaleSurcharge>();
            unmanagedCopy.realmSet$saleSurcharges(unmanagedsaleSurchargesList);
            int nextDepth = currentDepth + 1;
            int size = managedsaleSurchargesList.size();
            for (int i = 0; i < size; i++) {
                com.dorbetix.android.data.entities.SaleSurcharge item = com_dorbetix_android_data_entities_SaleSurchargeRealmProxy.createDetachedCopy(managedsaleSurchargesList.get(i), nextDepth, maxDepth, cache);
                unmanagedsaleSurchargesList.add(item);
            }
        }

        // Deep copy of saleSignature
        unmanagedCopy.realmSet$saleSignature(com_dorbetix_android_data_entities_SaleSignatureRealmProxy.createDetachedCopy(realmSource.realmGet$saleSignature(), currentDepth + 1, maxDepth, cache));

        // Deep copy of podImage
        unmanagedCopy.realmSet$podImage(com_dorbetix_android_data_entities_PodImageRealmProxy.createDetachedCopy(realmSource.realmGet$podImage(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$isSynced(realmSource.realmGet$isSynced());
        unmanagedCopy.realmSet$isPrepaid(realmSource.realmGet$isPrepaid());
        unmanagedCopy.realmSet$isPodVoided(realmSource.realmGet$isPodVoided());

        return unmanagedObject;
    }

    /**
     * Overwrites every field of the managed realmObject except saleGuid with newObject's values
     * and returns realmObject. Nested objects always go through their proxies' copyOrUpdate with
     * update forced to true, whatever flag copyOrUpdate itself received. A null source list
     * empties the target list, and a null link clears it.
     */
    static com.dorbetix.android.data.entities.Sale update(Realm realm, com.dorbetix.android.data.entities.Sale realmObject, com.dorbetix.android.data.entities.Sale newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com_dorbetix_android_data_entities_SaleRealmProxyInterface realmObjectTarget = (com_dorbetix_android_data_entities_SaleRealmProxyInterface) realmObject;
        com_dorbetix_android_data_entities_SaleRealmProxyInterface realmObjectSource = (com_dorbetix_android_data_entities_SaleRealmProxyInterface) newObject;
        // Setters run on the managed target, so each checks the Realm and writes its row; saleGuid
        // is skipped because both sides already share the key.
        realmObjectTarget.realmSet$locationGuid(realmObjectSource.realmGet$locationGuid());
        realmObjectTarget.realmSet$stopGuid(realmObjectSource.realmGet$stopGuid());
        realmObjectTarget.realmSet$saleDate(realmObjectSource.realmGet$saleDate());
        realmObjectTarget.realmSet$receiptNumber(realmObjectSource.realmGet$receiptNumber());
        realmObjectTarget.realmSet$paymentMethodId(realmObjectSource.realmGet$paymentMethodId());
        realmObjectTarget.realmSet$paymentMethodInfo(realmObjectSource.realmGet$paymentMethodInfo());
        realmObjectTarget.realmSet$comments(realmObjectSource.realmGet$comments());
        realmObjectTarget.realmSet$syncId(realmObjectSource.realmGet$syncId());
        realmObjectTarget.realmSet$createdByGuid(realmObjectSource.realmGet$createdByGuid());
        RealmList<com.dorbetix.android.data.entities.SaleLineItem> saleLineItemsList = realmObjectSource.realmGet$saleLineItems();
        RealmList<com.dorbetix.android.data.entities.SaleLineItem> saleLineItemsRealmList = realmObjectTarget.realmGet$saleLineItems();
        // Same-size lists are patched slot by slot with set; otherwise the target is cleared and
        // refilled. For a target of 4 items and a source of 4, set runs for indices 0 to 3; for a
        // source of 6, the 4 are cleared and 6 are added.
        if (saleLineItemsList != null && saleLineItemsList.size() == saleLineItemsRealmList.size()) {
            // Lists of equal length are updated element by element.
            int objects = saleLineItemsList.size();
            for (int i = 0; i < objects; i++) {
                com.dorbetix.android.data.entities.SaleLineItem saleLineItemsItem = saleLineItemsList.get(i);
                com.dorbetix.android.data.entities.SaleLineItem cacheSaleLineItems = (com.dorbetix.android.data.entities.SaleLineItem) cache.get(saleLineItemsItem);
                if (cacheSaleLineItems != null) {
                    saleLineItemsRealmList.set(i, cacheSaleLineItems);
                } else {
                    // update is passed as true here, not the caller's flag, so nested items are
                    // always copied in update mode.
                    saleLineItemsRealmList.set(i, com_dorbetix_android_data_entities_SaleLineItemRealmProxy.copyOrUpdate(realm, saleLineItemsItem, true, cache));
                }
            }
        } else {
            saleLineItemsRealmList.clear();
            if (saleLineItemsList != null) {
                for (int i = 0; i < saleLineItemsList.size(); i++) {
                    com.dorbetix.android.data.entities.SaleLineItem saleLineItemsItem = saleLineItemsList.get(i);
                    com.dorbetix.android.data.entities.SaleLineItem cacheSaleLineItems = (com.dorbetix.android.data.entities.SaleLineItem) cache.get(saleLineItemsItem);
                    if (cacheSaleLineItems != null) {
                        saleLineItemsRealmList.add(cacheSaleLineItems);
                    } else {
                        saleLineItemsRealmList.add(com_dorbetix_android_data_entities_SaleLineItemRealmProxy.copyOrUpdate(realm, saleLineItemsItem, true, cache));
                    }
                }
            }
        }
        RealmList<com.dorbetix.android.data.entities.SaleSurcharge> saleSurchargesList = realmObjectSource.realmGet$saleSurcharges();
        RealmList<com.dorbetix.android.data.entities.SaleSurcharge> saleSurchargesRealmList = realmObjectTarget.realmGet$saleSurcharges();
        if (saleSurchargesList != null && saleSurchargesList.size() == saleSurchargesRealmList.size()) {
            // Lists of equal length are updated element by element.
            int objects = saleSurchargesList.size();
            for (int i = 0; i < objects; i++) {
                com.dorbetix.android.data.entities.SaleSurcharge saleSurchargesItem = saleSurchargesList.get(i);
                com.dorbetix.android.data.entities.SaleSurcharge cacheSaleSurcharges = (com.dorbetix.android.data.entities.SaleSurcharge) cache.get(saleSurchargesItem);
                if (cacheSaleSurcharges != null) {
                    saleSurchargesRealmList.set(i, cacheSaleSurcharges);
                } else {
                    saleSurchargesRealmList.set(i, com_dorbetix_android_data_entities_SaleSurchargeRealmProxy.copyOrUpdate(realm, saleSurchargesItem, true, cache));
                }
            }
        } else {
            saleSurchargesRealmList.clear();
            if (saleSurchargesList != null) {
                for (int i = 0; i < saleSurchargesList.size(); i++) {
                    com.dorbetix.android.data.entities.SaleSurcharge saleSurchargesItem = saleSurchargesList.get(i);
                    com.dorbetix.android.data.entities.SaleSurcharge cacheSaleSurcharges = (com.dorbetix.android.data.entities.SaleSurcharge) cache.get(saleSurchargesItem);
                    if (cacheSaleSurcharges != null) {
                        saleSurchargesRealmList.add(cacheSaleSurcharges);
                    } else {
                        saleSurchargesRealmList.add(com_dorbetix_android_data_entities_SaleSurchargeRealmProxy.copyOrUpdate(realm, saleSurchargesItem, true, cache));
                    }
                }
            }
        }
        // A null source link clears the target link; otherwise a cached counterpart, or
        // copyOrUpdate with true, supplies the object to link.
        com.dorbetix.android.data.entities.SaleSignature saleSignatureObj = realmObjectSource.realmGet$saleSignature();
        if (saleSignatureObj == null) {
            realmObjectTarget.realmSet$saleSignature(null);
        } else {
            com.dorbetix.android.data.entities.SaleSignature cachesaleSignature = (com.dorbetix.android.data.entities.SaleSignature) cache.get(saleSignatureObj);
            if (cachesaleSignature != null) {
                realmObjectTarget.realmSet$saleSignature(cachesaleSignature);
            } else {
                realmObjectTarget.realmSet$saleSignature(com_dorbetix_android_data_entities_SaleSignatureRealmProxy.copyOrUpdate(realm, saleSignatureObj, true, cache));
            }
        }
        com.dorbetix.android.data.entities.PodImage podImageObj = realmObjectSource.realmGet$podImage();
        if (podImageObj == null) {
            realmObjectTarget.realmSet$podImage(null);
        } else {
            com.dorbetix.android.data.entities.PodImage cachepodImage = (com.dorbetix.android.data.entities.PodImage) cache.get(podImageObj);
            if (cachepodImage != null) {
                realmObjectTarget.realmSet$podImage(cachepodImage);
            } else {
                realmObjectTarget.realmSet$podImage(com_dorbetix_android_data_entities_PodImageRealmProxy.copyOrUpdate(realm, podImageObj, true, cache));
            }
        }
        realmObjectTarget.realmSet$isSynced(realmObjectSource.realmGet$isSynced());
        realmObjectTarget.realmSet$isPrepaid(realmObjectSource.realmGet$isPrepaid());
        realmObjectTarget.realmSet$isPodVoided(realmObjectSource.realmGet$isPodVoided());
        return realmObject;
    }

    /**
     * Produces one line such as Sale = proxy[{saleGuid:abc},...], printing null for empty nullable
     * fields, list sizes as RealmList<SaleLineItem>[2], and links only as their class name or
     * null. An invalid object prints just "Invalid object".
     */
    @Override
    public String toString() {
        // The early return happens before any getter reads the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Sale = proxy[");
        stringBuilder.append("{saleGuid:");
        stringBuilder.append(realmGet$saleGuid() != null ? realmGet$saleGuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locationGuid:");
        stringBuilder.append(realmGet$locationGuid() != null ? realmGet$locationGuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stopGuid:");
        stringBuilder.append(realmGet$stopGuid() != null ? realmGet$stopGuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{saleDate:");
        // The Date is appended through its own toString, so the text depends on the default time
        // zone.
        stringBuilder.append(realmGet$saleDate() != null ? realmGet$saleDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{receiptNumber:");
        stringBuilder.append(realmGet$receiptNumber() != null ? realmGet$receiptNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentMethodId:");
        stringBuilder.append(realmGet$paymentMethodId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentMethodInfo:");
        stringBuilder.append(realmGet$paymentMethodInfo() != null ? realmGet$paymentMethodInfo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comments:");
        stringBuilder.append(realmGet$comments() != null ? realmGet$comments() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{syncId:");
        stringBuilder.append(realmGet$syncId() != null ? realmGet$syncId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdByGuid:");
        stringBuilder.append(realmGet$createdByGuid() != null ? realmGet$createdByGuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{saleLineItems:");
        // Only the size is printed, so nested items never appear in the string.
        stringBuilder.append("RealmList<SaleLineItem>[").append(realmGet$saleLineItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{saleSurcharges:");
        stringBuilder.append("RealmList<SaleSurcharge>[").append(realmGet$saleSurcharges().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{saleSignature:");
        stringBuilder.append(realmGet$saleSignature() != null ? "SaleSignature" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{podImage:");
        stringBuilder.append(realmGet$podImage() != null ? "PodImage" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSynced:");
        stringBuilder.append(realmGet$isSynced());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPrepaid:");
        stringBuilder.append(realmGet$isPrepaid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPodVoided:");
        stringBuilder.append(realmGet$isPodVoided());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state other proxies read to find this object's Realm and row index, for instance
     * when linking it into a list.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and row index, the same three values equals compares, so
     * equal proxies hash alike. The long index is folded into 32 bits: index 5 contributes 5,
     * while index 4294967297 (2^32 + 1) gives (2^32 + 1) ^ 1 = 2^32, which casts to 0.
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
     * Two proxies are equal when they are the same class and point at the same row index of the
     * same table in the same Realm file, even if they are different Java objects. Field values are
     * not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means an unmanaged Sale or any other class never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_dorbetix_android_data_entities_SaleRealmProxy aSale = (com_dorbetix_android_data_entities_SaleRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aSale.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, a null and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSale.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index decides the final match; two proxies on different rows of the same table
        // differ even if all their values are identical.
        if (proxyState.getRow$realm().getIndex() != aSale.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
