/*
 * Maps the PrivateLabel model onto a database table of fifteen nullable string columns and binds
 * each managed instance to one row of it. PrivateLabelColumnInfo looks up each column's index by
 * name in the schema. realm$injectObjectContext attaches an instance to its realm, row and column
 * info, and the realmGet$/realmSet$ pairs then read and write that row through ProxyState. The
 * static methods move data in and out: JSON objects and streams become managed objects, copy and
 * copyOrUpdate bring an instance into a realm, insert and insertOrUpdate write rows through native
 * table calls, and createDetachedCopy builds an unmanaged copy. Instances compare equal by realm
 * path, table name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorbetix.android.data.entities.PrivateLabel;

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

/**
 * Implements the proxy interface's accessors against a database row instead of Java fields. Its
 * only instance state is columnInfo and proxyState, and realm$injectObjectContext fills both from
 * the thread's object context. Every accessor, toString, equals and hashCode dereferences them, so
 * none of them works on an instance that was never injected.
 */
public class com_dorbetix_android_data_entities_PrivateLabelRealmProxy extends PrivateLabel
    implements RealmObjectProxy, com_dorbetix_android_data_entities_PrivateLabelRealmProxyInterface {

    /**
     * Holds the resolved column index for each of the fifteen persisted properties. Every accessor
     * and the bulk insert methods address cells with these longs rather than by name, so each
     * lookup costs one field read. A property added to the model needs a new field here, a line in
     * the schema constructor and a line in copy(ColumnInfo, ColumnInfo), or its index stays 0 and
     * reads and writes land in another column.
     */
    static final class PrivateLabelColumnInfo extends ColumnInfo {
        /**
         * Each index field below is written only by the two constructors and by copy, and
         * otherwise only read.
         */
        long privateLabelGuidIndex;
        long receiptHeaderLine1Index;
        long receiptHeaderLine2Index;
        long receiptHeaderLine3Index;
        long receiptHeaderLine4Index;
        long receiptHeaderLine5Index;
        long receiptHeaderLine6Index;
        long receiptFooterLine1Index;
        long receiptFooterLine2Index;
        long receiptFooterLine3Index;
        long receiptFooterLine4Index;
        long receiptNumberPrefixIndex;
        long receiptNumberSuffixIndex;
        long logoNameIndex;
        long logoContentsIndex;

        /**
         * Resolves every index from the live schema by looking up the object schema named
         * "PrivateLabel" and asking addColumnDetails for each property. The columns are therefore
         * found by name, so their physical order in the table does not matter.
         */
        PrivateLabelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 15 passed to the base class equals the number of addColumnDetails calls below;
            // the count and the calls must change together.
            super(15);
            // The lookup name must match the name given to the Builder in
            // createExpectedObjectSchemaInfo and ClassNameHelper.INTERNAL_CLASS_NAME, or the
            // schema entry is not found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PrivateLabel");
            // The Java field name and the column name are passed as the same string for every
            // property, so no property is renamed in storage.
            this.privateLabelGuidIndex = addColumnDetails("privateLabelGuid", "privateLabelGuid", objectSchemaInfo);
            this.receiptHeaderLine1Index = addColumnDetails("receiptHeaderLine1", "receiptHeaderLine1", objectSchemaInfo);
            this.receiptHeaderLine2Index = addColumnDetails("receiptHeaderLine2", "receiptHeaderLine2", objectSchemaInfo);
            this.receiptHeaderLine3Index = addColumnDetails("receiptHeaderLine3", "receiptHeaderLine3", objectSchemaInfo);
            this.receiptHeaderLine4Index = addColumnDetails("receiptHeaderLine4", "receiptHeaderLine4", objectSchemaInfo);
            this.receiptHeaderLine5Index = addColumnDetails("receiptHeaderLine5", "receiptHeaderLine5", objectSchemaInfo);
            this.receiptHeaderLine6Index = addColumnDetails("receiptHeaderLine6", "receiptHeaderLine6", objectSchemaInfo);
            this.receiptFooterLine1Index = addColumnDetails("receiptFooterLine1", "receiptFooterLine1", objectSchemaInfo);
            this.receiptFooterLine2Index = addColumnDetails("receiptFooterLine2", "receiptFooterLine2", objectSchemaInfo);
            this.receiptFooterLine3Index = addColumnDetails("receiptFooterLine3", "receiptFooterLine3", objectSchemaInfo);
            this.receiptFooterLine4Index = addColumnDetails("receiptFooterLine4", "receiptFooterLine4", objectSchemaInfo);
            this.receiptNumberPrefixIndex = addColumnDetails("receiptNumberPrefix", "receiptNumberPrefix", objectSchemaInfo);
            this.receiptNumberSuffixIndex = addColumnDetails("receiptNumberSuffix", "receiptNumberSuffix", objectSchemaInfo);
            this.logoNameIndex = addColumnDetails("logoName", "logoName", objectSchemaInfo);
            this.logoContentsIndex = addColumnDetails("logoContents", "logoContents", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class gets the source and the
         * mutability flag first, and then copy(src, this) moves the fifteen indices across.
         * Without that second step every index in the new object would stay at the long default of
         * 0.
         */
        PrivateLabelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // The source must really be a PrivateLabelColumnInfo, because copy casts both
            // arguments and throws ClassCastException on any other ColumnInfo subtype.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PrivateLabelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PrivateLabelColumnInfo src = (PrivateLabelColumnInfo) rawSrc;
            final PrivateLabelColumnInfo dst = (PrivateLabelColumnInfo) rawDst;
            dst.privateLabelGuidIndex = src.privateLabelGuidIndex;
            dst.receiptHeaderLine1Index = src.receiptHeaderLine1Index;
            dst.receiptHeaderLine2Index = src.receiptHeaderLine2Index;
            dst.receiptHeaderLine3Index = src.receiptHeaderLine3Index;
            dst.receiptHeaderLine4Index = src.receiptHeaderLine4Index;
            dst.receiptHeaderLine5Index = src.receiptHeaderLine5Index;
            dst.receiptHeaderLine6Index = src.receiptHeaderLine6Index;
            dst.receiptFooterLine1Index = src.receiptFooterLine1Index;
            dst.receiptFooterLine2Index = src.receiptFooterLine2Index;
            dst.receiptFooterLine3Index = src.receiptFooterLine3Index;
            dst.receiptFooterLine4Index = src.receiptFooterLine4Index;
            dst.receiptNumberPrefixIndex = src.receiptNumberPrefixIndex;
            dst.receiptNumberSuffixIndex = src.receiptNumberSuffixIndex;
            dst.logoNameIndex = src.logoNameIndex;
            dst.logoContentsIndex = src.logoContentsIndex;
        }
    }

    /**
     * Built once when the class is initialised and then shared by every caller of
     * getExpectedObjectSchemaInfo, so the description is never rebuilt per call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the context's column info. It is read, never written,
     * by every accessor on this instance.
     */
    private PrivateLabelColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. That null is the signal the injection method
     * checks so that it runs only once.
     */
    private ProxyState<PrivateLabel> proxyState;

    /**
     * Package-private, so instances come from inside io.realm rather than from application code.
     * The body dereferences proxyState, so realm$injectObjectContext must already have run before
     * it, or this line throws NullPointerException.
     */
    com_dorbetix_android_data_entities_PrivateLabelRealmProxy() {
        // Ending the construction phase switches every realmSet$ method from the table-level write
        // path to the validated row-level path.
        proxyState.setConstructionFinished();
    }

    /**
     * Attaches this instance to the realm, row and column info held in BaseRealm.objectContext for
     * the current thread. It is idempotent: once proxyState exists, later calls return at once
     * without rereading the context.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Reads a thread-local, so the caller must fill the context on the same thread just before
        // creating the proxy. A context from another object would bind this instance to the wrong
        // row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context's column info to belong to PrivateLabel. Info from another
        // model would throw ClassCastException here.
        this.columnInfo = (PrivateLabelColumnInfo) context.getColumnInfo();
        // ProxyState is created before the realm and row are handed to it. Up to this point the
        // early-return check above still sees null.
        this.proxyState = new ProxyState<PrivateLabel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copies the context's default-value flag. Each realmSet$ method consults it while
        // construction is unfinished and returns without writing when it is false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Excluded field names are stored with the proxy state; none of the accessors in this
        // class reads them.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Getter pattern shared by all fifteen properties: validate the realm, then read the string
     * cell at the property's column index for this row. A database null comes back as Java null.
     */
    @SuppressWarnings("cast")
    public String realmGet$privateLabelGuid() {
        // checkIfValid runs before the row is touched, so reading through a closed or otherwise
        // unusable realm is stopped here instead of reaching native code.
        proxyState.getRealm$realm().checkIfValid();
        // The cast to String has no effect at runtime because getString already returns a String.
        // The warning suppression above covers it.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.privateLabelGuidIndex);
    }

    /**
     * Writes privateLabelGuid in one of two ways. During construction it goes straight to the
     * table, and only if defaults are accepted. Afterwards it validates the realm and writes
     * through the row. Null always becomes a database null, never an empty string.
     */
    public void realmSet$privateLabelGuid(String value) {
        // Construction is unfinished between proxy creation and the constructor's
        // setConstructionFinished call. Field initialisers in PrivateLabel that assign through
        // these setters run inside that window.
        if (proxyState.isUnderConstruction()) {
            // When default values are rejected, an assignment made during construction is dropped,
            // so the cell keeps whatever the freshly created row holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The Row is fetched once so that its table and index can be passed to the table-level
            // setters below.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The table-level call takes the column, the row index and a trailing true. The
                // row-level path below passes no such flag.
                row.getTable().setNull(columnInfo.privateLabelGuidIndex, row.getIndex(), true);
                return;
            }
            // Same table-level write for a non-null value, again with true as the last argument.
            row.getTable().setString(columnInfo.privateLabelGuidIndex, row.getIndex(), value, true);
            return;
        }

        // After construction every write is validated first, mirroring the getters.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // An explicit null clears the cell. It only works because the column is declared
            // nullable: every addPersistedProperty call passes false for the last flag, and the
            // setters rely on null being storable.
            proxyState.getRow$realm().setNull(columnInfo.privateLabelGuidIndex);
            return;
        }
        // Non-null strings are stored exactly as given, with no trimming or length check.
        proxyState.getRow$realm().setString(columnInfo.privateLabelGuidIndex, value);
    }

    /**
     * Reads receiptHeaderLine1 at receiptHeaderLine1Index. Like every getter here, it validates
     * the realm before the read.
     */
    @SuppressWarnings("cast")
    public String realmGet$receiptHeaderLine1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.receiptHeaderLine1Index);
    }

    /**
     * Same two-phase write as realmSet$privateLabelGuid, aimed at receiptHeaderLine1Index. During
     * construction it is skipped entirely when defaults are rejected.
     */
    public void realmSet$receiptHeaderLine1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.receiptHeaderLine1Index, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.receiptHeaderLine1Index, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.receiptHeaderLine1Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.receiptHeaderLine1Index, value);
    }

    /**
     * Reads receiptHeaderLine2. A null result means the cell holds a database null.
     */
    @SuppressWarnings("cast")
    public String realmGet$receiptHeaderLine2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.receiptHeaderLine2Index);
    }

    /**
     * Writes receiptHeaderLine2. A null argument clears the cell instead of being rejected.
     */
    public void realmSet$receiptHeaderLine2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.receiptHeaderLine2Index, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.receiptHeaderLine2Index, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.receiptHeaderLine2Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.receiptHeaderLine2Index, value);
    }

    /**
     * Reads receiptHeaderLine3 from its resolved column index.
     */
    @SuppressWarnings("cast")
    public String realmGet$receiptHeaderLine3() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.receiptHeaderLine3Index);
    }

    /**
     * Writes receiptHeaderLine3 through the table during construction and through the validated
     * row afterwards.
     */
    public void realmSet$receiptHeaderLine3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.receiptHeaderLine3Index, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.receiptHeaderLine3Index, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.receiptHeaderLine3Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.receiptHeaderLine3Index, value);
    }

    /**
     * Reads receiptHeaderLine4. The realm is validated before every read, so repeated calls each
     * pay for that check.
     */
    @SuppressWarnings("cast")
    public String realmGet$receiptHeaderLine4() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.receiptHeaderLine4Index);
    }

    /**
     * Writes receiptHeaderLine4 using the shared two-phase pattern; only the column index differs
     * from the other setters.
     */
    public void realmSet$receiptHeaderLine4(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.receiptHeaderLine4Index, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.receiptHeaderLine4Index, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.receiptHeaderLine4Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.receiptHeaderLine4Index, value);
    }

    /**
     * Reads receiptHeaderLine5 at receiptHeaderLine5Index.
     */
    @SuppressWarnings("cast")
    public String realmGet$receiptHeaderLine5() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.receiptHeaderLine5Index);
    }

    /**
     * Writes receiptHeaderLine5. An assignment made during construction is dropped when the proxy
     * state rejects default values.
     */
    public void realmSet$receiptHeaderLine5(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.receiptHeaderLine5Index, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.receiptHeaderLine5Index, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.receiptHeaderLine5Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.receiptHeaderLine5Index, value);
    }

    /**
     * Reads receiptHeaderLine6, the last of the six header columns.
     */
    @SuppressWarnings("cast")
    public String realmGet$receiptHeaderLine6() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.receiptHeaderLine6Index);
    }

    /**
     * Writes receiptHeaderLine6. Null and non-null values take separate native calls in both
     * phases.
     */
    public void realmSet$receiptHeaderLine6(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.receiptHeaderLine6Index, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.receiptHeaderLine6Index, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.receiptHeaderLine6Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.receiptHeaderLine6Index, value);
    }

    /**
     * Reads receiptFooterLine1 at receiptFooterLine1Index.
     */
    @SuppressWarnings("cast")
    public String realmGet$receiptFooterLine1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.receiptFooterLine1Index);
    }

    /**
     * Writes receiptFooterLine1 with the same construction-time and post-construction branches as
     * every other setter.
     */
    public void realmSet$receiptFooterLine1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.receiptFooterLine1Index, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.receiptFooterLine1Index, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.receiptFooterLine1Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.receiptFooterLine1Index, value);
    }

    /**
     * Reads receiptFooterLine2 after validating the realm.
     */
    @SuppressWarnings("cast")
    public String realmGet$receiptFooterLine2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.receiptFooterLine2Index);
    }

    /**
     * Writes receiptFooterLine2. Null is stored as a database null in both phases.
     */
    public void realmSet$receiptFooterLine2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.receiptFooterLine2Index, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.receiptFooterLine2Index, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.receiptFooterLine2Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.receiptFooterLine2Index, value);
    }

    /**
     * Reads receiptFooterLine3 from its column.
     */
    @SuppressWarnings("cast")
    public String realmGet$receiptFooterLine3() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.receiptFooterLine3Index);
    }

    /**
     * Writes receiptFooterLine3. After construction the write goes through the Row object rather
     * than the table.
     */
    public void realmSet$receiptFooterLine3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.receiptFooterLine3Index, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.receiptFooterLine3Index, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.receiptFooterLine3Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.receiptFooterLine3Index, value);
    }

    /**
     * Reads receiptFooterLine4, the last footer column.
     */
    @SuppressWarnings("cast")
    public String realmGet$receiptFooterLine4() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.receiptFooterLine4Index);
    }

    /**
     * Writes receiptFooterLine4 using the shared pattern keyed by receiptFooterLine4Index.
     */
    public void realmSet$receiptFooterLine4(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.receiptFooterLine4Index, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.receiptFooterLine4Index, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.receiptFooterLine4Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.receiptFooterLine4Index, value);
    }

    /**
     * Reads receiptNumberPrefix. It is a plain string column with no formatting applied on read.
     */
    @SuppressWarnings("cast")
    public String realmGet$receiptNumberPrefix() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.receiptNumberPrefixIndex);
    }

    /**
     * Writes receiptNumberPrefix verbatim; an empty string is kept as empty, and only null becomes
     * a database null.
     */
    public void realmSet$receiptNumberPrefix(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.receiptNumberPrefixIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.receiptNumberPrefixIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.receiptNumberPrefixIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.receiptNumberPrefixIndex, value);
    }

    /**
     * Reads receiptNumberSuffix at receiptNumberSuffixIndex.
     */
    @SuppressWarnings("cast")
    public String realmGet$receiptNumberSuffix() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.receiptNumberSuffixIndex);
    }

    /**
     * Writes receiptNumberSuffix verbatim, following the same two-phase rules.
     */
    public void realmSet$receiptNumberSuffix(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.receiptNumberSuffixIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.receiptNumberSuffixIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.receiptNumberSuffixIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.receiptNumberSuffixIndex, value);
    }

    /**
     * Reads logoName from its column.
     */
    @SuppressWarnings("cast")
    public String realmGet$logoName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.logoNameIndex);
    }

    /**
     * Writes logoName. During construction the write depends on the accepted-default flag.
     */
    public void realmSet$logoName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.logoNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.logoNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.logoNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.logoNameIndex, value);
    }

    /**
     * Reads logoContents. The value is stored as a string column, so any content must already be
     * in string form.
     */
    @SuppressWarnings("cast")
    public String realmGet$logoContents() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.logoContentsIndex);
    }

    /**
     * Writes logoContents. Like the other fourteen setters, it performs no size or format check
     * before storing.
     */
    public void realmSet$logoContents(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.logoContentsIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.logoContentsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.logoContentsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.logoContentsIndex, value);
    }

    /**
     * Describes the table this proxy expects: the name "PrivateLabel" and fifteen string
     * properties, declared in the same order as the column-info lookups. The description is built
     * once into expectedObjectSchemaInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 15 here matches the number of addPersistedProperty calls that follow. Adding or
        // removing a property means changing both.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PrivateLabel", 15, 0);
        // All fifteen properties use the same type and the same three false flags, so no column is
        // set apart from the others by those settings.
        builder.addPersistedProperty("privateLabelGuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("receiptHeaderLine1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("receiptHeaderLine2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("receiptHeaderLine3", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("receiptHeaderLine4", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("receiptHeaderLine5", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("receiptHeaderLine6", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("receiptFooterLine1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("receiptFooterLine2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("receiptFooterLine3", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("receiptFooterLine4", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("receiptNumberPrefix", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("receiptNumberSuffix", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("logoName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("logoContents", RealmFieldType.STRING, false, false, false);
        // build() freezes the description; the result is kept in the static field and handed out
        // as is.
        return builder.build();
    }

    /**
     * Returns the shared schema description instead of building a new one on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh PrivateLabelColumnInfo that resolves all fifteen indices against the given
     * schema.
     */
    public static PrivateLabelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PrivateLabelColumnInfo(schemaInfo);
    }

    /**
     * Creates a managed PrivateLabel and fills only the properties whose keys appear in the JSON
     * object. A key present with JSON null sets the property to null; an absent key leaves the new
     * row's value untouched. The update flag is accepted but not used in this body.
     */
    public static PrivateLabel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded, so every property is eligible for a default value when the
        // object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The object is managed from the start, so every realmSet$ call below writes straight into
        // the database row instead of into Java fields.
        PrivateLabel obj = realm.createObjectInternal(PrivateLabel.class, true, excludeFields);
        final com_dorbetix_android_data_entities_PrivateLabelRealmProxyInterface objProxy = (com_dorbetix_android_data_entities_PrivateLabelRealmProxyInterface) obj;
        // has() and isNull() are checked separately. For example, {"receiptHeaderLine1": null}
        // clears the column, while {} leaves it as created.
        if (json.has("privateLabelGuid")) {
            // Checking isNull first matters, because getString on a JSON null would not give Java
            // null.
            if (json.isNull("privateLabelGuid")) {
                objProxy.realmSet$privateLabelGuid(null);
            } else {
                // org.json's getString coerces non-string values to text, so a numeric value such
                // as 42 is stored as the string "42".
                objProxy.realmSet$privateLabelGuid((String) json.getString("privateLabelGuid"));
            }
        }
        if (json.has("receiptHeaderLine1")) {
            if (json.isNull("receiptHeaderLine1")) {
                objProxy.realmSet$receiptHeaderLine1(null);
            } else {
                objProxy.realmSet$receiptHeaderLine1((String) json.getString("receiptHeaderLine1"));
            }
        }
        if (json.has("receiptHeaderLine2")) {
            if (json.isNull("receiptHeaderLine2")) {
                objProxy.realmSet$receiptHeaderLine2(null);
            } else {
                objProxy.realmSet$receiptHeaderLine2((String) json.getString("receiptHeaderLine2"));
            }
        }
        if (json.has("receiptHeaderLine3")) {
            if (json.isNull("receiptHeaderLine3")) {
                objProxy.realmSet$receiptHeaderLine3(null);
            } else {
                objProxy.realmSet$receiptHeaderLine3((String) json.getString("receiptHeaderLine3"));
            }
        }
        if (json.has("receiptHeaderLine4")) {
            if (json.isNull("receiptHeaderLine4")) {
                objProxy.realmSet$receiptHeaderLine4(null);
            } else {
                objProxy.realmSet$receiptHeaderLine4((String) json.getString("receiptHeaderLine4"));
            }
        }
        if (json.has("receiptHeaderLine5")) {
            if (json.isNull("receiptHeaderLine5")) {
                objProxy.realmSet$receiptHeaderLine5(null);
            } else {
                objProxy.realmSet$receiptHeaderLine5((String) json.getString("receiptHeaderLine5"));
            }
        }
        if (json.has("receiptHeaderLine6")) {
            if (json.isNull("receiptHeaderLine6")) {
                objProxy.realmSet$receiptHeaderLine6(null);
            } else {
                objProxy.realmSet$receiptHeaderLine6((String) json.getString("receiptHeaderLine6"));
            }
        }
        if (json.has("receiptFooterLine1")) {
            if (json.isNull("receiptFooterLine1")) {
                objProxy.realmSet$receiptFooterLine1(null);
            } else {
                objProxy.realmSet$receiptFooterLine1((String) json.getString("receiptFooterLine1"));
            }
        }
        if (json.has("receiptFooterLine2")) {
            if (json.isNull("receiptFooterLine2")) {
                objProxy.realmSet$receiptFooterLine2(null);
            } else {
                objProxy.realmSet$receiptFooterLine2((String) json.getString("receiptFooterLine2"));
            }
        }
        if (json.has("receiptFooterLine3")) {
            if (json.isNull("receiptFooterLine3")) {
                objProxy.realmSet$receiptFooterLine3(null);
            } else {
                objProxy.realmSet$receiptFooterLine3((String) json.getString("receiptFooterLine3"));
            }
        }
        if (json.has("receiptFooterLine4")) {
            if (json.isNull("receiptFooterLine4")) {
                objProxy.realmSet$receiptFooterLine4(null);
            } else {
                objProxy.realmSet$receiptFooterLine4((String) json.getString("receiptFooterLine4"));
            }
        }
        if (json.has("receiptNumberPrefix")) {
            if (json.isNull("receiptNumberPrefix")) {
                objProxy.realmSet$receiptNumberPrefix(null);
            } else {
                objProxy.realmSet$receiptNumberPrefix((String) json.getString("receiptNumberPrefix"));
            }
        }
        if (json.has("receiptNumberSuffix")) {
            if (json.isNull("receiptNumberSuffix")) {
                objProxy.realmSet$receiptNumberSuffix(null);
            } else {
                objProxy.realmSet$receiptNumberSuffix((String) json.getString("receiptNumberSuffix"));
            }
        }
        if (json.has("logoName")) {
            if (json.isNull("logoName")) {
                objProxy.realmSet$logoName(null);
            } else {
                objProxy.realmSet$logoName((String) json.getString("logoName"));
            }
        }
        if (json.has("logoContents")) {
            if (json.isNull("logoContents")) {
                objProxy.realmSet$logoContents(null);
            } else {
                objProxy.realmSet$logoContents((String) json.getString("logoContents"));
            }
        }
        // Returns the managed object. JSON keys other than the fifteen property names are never
        // read.
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged PrivateLabel and then copies it into the realm,
     * so the managed row is created only after the whole object has been parsed. Malformed input
     * stops with an exception before copyToRealm runs, and then no row is created.
     */
    @SuppressWarnings("cast")
    public static PrivateLabel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain PrivateLabel, not a proxy, so the realmSet$ calls below run PrivateLabel's own
        // field accessors instead of the row-based ones in this class.
        PrivateLabel obj = new PrivateLabel();
        final com_dorbetix_android_data_entities_PrivateLabelRealmProxyInterface objProxy = (com_dorbetix_android_data_entities_PrivateLabelRealmProxyInterface) obj;
        // The stream must be positioned at the start of an object; any other token makes
        // beginObject throw.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("privateLabelGuid")) {
                // The value is peeked before it is consumed. A JSON null must be skipped, because
                // nextString on a null token throws.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$privateLabelGuid((String) reader.nextString());
                } else {
                    // The null is consumed first, so the reader moves past it before the property
                    // is set to null.
                    reader.skipValue();
                    objProxy.realmSet$privateLabelGuid(null);
                }
            } else if (name.equals("receiptHeaderLine1")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$receiptHeaderLine1((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$receiptHeaderLine1(null);
                }
            } else if (name.equals("receiptHeaderLine2")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$receiptHeaderLine2((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$receiptHeaderLine2(null);
                }
            } else if (name.equals("receiptHeaderLine3")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$receiptHeaderLine3((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$receiptHeaderLine3(null);
                }
            } else if (name.equals("receiptHeaderLine4")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$receiptHeaderLine4((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$receiptHeaderLine4(null);
                }
            } else if (name.equals("receiptHeaderLine5")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$receiptHeaderLine5((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$receiptHeaderLine5(null);
                }
            } else if (name.equals("receiptHeaderLine6")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$receiptHeaderLine6((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$receiptHeaderLine6(null);
                }
            } else if (name.equals("receiptFooterLine1")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$receiptFooterLine1((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$receiptFooterLine1(null);
                }
            } else if (name.equals("receiptFooterLine2")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$receiptFooterLine2((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$receiptFooterLine2(null);
                }
            } else if (name.equals("receiptFooterLine3")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$receiptFooterLine3((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$receiptFooterLine3(null);
                }
            } else if (name.equals("receiptFooterLine4")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$receiptFooterLine4((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$receiptFooterLine4(null);
                }
            } else if (name.equals("receiptNumberPrefix")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$receiptNumberPrefix((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$receiptNumberPrefix(null);
                }
            } else if (name.equals("receiptNumberSuffix")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$receiptNumberSuffix((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$receiptNumberSuffix(null);
                }
            } else if (name.equals("logoName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$logoName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$logoName(null);
                }
            } else if (name.equals("logoContents")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$logoContents((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$logoContents(null);
                }
            } else {
                // Unknown keys are skipped value and all, including nested objects or arrays, so
                // extra fields in the input are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace. A duplicated known key has already been applied twice, and
        // the later value wins.
        reader.endObject();
        // copyToRealm produces the managed object that is returned. The unmanaged instance built
        // above is not returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed PrivateLabel for the given object. If the object already belongs to this
     * realm, it is returned unchanged. If it was already copied during this operation, the cached
     * copy is returned. Otherwise copy makes a new row. The cache is shared across one copy
     * operation, so the same source maps to a single result.
     */
    public static PrivateLabel copyOrUpdate(Realm realm, PrivateLabel object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only a proxy with a realm attached counts as managed. Unmanaged proxies and plain
            // PrivateLabel objects fall through to the copy path.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // A managed object from a realm open on a different thread is rejected with
                // IllegalArgumentException before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // Realms are treated as the same when their file paths are equal, and then the
                // object is already where it belongs and no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object. A hit returns the copy made earlier in this
        // operation instead of creating a second row.
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (PrivateLabel) realmObject;
        } else {
            // Falls back to copy, passing the same cache so that later lookups see the new
            // mapping.
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row and copies all fifteen properties from newObject into it, reading
     * through the source's own accessors, so the source may be unmanaged or managed in another
     * realm. A cache hit returns the earlier copy without creating a row.
     */
    public static PrivateLabel copy(Realm realm, PrivateLabel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PrivateLabel) cachedRealmObject;
        } else {
            // rejectDefaultValues is set to true here to prevent all fields from being filled with default values.
            PrivateLabel realmObject = realm.createObjectInternal(PrivateLabel.class, false, Collections.<String>emptyList());
            // The mapping is recorded before any field is copied, so a later lookup of the same
            // source during this operation finds the new object.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            com_dorbetix_android_data_entities_PrivateLabelRealmProxyInterface realmObjectSource = (com_dorbetix_android_data_entities_PrivateLabelRealmProxyInterface) newObject;
            com_dorbetix_android_data_entities_PrivateLabelRealmProxyInterface realmObjectCopy = (com_dorbetix_android_data_entities_PrivateLabelRealmProxyInterface) realmObject;
            // Each property is read from the source and set on the managed copy. Nulls copy across
            // as database nulls.
            realmObjectCopy.realmSet$privateLabelGuid(realmObjectSource.realmGet$privateLabelGuid());
            realmObjectCopy.realmSet$receiptHeaderLine1(realmObjectSource.realmGet$receiptHeaderLine1());
            realmObjectCopy.realmSet$receiptHeaderLine2(realmObjectSource.realmGet$receiptHeaderLine2());
            realmObjectCopy.realmSet$receiptHeaderLine3(realmObjectSource.realmGet$receiptHeaderLine3());
            realmObjectCopy.realmSet$receiptHeaderLine4(realmObjectSource.realmGet$receiptHeaderLine4());
            realmObjectCopy.realmSet$receiptHeaderLine5(realmObjectSource.realmGet$receiptHeaderLine5());
            realmObjectCopy.realmSet$receiptHeaderLine6(realmObjectSource.realmGet$receiptHeaderLine6());
            realmObjectCopy.realmSet$receiptFooterLine1(realmObjectSource.realmGet$receiptFooterLine1());
            realmObjectCopy.realmSet$receiptFooterLine2(realmObjectSource.realmGet$receiptFooterLine2());
            realmObjectCopy.realmSet$receiptFooterLine3(realmObjectSource.realmGet$receiptFooterLine3());
            realmObjectCopy.realmSet$receiptFooterLine4(realmObjectSource.realmGet$receiptFooterLine4());
            realmObjectCopy.realmSet$receiptNumberPrefix(realmObjectSource.realmGet$receiptNumberPrefix());
            realmObjectCopy.realmSet$receiptNumberSuffix(realmObjectSource.realmGet$receiptNumberSuffix());
            realmObjectCopy.realmSet$logoName(realmObjectSource.realmGet$logoName());
            realmObjectCopy.realmSet$logoContents(realmObjectSource.realmGet$logoContents());
            // The returned object is the managed copy; newObject itself is left unmanaged and
            // unchanged.
            return realmObject;
        }
    }

    /**
     * Writes one object as a new row through native table calls and returns its row index. A
     * managed object already in this realm is not copied; its existing index is returned and the
     * cache is not touched. Only non-null properties are written, so a null property leaves the
     * new row's cell as created.
     */
    public static long insert(Realm realm, PrivateLabel object, Map<RealmModel,Long> cache) {
        // Realm identity is again decided by file path. A managed object from another realm file
        // is inserted as a new row like any unmanaged object.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table, its native pointer and the column info are looked up once. Every native write
        // below needs all three.
        Table table = realm.getTable(PrivateLabel.class);
        long tableNativePtr = table.getNativePtr();
        // The column info comes from the realm's schema, so its indices match this realm's table
        // and not some other realm's.
        PrivateLabelColumnInfo columnInfo = (PrivateLabelColumnInfo) realm.getSchema().getColumnInfo(PrivateLabel.class);
        // The row is created before any value is written. Each nativeSetString call then targets
        // rowIndex directly.
        long rowIndex = OsObject.createRow(table);
        // The object is mapped to its new row index before the fields are written.
        cache.put(object, rowIndex);
        com_dorbetix_android_data_entities_PrivateLabelRealmProxyInterface objectProxy = (com_dorbetix_android_data_entities_PrivateLabelRealmProxyInterface) object;
        // The value is read through the object's own accessor, so an unmanaged instance gives its
        // Java field value.
        String realmGet$privateLabelGuid = objectProxy.realmGet$privateLabelGuid();
        if (realmGet$privateLabelGuid != null) {
            // The last argument is false on every native write in the insert paths, while the
            // construction-time setters above pass true.
            Table.nativeSetString(tableNativePtr, columnInfo.privateLabelGuidIndex, rowIndex, realmGet$privateLabelGuid, false);
        }
        String realmGet$receiptHeaderLine1 = objectProxy.realmGet$receiptHeaderLine1();
        if (realmGet$receiptHeaderLine1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiptHeaderLine1Index, rowIndex, realmGet$receiptHeaderLine1, false);
        }
        String realmGet$receiptHeaderLine2 = objectProxy.realmGet$receiptHeaderLine2();
        if (realmGet$receiptHeaderLine2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiptHeaderLine2Index, rowIndex, realmGet$receiptHeaderLine2, false);
        }
        String realmGet$receiptHeaderLine3 = objectProxy.realmGet$receiptHeaderLine3();
        if (realmGet$receiptHeaderLine3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiptHeaderLine3Index, rowIndex, realmGet$receiptHeaderLine3, false);
        }
        String realmGet$receiptHeaderLine4 = objectProxy.realmGet$receiptHeaderLine4();
        if (realmGet$receiptHeaderLine4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiptHeaderLine4Index, rowIndex, realmGet$receiptHeaderLine4, false);
        }
        String realmGet$receiptHeaderLine5 = objectProxy.realmGet$receiptHeaderLine5();
        if (realmGet$receiptHeaderLine5 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiptHeaderLine5Index, rowIndex, realmGet$receiptHeaderLine5, false);
        }
        String realmGet$receiptHeaderLine6 = objectProxy.realmGet$receiptHeaderLine6();
        if (realmGet$receiptHeaderLine6 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiptHeaderLine6Index, rowIndex, realmGet$receiptHeaderLine6, false);
        }
        String realmGet$receiptFooterLine1 = objectProxy.realmGet$receiptFooterLine1();
        if (realmGet$receiptFooterLine1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiptFooterLine1Index, rowIndex, realmGet$receiptFooterLine1, false);
        }
        String realmGet$receiptFooterLine2 = objectProxy.realmGet$receiptFooterLine2();
        if (realmGet$receiptFooterLine2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiptFooterLine2Index, rowIndex, realmGet$receiptFooterLine2, false);
        }
        String realmGet$receiptFooterLine3 = objectProxy.realmGet$receiptFooterLine3();
        if (realmGet$receiptFooterLine3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiptFooterLine3Index, rowIndex, realmGet$receiptFooterLine3, false);
        }
        String realmGet$receiptFooterLine4 = objectProxy.realmGet$receiptFooterLine4();
        if (realmGet$receiptFooterLine4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiptFooterLine4Index, rowIndex, realmGet$receiptFooterLine4, false);
        }
        String realmGet$receiptNumberPrefix = objectProxy.realmGet$receiptNumberPrefix();
        if (realmGet$receiptNumberPrefix != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiptNumberPrefixIndex, rowIndex, realmGet$receiptNumberPrefix, false);
        }
        String realmGet$receiptNumberSuffix = objectProxy.realmGet$receiptNumberSuffix();
        if (realmGet$receiptNumberSuffix != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiptNumberSuffixIndex, rowIndex, realmGet$receiptNumberSuffix, false);
        }
        String realmGet$logoName = objectProxy.realmGet$logoName();
        if (realmGet$logoName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoNameIndex, rowIndex, realmGet$logoName, false);
        }
        String realmGet$logoContents = objectProxy.realmGet$logoContents();
        if (realmGet$logoContents != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoContentsIndex, rowIndex, realmGet$logoContents, false);
        }
        // Returns the index of the row just created. Callers that keep it must not mix it up with
        // the index of an existing row, which the early return gives instead.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are looked up once for the
     * whole iterator, and then each object not yet in the cache gets a new row. Objects already
     * cached are skipped, so an object that appears twice is inserted once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PrivateLabel.class);
        long tableNativePtr = table.getNativePtr();
        PrivateLabelColumnInfo columnInfo = (PrivateLabelColumnInfo) realm.getSchema().getColumnInfo(PrivateLabel.class);
        PrivateLabel object = null;
        while (objects.hasNext()) {
            // Every element is cast to PrivateLabel, so an iterator holding another model type
            // throws ClassCastException partway through. Rows written before that point stay
            // written.
            object = (PrivateLabel) objects.next();
            // The cache check comes before the managed check, so an object mapped earlier in the
            // same operation is neither re-inserted nor remapped.
            if(!cache.containsKey(object)) {
                // A managed object from this realm is recorded under its existing row index and
                // then skipped with continue, so it gets no new row and no writes.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // A fresh row is created for each remaining object, and its non-null properties
                // are written as in the single-object insert.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                com_dorbetix_android_data_entities_PrivateLabelRealmProxyInterface objectProxy = (com_dorbetix_android_data_entities_PrivateLabelRealmProxyInterface) object;
                // As in the single-object insert, a null property leaves the new cell untouched
                // instead of writing a null.
                String realmGet$privateLabelGuid = objectProxy.realmGet$privateLabelGuid();
                if (realmGet$privateLabelGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.privateLabelGuidIndex, rowIndex, realmGet$privateLabelGuid, false);
                }
                String realmGet$receiptHeaderLine1 = objectProxy.realmGet$receiptHeaderLine1();
                if (realmGet$receiptHeaderLine1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.receiptHeaderLine1Index, rowIndex, realmGet$receiptHeaderLine1, false);
                }
                String realmGet$receiptHeaderLine2 = objectProxy.realmGet$receiptHeaderLine2();
                if (realmGet$receiptHeaderLine2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.receiptHeaderLine2Index, rowIndex, realmGet$receiptHeaderLine2, false);
                }
                String realmGet$receiptHeaderLine3 = objectProxy.realmGet$receiptHeaderLine3();
                if (realmGet$receiptHeaderLine3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.receiptHeaderLine3Index, rowIndex, realmGet$receiptHeaderLine3, false);
                }
                String realmGet$receiptHeaderLine4 = objectProxy.realmGet$receiptHeaderLine4();
                if (realmGet$receiptHeaderLine4 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.receiptHeaderLine4Index, rowIndex, realmGet$receiptHeaderLine4, false);
                }
                String realmGet$receiptHeaderLine5 = objectProxy.realmGet$receiptHeaderLine5();
                if (realmGet$receiptHeaderLine5 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.receiptHeaderLine5Index, rowIndex, realmGet$receiptHeaderLine5, false);
                }
                String realmGet$receiptHeaderLine6 = objectProxy.realmGet$receiptHeaderLine6();
                if (realmGet$receiptHeaderLine6 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.receiptHeaderLine6Index, rowIndex, realmGet$receiptHeaderLine6, false);
                }
                String realmGet$receiptFooterLine1 = objectProxy.realmGet$receiptFooterLine1();
                if (realmGet$receiptFooterLine1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.receiptFooterLine1Index, rowIndex, realmGet$receiptFooterLine1, false);
                }
                String realmGet$receiptFooterLine2 = objectProxy.realmGet$receiptFooterLine2();
                if (realmGet$receiptFooterLine2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.receiptFooterLine2Index, rowIndex, realmGet$receiptFooterLine2, false);
                }
                String realmGet$receiptFooterLine3 = objectProxy.realmGet$receiptFooterLine3();
                if (realmGet$receiptFooterLine3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.receiptFooterLine3Index, rowIndex, realmGet$receiptFooterLine3, false);
                }
                String realmGet$receiptFooterLine4 = objectProxy.realmGet$receiptFooterLine4();
                if (realmGet$receiptFooterLine4 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.receiptFooterLine4Index, rowIndex, realmGet$receiptFooterLine4, false);
                }
                String realmGet$receiptNumberPrefix = objectProxy.realmGet$receiptNumberPrefix();
                if (realmGet$receiptNumberPrefix != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.receiptNumberPrefixIndex, rowIndex, realmGet$receiptNumberPrefix, false);
                }
                String realmGet$receiptNumberSuffix = objectProxy.realmGet$receiptNumberSuffix();
                if (realmGet$receiptNumberSuffix != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.receiptNumberSuffixIndex, rowIndex, realmGet$receiptNumberSuffix, false);
                }
                String realmGet$logoName = objectProxy.realmGet$logoName();
                if (realmGet$logoName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logoNameIndex, rowIndex, realmGet$logoName, false);
                }
                String realmGet$logoContents = objectProxy.realmGet$logoContents();
                if (realmGet$logoContents != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logoContentsIndex, rowIndex, realmGet$logoContents, false);
                }
            }
        }
    }

    /**
     * Writes one object as a new row and, unlike insert, writes every property, storing an
     * explicit null for each null value. A managed object already in this realm returns its row
     * index without any write. Each call that passes the managed check creates a new row; there is
     * no lookup of an existing row to overwrite.
     */
    public static long insertOrUpdate(Realm realm, PrivateLabel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PrivateLabel.class);
        long tableNativePtr = table.getNativePtr();
        PrivateLabelColumnInfo columnInfo = (PrivateLabelColumnInfo) realm.getSchema().getColumnInfo(PrivateLabel.class);
        // A new row is created on every call that gets past the early return, so calling this
        // twice with the same unmanaged object gives two rows.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        com_dorbetix_android_data_entities_PrivateLabelRealmProxyInterface objectProxy = (com_dorbetix_android_data_entities_PrivateLabelRealmProxyInterface) object;
        String realmGet$privateLabelGuid = objectProxy.realmGet$privateLabelGuid();
        if (realmGet$privateLabelGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.privateLabelGuidIndex, rowIndex, realmGet$privateLabelGuid, false);
        } else {
            // The null branch is what sets insertOrUpdate apart from insert: the cell is cleared
            // explicitly instead of being left as the new row holds it.
            Table.nativeSetNull(tableNativePtr, columnInfo.privateLabelGuidIndex, rowIndex, false);
        }
        String realmGet$receiptHeaderLine1 = objectProxy.realmGet$receiptHeaderLine1();
        if (realmGet$receiptHeaderLine1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiptHeaderLine1Index, rowIndex, realmGet$receiptHeaderLine1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.receiptHeaderLine1Index, rowIndex, false);
        }
        String realmGet$receiptHeaderLine2 = objectProxy.realmGet$receiptHeaderLine2();
        if (realmGet$receiptHeaderLine2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiptHeaderLine2Index, rowIndex, realmGet$receiptHeaderLine2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.receiptHeaderLine2Index, rowIndex, false);
        }
        String realmGet$receiptHeaderLine3 = objectProxy.realmGet$receiptHeaderLine3();
        if (realmGet$receiptHeaderLine3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiptHeaderLine3Index, rowIndex, realmGet$receiptHeaderLine3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.receiptHeaderLine3Index, rowIndex, false);
        }
        String realmGet$receiptHeaderLine4 = objectProxy.realmGet$receiptHeaderLine4();
        if (realmGet$receiptHeaderLine4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiptHeaderLine4Index, rowIndex, realmGet$receiptHeaderLine4, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.receiptHeaderLine4Index, rowIndex, false);
        }
        String realmGet$receiptHeaderLine5 = objectProxy.realmGet$receiptHeaderLine5();
        if (realmGet$receiptHeaderLine5 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiptHeaderLine5Index, rowIndex, realmGet$receiptHeaderLine5, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.receiptHeaderLine5Index, rowIndex, false);
        }
        String realmGet$receiptHeaderLine6 = objectProxy.realmGet$receiptHeaderLine6();
        if (realmGet$receiptHeaderLine6 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiptHeaderLine6Index, rowIndex, realmGet$receiptHeaderLine6, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.receiptHeaderLine6Index, rowIndex, false);
        }
        String realmGet$receiptFooterLine1 = objectProxy.realmGet$receiptFooterLine1();
        if (realmGet$receiptFooterLine1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiptFooterLine1Index, rowIndex, realmGet$receiptFooterLine1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.receiptFooterLine1Index, rowIndex, false);
        }
        String realmGet$receiptFooterLine2 = objectProxy.realmGet$receiptFooterLine2();
        if (realmGet$receiptFooterLine2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiptFooterLine2Index, rowIndex, realmGet$receiptFooterLine2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.receiptFooterLine2Index, rowIndex, false);
        }
        String realmGet$receiptFooterLine3 = objectProxy.realmGet$receiptFooterLine3();
        if (realmGet$receiptFooterLine3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiptFooterLine3Index, rowIndex, realmGet$receiptFooterLine3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.receiptFooterLine3Index, rowIndex, false);
        }
        String realmGet$receiptFooterLine4 = objectProxy.realmGet$receiptFooterLine4();
        if (realmGet$receiptFooterLine4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiptFooterLine4Index, rowIndex, realmGet$receiptFooterLine4, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.receiptFooterLine4Index, rowIndex, false);
        }
        String realmGet$receiptNumberPrefix = objectProxy.realmGet$receiptNumberPrefix();
        if (realmGet$receiptNumberPrefix != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiptNumberPrefixIndex, rowIndex, realmGet$receiptNumberPrefix, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.receiptNumberPrefixIndex, rowIndex, false);
        }
        String realmGet$receiptNumberSuffix = objectProxy.realmGet$receiptNumberSuffix();
        if (realmGet$receiptNumberSuffix != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiptNumberSuffixIndex, rowIndex, realmGet$receiptNumberSuffix, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.receiptNumberSuffixIndex, rowIndex, false);
        }
        String realmGet$logoName = objectProxy.realmGet$logoName();
        if (realmGet$logoName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoNameIndex, rowIndex, realmGet$logoName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoNameIndex, rowIndex, false);
        }
        String realmGet$logoContents = objectProxy.realmGet$logoContents();
        if (realmGet$logoContents != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoContentsIndex, rowIndex, realmGet$logoContents, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoContentsIndex, rowIndex, false);
        }
        // Returns the index of the newly created row.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It uses the same cache-skip and same-realm rules as the batch
     * insert, and, like the single-object version, writes an explicit null for every null
     * property.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PrivateLabel.class);
        long tableNativePtr = table.getNativePtr();
        PrivateLabelColumnInfo columnInfo = (PrivateLabelColumnInfo) realm.getSchema().getColumnInfo(PrivateLabel.class);
        PrivateLabel object = null;
        while (objects.hasNext()) {
            object = (PrivateLabel) objects.next();
            // An object already in the cache is not processed again, so an object listed twice in
            // the iterator produces one row.
            if(!cache.containsKey(object)) {
                // A managed object from this realm is cached under its current row index and left
                // unwritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Every other object gets a new row, and all fifteen columns are then written,
                // either with a value or with null.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                com_dorbetix_android_data_entities_PrivateLabelRealmProxyInterface objectProxy = (com_dorbetix_android_data_entities_PrivateLabelRealmProxyInterface) object;
                String realmGet$privateLabelGuid = objectProxy.realmGet$privateLabelGuid();
                if (realmGet$privateLabelGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.privateLabelGuidIndex, rowIndex, realmGet$privateLabelGuid, false);
                } else {
                    // The else branches write null so that every column of the new row is set by
                    // this loop.
                    Table.nativeSetNull(tableNativePtr, columnInfo.privateLabelGuidIndex, rowIndex, false);
                }
                String realmGet$receiptHeaderLine1 = objectProxy.realmGet$receiptHeaderLine1();
                if (realmGet$receiptHeaderLine1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.receiptHeaderLine1Index, rowIndex, realmGet$receiptHeaderLine1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.receiptHeaderLine1Index, rowIndex, false);
                }
                String realmGet$receiptHeaderLine2 = objectProxy.realmGet$receiptHeaderLine2();
                if (realmGet$receiptHeaderLine2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.receiptHeaderLine2Index, rowIndex, realmGet$receiptHeaderLine2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.receiptHeaderLine2Index, rowIndex, false);
                }
                String realmGet$receiptHeaderLine3 = objectProxy.realmGet$receiptHeaderLine3();
                if (realmGet$receiptHeaderLine3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.receiptHeaderLine3Index, rowIndex, realmGet$receiptHeaderLine3, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.receiptHeaderLine3Index, rowIndex, false);
                }
                String realmGet$receiptHeaderLine4 = objectProxy.realmGet$receiptHeaderLine4();
                if (realmGet$receiptHeaderLine4 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.receiptHeaderLine4Index, rowIndex, realmGet$receiptHeaderLine4, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.receiptHeaderLine4Index, rowIndex, false);
                }
                String realmGet$receiptHeaderLine5 = objectProxy.realmGet$receiptHeaderLine5();
                if (realmGet$receiptHeaderLine5 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.receiptHeaderLine5Index, rowIndex, realmGet$receiptHeaderLine5, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.receiptHeaderLine5Index, rowIndex, false);
                }
                String realmGet$receiptHeaderLine6 = objectProxy.realmGet$receiptHeaderLine6();
                if (realmGet$receiptHeaderLine6 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.receiptHeaderLine6Index, rowIndex, realmGet$receiptHeaderLine6, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.receiptHeaderLine6Index, rowIndex, false);
                }
                String realmGet$receiptFooterLine1 = objectProxy.realmGet$receiptFooterLine1();
                if (realmGet$receiptFooterLine1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.receiptFooterLine1Index, rowIndex, realmGet$receiptFooterLine1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.receiptFooterLine1Index, rowIndex, false);
                }
                String realmGet$receiptFooterLine2 = objectProxy.realmGet$receiptFooterLine2();
                if (realmGet$receiptFooterLine2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.receiptFooterLine2Index, rowIndex, realmGet$receiptFooterLine2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.receiptFooterLine2Index, rowIndex, false);
                }
                String realmGet$receiptFooterLine3 = objectProxy.realmGet$receiptFooterLine3();
                if (realmGet$receiptFooterLine3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.receiptFooterLine3Index, rowIndex, realmGet$receiptFooterLine3, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.receiptFooterLine3Index, rowIndex, false);
                }
                String realmGet$receiptFooterLine4 = objectProxy.realmGet$receiptFooterLine4();
                if (realmGet$receiptFooterLine4 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.receiptFooterLine4Index, rowIndex, realmGet$receiptFooterLine4, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.receiptFooterLine4Index, rowIndex, false);
                }
                String realmGet$receiptNumberPrefix = objectProxy.realmGet$receiptNumberPrefix();
                if (realmGet$receiptNumberPrefix != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.receiptNumberPrefixIndex, rowIndex, realmGet$receiptNumberPrefix, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.receiptNumberPrefixIndex, rowIndex, false);
                }
                String realmGet$receiptNumberSuffix = objectProxy.realmGet$receiptNumberSuffix();
                if (realmGet$receiptNumberSuffix != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.receiptNumberSuffixIndex, rowIndex, realmGet$receiptNumberSuffix, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.receiptNumberSuffixIndex, rowIndex, false);
                }
                String realmGet$logoName = objectProxy.realmGet$logoName();
                if (realmGet$logoName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logoNameIndex, rowIndex, realmGet$logoName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.logoNameIndex, rowIndex, false);
                }
                String realmGet$logoContents = objectProxy.realmGet$logoContents();
                if (realmGet$logoContents != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logoContentsIndex, rowIndex, realmGet$logoContents, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.logoContentsIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged PrivateLabel holding the current values of a managed one. The cache
     * makes one source map to one copy even when the object graph is traversed several times. It
     * returns null when the depth limit is passed or the source is null; for example, with
     * maxDepth 0, a call at currentDepth 1 returns null.
     */
    public static PrivateLabel createDetachedCopy(PrivateLabel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache remembers the depth at which each source was first copied so that the depth
        // rules below can decide whether to reuse or refresh it.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PrivateLabel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PrivateLabel();
            // A new entry is recorded with the current depth before the fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A cached copy is returned untouched when it was made at the same or a shallower
                // depth. For example, a copy cached at minDepth 1 is reused by a call at depth 3.
                return (PrivateLabel)cachedObject.object;
            }
            // Reached when the object is met again at a shallower depth than before. For example,
            // with minDepth 2 and currentDepth 1, the same unmanaged instance is refilled instead
            // of being replaced.
            unmanagedObject = (PrivateLabel)cachedObject.object;
            // Lowering minDepth to the current depth makes later, deeper visits reuse this copy.
            cachedObject.minDepth = currentDepth;
        }
        com_dorbetix_android_data_entities_PrivateLabelRealmProxyInterface unmanagedCopy = (com_dorbetix_android_data_entities_PrivateLabelRealmProxyInterface) unmanagedObject;
        com_dorbetix_android_data_entities_PrivateLabelRealmProxyInterface realmSource = (com_dorbetix_android_data_entities_PrivateLabelRealmProxyInterface) realmObject;
        // Each getter runs on the managed source and validates its realm. The setters run on the
        // plain instance and only assign Java fields.
        unmanagedCopy.realmSet$privateLabelGuid(realmSource.realmGet$privateLabelGuid());
        unmanagedCopy.realmSet$receiptHeaderLine1(realmSource.realmGet$receiptHeaderLine1());
        unmanagedCopy.realmSet$receiptHeaderLine2(realmSource.realmGet$receiptHeaderLine2());
        unmanagedCopy.realmSet$receiptHeaderLine3(realmSource.realmGet$receiptHeaderLine3());
        unmanagedCopy.realmSet$receiptHeaderLine4(realmSource.realmGet$receiptHeaderLine4());
        unmanagedCopy.realmSet$receiptHeaderLine5(realmSource.realmGet$receiptHeaderLine5());
        unmanagedCopy.realmSet$receiptHeaderLine6(realmSource.realmGet$receiptHeaderLine6());
        unmanagedCopy.realmSet$receiptFooterLine1(realmSource.realmGet$receiptFooterLine1());
        unmanagedCopy.realmSet$receiptFooterLine2(realmSource.realmGet$receiptFooterLine2());
        unmanagedCopy.realmSet$receiptFooterLine3(realmSource.realmGet$receiptFooterLine3());
        unmanagedCopy.realmSet$receiptFooterLine4(realmSource.realmGet$receiptFooterLine4());
        unmanagedCopy.realmSet$receiptNumberPrefix(realmSource.realmGet$receiptNumberPrefix());
        unmanagedCopy.realmSet$receiptNumberSuffix(realmSource.realmGet$receiptNumberSuffix());
        unmanagedCopy.realmSet$logoName(realmSource.realmGet$logoName());
        unmanagedCopy.realmSet$logoContents(realmSource.realmGet$logoContents());

        // The copy has no realm link, so later database changes do not reach it, and changing it
        // does not write to the database.
        return unmanagedObject;
    }

    /**
     * Builds a one-line dump of all fifteen properties for a valid object, or returns "Invalid
     * object". For example: PrivateLabel =
     * proxy[{privateLabelGuid:abc},{receiptHeaderLine1:null},...], with commas between the
     * brace-wrapped pairs.
     */
    @Override
    public String toString() {
        // Validity is checked first, so calling toString on an unusable object returns the fixed
        // text instead of reaching the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The prefix and the brace-wrapped name:value pairs form the only shape this method
        // produces.
        StringBuilder stringBuilder = new StringBuilder("PrivateLabel = proxy[");
        stringBuilder.append("{privateLabelGuid:");
        // Each getter is called twice, once for the null test and once for the value, and each
        // call validates the realm. A database null prints as null, the same as the text "null"
        // would.
        stringBuilder.append(realmGet$privateLabelGuid() != null ? realmGet$privateLabelGuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{receiptHeaderLine1:");
        stringBuilder.append(realmGet$receiptHeaderLine1() != null ? realmGet$receiptHeaderLine1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{receiptHeaderLine2:");
        stringBuilder.append(realmGet$receiptHeaderLine2() != null ? realmGet$receiptHeaderLine2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{receiptHeaderLine3:");
        stringBuilder.append(realmGet$receiptHeaderLine3() != null ? realmGet$receiptHeaderLine3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{receiptHeaderLine4:");
        stringBuilder.append(realmGet$receiptHeaderLine4() != null ? realmGet$receiptHeaderLine4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{receiptHeaderLine5:");
        stringBuilder.append(realmGet$receiptHeaderLine5() != null ? realmGet$receiptHeaderLine5() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{receiptHeaderLine6:");
        stringBuilder.append(realmGet$receiptHeaderLine6() != null ? realmGet$receiptHeaderLine6() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{receiptFooterLine1:");
        stringBuilder.append(realmGet$receiptFooterLine1() != null ? realmGet$receiptFooterLine1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{receiptFooterLine2:");
        stringBuilder.append(realmGet$receiptFooterLine2() != null ? realmGet$receiptFooterLine2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{receiptFooterLine3:");
        stringBuilder.append(realmGet$receiptFooterLine3() != null ? realmGet$receiptFooterLine3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{receiptFooterLine4:");
        stringBuilder.append(realmGet$receiptFooterLine4() != null ? realmGet$receiptFooterLine4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{receiptNumberPrefix:");
        stringBuilder.append(realmGet$receiptNumberPrefix() != null ? realmGet$receiptNumberPrefix() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{receiptNumberSuffix:");
        stringBuilder.append(realmGet$receiptNumberSuffix() != null ? realmGet$receiptNumberSuffix() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoName:");
        stringBuilder.append(realmGet$logoName() != null ? realmGet$logoName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoContents:");
        stringBuilder.append(realmGet$logoContents() != null ? realmGet$logoContents() : "null");
        stringBuilder.append("}");
        // The closing bracket follows the last pair with no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the realm binding so that the static methods can read another object's realm and
     * row. It returns null when realm$injectObjectContext has not run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and row index, the same three values equals compares, so
     * equal proxies always hash alike. Property values play no part, so changing a field does not
     * change the hash.
     */
    @Override
    public int hashCode() {
        // Reads the realm and row without validating them, unlike the getters.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts from 17 and folds in each part with a multiplier of 31; a null path or table name
        // contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high half into its low half. For
        // example, index 5 gives 5, and index 4294967301 (high word 1, low word 5) gives 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same instance, or when they share the exact class,
     * realm path, table name and row index. It is identity of the stored row, not a comparison of
     * the fifteen string values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass() instead of instanceof, so a plain PrivateLabel never equals a proxy even
        // when their values match.
        if (o == null || getClass() != o.getClass()) return false;

        com_dorbetix_android_data_entities_PrivateLabelRealmProxy aPrivateLabel = (com_dorbetix_android_data_entities_PrivateLabelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPrivateLabel.proxyState.getRealm$realm().getPath();
        // Null-aware comparison: two null paths count as equal, while null and non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPrivateLabel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, after the realm and table are known to match.
        if (proxyState.getRow$realm().getIndex() != aPrivateLabel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the model name as a constant string, the same name used in the schema description
     * and the column-info lookup.
     */
    public static String getSimpleClassName() {
        return "PrivateLabel";
    }

    /**
     * Holds the model's table name as a compile-time constant. It must stay in step with the
     * "PrivateLabel" literals in the schema builder and in PrivateLabelColumnInfo.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PrivateLabel";
    }
}
