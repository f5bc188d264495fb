/*
 * Maps the SaleLineItem model onto one row of a Realm table. Each realmGet$/realmSet$ accessor
 * reads or writes one column of the row held in proxyState, using column indexes resolved once
 * into SaleLineItemColumnInfo. Static helpers do the rest of the work: they declare the expected
 * schema of fourteen persisted properties with dbId as the integer primary key, and they create or
 * update rows from a JSONObject or a streamed JsonReader. They also copy unmanaged objects into a
 * Realm, bulk-insert through native Table calls, and make detached copies back out. A proxy reads
 * its Realm, row and column info from the thread-local BaseRealm.objectContext, so code that
 * builds one sets that context first and clears it afterwards in a finally block. Identity for
 * equals and hashCode is the Realm path, table name and row index, never the field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorbetix.android.data.entities.SaleLineItem;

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

@SuppressWarnings("all")
public class com_dorbetix_android_data_entities_SaleLineItemRealmProxy extends SaleLineItem
    implements RealmObjectProxy, com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface {

    /**
     * Holds the column index of each of the fourteen SaleLineItem properties, resolved against the
     * live schema. Accessors can then address a column by number on every read and write instead
     * of looking it up by name each time.
     */
    static final class SaleLineItemColumnInfo extends ColumnInfo {
        long dbIdIndex;
        long saleGuidIndex;
        long saleLineIDIndex;
        long productGuidIndex;
        long productPriceIndex;
        long quantityIndex;
        long sellPriceIndex;
        long isTaxableIndex;
        long taxIndex;
        long lineTotalIndex;
        long commissionIndex;
        long productNameIndex;
        long batchGuidIndex;
        long isSyncedIndex;

        /**
         * Resolves every index from the object schema named "SaleLineItem", passing each property
         * name twice. The 14 given to super matches the number of addColumnDetails calls below, so
         * adding or removing a persisted field means changing the count, this list, the fields
         * above and both copy methods together.
         */
        SaleLineItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SaleLineItem");
            this.dbIdIndex = addColumnDetails("dbId", "dbId", objectSchemaInfo);
            this.saleGuidIndex = addColumnDetails("saleGuid", "saleGuid", objectSchemaInfo);
            this.saleLineIDIndex = addColumnDetails("saleLineID", "saleLineID", objectSchemaInfo);
            this.productGuidIndex = addColumnDetails("productGuid", "productGuid", objectSchemaInfo);
            this.productPriceIndex = addColumnDetails("productPrice", "productPrice", objectSchemaInfo);
            this.quantityIndex = addColumnDetails("quantity", "quantity", objectSchemaInfo);
            this.sellPriceIndex = addColumnDetails("sellPrice", "sellPrice", objectSchemaInfo);
            this.isTaxableIndex = addColumnDetails("isTaxable", "isTaxable", objectSchemaInfo);
            this.taxIndex = addColumnDetails("tax", "tax", objectSchemaInfo);
            this.lineTotalIndex = addColumnDetails("lineTotal", "lineTotal", objectSchemaInfo);
            this.commissionIndex = addColumnDetails("commission", "commission", objectSchemaInfo);
            this.productNameIndex = addColumnDetails("productName", "productName", objectSchemaInfo);
            this.batchGuidIndex = addColumnDetails("batchGuid", "batchGuid", objectSchemaInfo);
            this.isSyncedIndex = addColumnDetails("isSynced", "isSynced", objectSchemaInfo);
        }

        /**
         * Copy constructor. The superclass copies its own state, and copy(src, this) then fills in
         * the fourteen index fields declared in this class, which that superclass call does not
         * set.
         */
        SaleLineItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a copy of this column info with the requested mutability, by way of the copy
         * constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SaleLineItemColumnInfo(this, mutable);
        }

        /**
         * Copies the index fields one by one. Both arguments are cast to SaleLineItemColumnInfo,
         * so passing column info that belongs to another model class throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SaleLineItemColumnInfo src = (SaleLineItemColumnInfo) rawSrc;
            final SaleLineItemColumnInfo dst = (SaleLineItemColumnInfo) rawDst;
            dst.dbIdIndex = src.dbIdIndex;
            dst.saleGuidIndex = src.saleGuidIndex;
            dst.saleLineIDIndex = src.saleLineIDIndex;
            dst.productGuidIndex = src.productGuidIndex;
            dst.productPriceIndex = src.productPriceIndex;
            dst.quantityIndex = src.quantityIndex;
            dst.sellPriceIndex = src.sellPriceIndex;
            dst.isTaxableIndex = src.isTaxableIndex;
            dst.taxIndex = src.taxIndex;
            dst.lineTotalIndex = src.lineTotalIndex;
            dst.commissionIndex = src.commissionIndex;
            dst.productNameIndex = src.productNameIndex;
            dst.batchGuidIndex = src.batchGuidIndex;
            dst.isSyncedIndex = src.isSyncedIndex;
        }
    }

    /**
     * Built once when the class is initialised and returned unchanged by every call to
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them. Every accessor, toString,
     * equals and hashCode dereferences them, so a proxy whose context was never injected fails
     * with NullPointerException on first use.
     */
    private SaleLineItemColumnInfo columnInfo;
    private ProxyState<SaleLineItem> proxyState;

    /**
     * proxyState must already be non-null when this body runs, so the context injection has to
     * happen before it. Marking construction finished moves every setter from its construction
     * branch to its normal branch, which checks the Realm's validity and, for dbId, throws. The
     * static helpers here create instances only while the thread-local object context holds the
     * target row.
     */
    com_dorbetix_android_data_entities_SaleLineItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields from the
     * thread-local context into a new ProxyState. The early return makes any later call a no-op,
     * so a proxy stays bound to the row it first received even if the context changes afterwards.
     * The context's column info is cast to SaleLineItemColumnInfo, so the context must have been
     * set up for this model class.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SaleLineItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SaleLineItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter follows this pattern: check that the owning Realm is still valid, then read the
     * column at the cached index from the current row. On a closed Realm, checkIfValid throws
     * before any read happens.
     */
    @Override
    public long realmGet$dbId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.dbIdIndex);
    }

    /**
     * The primary key cannot change once the proxy exists. While the proxy is under construction
     * the call is ignored, because helpers such as copy and createOrUpdateUsingJsonObject pass the
     * key when the row is created. After construction the call always throws RealmException, once
     * the validity check has passed.
     */
    @Override
    public void realmSet$dbId(long value) {
        if (proxyState.isUnderConstruction()) {
            // ignored while the object is being constructed
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // This is primary key and it has already been set
            throw new RealmException("Primary key field 'dbId' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$saleGuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.saleGuidIndex);
    }

    /**
     * Two paths. While under construction, the value is written only when the context accepts
     * default values, and the write goes through the Table by row index with a trailing true flag.
     * After construction, the Realm's validity is checked and the write goes directly to the Row.
     */
    @Override
    public void realmSet$saleGuid(String value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, a value assigned while the object is being
            // built is dropped and the column keeps its current content. Proxies wrapping existing
            // rows in copyOrUpdate and createOrUpdateUsingJsonObject are built this way.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // saleGuid is a nullable column, so null clears the cell rather than storing a string.
            // The same null check appears in the post-construction branch below.
            if (value == null) {
                row.getTable().setNull(columnInfo.saleGuidIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.saleGuidIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.saleGuidIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.saleGuidIndex, value);
        }
    }

    /**
     * The column holds a 64-bit integer that is narrowed to int here. A stored value outside the
     * int range comes back as its low 32 bits: for example, 4294967297 reads as 1.
     */
    @Override
    public int realmGet$saleLineID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.saleLineIDIndex);
    }

    /**
     * The int argument is widened to long for the integer column. The column is required, so
     * unlike the string setters there is no null branch.
     */
    @Override
    public void realmSet$saleLineID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // During construction this setter writes through the Table by row index, with the same
            // trailing true flag as the other construction-time writes.
            row.getTable().setLong(columnInfo.saleLineIDIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.saleLineIDIndex, value);
        }
    }

    /**
     * Returns null when the productGuid cell is null, since the schema declares the column not
     * required.
     */
    @Override
    public String realmGet$productGuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.productGuidIndex);
    }

    /**
     * Same two-path logic as realmSet$saleGuid, applied to the productGuid column. Null clears the
     * cell in both paths.
     */
    @Override
    public void realmSet$productGuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.productGuidIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.productGuidIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.productGuidIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.productGuidIndex, value);
        }
    }

    /**
     * A plain double read from the required productPrice column. A null value cannot occur in this
     * column.
     */
    @Override
    public double realmGet$productPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.productPriceIndex);
    }

    /**
     * The double and boolean setters follow the same two branches as the string setters but have
     * no null case, because the schema marks all of these columns as required.
     */
    @Override
    public void realmSet$productPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.productPriceIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.productPriceIndex, value);
        }
    }

    /**
     * Reads the quantity as a double, so fractional quantities such as 1.5 are stored and returned
     * without rounding.
     */
    @Override
    public double realmGet$quantity() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.quantityIndex);
    }

    /**
     * Writes the quantity through the same construction and post-construction branches as the
     * other double setters.
     */
    @Override
    public void realmSet$quantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.quantityIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.quantityIndex, value);
        }
    }

    /**
     * Reads the sellPrice column. No relation to productPrice or quantity is enforced here; each
     * column is stored and returned independently.
     */
    @Override
    public double realmGet$sellPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.sellPriceIndex);
    }

    /**
     * Writes sellPrice as given. No value is derived from other columns when this setter runs.
     */
    @Override
    public void realmSet$sellPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.sellPriceIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.sellPriceIndex, value);
        }
    }

    /**
     * Reads the required isTaxable column, so the result is always true or false and never null.
     */
    @Override
    public boolean realmGet$isTaxable() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isTaxableIndex);
    }

    /**
     * Writes isTaxable. Nothing here changes the tax column in response; every column is set only
     * by its own setter.
     */
    @Override
    public void realmSet$isTaxable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isTaxableIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isTaxableIndex, value);
        }
    }

    /**
     * Reads the tax column exactly as stored.
     */
    @Override
    public double realmGet$tax() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.taxIndex);
    }

    /**
     * Stores tax as given. No value is computed from isTaxable, sellPrice or quantity here.
     */
    @Override
    public void realmSet$tax(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.taxIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.taxIndex, value);
        }
    }

    /**
     * Reads lineTotal exactly as stored. It is not computed from quantity, price or tax in this
     * class.
     */
    @Override
    public double realmGet$lineTotal() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.lineTotalIndex);
    }

    /**
     * Writes lineTotal as supplied. Keeping it consistent with the other amounts is left to
     * whoever calls this setter.
     */
    @Override
    public void realmSet$lineTotal(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.lineTotalIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.lineTotalIndex, value);
        }
    }

    /**
     * Reads the commission column, a required double.
     */
    @Override
    public double realmGet$commission() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.commissionIndex);
    }

    /**
     * Writes commission through the usual construction and post-construction branches.
     */
    @Override
    public void realmSet$commission(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.commissionIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.commissionIndex, value);
        }
    }

    /**
     * Returns null when the productName cell is null.
     */
    @Override
    public String realmGet$productName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.productNameIndex);
    }

    /**
     * Same null handling as the other string setters: null clears the nullable productName column
     * in both branches.
     */
    @Override
    public void realmSet$productName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.productNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.productNameIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.productNameIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.productNameIndex, value);
        }
    }

    /**
     * Returns null when the batchGuid cell is null.
     */
    @Override
    public String realmGet$batchGuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.batchGuidIndex);
    }

    /**
     * Writes or clears batchGuid. Each branch performs exactly one write, either a null or a
     * string.
     */
    @Override
    public void realmSet$batchGuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.batchGuidIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.batchGuidIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.batchGuidIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.batchGuidIndex, value);
        }
    }

    /**
     * Reads the isSynced flag from the current row after the usual validity check.
     */
    @Override
    public boolean realmGet$isSynced() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isSyncedIndex);
    }

    /**
     * Writes the isSynced flag. Like every post-construction write, it checks validity first.
     */
    @Override
    public void realmSet$isSynced(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSyncedIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isSyncedIndex, value);
        }
    }

    /**
     * Declares the fourteen persisted properties in the same order as the ColumnInfo indexes. Only
     * dbId is primary key and indexed. The four string properties are the only ones not marked
     * required, which is why only their setters and JSON readers accept null and every other field
     * rejects it.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SaleLineItem", 14, 0);
        // arguments: name, type, isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("dbId", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("saleGuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("saleLineID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("productGuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("productPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("quantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("sellPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("isTaxable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("tax", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("lineTotal", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("commission", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("productName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("batchGuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isSynced", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built once at class initialisation, not a fresh one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column info resolved against the given schema. The constructor looks the class up
     * under the name "SaleLineItem", so that schema must contain it.
     */
    public static SaleLineItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SaleLineItemColumnInfo(schemaInfo);
    }

    /**
     * Returns the same table name as ClassNameHelper.INTERNAL_CLASS_NAME and the schema builder
     * use.
     */
    public static String getSimpleClassName() {
        return "SaleLineItem";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SaleLineItem";
    }

    /**
     * With update set, looks up the row whose dbId equals the JSON dbId and wraps it in a proxy.
     * Otherwise, or when no row matches, creates a new row keyed by that dbId. Each known field
     * present in the JSON is then written through the proxy setters. Absent keys leave the column
     * untouched, the four string fields accept JSON null, and JSON null for any other field throws
     * IllegalArgumentException. For example, {"dbId":5,"quantity":2} with update set and an
     * existing row 5 changes only that row's quantity.
     */
    @SuppressWarnings("cast")
    public static SaleLineItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        SaleLineItem obj = null;
        if (update) {
            Table table = realm.getTable(SaleLineItem.class);
            SaleLineItemColumnInfo columnInfo = (SaleLineItemColumnInfo) realm.getSchema().getColumnInfo(SaleLineItem.class);
            long pkColumnIndex = columnInfo.dbIdIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a missing key and for JSON null. Either way the
            // lookup is skipped, rowIndex stays NO_MATCH, and control falls through to the
            // creation branch below.
            if (!json.isNull("dbId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("dbId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The thread-local context holds the found row just long enough for the new proxy
                // to read it in realm$injectObjectContext. The finally block clears it even if
                // construction throws, so the next proxy built on this thread cannot pick up this
                // row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SaleLineItem.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dorbetix_android_data_entities_SaleLineItemRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // obj is still null when update was false or no row matched, so a new row is created here.
        if (obj == null) {
            // has is false for a missing key, which throws below. It is true for JSON null, so a
            // null key reaches createObjectInternal.
            if (json.has("dbId")) {
                if (json.isNull("dbId")) {
                    // The true argument differs from the false passed in copy, which the comment
                    // there says rejects default values for the new object.
                    obj = (io.realm.com_dorbetix_android_data_entities_SaleLineItemRealmProxy) realm.createObjectInternal(SaleLineItem.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dorbetix_android_data_entities_SaleLineItemRealmProxy) realm.createObjectInternal(SaleLineItem.class, json.getLong("dbId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'dbId'.");
            }
        }
        // The cast works for both a wrapped existing row and a newly created object, so the field
        // writes below are shared by both paths.
        final com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface objProxy = (com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) obj;
        if (json.has("saleGuid")) {
            if (json.isNull("saleGuid")) {
                objProxy.realmSet$saleGuid(null);
            } else {
                objProxy.realmSet$saleGuid((String) json.getString("saleGuid"));
            }
        }
        // saleLineID is required, so JSON null is refused. Any fields written before this point
        // have already been applied to the row when the exception leaves.
        if (json.has("saleLineID")) {
            if (json.isNull("saleLineID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'saleLineID' to null.");
            } else {
                objProxy.realmSet$saleLineID((int) json.getInt("saleLineID"));
            }
        }
        if (json.has("productGuid")) {
            if (json.isNull("productGuid")) {
                objProxy.realmSet$productGuid(null);
            } else {
                objProxy.realmSet$productGuid((String) json.getString("productGuid"));
            }
        }
        if (json.has("productPrice")) {
            if (json.isNull("productPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productPrice' to null.");
            } else {
                objProxy.realmSet$productPrice((double) json.getDouble("productPrice"));
            }
        }
        if (json.has("quantity")) {
            if (json.isNull("quantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
            } else {
                objProxy.realmSet$quantity((double) json.getDouble("quantity"));
            }
        }
        if (json.has("sellPrice")) {
            if (json.isNull("sellPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sellPrice' to null.");
            } else {
                objProxy.realmSet$sellPrice((double) json.getDouble("sellPrice"));
            }
        }
        if (json.has("isTaxable")) {
            if (json.isNull("isTaxable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isTaxable' to null.");
            } else {
                objProxy.realmSet$isTaxable((boolean) json.getBoolean("isTaxable"));
            }
        }
        if (json.has("tax")) {
            if (json.isNull("tax")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tax' to null.");
            } else {
                objProxy.realmSet$tax((double) json.getDouble("tax"));
            }
        }
        if (json.has("lineTotal")) {
            if (json.isNull("lineTotal")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lineTotal' to null.");
            } else {
                objProxy.realmSet$lineTotal((double) json.getDouble("lineTotal"));
            }
        }
        if (json.has("commission")) {
            if (json.isNull("commission")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'commission' to null.");
            } else {
                objProxy.realmSet$commission((double) json.getDouble("commission"));
            }
        }
        if (json.has("productName")) {
            if (json.isNull("productName")) {
                objProxy.realmSet$productName(null);
            } else {
                objProxy.realmSet$productName((String) json.getString("productName"));
            }
        }
        if (json.has("batchGuid")) {
            if (json.isNull("batchGuid")) {
                objProxy.realmSet$batchGuid(null);
            } else {
                objProxy.realmSet$batchGuid((String) json.getString("batchGuid"));
            }
        }
        if (json.has("isSynced")) {
            if (json.isNull("isSynced")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
            } else {
                objProxy.realmSet$isSynced((boolean) json.getBoolean("isSynced"));
            }
        }
        // Returns the proxy whose row now holds every field that appeared in the JSON.
        return obj;
    }

    /**
     * Reads the whole JSON object into a plain unmanaged SaleLineItem, then copies it into the
     * Realm with copyToRealm, so no row is touched until reading has finished. Unlike the
     * JSONObject path, the key must be present and non-null, and there is no update mode. Fields
     * may arrive in any order, unknown names are skipped, and a name that appears twice keeps its
     * later value.
     */
    @SuppressWarnings("cast")
    public static SaleLineItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final SaleLineItem obj = new SaleLineItem();
        final com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface objProxy = (com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("dbId")) {
                // The null token is consumed before throwing, so the reader is positioned after
                // the value when the exception propagates.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dbId' to null.");
                } else {
                    objProxy.realmSet$dbId((long) reader.nextLong());
                }
                // Reached only after a non-null key has been read, because the null case throws
                // before this line.
                jsonHasPrimaryKey = true;
            } else if (name.equals("saleGuid")) {
                // A null token is skipped and then stored as null, because saleGuid is one of the
                // nullable string fields.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$saleGuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$saleGuid(null);
                }
            } else if (name.equals("saleLineID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'saleLineID' to null.");
                } else {
                    // nextInt reads the number as an int. The setter widens it back to long for
                    // storage.
                    objProxy.realmSet$saleLineID((int) reader.nextInt());
                }
            } else if (name.equals("productGuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$productGuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$productGuid(null);
                }
            } else if (name.equals("productPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'productPrice' to null.");
                } else {
                    objProxy.realmSet$productPrice((double) reader.nextDouble());
                }
            } else if (name.equals("quantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
                } else {
                    objProxy.realmSet$quantity((double) reader.nextDouble());
                }
            } else if (name.equals("sellPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sellPrice' to null.");
                } else {
                    objProxy.realmSet$sellPrice((double) reader.nextDouble());
                }
            } else if (name.equals("isTaxable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isTaxable' to null.");
                } else {
                    objProxy.realmSet$isTaxable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("tax")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tax' to null.");
                } else {
                    objProxy.realmSet$tax((double) reader.nextDouble());
                }
            } else if (name.equals("lineTotal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lineTotal' to null.");
                } else {
                    objProxy.realmSet$lineTotal((double) reader.nextDouble());
                }
            } else if (name.equals("commission")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'commission' to null.");
                } else {
                    objProxy.realmSet$commission((double) reader.nextDouble());
                }
            } else if (name.equals("productName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$productName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$productName(null);
                }
            } else if (name.equals("batchGuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$batchGuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$batchGuid(null);
                }
            } else if (name.equals("isSynced")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
                } else {
                    objProxy.realmSet$isSynced((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names have their whole value skipped, including nested objects or
                // arrays, so the loop stays aligned with the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the reader has consumed the whole object even when the
        // key is missing.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'dbId'.");
        }
        // The unmanaged object becomes a managed row only here, and the managed copy is returned,
        // not the object that was filled above.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object unchanged when it is already managed by a Realm at the same path, and
     * refuses objects managed by a Realm on another thread. The cache maps each source object to
     * its managed counterpart, so an object met twice in one operation yields one row. With update
     * set, an existing row with the same dbId is wrapped and overwritten by update; otherwise copy
     * creates a new row.
     */
    public static SaleLineItem copyOrUpdate(Realm realm, SaleLineItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so a managed object from another
                // thread is refused even when its Realm file is the same one.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is consulted before any lookup, so an object already handled in this operation
        // returns its earlier result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SaleLineItem) cachedRealmObject;
        }
        SaleLineItem realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SaleLineItem.class);
            long pkColumnIndex = ((SaleLineItemColumnInfo) realm.getSchema().getColumnInfo(SaleLineItem.class)).dbIdIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$dbId());
            // No row has this dbId, so the update request falls back to copy, which creates the
            // row.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SaleLineItem.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dorbetix_android_data_entities_SaleLineItemRealmProxy();
                    // The pair is registered in the cache before update copies the fields.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // canUpdate is true only when update was requested and a matching row was found and
        // wrapped.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates the row with the source's dbId as its key and registers the pair in the cache before
     * copying fields. It then copies the thirteen other fields through the new object's setters.
     * dbId is not copied again, because the key was given at creation and its proxy setter throws
     * once construction has finished.
     */
    public static SaleLineItem copy(Realm realm, SaleLineItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SaleLineItem) cachedRealmObject;
        } else {
            // default values are rejected for the new object
            SaleLineItem realmObject = realm.createObjectInternal(SaleLineItem.class, ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) newObject).realmGet$dbId(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface realmObjectSource = (com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) newObject;
            com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface realmObjectCopy = (com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) realmObject;
            realmObjectCopy.realmSet$saleGuid(realmObjectSource.realmGet$saleGuid());
            realmObjectCopy.realmSet$saleLineID(realmObjectSource.realmGet$saleLineID());
            realmObjectCopy.realmSet$productGuid(realmObjectSource.realmGet$productGuid());
            realmObjectCopy.realmSet$productPrice(realmObjectSource.realmGet$productPrice());
            realmObjectCopy.realmSet$quantity(realmObjectSource.realmGet$quantity());
            realmObjectCopy.realmSet$sellPrice(realmObjectSource.realmGet$sellPrice());
            realmObjectCopy.realmSet$isTaxable(realmObjectSource.realmGet$isTaxable());
            realmObjectCopy.realmSet$tax(realmObjectSource.realmGet$tax());
            realmObjectCopy.realmSet$lineTotal(realmObjectSource.realmGet$lineTotal());
            realmObjectCopy.realmSet$commission(realmObjectSource.realmGet$commission());
            realmObjectCopy.realmSet$productName(realmObjectSource.realmGet$productName());
            realmObjectCopy.realmSet$batchGuid(realmObjectSource.realmGet$batchGuid());
            realmObjectCopy.realmSet$isSynced(realmObjectSource.realmGet$isSynced());
            return realmObject;
        }
    }

    /**
     * Writes the object straight into the table with native calls, without building a proxy, and
     * returns the row index. An object already managed by a Realm at this path returns its
     * existing row index and nothing is written. If a row with the same dbId already exists,
     * throwDuplicatePrimaryKeyException is called, so insert does not overwrite. Null strings are
     * skipped, leaving the new row's column as created.
     */
    public static long insert(Realm realm, SaleLineItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(SaleLineItem.class);
        long tableNativePtr = table.getNativePtr();
        SaleLineItemColumnInfo columnInfo = (SaleLineItemColumnInfo) realm.getSchema().getColumnInfo(SaleLineItem.class);
        long pkColumnIndex = columnInfo.dbIdIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$dbId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$dbId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its key in one call, so the dbId column is never written
            // separately below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$dbId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The source object is mapped to its row before the fields are written, so callers can
        // find the row index through the cache.
        cache.put(object, rowIndex);
        String realmGet$saleGuid = ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$saleGuid();
        if (realmGet$saleGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.saleGuidIndex, rowIndex, realmGet$saleGuid, false);
        }
        // Number and boolean fields are written unconditionally. Their values come from primitive
        // getters and cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.saleLineIDIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$saleLineID(), false);
        String realmGet$productGuid = ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$productGuid();
        if (realmGet$productGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productGuidIndex, rowIndex, realmGet$productGuid, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.productPriceIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$productPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.quantityIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$quantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.sellPriceIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$sellPrice(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTaxableIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$isTaxable(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.taxIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$tax(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.lineTotalIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$lineTotal(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.commissionIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$commission(), false);
        String realmGet$productName = ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$productName();
        if (realmGet$productName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productNameIndex, rowIndex, realmGet$productName, false);
        }
        String realmGet$batchGuid = ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$batchGuid();
        if (realmGet$batchGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.batchGuidIndex, rowIndex, realmGet$batchGuid, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$isSynced(), false);
        return rowIndex;
    }

    /**
     * Applies the single-object insert to each object, but resolves the table, native pointer and
     * column info once for the whole batch. Objects already in the cache are skipped, so an object
     * repeated in the iterator is written once. Objects already managed by a Realm at this path
     * only record their existing row index. No indexes are returned; callers read them from the
     * cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SaleLineItem.class);
        long tableNativePtr = table.getNativePtr();
        SaleLineItemColumnInfo columnInfo = (SaleLineItemColumnInfo) realm.getSchema().getColumnInfo(SaleLineItem.class);
        long pkColumnIndex = columnInfo.dbIdIndex;
        SaleLineItem object = null;
        while (objects.hasNext()) {
            object = (SaleLineItem) objects.next();
            // Skipping cached objects also covers objects written earlier in the same batch.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$dbId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$dbId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$dbId());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$saleGuid = ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$saleGuid();
                if (realmGet$saleGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.saleGuidIndex, rowIndex, realmGet$saleGuid, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.saleLineIDIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$saleLineID(), false);
                String realmGet$productGuid = ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$productGuid();
                if (realmGet$productGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productGuidIndex, rowIndex, realmGet$productGuid, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.productPriceIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$productPrice(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.quantityIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$quantity(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.sellPriceIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$sellPrice(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTaxableIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$isTaxable(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.taxIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$tax(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.lineTotalIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$lineTotal(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.commissionIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$commission(), false);
                String realmGet$productName = ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$productName();
                if (realmGet$productName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productNameIndex, rowIndex, realmGet$productName, false);
                }
                String realmGet$batchGuid = ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$batchGuid();
                if (realmGet$batchGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.batchGuidIndex, rowIndex, realmGet$batchGuid, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$isSynced(), false);
            }
        }
    }

    /**
     * Differs from insert in two ways. A row with a matching dbId is reused instead of throwing,
     * and a null string is written as an explicit null, so updating clears a column that held
     * text. For example, with row 7 holding productName "Tea", inserting an object with dbId 7 and
     * productName null leaves row 7's productName null.
     */
    public static long insertOrUpdate(Realm realm, SaleLineItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(SaleLineItem.class);
        long tableNativePtr = table.getNativePtr();
        SaleLineItemColumnInfo columnInfo = (SaleLineItemColumnInfo) realm.getSchema().getColumnInfo(SaleLineItem.class);
        long pkColumnIndex = columnInfo.dbIdIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$dbId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$dbId());
        }
        // Only a missing key creates a row. A match keeps the found index, and every column of
        // that row is overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$dbId());
        }
        cache.put(object, rowIndex);
        String realmGet$saleGuid = ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$saleGuid();
        if (realmGet$saleGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.saleGuidIndex, rowIndex, realmGet$saleGuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.saleGuidIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.saleLineIDIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$saleLineID(), false);
        String realmGet$productGuid = ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$productGuid();
        if (realmGet$productGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productGuidIndex, rowIndex, realmGet$productGuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productGuidIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.productPriceIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$productPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.quantityIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$quantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.sellPriceIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$sellPrice(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTaxableIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$isTaxable(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.taxIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$tax(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.lineTotalIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$lineTotal(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.commissionIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$commission(), false);
        String realmGet$productName = ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$productName();
        if (realmGet$productName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productNameIndex, rowIndex, realmGet$productName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productNameIndex, rowIndex, false);
        }
        String realmGet$batchGuid = ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$batchGuid();
        if (realmGet$batchGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.batchGuidIndex, rowIndex, realmGet$batchGuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.batchGuidIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$isSynced(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Table data is resolved once, cached objects are skipped, and
     * rows matching a dbId are reused and fully overwritten, including explicit nulls for null
     * strings.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SaleLineItem.class);
        long tableNativePtr = table.getNativePtr();
        SaleLineItemColumnInfo columnInfo = (SaleLineItemColumnInfo) realm.getSchema().getColumnInfo(SaleLineItem.class);
        long pkColumnIndex = columnInfo.dbIdIndex;
        SaleLineItem object = null;
        while (objects.hasNext()) {
            object = (SaleLineItem) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$dbId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$dbId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$dbId());
                }
                cache.put(object, rowIndex);
                String realmGet$saleGuid = ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$saleGuid();
                if (realmGet$saleGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.saleGuidIndex, rowIndex, realmGet$saleGuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.saleGuidIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.saleLineIDIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$saleLineID(), false);
                String realmGet$productGuid = ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$productGuid();
                if (realmGet$productGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productGuidIndex, rowIndex, realmGet$productGuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productGuidIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.productPriceIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$productPrice(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.quantityIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$quantity(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.sellPriceIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$sellPrice(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTaxableIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$isTaxable(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.taxIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$tax(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.lineTotalIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$lineTotal(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.commissionIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$commission(), false);
                String realmGet$productName = ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$productName();
                if (realmGet$productName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productNameIndex, rowIndex, realmGet$productName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productNameIndex, rowIndex, false);
                }
                String realmGet$batchGuid = ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$batchGuid();
                if (realmGet$batchGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.batchGuidIndex, rowIndex, realmGet$batchGuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.batchGuidIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) object).realmGet$isSynced(), false);
            }
        }
    }

    /**
     * Builds an unmanaged SaleLineItem holding the values read from a managed one. Returns null
     * for a null object or when currentDepth exceeds maxDepth, for example depth 3 with maxDepth
     * 2. The cache records the shallowest depth at which each object was seen. A hit at the same
     * or a deeper depth returns the cached copy. A hit at a shallower depth refills that copy and
     * lowers its recorded depth: seen first at 2 and then at 1, the copy is filled again and
     * minDepth becomes 1.
     */
    public static SaleLineItem createDetachedCopy(SaleLineItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SaleLineItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SaleLineItem();
            // The new copy is cached before its fields are filled, with the current depth as its
            // minimum.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SaleLineItem)cachedObject.object;
            }
            unmanagedObject = (SaleLineItem)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface unmanagedCopy = (com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) unmanagedObject;
        com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface realmSource = (com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) realmObject;
        // dbId is copied here, unlike in copy and update, because the target is a plain unmanaged
        // object rather than a proxy.
        unmanagedCopy.realmSet$dbId(realmSource.realmGet$dbId());
        unmanagedCopy.realmSet$saleGuid(realmSource.realmGet$saleGuid());
        unmanagedCopy.realmSet$saleLineID(realmSource.realmGet$saleLineID());
        unmanagedCopy.realmSet$productGuid(realmSource.realmGet$productGuid());
        unmanagedCopy.realmSet$productPrice(realmSource.realmGet$productPrice());
        unmanagedCopy.realmSet$quantity(realmSource.realmGet$quantity());
        unmanagedCopy.realmSet$sellPrice(realmSource.realmGet$sellPrice());
        unmanagedCopy.realmSet$isTaxable(realmSource.realmGet$isTaxable());
        unmanagedCopy.realmSet$tax(realmSource.realmGet$tax());
        unmanagedCopy.realmSet$lineTotal(realmSource.realmGet$lineTotal());
        unmanagedCopy.realmSet$commission(realmSource.realmGet$commission());
        unmanagedCopy.realmSet$productName(realmSource.realmGet$productName());
        unmanagedCopy.realmSet$batchGuid(realmSource.realmGet$batchGuid());
        unmanagedCopy.realmSet$isSynced(realmSource.realmGet$isSynced());

        return unmanagedObject;
    }

    /**
     * Copies every field except dbId from newObject onto the managed realmObject through its
     * setters and returns realmObject. dbId is skipped because copyOrUpdate found the row by that
     * same key, and the proxy setter would throw. The cache parameter is not read here.
     */
    static SaleLineItem update(Realm realm, SaleLineItem realmObject, SaleLineItem newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface realmObjectTarget = (com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) realmObject;
        com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface realmObjectSource = (com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$saleGuid(realmObjectSource.realmGet$saleGuid());
        realmObjectTarget.realmSet$saleLineID(realmObjectSource.realmGet$saleLineID());
        realmObjectTarget.realmSet$productGuid(realmObjectSource.realmGet$productGuid());
        realmObjectTarget.realmSet$productPrice(realmObjectSource.realmGet$productPrice());
        realmObjectTarget.realmSet$quantity(realmObjectSource.realmGet$quantity());
        realmObjectTarget.realmSet$sellPrice(realmObjectSource.realmGet$sellPrice());
        realmObjectTarget.realmSet$isTaxable(realmObjectSource.realmGet$isTaxable());
        realmObjectTarget.realmSet$tax(realmObjectSource.realmGet$tax());
        realmObjectTarget.realmSet$lineTotal(realmObjectSource.realmGet$lineTotal());
        realmObjectTarget.realmSet$commission(realmObjectSource.realmGet$commission());
        realmObjectTarget.realmSet$productName(realmObjectSource.realmGet$productName());
        realmObjectTarget.realmSet$batchGuid(realmObjectSource.realmGet$batchGuid());
        realmObjectTarget.realmSet$isSynced(realmObjectSource.realmGet$isSynced());
        return realmObject;
    }

    /**
     * Prints each field as {name:value} inside "SaleLineItem = proxy[...]". A row with dbId 5 and
     * no saleGuid starts as "SaleLineItem = proxy[{dbId:5},{saleGuid:null},".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints only "Invalid object", so no column is read from a row that
        // cannot be accessed.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SaleLineItem = proxy[");
        stringBuilder.append("{dbId:");
        stringBuilder.append(realmGet$dbId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{saleGuid:");
        // A null string is printed as the text null.
        stringBuilder.append(realmGet$saleGuid() != null ? realmGet$saleGuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{saleLineID:");
        stringBuilder.append(realmGet$saleLineID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productGuid:");
        stringBuilder.append(realmGet$productGuid() != null ? realmGet$productGuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productPrice:");
        stringBuilder.append(realmGet$productPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(realmGet$quantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sellPrice:");
        stringBuilder.append(realmGet$sellPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isTaxable:");
        stringBuilder.append(realmGet$isTaxable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tax:");
        stringBuilder.append(realmGet$tax());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lineTotal:");
        stringBuilder.append(realmGet$lineTotal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commission:");
        stringBuilder.append(realmGet$commission());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productName:");
        stringBuilder.append(realmGet$productName() != null ? realmGet$productName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batchGuid:");
        stringBuilder.append(realmGet$batchGuid() != null ? realmGet$batchGuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSynced:");
        stringBuilder.append(realmGet$isSynced());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state injected by realm$injectObjectContext. It is null before that method has
     * run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and row index with the usual 31 multiplier. These are the
     * same three values equals compares, so equal proxies give equal hashes. The long row index is
     * folded into an int by XORing its high and low 32 bits: row index 1 contributes 1. Field
     * values play no part.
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
     * Two proxies are equal when they are of the same class and point at the same row index of the
     * same-named table in a Realm at the same path. A null path or table name matches only another
     * null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means an unmanaged SaleLineItem never equals a proxy, even when
        // every field value matches.
        if (o == null || getClass() != o.getClass()) return false;

        com_dorbetix_android_data_entities_SaleLineItemRealmProxy aSaleLineItem = (com_dorbetix_android_data_entities_SaleLineItemRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aSaleLineItem.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSaleLineItem.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Rows are compared by index only after the path and table name already match, so the same
        // index in different tables or files does not count as equal.
        if (proxyState.getRow$realm().getIndex() != aSaleLineItem.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
