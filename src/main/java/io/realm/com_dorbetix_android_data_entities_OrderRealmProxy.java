package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorbetix.android.data.entities.Order;
import com.dorbetix.android.data.entities.OrderLineItem;
import com.dorbetix.android.data.entities.OrderMerchandiser;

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
 * Extends Order so that it can stand wherever an Order is expected. It implements RealmObjectProxy
 * so that the static copy and insert methods can reach its ProxyState. Every realmGet$ and
 * realmSet$ here reads or writes the stored row, so a managed Order holds no field values of its
 * own.
 */
public class com_dorbetix_android_data_entities_OrderRealmProxy extends com.dorbetix.android.data.entities.Order
    implements RealmObjectProxy, com_dorbetix_android_data_entities_OrderRealmProxyInterface {

    /**
     * Maps each persisted Order property to its column index in the opened Realm's table. The
     * indices are resolved by name from the schema, so they follow the stored column layout and
     * not the declaration order. Every accessor and native write below reads them from here.
     */
    static final class OrderColumnInfo extends ColumnInfo {
        /**
         * Column of the primary key. copyOrUpdate, createOrUpdateUsingJsonObject, insert and
         * insertOrUpdate all search this column for an existing row before deciding whether to
         * create one.
         */
        long orderGuidIndex;
        long stopGuidIndex;
        long locationGuidIndex;
        long privateLabelGuidIndex;
        long requestedDeliveryDateIndex;
        long requiredDeliveryDateIndex;
        long deliveryTimeStartIndex;
        long deliveryTimeEndIndex;
        long orderCommentsIndex;
        /**
         * Column holding a list of links to OrderLineItem rows. It is read through
         * Row.getModelList or wrapped in an OsList, and never through the scalar getters.
         */
        long orderLineItemsIndex;
        long dliveryAddress1Index;
        long dliveryAddress2Index;
        long dliveryCityIndex;
        long dliveryStateIndex;
        long dliveryCountryIndex;
        long deliveryTaxAreaIDIndex;
        long orderPONumberIndex;
        long orderIdIndex;
        long contactNameIndex;
        long contactTitleIndex;
        long contactPhoneIndex;
        long contactEmailIndex;
        /**
         * Column holding a list of links to OrderMerchandiser rows, handled the same way as
         * orderLineItemsIndex.
         */
        long orderMerchandisersIndex;
        /**
         * The two boolean columns are declared required in the schema and can never hold null,
         * which is why their accessors and writers have no null branch.
         */
        long isCanceledIndex;
        long isPrepaidIndex;
        long prepaidSaleGuidIndex;
        long prepaidSaleReceiptNumberIndex;
        long routeGuidIndex;

        OrderColumnInfo(OsSchemaInfo schemaInfo) {
            // The 28 passed to the base class matches the 28 index fields above, the 28
            // addColumnDetails calls below and the property count given to the schema builder.
            // Adding or removing a property means changing all four together.
            super(28);
            // Fetches the stored schema of the "Order" class. The name must equal
            // INTERNAL_CLASS_NAME, or the lookups below cannot find their columns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Order");
            // Each call passes the Java field name and the stored property name, which are
            // identical for every field here. It returns the column index that the accessors then
            // use for that property.
            this.orderGuidIndex = addColumnDetails("orderGuid", "orderGuid", objectSchemaInfo);
            this.stopGuidIndex = addColumnDetails("stopGuid", "stopGuid", objectSchemaInfo);
            this.locationGuidIndex = addColumnDetails("locationGuid", "locationGuid", objectSchemaInfo);
            this.privateLabelGuidIndex = addColumnDetails("privateLabelGuid", "privateLabelGuid", objectSchemaInfo);
            this.requestedDeliveryDateIndex = addColumnDetails("requestedDeliveryDate", "requestedDeliveryDate", objectSchemaInfo);
            this.requiredDeliveryDateIndex = addColumnDetails("requiredDeliveryDate", "requiredDeliveryDate", objectSchemaInfo);
            this.deliveryTimeStartIndex = addColumnDetails("deliveryTimeStart", "deliveryTimeStart", objectSchemaInfo);
            this.deliveryTimeEndIndex = addColumnDetails("deliveryTimeEnd", "deliveryTimeEnd", objectSchemaInfo);
            this.orderCommentsIndex = addColumnDetails("orderComments", "orderComments", objectSchemaInfo);
            this.orderLineItemsIndex = addColumnDetails("orderLineItems", "orderLineItems", objectSchemaInfo);
            this.dliveryAddress1Index = addColumnDetails("dliveryAddress1", "dliveryAddress1", objectSchemaInfo);
            this.dliveryAddress2Index = addColumnDetails("dliveryAddress2", "dliveryAddress2", objectSchemaInfo);
            this.dliveryCityIndex = addColumnDetails("dliveryCity", "dliveryCity", objectSchemaInfo);
            this.dliveryStateIndex = addColumnDetails("dliveryState", "dliveryState", objectSchemaInfo);
            this.dliveryCountryIndex = addColumnDetails("dliveryCountry", "dliveryCountry", objectSchemaInfo);
            this.deliveryTaxAreaIDIndex = addColumnDetails("deliveryTaxAreaID", "deliveryTaxAreaID", objectSchemaInfo);
            this.orderPONumberIndex = addColumnDetails("orderPONumber", "orderPONumber", objectSchemaInfo);
            this.orderIdIndex = addColumnDetails("orderId", "orderId", objectSchemaInfo);
            this.contactNameIndex = addColumnDetails("contactName", "contactName", objectSchemaInfo);
            this.contactTitleIndex = addColumnDetails("contactTitle", "contactTitle", objectSchemaInfo);
            this.contactPhoneIndex = addColumnDetails("contactPhone", "contactPhone", objectSchemaInfo);
            this.contactEmailIndex = addColumnDetails("contactEmail", "contactEmail", objectSchemaInfo);
            this.orderMerchandisersIndex = addColumnDetails("orderMerchandisers", "orderMerchandisers", objectSchemaInfo);
            this.isCanceledIndex = addColumnDetails("isCanceled", "isCanceled", objectSchemaInfo);
            this.isPrepaidIndex = addColumnDetails("isPrepaid", "isPrepaid", objectSchemaInfo);
            this.prepaidSaleGuidIndex = addColumnDetails("prepaidSaleGuid", "prepaidSaleGuid", objectSchemaInfo);
            this.prepaidSaleReceiptNumberIndex = addColumnDetails("prepaidSaleReceiptNumber", "prepaidSaleReceiptNumber", objectSchemaInfo);
            this.routeGuidIndex = addColumnDetails("routeGuid", "routeGuid", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor copies what ColumnInfo
         * itself tracks, and copy(src, this) then fills the Order-specific index fields, which the
         * base class does not know about.
         */
        OrderColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new OrderColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OrderColumnInfo src = (OrderColumnInfo) rawSrc;
            final OrderColumnInfo dst = (OrderColumnInfo) rawDst;
            dst.orderGuidIndex = src.orderGuidIndex;
            dst.stopGuidIndex = src.stopGuidIndex;
            dst.locationGuidIndex = src.locationGuidIndex;
            dst.privateLabelGuidIndex = src.privateLabelGuidIndex;
            dst.requestedDeliveryDateIndex = src.requestedDeliveryDateIndex;
            dst.requiredDeliveryDateIndex = src.requiredDeliveryDateIndex;
            dst.deliveryTimeStartIndex = src.deliveryTimeStartIndex;
            dst.deliveryTimeEndIndex = src.deliveryTimeEndIndex;
            dst.orderCommentsIndex = src.orderCommentsIndex;
            dst.orderLineItemsIndex = src.orderLineItemsIndex;
            dst.dliveryAddress1Index = src.dliveryAddress1Index;
            dst.dliveryAddress2Index = src.dliveryAddress2Index;
            dst.dliveryCityIndex = src.dliveryCityIndex;
            dst.dliveryStateIndex = src.dliveryStateIndex;
            dst.dliveryCountryIndex = src.dliveryCountryIndex;
            dst.deliveryTaxAreaIDIndex = src.deliveryTaxAreaIDIndex;
            dst.orderPONumberIndex = src.orderPONumberIndex;
            dst.orderIdIndex = src.orderIdIndex;
            dst.contactNameIndex = src.contactNameIndex;
            dst.contactTitleIndex = src.contactTitleIndex;
            dst.contactPhoneIndex = src.contactPhoneIndex;
            dst.contactEmailIndex = src.contactEmailIndex;
            dst.orderMerchandisersIndex = src.orderMerchandisersIndex;
            dst.isCanceledIndex = src.isCanceledIndex;
            dst.isPrepaidIndex = src.isPrepaidIndex;
            dst.prepaidSaleGuidIndex = src.prepaidSaleGuidIndex;
            dst.prepaidSaleReceiptNumberIndex = src.prepaidSaleReceiptNumberIndex;
            dst.routeGuidIndex = src.routeGuidIndex;
        }
    }

    /**
     * Set only by realm$injectObjectContext. No field of this class has an initializer, so a value
     * assigned while the Order superclass constructor runs survives into the finished object. An
     * explicit "= null" would run after super() and wipe that value.
     */
    private OrderColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the acceptDefaultValue flag and the excluded list fields for this
     * object. Every access to the database goes through it, and it stays null until
     * realm$injectObjectContext has run.
     */
    private ProxyState<Order> proxyState;
    /**
     * Wrapper around the orderLineItems link list, built on first use. Once created,
     * realmGet$orderLineItems returns this same instance on every call, so a change made through
     * one reference shows through all of them.
     */
    private RealmList<OrderLineItem> orderLineItemsRealmList;
    /**
     * Wrapper around the orderMerchandisers link list, built on first use and cached the same way
     * as orderLineItemsRealmList.
     */
    private RealmList<OrderMerchandiser> orderMerchandisersRealmList;
    /**
     * Built once by createExpectedObjectSchemaInfo when the class is initialised, then shared by
     * every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Package-private, so proxies are created only from inside the io.realm package. The creator
     * sets the thread's object context first, as createOrUpdateUsingJsonObject and copyOrUpdate
     * do.
     */
    com_dorbetix_android_data_entities_OrderRealmProxy() {
        // Ends the construction phase: from here on, setters stop taking the default-value path
        // and write straight to the row. proxyState must already be set by
        // realm$injectObjectContext before this line runs, or the call throws
        // NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection run at most once per object, so a second call cannot
        // swap the Realm or row of an object that is already bound.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that the creating code fills just before building the proxy
        // and clears in a finally block afterwards. Without that set-up, the column info, Realm
        // and row taken below would be empty.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OrderColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Order>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether values assigned during construction, such as Order field defaults, are
        // written into the row or dropped. createOrUpdateUsingJsonObject and copyOrUpdate pass
        // false when they wrap an existing row, so its stored values survive.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of list fields that the caller fills itself. The list setters skip these while the
        // object is under construction, so a default list is not written first and then replaced.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * String getters validate the Realm on every read and then fetch the cell from the row, so
     * each call sees the current stored value and not a copy held in the object.
     */
    @SuppressWarnings("cast")
    public String realmGet$orderGuid() {
        // checkIfValid runs before any row access, so a read after the Realm is closed, or from
        // another thread, fails here and not somewhere inside the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.orderGuidIndex);
    }

    /**
     * The primary key cannot be changed through a managed object. During construction the value is
     * ignored, because the key was already stored when the row was created with it. After
     * construction every call ends in the exception below, whether the value is null or not.
     */
    public void realmSet$orderGuid(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        // The validity check comes first, so on a closed Realm the caller gets that failure and
        // not the primary key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'orderGuid' cannot be changed after object was created.");
    }

    /**
     * Reads the stopGuid cell directly, with the same validity check as every getter here.
     */
    @SuppressWarnings("cast")
    public String realmGet$stopGuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stopGuidIndex);
    }

    /**
     * Setters follow two paths. While the object is under construction, the value is written only
     * if acceptDefaultValue is set, through the Table, with a trailing true that marks it as a
     * default. Once construction has finished, the Realm is validated and the row cell is set
     * directly.
     */
    public void realmSet$stopGuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null goes to setNull instead of setString. The schema declares this column nullable,
            // so null is a legal stored value.
            if (value == null) {
                row.getTable().setNull(columnInfo.stopGuidIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.stopGuidIndex, row.getIndex(), value, true);
            }
            // Returning here keeps the default write from also running the validated write below.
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
     * Reads the locationGuid cell; a stored null comes back as the getter's result.
     */
    @SuppressWarnings("cast")
    public String realmGet$locationGuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.locationGuidIndex);
    }

    /**
     * Same two-path pattern as realmSet$stopGuid, writing the locationGuid column. During
     * construction, a value offered while acceptDefaultValue is false is dropped silently.
     */
    public void realmSet$locationGuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Reads the privateLabelGuid cell from the current row.
     */
    @SuppressWarnings("cast")
    public String realmGet$privateLabelGuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.privateLabelGuidIndex);
    }

    /**
     * Writes privateLabelGuid by the usual two paths. Null clears the nullable cell instead of
     * storing a string.
     */
    public void realmSet$privateLabelGuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.privateLabelGuidIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.privateLabelGuidIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.privateLabelGuidIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.privateLabelGuidIndex, value);
        }
    }

    /**
     * Date getters test isNull first and return null themselves, so a stored null never reaches
     * getDate. The String getters have no such check.
     */
    @SuppressWarnings("cast")
    public Date realmGet$requestedDeliveryDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.requestedDeliveryDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.requestedDeliveryDateIndex);
    }

    /**
     * Same two paths as the String setters, but non-null values go through setDate. Null is
     * accepted because the schema marks this date column optional.
     */
    public void realmSet$requestedDeliveryDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.requestedDeliveryDateIndex, row.getIndex(), true);
            } else {
                // The date is written with the default marker set, so during construction it
                // counts as the new row's initial value.
                row.getTable().setDate(columnInfo.requestedDeliveryDateIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.requestedDeliveryDateIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.requestedDeliveryDateIndex, value);
        }
    }

    /**
     * Same isNull guard as realmGet$requestedDeliveryDate, applied to the requiredDeliveryDate
     * column.
     */
    @SuppressWarnings("cast")
    public Date realmGet$requiredDeliveryDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.requiredDeliveryDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.requiredDeliveryDateIndex);
    }

    /**
     * Writes requiredDeliveryDate. A finished object validates the Realm first; during
     * construction the write happens only when defaults are accepted.
     */
    public void realmSet$requiredDeliveryDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.requiredDeliveryDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.requiredDeliveryDateIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.requiredDeliveryDateIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.requiredDeliveryDateIndex, value);
        }
    }

    /**
     * deliveryTimeStart is stored as a String and not as a Date, so neither this getter nor the
     * JSON readers parse it; any text given is kept as it is.
     */
    @SuppressWarnings("cast")
    public String realmGet$deliveryTimeStart() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deliveryTimeStartIndex);
    }

    /**
     * Writes the deliveryTimeStart text unchanged by the two-path pattern. Null clears the cell.
     */
    public void realmSet$deliveryTimeStart(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deliveryTimeStartIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.deliveryTimeStartIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deliveryTimeStartIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.deliveryTimeStartIndex, value);
        }
    }

    /**
     * Reads the deliveryTimeEnd text cell, which also has no date parsing.
     */
    @SuppressWarnings("cast")
    public String realmGet$deliveryTimeEnd() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deliveryTimeEndIndex);
    }

    /**
     * Writes deliveryTimeEnd; during construction the write happens only when acceptDefaultValue
     * is true.
     */
    public void realmSet$deliveryTimeEnd(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deliveryTimeEndIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.deliveryTimeEndIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deliveryTimeEndIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.deliveryTimeEndIndex, value);
        }
    }

    /**
     * Reads the orderComments cell, returning null for an empty cell.
     */
    @SuppressWarnings("cast")
    public String realmGet$orderComments() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.orderCommentsIndex);
    }

    /**
     * Writes orderComments by the two-path pattern used for every nullable String here.
     */
    public void realmSet$orderComments(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.orderCommentsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.orderCommentsIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.orderCommentsIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.orderCommentsIndex, value);
        }
    }

    /**
     * Builds the RealmList wrapper on the first call and caches it. The Realm is validated even
     * when the cached list is returned, so a closed Realm fails here and not later inside the
     * list.
     */
    @SuppressWarnings("cast")
    public RealmList<OrderLineItem> realmGet$orderLineItems() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (orderLineItemsRealmList != null) {
            return orderLineItemsRealmList;
        } else {
            // getModelList gives a native view of this row's link column, and the RealmList built
            // on it reads and writes the stored links directly.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.orderLineItemsIndex);
            orderLineItemsRealmList = new RealmList<OrderLineItem>(OrderLineItem.class, osList, proxyState.getRealm$realm());
            return orderLineItemsRealmList;
        }
    }

    /**
     * Replaces the stored links with the given list. During construction it may first turn an
     * unmanaged list into one that holds managed objects, and then it falls through to the same
     * write a finished object uses.
     */
    public void realmSet$orderLineItems(RealmList<OrderLineItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The caller will fill this list itself. createOrUpdateUsingJsonObject names it when
            // the JSON has the key; otherwise a default list assigned by Order would be written
            // here and then thrown away.
            if (proxyState.getExcludeFields$realm().contains("orderLineItems")) {
                return;
            }
            // Only an unmanaged list is rebuilt. A managed list already holds row-backed objects
            // and is used as given.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<OrderLineItem> original = value;
                // A fresh list is filled, so the caller's original list object stays unchanged.
                value = new RealmList<OrderLineItem>();
                for (OrderLineItem item : original) {
                    // Null elements and already managed objects are kept as they are. Each
                    // unmanaged object is copied into the Realm, and its managed copy takes its
                    // place at the same position.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        // Reached both after construction and at the end of the construction path above, so every
        // list write, defaults included, is validated.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.orderLineItemsIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                OrderLineItem linkedObject = value.get(i);
                // checkValidObject rejects an element that is not a valid managed object of this
                // same Realm, which the RealmObjectProxy cast on the next line relies on.
                proxyState.checkValidObject(linkedObject);
                // A link stores the target's row index, taken from the linked object's own proxy
                // state.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // For a value of different size, or a null value, all stored links are removed first,
            // and a null value then leaves the list empty. For example, three stored links and a
            // two-element value end as exactly those two links, in the value's order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                OrderLineItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Reads the dliveryAddress1 cell by its column index from OrderColumnInfo.
     */
    @SuppressWarnings("cast")
    public String realmGet$dliveryAddress1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dliveryAddress1Index);
    }

    /**
     * Writes dliveryAddress1 by the two-path pattern. Null is allowed because the column is
     * optional.
     */
    public void realmSet$dliveryAddress1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dliveryAddress1Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.dliveryAddress1Index, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dliveryAddress1Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dliveryAddress1Index, value);
        }
    }

    /**
     * Reads the dliveryAddress2 cell from the current row.
     */
    @SuppressWarnings("cast")
    public String realmGet$dliveryAddress2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dliveryAddress2Index);
    }

    /**
     * Writes dliveryAddress2. During construction, the write is skipped entirely unless defaults
     * are accepted.
     */
    public void realmSet$dliveryAddress2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dliveryAddress2Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.dliveryAddress2Index, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dliveryAddress2Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dliveryAddress2Index, value);
        }
    }

    /**
     * Reads the dliveryCity cell.
     */
    @SuppressWarnings("cast")
    public String realmGet$dliveryCity() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dliveryCityIndex);
    }

    /**
     * Writes dliveryCity by the same two paths as the other optional String columns.
     */
    public void realmSet$dliveryCity(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dliveryCityIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.dliveryCityIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dliveryCityIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dliveryCityIndex, value);
        }
    }

    /**
     * Reads the dliveryState cell.
     */
    @SuppressWarnings("cast")
    public String realmGet$dliveryState() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dliveryStateIndex);
    }

    /**
     * Writes dliveryState. Outside construction, checkIfValid runs before the row is touched.
     */
    public void realmSet$dliveryState(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dliveryStateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.dliveryStateIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dliveryStateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dliveryStateIndex, value);
        }
    }

    /**
     * Reads the dliveryCountry cell.
     */
    @SuppressWarnings("cast")
    public String realmGet$dliveryCountry() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dliveryCountryIndex);
    }

    /**
     * Writes dliveryCountry, sending null to setNull and other values to setString.
     */
    public void realmSet$dliveryCountry(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dliveryCountryIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.dliveryCountryIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dliveryCountryIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dliveryCountryIndex, value);
        }
    }

    /**
     * Reads the deliveryTaxAreaID cell as text.
     */
    @SuppressWarnings("cast")
    public String realmGet$deliveryTaxAreaID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deliveryTaxAreaIDIndex);
    }

    /**
     * Writes deliveryTaxAreaID by the usual pattern.
     */
    public void realmSet$deliveryTaxAreaID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deliveryTaxAreaIDIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.deliveryTaxAreaIDIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deliveryTaxAreaIDIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.deliveryTaxAreaIDIndex, value);
        }
    }

    /**
     * Reads the orderPONumber cell.
     */
    @SuppressWarnings("cast")
    public String realmGet$orderPONumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.orderPONumberIndex);
    }

    /**
     * Writes orderPONumber. It is an ordinary optional column, so it can be changed freely after
     * creation.
     */
    public void realmSet$orderPONumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.orderPONumberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.orderPONumberIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.orderPONumberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.orderPONumberIndex, value);
        }
    }

    /**
     * Reads orderId. This is an ordinary optional String column: orderGuid, not orderId, is the
     * key used in every lookup.
     */
    @SuppressWarnings("cast")
    public String realmGet$orderId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.orderIdIndex);
    }

    /**
     * Unlike realmSet$orderGuid, this setter accepts changes after creation, because orderId is
     * not the primary key.
     */
    public void realmSet$orderId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.orderIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.orderIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.orderIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.orderIdIndex, value);
        }
    }

    /**
     * Reads the contactName cell.
     */
    @SuppressWarnings("cast")
    public String realmGet$contactName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contactNameIndex);
    }

    /**
     * Writes contactName by the two-path pattern.
     */
    public void realmSet$contactName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contactNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.contactNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contactNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.contactNameIndex, value);
        }
    }

    /**
     * Reads the contactTitle cell.
     */
    @SuppressWarnings("cast")
    public String realmGet$contactTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contactTitleIndex);
    }

    /**
     * Writes contactTitle. During construction it writes only when acceptDefaultValue is set.
     */
    public void realmSet$contactTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contactTitleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.contactTitleIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contactTitleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.contactTitleIndex, value);
        }
    }

    /**
     * Reads the contactPhone cell as stored text.
     */
    @SuppressWarnings("cast")
    public String realmGet$contactPhone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contactPhoneIndex);
    }

    /**
     * Writes contactPhone as given, with no format checks.
     */
    public void realmSet$contactPhone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contactPhoneIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.contactPhoneIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contactPhoneIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.contactPhoneIndex, value);
        }
    }

    /**
     * Reads the contactEmail cell as stored text.
     */
    @SuppressWarnings("cast")
    public String realmGet$contactEmail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contactEmailIndex);
    }

    /**
     * Writes contactEmail as given, with no format checks, through the two-path pattern.
     */
    public void realmSet$contactEmail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contactEmailIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.contactEmailIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contactEmailIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.contactEmailIndex, value);
        }
    }

    /**
     * Cached wrapper for the merchandiser links, built and validated like realmGet$orderLineItems.
     */
    @SuppressWarnings("cast")
    public RealmList<OrderMerchandiser> realmGet$orderMerchandisers() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (orderMerchandisersRealmList != null) {
            return orderMerchandisersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.orderMerchandisersIndex);
            orderMerchandisersRealmList = new RealmList<OrderMerchandiser>(OrderMerchandiser.class, osList, proxyState.getRealm$realm());
            return orderMerchandisersRealmList;
        }
    }

    /**
     * Same replacement rules as realmSet$orderLineItems. During construction an unmanaged list is
     * rebuilt with managed copies. Equal sizes are then overwritten in place, and other sizes are
     * cleared and refilled.
     */
    public void realmSet$orderMerchandisers(RealmList<OrderMerchandiser> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the caller fills this list itself, as when the JSON given to
            // createOrUpdateUsingJsonObject has the key.
            if (proxyState.getExcludeFields$realm().contains("orderMerchandisers")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<OrderMerchandiser> original = value;
                value = new RealmList<OrderMerchandiser>();
                for (OrderMerchandiser item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Each unmanaged merchandiser is passed to realm.copyToRealm, and the
                        // managed result is what gets linked.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.orderMerchandisersIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                OrderMerchandiser linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Other sizes, or null, clear all links first; a null value then stops with the list
            // empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                OrderMerchandiser linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Reads a required column, so there is no null check and the primitive comes straight from the
     * row.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isCanceled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCanceledIndex);
    }

    /**
     * Boolean setters have only a value path, since a primitive cannot be null and the column is
     * required.
     */
    public void realmSet$isCanceled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Default-marked write, used only while the object is under construction and defaults
            // are accepted.
            row.getTable().setBoolean(columnInfo.isCanceledIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCanceledIndex, value);
    }

    /**
     * Reads isPrepaid from a required column; the primitive result needs no null handling.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isPrepaid() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPrepaidIndex);
    }

    /**
     * Writes isPrepaid with no null branch, like realmSet$isCanceled.
     */
    public void realmSet$isPrepaid(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPrepaidIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPrepaidIndex, value);
    }

    /**
     * Reads the prepaidSaleGuid cell.
     */
    @SuppressWarnings("cast")
    public String realmGet$prepaidSaleGuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.prepaidSaleGuidIndex);
    }

    /**
     * Writes prepaidSaleGuid. It is not tied to isPrepaid in any way here, so each is stored
     * independently.
     */
    public void realmSet$prepaidSaleGuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.prepaidSaleGuidIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.prepaidSaleGuidIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.prepaidSaleGuidIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.prepaidSaleGuidIndex, value);
        }
    }

    /**
     * Reads the prepaidSaleReceiptNumber cell as text.
     */
    @SuppressWarnings("cast")
    public String realmGet$prepaidSaleReceiptNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.prepaidSaleReceiptNumberIndex);
    }

    /**
     * Writes prepaidSaleReceiptNumber by the two-path pattern.
     */
    public void realmSet$prepaidSaleReceiptNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.prepaidSaleReceiptNumberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.prepaidSaleReceiptNumberIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.prepaidSaleReceiptNumberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.prepaidSaleReceiptNumberIndex, value);
        }
    }

    /**
     * Reads the routeGuid cell, the last of the persisted properties.
     */
    @SuppressWarnings("cast")
    public String realmGet$routeGuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.routeGuidIndex);
    }

    /**
     * Writes routeGuid. Null clears the optional cell.
     */
    public void realmSet$routeGuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.routeGuidIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.routeGuidIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.routeGuidIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.routeGuidIndex, value);
        }
    }

    /**
     * Describes the Order class as this code expects it: 28 persisted properties and 0 computed
     * ones. The flags after each type are primary key, indexed and required. So orderGuid is the
     * only key and indexed column, the two booleans are the only required ones, and every String
     * and Date may be null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Order", 28, 0);
        // The key is a String that is not required, so null is a legal key value. That is why
        // every key lookup below also has a findFirstNull branch.
        builder.addPersistedProperty("orderGuid", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("stopGuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("locationGuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("privateLabelGuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("requestedDeliveryDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("requiredDeliveryDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("deliveryTimeStart", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("deliveryTimeEnd", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("orderComments", RealmFieldType.STRING, false, false, false);
        // Link lists name their target by its internal class name, so the target class must exist
        // in the same schema.
        builder.addPersistedLinkProperty("orderLineItems", RealmFieldType.LIST, "OrderLineItem");
        builder.addPersistedProperty("dliveryAddress1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dliveryAddress2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dliveryCity", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dliveryState", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dliveryCountry", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("deliveryTaxAreaID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("orderPONumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("orderId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("contactName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("contactTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("contactPhone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("contactEmail", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("orderMerchandisers", RealmFieldType.LIST, "OrderMerchandiser");
        // Required, so both JSON readers reject a null for this field instead of storing it.
        builder.addPersistedProperty("isCanceled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isPrepaid", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("prepaidSaleGuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("prepaidSaleReceiptNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("routeGuid", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema description built once at class initialisation; every call gets the same
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds new column info from the actual schema of an opened Realm.
     */
    public static OrderColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrderColumnInfo(schemaInfo);
    }

    /**
     * Same name as INTERNAL_CLASS_NAME and the name given to the schema builder.
     */
    public static String getSimpleClassName() {
        return "Order";
    }

    /**
     * Holds the class name as a compile-time constant, usable wherever a constant expression is
     * needed.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Order";
    }

    /**
     * Turns one JSON object into a managed Order. With update set, it first looks for a stored row
     * with the same orderGuid and, if one exists, wraps that row. Otherwise a new row is created
     * with the key. Only keys present in the JSON are written, so on an update the absent keys
     * keep their stored values.
     */
    @SuppressWarnings("cast")
    public static Order createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // At most two names are ever added, the two list fields.
        final List<String> excludeFields = new ArrayList<String>(2);
        Order obj = null;
        if (update) {
            Table table = realm.getTable(Order.class);
            OrderColumnInfo columnInfo = (OrderColumnInfo) realm.getSchema().getColumnInfo(Order.class);
            long pkColumnIndex = columnInfo.orderGuidIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent. So with update set and no
            // orderGuid in the JSON, the lookup searches for a row whose key is null. If none
            // exists, the creation step below throws for the missing key.
            if (json.isNull("orderGuid")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // getString turns a non-string value into text, so a key given as the number 42 is
                // looked up as "42".
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("orderGuid"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false and no fields are excluded, so building a proxy
                    // over an existing row cannot let Order field defaults overwrite what is
                    // stored.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Order.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dorbetix_android_data_entities_OrderRealmProxy();
                } finally {
                    // Clearing in finally keeps this row's context from carrying over to the next
                    // object built on this thread, even when construction throws.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no stored row matched the key.
        if (obj == null) {
            // Naming the JSON's list keys stops the list setters from writing Order's default
            // lists during construction, since the loops below fill those lists.
            if (json.has("orderLineItems")) {
                excludeFields.add("orderLineItems");
            }
            if (json.has("orderMerchandisers")) {
                excludeFields.add("orderMerchandisers");
            }
            if (json.has("orderGuid")) {
                if (json.isNull("orderGuid")) {
                    // Creates the row with a null key. The true lets Order's other field defaults
                    // be written during construction.
                    obj = (io.realm.com_dorbetix_android_data_entities_OrderRealmProxy) realm.createObjectInternal(Order.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dorbetix_android_data_entities_OrderRealmProxy) realm.createObjectInternal(Order.class, json.getString("orderGuid"), true, excludeFields);
                }
            } else {
                // Without a key no new row can be created, so the call fails before any field is
                // set.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'orderGuid'.");
            }
        }
        // From here on, writes go through the proxy's setters, which on a finished object go
        // straight to the row.
        final com_dorbetix_android_data_entities_OrderRealmProxyInterface objProxy = (com_dorbetix_android_data_entities_OrderRealmProxyInterface) obj;
        // Absent key: nothing is written. JSON null: the column is set to null. Any other value is
        // written as text through getString.
        if (json.has("stopGuid")) {
            if (json.isNull("stopGuid")) {
                objProxy.realmSet$stopGuid(null);
            } else {
                objProxy.realmSet$stopGuid((String) json.getString("stopGuid"));
            }
        }
        if (json.has("locationGuid")) {
            if (json.isNull("locationGuid")) {
                objProxy.realmSet$locationGuid(null);
            } else {
                objProxy.realmSet$locationGuid((String) json.getString("locationGuid"));
            }
        }
        if (json.has("privateLabelGuid")) {
            if (json.isNull("privateLabelGuid")) {
                objProxy.realmSet$privateLabelGuid(null);
            } else {
                objProxy.realmSet$privateLabelGuid((String) json.getString("privateLabelGuid"));
            }
        }
        if (json.has("requestedDeliveryDate")) {
            if (json.isNull("requestedDeliveryDate")) {
                objProxy.realmSet$requestedDeliveryDate(null);
            } else {
                // A String is parsed by JsonUtils.stringToDate. Anything else is read as a long
                // count of milliseconds since the epoch, so 86400000 becomes one day after
                // 1970-01-01 UTC. A value that is neither text nor a number makes getLong throw
                // JSONException.
                Object timestamp = json.get("requestedDeliveryDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$requestedDeliveryDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$requestedDeliveryDate(new Date(json.getLong("requestedDeliveryDate")));
                }
            }
        }
        if (json.has("requiredDeliveryDate")) {
            if (json.isNull("requiredDeliveryDate")) {
                objProxy.realmSet$requiredDeliveryDate(null);
            } else {
                // Same text-or-milliseconds rule as for requestedDeliveryDate.
                Object timestamp = json.get("requiredDeliveryDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$requiredDeliveryDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$requiredDeliveryDate(new Date(json.getLong("requiredDeliveryDate")));
                }
            }
        }
        if (json.has("deliveryTimeStart")) {
            if (json.isNull("deliveryTimeStart")) {
                objProxy.realmSet$deliveryTimeStart(null);
            } else {
                objProxy.realmSet$deliveryTimeStart((String) json.getString("deliveryTimeStart"));
            }
        }
        if (json.has("deliveryTimeEnd")) {
            if (json.isNull("deliveryTimeEnd")) {
                objProxy.realmSet$deliveryTimeEnd(null);
            } else {
                objProxy.realmSet$deliveryTimeEnd((String) json.getString("deliveryTimeEnd"));
            }
        }
        if (json.has("orderComments")) {
            if (json.isNull("orderComments")) {
                objProxy.realmSet$orderComments(null);
            } else {
                objProxy.realmSet$orderComments((String) json.getString("orderComments"));
            }
        }
        // A JSON null clears the stored links through the setter; an array replaces them.
        if (json.has("orderLineItems")) {
            if (json.isNull("orderLineItems")) {
                objProxy.realmSet$orderLineItems(null);
            } else {
                // Clearing first leaves only the array's items, in array order. The getter returns
                // the same cached list on every call, so calling it inside the loop adds no
                // wrappers.
                objProxy.realmGet$orderLineItems().clear();
                JSONArray array = json.getJSONArray("orderLineItems");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is created or updated by the OrderLineItem proxy with the same
                    // update flag, so nested items follow the same find-or-create rule as the
                    // order itself.
                    OrderLineItem item = com_dorbetix_android_data_entities_OrderLineItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$orderLineItems().add(item);
                }
            }
        }
        if (json.has("dliveryAddress1")) {
            if (json.isNull("dliveryAddress1")) {
                objProxy.realmSet$dliveryAddress1(null);
            } else {
                objProxy.realmSet$dliveryAddress1((String) json.getString("dliveryAddress1"));
            }
        }
        if (json.has("dliveryAddress2")) {
            if (json.isNull("dliveryAddress2")) {
                objProxy.realmSet$dliveryAddress2(null);
            } else {
                objProxy.realmSet$dliveryAddress2((String) json.getString("dliveryAddress2"));
            }
        }
        if (json.has("dliveryCity")) {
            if (json.isNull("dliveryCity")) {
                objProxy.realmSet$dliveryCity(null);
            } else {
                objProxy.realmSet$dliveryCity((String) json.getString("dliveryCity"));
            }
        }
        if (json.has("dliveryState")) {
            if (json.isNull("dliveryState")) {
                objProxy.realmSet$dliveryState(null);
            } else {
                objProxy.realmSet$dliveryState((String) json.getString("dliveryState"));
            }
        }
        if (json.has("dliveryCountry")) {
            if (json.isNull("dliveryCountry")) {
                objProxy.realmSet$dliveryCountry(null);
            } else {
                objProxy.realmSet$dliveryCountry((String) json.getString("dliveryCountry"));
            }
        }
        if (json.has("deliveryTaxAreaID")) {
            if (json.isNull("deliveryTaxAreaID")) {
                objProxy.realmSet$deliveryTaxAreaID(null);
            } else {
                objProxy.realmSet$deliveryTaxAreaID((String) json.getString("deliveryTaxAreaID"));
            }
        }
        if (json.has("orderPONumber")) {
            if (json.isNull("orderPONumber")) {
                objProxy.realmSet$orderPONumber(null);
            } else {
                objProxy.realmSet$orderPONumber((String) json.getString("orderPONumber"));
            }
        }
        if (json.has("orderId")) {
            if (json.isNull("orderId")) {
                objProxy.realmSet$orderId(null);
            } else {
                objProxy.realmSet$orderId((String) json.getString("orderId"));
            }
        }
        if (json.has("contactName")) {
            if (json.isNull("contactName")) {
                objProxy.realmSet$contactName(null);
            } else {
                objProxy.realmSet$contactName((String) json.getString("contactName"));
            }
        }
        if (json.has("contactTitle")) {
            if (json.isNull("contactTitle")) {
                objProxy.realmSet$contactTitle(null);
            } else {
                objProxy.realmSet$contactTitle((String) json.getString("contactTitle"));
            }
        }
        if (json.has("contactPhone")) {
            if (json.isNull("contactPhone")) {
                objProxy.realmSet$contactPhone(null);
            } else {
                objProxy.realmSet$contactPhone((String) json.getString("contactPhone"));
            }
        }
        if (json.has("contactEmail")) {
            if (json.isNull("contactEmail")) {
                objProxy.realmSet$contactEmail(null);
            } else {
                objProxy.realmSet$contactEmail((String) json.getString("contactEmail"));
            }
        }
        // Merchandisers go through the same clear-then-append steps as the line items.
        if (json.has("orderMerchandisers")) {
            if (json.isNull("orderMerchandisers")) {
                objProxy.realmSet$orderMerchandisers(null);
            } else {
                objProxy.realmGet$orderMerchandisers().clear();
                JSONArray array = json.getJSONArray("orderMerchandisers");
                for (int i = 0; i < array.length(); i++) {
                    // Each element goes to the OrderMerchandiser proxy's
                    // createOrUpdateUsingJsonObject with the caller's update flag.
                    OrderMerchandiser item = com_dorbetix_android_data_entities_OrderMerchandiserRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$orderMerchandisers().add(item);
                }
            }
        }
        // A required field rejects JSON null with IllegalArgumentException. getBoolean also
        // accepts the strings "true" and "false".
        if (json.has("isCanceled")) {
            if (json.isNull("isCanceled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCanceled' to null.");
            } else {
                objProxy.realmSet$isCanceled((boolean) json.getBoolean("isCanceled"));
            }
        }
        if (json.has("isPrepaid")) {
            if (json.isNull("isPrepaid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPrepaid' to null.");
            } else {
                objProxy.realmSet$isPrepaid((boolean) json.getBoolean("isPrepaid"));
            }
        }
        if (json.has("prepaidSaleGuid")) {
            if (json.isNull("prepaidSaleGuid")) {
                objProxy.realmSet$prepaidSaleGuid(null);
            } else {
                objProxy.realmSet$prepaidSaleGuid((String) json.getString("prepaidSaleGuid"));
            }
        }
        if (json.has("prepaidSaleReceiptNumber")) {
            if (json.isNull("prepaidSaleReceiptNumber")) {
                objProxy.realmSet$prepaidSaleReceiptNumber(null);
            } else {
                objProxy.realmSet$prepaidSaleReceiptNumber((String) json.getString("prepaidSaleReceiptNumber"));
            }
        }
        if (json.has("routeGuid")) {
            if (json.isNull("routeGuid")) {
                objProxy.realmSet$routeGuid(null);
            } else {
                objProxy.realmSet$routeGuid((String) json.getString("routeGuid"));
            }
        }
        // Returns either the wrapped existing row or the new object. If a later key throws, the
        // fields written before it have already reached the row.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain, unmanaged Order, and copies it into the
     * Realm only at the end. So nothing about the order itself is stored until the whole object
     * has been read and the key confirmed.
     */
    @SuppressWarnings("cast")
    public static Order createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain Order, not a proxy, so the realmSet$ calls below reach Order's own field
        // setters, including the one for orderGuid.
        Order obj = new Order();
        final com_dorbetix_android_data_entities_OrderRealmProxyInterface objProxy = (com_dorbetix_android_data_entities_OrderRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("orderGuid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$orderGuid(null);
                } else {
                    objProxy.realmSet$orderGuid((String) reader.nextString());
                }
                // Set even when the key is null, so an explicit null key is accepted while a
                // missing one is not.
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
            } else if (name.equals("privateLabelGuid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$privateLabelGuid(null);
                } else {
                    objProxy.realmSet$privateLabelGuid((String) reader.nextString());
                }
            } else if (name.equals("requestedDeliveryDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$requestedDeliveryDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // A numeric date is read as milliseconds since the epoch. A negative number
                    // such as -5 sets nothing, so the field keeps whatever Order assigned, while 0
                    // gives 1970-01-01 UTC.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$requestedDeliveryDate(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as text and parsed by JsonUtils.stringToDate.
                    objProxy.realmSet$requestedDeliveryDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("requiredDeliveryDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$requiredDeliveryDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Same rule as above: a negative number leaves requiredDeliveryDate untouched.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$requiredDeliveryDate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$requiredDeliveryDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("deliveryTimeStart")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$deliveryTimeStart(null);
                } else {
                    objProxy.realmSet$deliveryTimeStart((String) reader.nextString());
                }
            } else if (name.equals("deliveryTimeEnd")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$deliveryTimeEnd(null);
                } else {
                    objProxy.realmSet$deliveryTimeEnd((String) reader.nextString());
                }
            } else if (name.equals("orderComments")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$orderComments(null);
                } else {
                    objProxy.realmSet$orderComments((String) reader.nextString());
                }
            } else if (name.equals("orderLineItems")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$orderLineItems(null);
                } else {
                    // A new unmanaged list is assigned first, so the loop has a list to append to.
                    objProxy.realmSet$orderLineItems(new RealmList<OrderLineItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each nested item is read from the same reader, and the OrderLineItem
                        // proxy advances the reader past that item.
                        OrderLineItem item = com_dorbetix_android_data_entities_OrderLineItemRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$orderLineItems().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("dliveryAddress1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dliveryAddress1(null);
                } else {
                    objProxy.realmSet$dliveryAddress1((String) reader.nextString());
                }
            } else if (name.equals("dliveryAddress2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dliveryAddress2(null);
                } else {
                    objProxy.realmSet$dliveryAddress2((String) reader.nextString());
                }
            } else if (name.equals("dliveryCity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dliveryCity(null);
                } else {
                    objProxy.realmSet$dliveryCity((String) reader.nextString());
                }
            } else if (name.equals("dliveryState")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dliveryState(null);
                } else {
                    objProxy.realmSet$dliveryState((String) reader.nextString());
                }
            } else if (name.equals("dliveryCountry")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dliveryCountry(null);
                } else {
                    objProxy.realmSet$dliveryCountry((String) reader.nextString());
                }
            } else if (name.equals("deliveryTaxAreaID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$deliveryTaxAreaID(null);
                } else {
                    objProxy.realmSet$deliveryTaxAreaID((String) reader.nextString());
                }
            } else if (name.equals("orderPONumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$orderPONumber(null);
                } else {
                    objProxy.realmSet$orderPONumber((String) reader.nextString());
                }
            } else if (name.equals("orderId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$orderId(null);
                } else {
                    objProxy.realmSet$orderId((String) reader.nextString());
                }
            } else if (name.equals("contactName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$contactName(null);
                } else {
                    objProxy.realmSet$contactName((String) reader.nextString());
                }
            } else if (name.equals("contactTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$contactTitle(null);
                } else {
                    objProxy.realmSet$contactTitle((String) reader.nextString());
                }
            } else if (name.equals("contactPhone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$contactPhone(null);
                } else {
                    objProxy.realmSet$contactPhone((String) reader.nextString());
                }
            } else if (name.equals("contactEmail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$contactEmail(null);
                } else {
                    objProxy.realmSet$contactEmail((String) reader.nextString());
                }
            } else if (name.equals("orderMerchandisers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$orderMerchandisers(null);
                } else {
                    objProxy.realmSet$orderMerchandisers(new RealmList<OrderMerchandiser>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Merchandisers are read the same way, one object per array element,
                        // through the OrderMerchandiser proxy.
                        OrderMerchandiser item = com_dorbetix_android_data_entities_OrderMerchandiserRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$orderMerchandisers().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("isCanceled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before the exception is raised for the required
                    // field.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCanceled' to null.");
                } else {
                    objProxy.realmSet$isCanceled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isPrepaid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPrepaid' to null.");
                } else {
                    objProxy.realmSet$isPrepaid((boolean) reader.nextBoolean());
                }
            } else if (name.equals("prepaidSaleGuid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$prepaidSaleGuid(null);
                } else {
                    objProxy.realmSet$prepaidSaleGuid((String) reader.nextString());
                }
            } else if (name.equals("prepaidSaleReceiptNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$prepaidSaleReceiptNumber(null);
                } else {
                    objProxy.realmSet$prepaidSaleReceiptNumber((String) reader.nextString());
                }
            } else if (name.equals("routeGuid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$routeGuid(null);
                } else {
                    objProxy.realmSet$routeGuid((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so a missing key fails after parsing but
        // before the order is stored.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'orderGuid'.");
        }
        // copyToRealm inserts the assembled object as a new row. Nested items that the child
        // proxies already stored are linked and not copied again, because copyOrUpdate returns
        // managed objects of the same Realm unchanged.
        return realm.copyToRealm(obj);
    }

    /**
     * Brings an Order into this Realm. An object already managed by a Realm at the same path is
     * returned unchanged. With update set and a stored row holding the same key, that row is
     * overwritten through update; otherwise copy makes a new row. The cache maps each source
     * object to its managed counterpart.
     */
    public static Order copyOrUpdate(Realm realm, Order object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm$realm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A managed object from a Realm on another thread is refused outright.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A managed object from a different Realm file on this thread falls through and is
                // copied like an unmanaged one.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this object was already handled earlier in the same call tree, for example
        // reached again through a child list, so the same managed copy is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Order) cachedRealmObject;
        }
        Order realmObject = null;
        // Starts from the caller's update flag and drops to false when no stored row has the key,
        // which sends the object to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Order.class);
            OrderColumnInfo columnInfo = (OrderColumnInfo) realm.getSchema().getColumnInfo(Order.class);
            long pkColumnIndex = columnInfo.orderGuidIndex;
            String value = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface) object).realmGet$orderGuid();
            long rowIndex = Table.NO_MATCH;
            // A null key is searched with findFirstNull, since null is a legal key here.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Order.class), false, Collections.<String>emptyList());
                    realmObject = new io.realm.com_dorbetix_android_data_entities_OrderRealmProxy();
                    // Cached before update runs, so any path that leads back to this object during
                    // the update reuses this proxy instead of starting again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // copy still receives the original update flag, so the children of a new order can update
        // their own stored rows.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source's orderGuid and copies every other field onto it. The
     * row is cached right after creation, so any reference back to this object found while copying
     * the lists resolves to it.
     */
    public static Order copy(Realm realm, Order newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Order) cachedRealmObject;
        }
        // acceptDefaultValue is false, so Order's field defaults are not written: each field is
        // set from the source just below. No fields are excluded.
        Order realmObject = realm.createObjectInternal(Order.class, ((com_dorbetix_android_data_entities_OrderRealmProxyInterface) newObject).realmGet$orderGuid(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        com_dorbetix_android_data_entities_OrderRealmProxyInterface realmObjectSource = (com_dorbetix_android_data_entities_OrderRealmProxyInterface) newObject;
        com_dorbetix_android_data_entities_OrderRealmProxyInterface realmObjectCopy = (com_dorbetix_android_data_entities_OrderRealmProxyInterface) realmObject;
        // createObjectInternal returns a finished proxy, so these setters take the direct
        // row-write path.
        realmObjectCopy.realmSet$stopGuid(realmObjectSource.realmGet$stopGuid());
        realmObjectCopy.realmSet$locationGuid(realmObjectSource.realmGet$locationGuid());
        realmObjectCopy.realmSet$privateLabelGuid(realmObjectSource.realmGet$privateLabelGuid());
        realmObjectCopy.realmSet$requestedDeliveryDate(realmObjectSource.realmGet$requestedDeliveryDate());
        realmObjectCopy.realmSet$requiredDeliveryDate(realmObjectSource.realmGet$requiredDeliveryDate());
        realmObjectCopy.realmSet$deliveryTimeStart(realmObjectSource.realmGet$deliveryTimeStart());
        realmObjectCopy.realmSet$deliveryTimeEnd(realmObjectSource.realmGet$deliveryTimeEnd());
        realmObjectCopy.realmSet$orderComments(realmObjectSource.realmGet$orderComments());

        RealmList<OrderLineItem> orderLineItemsList = realmObjectSource.realmGet$orderLineItems();
        // A null source list leaves the new row's list as created; otherwise the items are copied
        // in order.
        if (orderLineItemsList != null) {
            RealmList<OrderLineItem> orderLineItemsRealmList = realmObjectCopy.realmGet$orderLineItems();
            orderLineItemsRealmList.clear();
            for (int i = 0; i < orderLineItemsList.size(); i++) {
                OrderLineItem orderLineItemsItem = orderLineItemsList.get(i);
                // An item already copied in this call is linked, not copied again. Others go
                // through the OrderLineItem proxy's copyOrUpdate with the same update flag.
                OrderLineItem cacheorderLineItems = (OrderLineItem) cache.get(orderLineItemsItem);
                if (cacheorderLineItems != null) {
                    orderLineItemsRealmList.add(cacheorderLineItems);
                } else {
                    orderLineItemsRealmList.add(com_dorbetix_android_data_entities_OrderLineItemRealmProxy.copyOrUpdate(realm, orderLineItemsItem, update, cache));
                }
            }
        }

        realmObjectCopy.realmSet$dliveryAddress1(realmObjectSource.realmGet$dliveryAddress1());
        realmObjectCopy.realmSet$dliveryAddress2(realmObjectSource.realmGet$dliveryAddress2());
        realmObjectCopy.realmSet$dliveryCity(realmObjectSource.realmGet$dliveryCity());
        realmObjectCopy.realmSet$dliveryState(realmObjectSource.realmGet$dliveryState());
        realmObjectCopy.realmSet$dliveryCountry(realmObjectSource.realmGet$dliveryCountry());
        realmObjectCopy.realmSet$deliveryTaxAreaID(realmObjectSource.realmGet$deliveryTaxAreaID());
        realmObjectCopy.realmSet$orderPONumber(realmObjectSource.realmGet$orderPONumber());
        realmObjectCopy.realmSet$orderId(realmObjectSource.realmGet$orderId());
        realmObjectCopy.realmSet$contactName(realmObjectSource.realmGet$contactName());
        realmObjectCopy.realmSet$contactTitle(realmObjectSource.realmGet$contactTitle());
        realmObjectCopy.realmSet$contactPhone(realmObjectSource.realmGet$contactPhone());
        realmObjectCopy.realmSet$contactEmail(realmObjectSource.realmGet$contactEmail());

        // Merchandisers are copied the same way, in source order, reusing cached copies.
        RealmList<OrderMerchandiser> orderMerchandisersList = realmObjectSource.realmGet$orderMerchandisers();
        if (orderMerchandisersList != null) {
            RealmList<OrderMerchandiser> orderMerchandisersRealmList = realmObjectCopy.realmGet$orderMerchandisers();
            orderMerchandisersRealmList.clear();
            for (int i = 0; i < orderMerchandisersList.size(); i++) {
                OrderMerchandiser orderMerchandisersItem = orderMerchandisersList.get(i);
                OrderMerchandiser cacheorderMerchandisers = (OrderMerchandiser) cache.get(orderMerchandisersItem);
                if (cacheorderMerchandisers != null) {
                    orderMerchandisersRealmList.add(cacheorderMerchandisers);
                } else {
                    orderMerchandisersRealmList.add(com_dorbetix_android_data_entities_OrderMerchandiserRealmProxy.copyOrUpdate(realm, orderMerchandisersItem, update, cache));
                }
            }
        }

        realmObjectCopy.realmSet$isCanceled(realmObjectSource.realmGet$isCanceled());
        realmObjectCopy.realmSet$isPrepaid(realmObjectSource.realmGet$isPrepaid());
        realmObjectCopy.realmSet$prepaidSaleGuid(realmObjectSource.realmGet$prepaidSaleGuid());
        realmObjectCopy.realmSet$prepaidSaleReceiptNumber(realmObjectSource.realmGet$prepaidSaleReceiptNumber());
        realmObjectCopy.realmSet$routeGuid(realmObjectSource.realmGet$routeGuid());
        // Returns the managed copy, whose lists now hold the source's items in the source's order.
        return realmObject;
    }

    /**
     * Writes one Order through native table calls without building proxies, and returns its row
     * index. An object already managed in this Realm returns its row index unchanged. A key that
     * is already stored raises a duplicate key error. Only non-null values are written, so other
     * cells stay as the new row has them.
     */
    public static long insert(Realm realm, Order object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Order.class);
        long tableNativePtr = table.getNativePtr();
        OrderColumnInfo columnInfo = (OrderColumnInfo) realm.getSchema().getColumnInfo(Order.class);
        long pkColumnIndex = columnInfo.orderGuidIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface) object).realmGet$orderGuid();
        if (primaryKeyValue != null) {
            // The key is looked up through the native table pointer fetched once above.
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        } else {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its key already set, so the key column is never written
            // separately.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // insert never overwrites: a stored row with the same key, including a null key, makes
            // this throw.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the lists are written, so a child path that leads back to this order
        // links to this row instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$stopGuid = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$stopGuid();
        if (realmGet$stopGuid != null) {
            // The trailing false marks the value as explicit, not as a default.
            Table.nativeSetString(tableNativePtr, columnInfo.stopGuidIndex, rowIndex, realmGet$stopGuid, false);
        }
        String realmGet$locationGuid = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$locationGuid();
        if (realmGet$locationGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationGuidIndex, rowIndex, realmGet$locationGuid, false);
        }
        String realmGet$privateLabelGuid = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$privateLabelGuid();
        if (realmGet$privateLabelGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.privateLabelGuidIndex, rowIndex, realmGet$privateLabelGuid, false);
        }
        java.util.Date realmGet$requestedDeliveryDate = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$requestedDeliveryDate();
        if (realmGet$requestedDeliveryDate != null) {
            // Dates are stored as the millisecond count from Date.getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.requestedDeliveryDateIndex, rowIndex, realmGet$requestedDeliveryDate.getTime(), false);
        }
        java.util.Date realmGet$requiredDeliveryDate = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$requiredDeliveryDate();
        if (realmGet$requiredDeliveryDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.requiredDeliveryDateIndex, rowIndex, realmGet$requiredDeliveryDate.getTime(), false);
        }
        String realmGet$deliveryTimeStart = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$deliveryTimeStart();
        if (realmGet$deliveryTimeStart != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deliveryTimeStartIndex, rowIndex, realmGet$deliveryTimeStart, false);
        }
        String realmGet$deliveryTimeEnd = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$deliveryTimeEnd();
        if (realmGet$deliveryTimeEnd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deliveryTimeEndIndex, rowIndex, realmGet$deliveryTimeEnd, false);
        }
        String realmGet$orderComments = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$orderComments();
        if (realmGet$orderComments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderCommentsIndex, rowIndex, realmGet$orderComments, false);
        }

        RealmList<OrderLineItem> orderLineItemsList = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface) object).realmGet$orderLineItems();
        if (orderLineItemsList != null) {
            // Wraps the new row's link column and appends each child's row index in list order. A
            // child is inserted through the OrderLineItem proxy's insert only when the cache has
            // no row for it yet.
            OsList orderLineItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.orderLineItemsIndex);
            for (OrderLineItem orderLineItemsItem : orderLineItemsList) {
                Long cacheItemIndexorderLineItems = cache.get(orderLineItemsItem);
                if (cacheItemIndexorderLineItems == null) {
                    cacheItemIndexorderLineItems = com_dorbetix_android_data_entities_OrderLineItemRealmProxy.insert(realm, orderLineItemsItem, cache);
                }
                orderLineItemsOsList.addRow(cacheItemIndexorderLineItems);
            }
        }

        String realmGet$dliveryAddress1 = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$dliveryAddress1();
        if (realmGet$dliveryAddress1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dliveryAddress1Index, rowIndex, realmGet$dliveryAddress1, false);
        }
        String realmGet$dliveryAddress2 = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$dliveryAddress2();
        if (realmGet$dliveryAddress2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dliveryAddress2Index, rowIndex, realmGet$dliveryAddress2, false);
        }
        String realmGet$dliveryCity = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$dliveryCity();
        if (realmGet$dliveryCity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dliveryCityIndex, rowIndex, realmGet$dliveryCity, false);
        }
        String realmGet$dliveryState = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$dliveryState();
        if (realmGet$dliveryState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dliveryStateIndex, rowIndex, realmGet$dliveryState, false);
        }
        String realmGet$dliveryCountry = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$dliveryCountry();
        if (realmGet$dliveryCountry != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dliveryCountryIndex, rowIndex, realmGet$dliveryCountry, false);
        }
        String realmGet$deliveryTaxAreaID = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$deliveryTaxAreaID();
        if (realmGet$deliveryTaxAreaID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deliveryTaxAreaIDIndex, rowIndex, realmGet$deliveryTaxAreaID, false);
        }
        String realmGet$orderPONumber = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$orderPONumber();
        if (realmGet$orderPONumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderPONumberIndex, rowIndex, realmGet$orderPONumber, false);
        }
        String realmGet$orderId = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$orderId();
        if (realmGet$orderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderIdIndex, rowIndex, realmGet$orderId, false);
        }
        String realmGet$contactName = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$contactName();
        if (realmGet$contactName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactNameIndex, rowIndex, realmGet$contactName, false);
        }
        String realmGet$contactTitle = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$contactTitle();
        if (realmGet$contactTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactTitleIndex, rowIndex, realmGet$contactTitle, false);
        }
        String realmGet$contactPhone = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$contactPhone();
        if (realmGet$contactPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactPhoneIndex, rowIndex, realmGet$contactPhone, false);
        }
        String realmGet$contactEmail = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$contactEmail();
        if (realmGet$contactEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactEmailIndex, rowIndex, realmGet$contactEmail, false);
        }

        RealmList<OrderMerchandiser> orderMerchandisersList = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface) object).realmGet$orderMerchandisers();
        if (orderMerchandisersList != null) {
            // Merchandiser links are appended the same way, through the OrderMerchandiser proxy's
            // insert for unseen items.
            OsList orderMerchandisersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.orderMerchandisersIndex);
            for (OrderMerchandiser orderMerchandisersItem : orderMerchandisersList) {
                Long cacheItemIndexorderMerchandisers = cache.get(orderMerchandisersItem);
                if (cacheItemIndexorderMerchandisers == null) {
                    cacheItemIndexorderMerchandisers = com_dorbetix_android_data_entities_OrderMerchandiserRealmProxy.insert(realm, orderMerchandisersItem, cache);
                }
                orderMerchandisersOsList.addRow(cacheItemIndexorderMerchandisers);
            }
        }

        // Booleans are written unconditionally, since a primitive always has a value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCanceledIndex, rowIndex, ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$isCanceled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrepaidIndex, rowIndex, ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$isPrepaid(), false);
        String realmGet$prepaidSaleGuid = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$prepaidSaleGuid();
        if (realmGet$prepaidSaleGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prepaidSaleGuidIndex, rowIndex, realmGet$prepaidSaleGuid, false);
        }
        String realmGet$prepaidSaleReceiptNumber = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$prepaidSaleReceiptNumber();
        if (realmGet$prepaidSaleReceiptNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prepaidSaleReceiptNumberIndex, rowIndex, realmGet$prepaidSaleReceiptNumber, false);
        }
        String realmGet$routeGuid = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$routeGuid();
        if (realmGet$routeGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.routeGuidIndex, rowIndex, realmGet$routeGuid, false);
        }
        // The returned index is what a parent object's link list stores for this order.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, its native pointer and the column info are fetched once and
     * reused for every object. Objects already in the cache are skipped, and objects managed in
     * this Realm are only recorded with their row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Order.class);
        long tableNativePtr = table.getNativePtr();
        OrderColumnInfo columnInfo = (OrderColumnInfo) realm.getSchema().getColumnInfo(Order.class);
        long pkColumnIndex = columnInfo.orderGuidIndex;
        Order object = null;
        while (objects.hasNext()) {
            object = (Order) objects.next();
            // Skipping cached objects means an Order that appears twice in the iterator is written
            // once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        // Moves on to the next object without writing anything for this one.
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface) object).realmGet$orderGuid();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                } else {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // Same duplicate key rule as the single-object insert.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$stopGuid = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$stopGuid();
                if (realmGet$stopGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stopGuidIndex, rowIndex, realmGet$stopGuid, false);
                }
                String realmGet$locationGuid = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$locationGuid();
                if (realmGet$locationGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.locationGuidIndex, rowIndex, realmGet$locationGuid, false);
                }
                String realmGet$privateLabelGuid = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$privateLabelGuid();
                if (realmGet$privateLabelGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.privateLabelGuidIndex, rowIndex, realmGet$privateLabelGuid, false);
                }
                java.util.Date realmGet$requestedDeliveryDate = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$requestedDeliveryDate();
                if (realmGet$requestedDeliveryDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.requestedDeliveryDateIndex, rowIndex, realmGet$requestedDeliveryDate.getTime(), false);
                }
                java.util.Date realmGet$requiredDeliveryDate = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$requiredDeliveryDate();
                if (realmGet$requiredDeliveryDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.requiredDeliveryDateIndex, rowIndex, realmGet$requiredDeliveryDate.getTime(), false);
                }
                String realmGet$deliveryTimeStart = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$deliveryTimeStart();
                if (realmGet$deliveryTimeStart != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deliveryTimeStartIndex, rowIndex, realmGet$deliveryTimeStart, false);
                }
                String realmGet$deliveryTimeEnd = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$deliveryTimeEnd();
                if (realmGet$deliveryTimeEnd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deliveryTimeEndIndex, rowIndex, realmGet$deliveryTimeEnd, false);
                }
                String realmGet$orderComments = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$orderComments();
                if (realmGet$orderComments != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderCommentsIndex, rowIndex, realmGet$orderComments, false);
                }

                RealmList<OrderLineItem> orderLineItemsList = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface) object).realmGet$orderLineItems();
                if (orderLineItemsList != null) {
                    OsList orderLineItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.orderLineItemsIndex);
                    for (OrderLineItem orderLineItemsItem : orderLineItemsList) {
                        Long cacheItemIndexorderLineItems = cache.get(orderLineItemsItem);
                        if (cacheItemIndexorderLineItems == null) {
                            cacheItemIndexorderLineItems = com_dorbetix_android_data_entities_OrderLineItemRealmProxy.insert(realm, orderLineItemsItem, cache);
                        }
                        orderLineItemsOsList.addRow(cacheItemIndexorderLineItems);
                    }
                }

                String realmGet$dliveryAddress1 = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$dliveryAddress1();
                if (realmGet$dliveryAddress1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dliveryAddress1Index, rowIndex, realmGet$dliveryAddress1, false);
                }
                String realmGet$dliveryAddress2 = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$dliveryAddress2();
                if (realmGet$dliveryAddress2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dliveryAddress2Index, rowIndex, realmGet$dliveryAddress2, false);
                }
                String realmGet$dliveryCity = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$dliveryCity();
                if (realmGet$dliveryCity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dliveryCityIndex, rowIndex, realmGet$dliveryCity, false);
                }
                String realmGet$dliveryState = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$dliveryState();
                if (realmGet$dliveryState != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dliveryStateIndex, rowIndex, realmGet$dliveryState, false);
                }
                String realmGet$dliveryCountry = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$dliveryCountry();
                if (realmGet$dliveryCountry != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dliveryCountryIndex, rowIndex, realmGet$dliveryCountry, false);
                }
                String realmGet$deliveryTaxAreaID = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$deliveryTaxAreaID();
                if (realmGet$deliveryTaxAreaID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deliveryTaxAreaIDIndex, rowIndex, realmGet$deliveryTaxAreaID, false);
                }
                String realmGet$orderPONumber = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$orderPONumber();
                if (realmGet$orderPONumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderPONumberIndex, rowIndex, realmGet$orderPONumber, false);
                }
                String realmGet$orderId = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$orderId();
                if (realmGet$orderId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderIdIndex, rowIndex, realmGet$orderId, false);
                }
                String realmGet$contactName = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$contactName();
                if (realmGet$contactName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactNameIndex, rowIndex, realmGet$contactName, false);
                }
                String realmGet$contactTitle = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$contactTitle();
                if (realmGet$contactTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactTitleIndex, rowIndex, realmGet$contactTitle, false);
                }
                String realmGet$contactPhone = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$contactPhone();
                if (realmGet$contactPhone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactPhoneIndex, rowIndex, realmGet$contactPhone, false);
                }
                String realmGet$contactEmail = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$contactEmail();
                if (realmGet$contactEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactEmailIndex, rowIndex, realmGet$contactEmail, false);
                }

                RealmList<OrderMerchandiser> orderMerchandisersList = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface) object).realmGet$orderMerchandisers();
                if (orderMerchandisersList != null) {
                    OsList orderMerchandisersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.orderMerchandisersIndex);
                    for (OrderMerchandiser orderMerchandisersItem : orderMerchandisersList) {
                        Long cacheItemIndexorderMerchandisers = cache.get(orderMerchandisersItem);
                        if (cacheItemIndexorderMerchandisers == null) {
                            cacheItemIndexorderMerchandisers = com_dorbetix_android_data_entities_OrderMerchandiserRealmProxy.insert(realm, orderMerchandisersItem, cache);
                        }
                        orderMerchandisersOsList.addRow(cacheItemIndexorderMerchandisers);
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCanceledIndex, rowIndex, ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$isCanceled(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrepaidIndex, rowIndex, ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$isPrepaid(), false);
                String realmGet$prepaidSaleGuid = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$prepaidSaleGuid();
                if (realmGet$prepaidSaleGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prepaidSaleGuidIndex, rowIndex, realmGet$prepaidSaleGuid, false);
                }
                String realmGet$prepaidSaleReceiptNumber = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$prepaidSaleReceiptNumber();
                if (realmGet$prepaidSaleReceiptNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prepaidSaleReceiptNumberIndex, rowIndex, realmGet$prepaidSaleReceiptNumber, false);
                }
                String realmGet$routeGuid = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$routeGuid();
                if (realmGet$routeGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.routeGuidIndex, rowIndex, realmGet$routeGuid, false);
                }
            }
        }
    }

    /**
     * Like insert, but a stored row with the same key is reused and overwritten instead of
     * rejected. Null values are written as nulls, so every column ends up matching the source, and
     * both lists are reconciled to the source's contents.
     */
    public static long insertOrUpdate(Realm realm, Order object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Order.class);
        long tableNativePtr = table.getNativePtr();
        OrderColumnInfo columnInfo = (OrderColumnInfo) realm.getSchema().getColumnInfo(Order.class);
        long pkColumnIndex = columnInfo.orderGuidIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface) object).realmGet$orderGuid();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        } else {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        }
        // Only a missing key creates a row; there is no duplicate error here.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$stopGuid = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$stopGuid();
        if (realmGet$stopGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stopGuidIndex, rowIndex, realmGet$stopGuid, false);
        } else {
            // Writing null clears a value left in a reused row, which insert never needs to do for
            // a fresh row.
            Table.nativeSetNull(tableNativePtr, columnInfo.stopGuidIndex, rowIndex, false);
        }
        String realmGet$locationGuid = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$locationGuid();
        if (realmGet$locationGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationGuidIndex, rowIndex, realmGet$locationGuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationGuidIndex, rowIndex, false);
        }
        String realmGet$privateLabelGuid = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$privateLabelGuid();
        if (realmGet$privateLabelGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.privateLabelGuidIndex, rowIndex, realmGet$privateLabelGuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.privateLabelGuidIndex, rowIndex, false);
        }
        java.util.Date realmGet$requestedDeliveryDate = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$requestedDeliveryDate();
        if (realmGet$requestedDeliveryDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.requestedDeliveryDateIndex, rowIndex, realmGet$requestedDeliveryDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.requestedDeliveryDateIndex, rowIndex, false);
        }
        java.util.Date realmGet$requiredDeliveryDate = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$requiredDeliveryDate();
        if (realmGet$requiredDeliveryDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.requiredDeliveryDateIndex, rowIndex, realmGet$requiredDeliveryDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.requiredDeliveryDateIndex, rowIndex, false);
        }
        String realmGet$deliveryTimeStart = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$deliveryTimeStart();
        if (realmGet$deliveryTimeStart != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deliveryTimeStartIndex, rowIndex, realmGet$deliveryTimeStart, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deliveryTimeStartIndex, rowIndex, false);
        }
        String realmGet$deliveryTimeEnd = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$deliveryTimeEnd();
        if (realmGet$deliveryTimeEnd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deliveryTimeEndIndex, rowIndex, realmGet$deliveryTimeEnd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deliveryTimeEndIndex, rowIndex, false);
        }
        String realmGet$orderComments = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$orderComments();
        if (realmGet$orderComments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderCommentsIndex, rowIndex, realmGet$orderComments, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderCommentsIndex, rowIndex, false);
        }
        // The link column is wrapped before the source list is read, so its stored size can be
        // compared.
        OsList orderLineItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.orderLineItemsIndex);
        RealmList<OrderLineItem> orderLineItemsList = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface) object).realmGet$orderLineItems();
        // Equal sizes overwrite each position; other sizes, or a null source, clear and refill.
        // For example, two stored links and three source items end as the three items in order,
        // and a null source leaves the list empty.
        if (orderLineItemsList != null && orderLineItemsList.size() == orderLineItemsOsList.size()) {
            int objectCount = orderLineItemsList.size();
            for (int i = 0; i < objectCount; i++) {
                OrderLineItem orderLineItemsItem = orderLineItemsList.get(i);
                Long cacheItemIndexorderLineItems = cache.get(orderLineItemsItem);
                if (cacheItemIndexorderLineItems == null) {
                    // Children go through the OrderLineItem proxy's insertOrUpdate, so a child
                    // whose key is already stored updates that row.
                    cacheItemIndexorderLineItems = com_dorbetix_android_data_entities_OrderLineItemRealmProxy.insertOrUpdate(realm, orderLineItemsItem, cache);
                }
                orderLineItemsOsList.setRow(i, cacheItemIndexorderLineItems);
            }
        } else {
            orderLineItemsOsList.removeAll();
            if (orderLineItemsList != null) {
                for (OrderLineItem orderLineItemsItem : orderLineItemsList) {
                    Long cacheItemIndexorderLineItems = cache.get(orderLineItemsItem);
                    if (cacheItemIndexorderLineItems == null) {
                        cacheItemIndexorderLineItems = com_dorbetix_android_data_entities_OrderLineItemRealmProxy.insertOrUpdate(realm, orderLineItemsItem, cache);
                    }
                    orderLineItemsOsList.addRow(cacheItemIndexorderLineItems);
                }
            }
        }
        String realmGet$dliveryAddress1 = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$dliveryAddress1();
        if (realmGet$dliveryAddress1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dliveryAddress1Index, rowIndex, realmGet$dliveryAddress1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dliveryAddress1Index, rowIndex, false);
        }
        String realmGet$dliveryAddress2 = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$dliveryAddress2();
        if (realmGet$dliveryAddress2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dliveryAddress2Index, rowIndex, realmGet$dliveryAddress2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dliveryAddress2Index, rowIndex, false);
        }
        String realmGet$dliveryCity = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$dliveryCity();
        if (realmGet$dliveryCity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dliveryCityIndex, rowIndex, realmGet$dliveryCity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dliveryCityIndex, rowIndex, false);
        }
        String realmGet$dliveryState = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$dliveryState();
        if (realmGet$dliveryState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dliveryStateIndex, rowIndex, realmGet$dliveryState, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dliveryStateIndex, rowIndex, false);
        }
        String realmGet$dliveryCountry = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$dliveryCountry();
        if (realmGet$dliveryCountry != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dliveryCountryIndex, rowIndex, realmGet$dliveryCountry, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dliveryCountryIndex, rowIndex, false);
        }
        String realmGet$deliveryTaxAreaID = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$deliveryTaxAreaID();
        if (realmGet$deliveryTaxAreaID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deliveryTaxAreaIDIndex, rowIndex, realmGet$deliveryTaxAreaID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deliveryTaxAreaIDIndex, rowIndex, false);
        }
        String realmGet$orderPONumber = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$orderPONumber();
        if (realmGet$orderPONumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderPONumberIndex, rowIndex, realmGet$orderPONumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderPONumberIndex, rowIndex, false);
        }
        String realmGet$orderId = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$orderId();
        if (realmGet$orderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderIdIndex, rowIndex, realmGet$orderId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderIdIndex, rowIndex, false);
        }
        String realmGet$contactName = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$contactName();
        if (realmGet$contactName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactNameIndex, rowIndex, realmGet$contactName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactNameIndex, rowIndex, false);
        }
        String realmGet$contactTitle = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$contactTitle();
        if (realmGet$contactTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactTitleIndex, rowIndex, realmGet$contactTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactTitleIndex, rowIndex, false);
        }
        String realmGet$contactPhone = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$contactPhone();
        if (realmGet$contactPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactPhoneIndex, rowIndex, realmGet$contactPhone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactPhoneIndex, rowIndex, false);
        }
        String realmGet$contactEmail = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$contactEmail();
        if (realmGet$contactEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactEmailIndex, rowIndex, realmGet$contactEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactEmailIndex, rowIndex, false);
        }
        // Merchandiser links are reconciled by the same size rule.
        OsList orderMerchandisersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.orderMerchandisersIndex);
        RealmList<OrderMerchandiser> orderMerchandisersList = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface) object).realmGet$orderMerchandisers();
        if (orderMerchandisersList != null && orderMerchandisersList.size() == orderMerchandisersOsList.size()) {
            int objectCount = orderMerchandisersList.size();
            for (int i = 0; i < objectCount; i++) {
                OrderMerchandiser orderMerchandisersItem = orderMerchandisersList.get(i);
                Long cacheItemIndexorderMerchandisers = cache.get(orderMerchandisersItem);
                if (cacheItemIndexorderMerchandisers == null) {
                    cacheItemIndexorderMerchandisers = com_dorbetix_android_data_entities_OrderMerchandiserRealmProxy.insertOrUpdate(realm, orderMerchandisersItem, cache);
                }
                orderMerchandisersOsList.setRow(i, cacheItemIndexorderMerchandisers);
            }
        } else {
            orderMerchandisersOsList.removeAll();
            if (orderMerchandisersList != null) {
                for (OrderMerchandiser orderMerchandisersItem : orderMerchandisersList) {
                    Long cacheItemIndexorderMerchandisers = cache.get(orderMerchandisersItem);
                    if (cacheItemIndexorderMerchandisers == null) {
                        cacheItemIndexorderMerchandisers = com_dorbetix_android_data_entities_OrderMerchandiserRealmProxy.insertOrUpdate(realm, orderMerchandisersItem, cache);
                    }
                    orderMerchandisersOsList.addRow(cacheItemIndexorderMerchandisers);
                }
            }
        }
        // Booleans always overwrite the stored value, since they cannot be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCanceledIndex, rowIndex, ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$isCanceled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrepaidIndex, rowIndex, ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$isPrepaid(), false);
        String realmGet$prepaidSaleGuid = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$prepaidSaleGuid();
        if (realmGet$prepaidSaleGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prepaidSaleGuidIndex, rowIndex, realmGet$prepaidSaleGuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prepaidSaleGuidIndex, rowIndex, false);
        }
        String realmGet$prepaidSaleReceiptNumber = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$prepaidSaleReceiptNumber();
        if (realmGet$prepaidSaleReceiptNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prepaidSaleReceiptNumberIndex, rowIndex, realmGet$prepaidSaleReceiptNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prepaidSaleReceiptNumberIndex, rowIndex, false);
        }
        String realmGet$routeGuid = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$routeGuid();
        if (realmGet$routeGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.routeGuidIndex, rowIndex, realmGet$routeGuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.routeGuidIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It shares the table lookups, skips cached objects, records
     * objects managed in this Realm, and applies the single-object rules to each remaining one.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Order.class);
        long tableNativePtr = table.getNativePtr();
        OrderColumnInfo columnInfo = (OrderColumnInfo) realm.getSchema().getColumnInfo(Order.class);
        long pkColumnIndex = columnInfo.orderGuidIndex;
        Order object = null;
        while (objects.hasNext()) {
            object = (Order) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface) object).realmGet$orderGuid();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                } else {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                }
                // A stored row with this key is reused as it is; only a missing key creates a row.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Cached before any field or list is written, for the same reason as in the
                // single-object form.
                cache.put(object, rowIndex);
                String realmGet$stopGuid = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$stopGuid();
                if (realmGet$stopGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stopGuidIndex, rowIndex, realmGet$stopGuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stopGuidIndex, rowIndex, false);
                }
                String realmGet$locationGuid = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$locationGuid();
                if (realmGet$locationGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.locationGuidIndex, rowIndex, realmGet$locationGuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.locationGuidIndex, rowIndex, false);
                }
                String realmGet$privateLabelGuid = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$privateLabelGuid();
                if (realmGet$privateLabelGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.privateLabelGuidIndex, rowIndex, realmGet$privateLabelGuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.privateLabelGuidIndex, rowIndex, false);
                }
                java.util.Date realmGet$requestedDeliveryDate = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$requestedDeliveryDate();
                if (realmGet$requestedDeliveryDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.requestedDeliveryDateIndex, rowIndex, realmGet$requestedDeliveryDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.requestedDeliveryDateIndex, rowIndex, false);
                }
                java.util.Date realmGet$requiredDeliveryDate = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$requiredDeliveryDate();
                if (realmGet$requiredDeliveryDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.requiredDeliveryDateIndex, rowIndex, realmGet$requiredDeliveryDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.requiredDeliveryDateIndex, rowIndex, false);
                }
                String realmGet$deliveryTimeStart = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$deliveryTimeStart();
                if (realmGet$deliveryTimeStart != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deliveryTimeStartIndex, rowIndex, realmGet$deliveryTimeStart, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deliveryTimeStartIndex, rowIndex, false);
                }
                String realmGet$deliveryTimeEnd = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$deliveryTimeEnd();
                if (realmGet$deliveryTimeEnd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deliveryTimeEndIndex, rowIndex, realmGet$deliveryTimeEnd, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deliveryTimeEndIndex, rowIndex, false);
                }
                String realmGet$orderComments = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$orderComments();
                if (realmGet$orderComments != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderCommentsIndex, rowIndex, realmGet$orderComments, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orderCommentsIndex, rowIndex, false);
                }
                // Same list reconciliation as in the single-object insertOrUpdate.
                OsList orderLineItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.orderLineItemsIndex);
                RealmList<OrderLineItem> orderLineItemsList = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface) object).realmGet$orderLineItems();
                if (orderLineItemsList != null && orderLineItemsList.size() == orderLineItemsOsList.size()) {
                    int objectCount = orderLineItemsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        OrderLineItem orderLineItemsItem = orderLineItemsList.get(i);
                        Long cacheItemIndexorderLineItems = cache.get(orderLineItemsItem);
                        if (cacheItemIndexorderLineItems == null) {
                            cacheItemIndexorderLineItems = com_dorbetix_android_data_entities_OrderLineItemRealmProxy.insertOrUpdate(realm, orderLineItemsItem, cache);
                        }
                        orderLineItemsOsList.setRow(i, cacheItemIndexorderLineItems);
                    }
                } else {
                    orderLineItemsOsList.removeAll();
                    if (orderLineItemsList != null) {
                        for (OrderLineItem orderLineItemsItem : orderLineItemsList) {
                            Long cacheItemIndexorderLineItems = cache.get(orderLineItemsItem);
                            if (cacheItemIndexorderLineItems == null) {
                                cacheItemIndexorderLineItems = com_dorbetix_android_data_entities_OrderLineItemRealmProxy.insertOrUpdate(realm, orderLineItemsItem, cache);
                            }
                            orderLineItemsOsList.addRow(cacheItemIndexorderLineItems);
                        }
                    }
                }
                String realmGet$dliveryAddress1 = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$dliveryAddress1();
                if (realmGet$dliveryAddress1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dliveryAddress1Index, rowIndex, realmGet$dliveryAddress1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dliveryAddress1Index, rowIndex, false);
                }
                String realmGet$dliveryAddress2 = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$dliveryAddress2();
                if (realmGet$dliveryAddress2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dliveryAddress2Index, rowIndex, realmGet$dliveryAddress2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dliveryAddress2Index, rowIndex, false);
                }
                String realmGet$dliveryCity = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$dliveryCity();
                if (realmGet$dliveryCity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dliveryCityIndex, rowIndex, realmGet$dliveryCity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dliveryCityIndex, rowIndex, false);
                }
                String realmGet$dliveryState = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$dliveryState();
                if (realmGet$dliveryState != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dliveryStateIndex, rowIndex, realmGet$dliveryState, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dliveryStateIndex, rowIndex, false);
                }
                String realmGet$dliveryCountry = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$dliveryCountry();
                if (realmGet$dliveryCountry != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dliveryCountryIndex, rowIndex, realmGet$dliveryCountry, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dliveryCountryIndex, rowIndex, false);
                }
                String realmGet$deliveryTaxAreaID = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$deliveryTaxAreaID();
                if (realmGet$deliveryTaxAreaID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deliveryTaxAreaIDIndex, rowIndex, realmGet$deliveryTaxAreaID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deliveryTaxAreaIDIndex, rowIndex, false);
                }
                String realmGet$orderPONumber = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$orderPONumber();
                if (realmGet$orderPONumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderPONumberIndex, rowIndex, realmGet$orderPONumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orderPONumberIndex, rowIndex, false);
                }
                String realmGet$orderId = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$orderId();
                if (realmGet$orderId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderIdIndex, rowIndex, realmGet$orderId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orderIdIndex, rowIndex, false);
                }
                String realmGet$contactName = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$contactName();
                if (realmGet$contactName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactNameIndex, rowIndex, realmGet$contactName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contactNameIndex, rowIndex, false);
                }
                String realmGet$contactTitle = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$contactTitle();
                if (realmGet$contactTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactTitleIndex, rowIndex, realmGet$contactTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contactTitleIndex, rowIndex, false);
                }
                String realmGet$contactPhone = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$contactPhone();
                if (realmGet$contactPhone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactPhoneIndex, rowIndex, realmGet$contactPhone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contactPhoneIndex, rowIndex, false);
                }
                String realmGet$contactEmail = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$contactEmail();
                if (realmGet$contactEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactEmailIndex, rowIndex, realmGet$contactEmail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contactEmailIndex, rowIndex, false);
                }
                // Merchandiser links follow the same size rule.
                OsList orderMerchandisersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.orderMerchandisersIndex);
                RealmList<OrderMerchandiser> orderMerchandisersList = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface) object).realmGet$orderMerchandisers();
                if (orderMerchandisersList != null && orderMerchandisersList.size() == orderMerchandisersOsList.size()) {
                    int objectCount = orderMerchandisersList.size();
                    for (int i = 0; i < objectCount; i++) {
                        OrderMerchandiser orderMerchandisersItem = orderMerchandisersList.get(i);
                        Long cacheItemIndexorderMerchandisers = cache.get(orderMerchandisersItem);
                        if (cacheItemIndexorderMerchandisers == null) {
                            cacheItemIndexorderMerchandisers = com_dorbetix_android_data_entities_OrderMerchandiserRealmProxy.insertOrUpdate(realm, orderMerchandisersItem, cache);
                        }
                        orderMerchandisersOsList.setRow(i, cacheItemIndexorderMerchandisers);
                    }
                } else {
                    orderMerchandisersOsList.removeAll();
                    if (orderMerchandisersList != null) {
                        for (OrderMerchandiser orderMerchandisersItem : orderMerchandisersList) {
                            Long cacheItemIndexorderMerchandisers = cache.get(orderMerchandisersItem);
                            if (cacheItemIndexorderMerchandisers == null) {
                                cacheItemIndexorderMerchandisers = com_dorbetix_android_data_entities_OrderMerchandiserRealmProxy.insertOrUpdate(realm, orderMerchandisersItem, cache);
                            }
                            orderMerchandisersOsList.addRow(cacheItemIndexorderMerchandisers);
                        }
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCanceledIndex, rowIndex, ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$isCanceled(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrepaidIndex, rowIndex, ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$isPrepaid(), false);
                String realmGet$prepaidSaleGuid = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$prepaidSaleGuid();
                if (realmGet$prepaidSaleGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prepaidSaleGuidIndex, rowIndex, realmGet$prepaidSaleGuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.prepaidSaleGuidIndex, rowIndex, false);
                }
                String realmGet$prepaidSaleReceiptNumber = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$prepaidSaleReceiptNumber();
                if (realmGet$prepaidSaleReceiptNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prepaidSaleReceiptNumberIndex, rowIndex, realmGet$prepaidSaleReceiptNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.prepaidSaleReceiptNumberIndex, rowIndex, false);
                }
                String realmGet$routeGuid = ((com_dorbetix_android_data_entities_OrderRealmProxyInterface)object).realmGet$routeGuid();
                if (realmGet$routeGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.routeGuidIndex, rowIndex, realmGet$routeGuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.routeGuidIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Order, following links down to at most maxDepth
     * levels. The cache maps each managed object to its copy and the shallowest depth at which it
     * was reached, so shared and cyclic references end up as shared copies.
     */
    @SuppressWarnings("cast")
    public static Order createDetachedCopy(Order realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for a null source, no copy is made.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Order unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Order();
            // Cached before the lists are copied, so a cycle back to this order returns the copy
            // that is still being filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A hit at a smaller depth is filled again. For example, an order first copied at
                // depth 2 with maxDepth 2 has no lists; reached later at depth 1, it gains its
                // lists.
                return (Order)cachedObject.object;
            }
            unmanagedObject = (Order)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dorbetix_android_data_entities_OrderRealmProxyInterface unmanagedCopy = (com_dorbetix_android_data_entities_OrderRealmProxyInterface) unmanagedObject;
        com_dorbetix_android_data_entities_OrderRealmProxyInterface realmSource = (com_dorbetix_android_data_entities_OrderRealmProxyInterface) realmObject;
        // The copy is a plain Order, so this calls Order's own setter and not this class's primary
        // key setter, which would throw.
        unmanagedCopy.realmSet$orderGuid(realmSource.realmGet$orderGuid());
        unmanagedCopy.realmSet$stopGuid(realmSource.realmGet$stopGuid());
        unmanagedCopy.realmSet$locationGuid(realmSource.realmGet$locationGuid());
        unmanagedCopy.realmSet$privateLabelGuid(realmSource.realmGet$privateLabelGuid());
        unmanagedCopy.realmSet$requestedDeliveryDate(realmSource.realmGet$requestedDeliveryDate());
        unmanagedCopy.realmSet$requiredDeliveryDate(realmSource.realmGet$requiredDeliveryDate());
        unmanagedCopy.realmSet$deliveryTimeStart(realmSource.realmGet$deliveryTimeStart());
        unmanagedCopy.realmSet$deliveryTimeEnd(realmSource.realmGet$deliveryTimeEnd());
        unmanagedCopy.realmSet$orderComments(realmSource.realmGet$orderComments());

        // Deep copy of orderLineItems
        if (currentDepth == maxDepth) { // at the limit of how many objects to copy
            // At the limit the list is set to null, not to an empty list, so with maxDepth 0 the
            // returned order has both lists null.
            unmanagedCopy.realmSet$orderLineItems(null);
        } else {
            RealmList<OrderLineItem> managedorderLineItemsList = realmSource.realmGet$orderLineItems();
            RealmList<OrderLineItem> unmanagedorderLineItemsList = new RealmList<OrderLineItem>();
            // The new list is attached before it is filled, and items are added in the managed
            // list's order.
            unmanagedCopy.realmSet$orderLineItems(unmanagedorderLineItemsList);
            int nextDepth = currentDepth + 1;
            int size = managedorderLineItemsList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied one level deeper with the shared cache, so an item linked
                // from several orders is copied once.
                OrderLineItem item = com_dorbetix_android_data_entities_OrderLineItemRealmProxy.createDetachedCopy(managedorderLineItemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedorderLineItemsList.add(item);
            }
        }

        unmanagedCopy.realmSet$dliveryAddress1(realmSource.realmGet$dliveryAddress1());
        unmanagedCopy.realmSet$dliveryAddress2(realmSource.realmGet$dliveryAddress2());
        unmanagedCopy.realmSet$dliveryCity(realmSource.realmGet$dliveryCity());
        unmanagedCopy.realmSet$dliveryState(realmSource.realmGet$dliveryState());
        unmanagedCopy.realmSet$dliveryCountry(realmSource.realmGet$dliveryCountry());
        unmanagedCopy.realmSet$deliveryTaxAreaID(realmSource.realmGet$deliveryTaxAreaID());
        unmanagedCopy.realmSet$orderPONumber(realmSource.realmGet$orderPONumber());
        unmanagedCopy.realmSet$orderId(realmSource.realmGet$orderId());
        unmanagedCopy.realmSet$contactName(realmSource.realmGet$contactName());
        unmanagedCopy.realmSet$contactTitle(realmSource.realmGet$contactTitle());
        unmanagedCopy.realmSet$contactPhone(realmSource.realmGet$contactPhone());
        unmanagedCopy.realmSet$contactEmail(realmSource.realmGet$contactEmail());

        // Deep copy of orderMerchandisers
        if (currentDepth == maxDepth) { // at the limit of how many objects to copy
            // Same depth rule as for the line items: null at the limit.
            unmanagedCopy.realmSet$orderMerchandisers(null);
        } else {
            RealmList<OrderMerchandiser> managedorderMerchandisersList = realmSource.realmGet$orderMerchandisers();
            RealmList<OrderMerchandiser> unmanagedorderMerchandisersList = new RealmList<OrderMerchandiser>();
            unmanagedCopy.realmSet$orderMerchandisers(unmanagedorderMerchandisersList);
            int nextDepth = currentDepth + 1;
            int size = managedorderMerchandisersList.size();
            for (int i = 0; i < size; i++) {
                OrderMerchandiser item = com_dorbetix_android_data_entities_OrderMerchandiserRealmProxy.createDetachedCopy(managedorderMerchandisersList.get(i), nextDepth, maxDepth, cache);
                unmanagedorderMerchandisersList.add(item);
            }
        }

        unmanagedCopy.realmSet$isCanceled(realmSource.realmGet$isCanceled());
        unmanagedCopy.realmSet$isPrepaid(realmSource.realmGet$isPrepaid());
        unmanagedCopy.realmSet$prepaidSaleGuid(realmSource.realmGet$prepaidSaleGuid());
        unmanagedCopy.realmSet$prepaidSaleReceiptNumber(realmSource.realmGet$prepaidSaleReceiptNumber());
        unmanagedCopy.realmSet$routeGuid(realmSource.realmGet$routeGuid());

        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of the managed realmObject with values from newObject. The
     * key is left alone, since copyOrUpdate found this row by that same key. Lists follow the
     * same-size rule, and each child is resolved through the cache or through the child proxy's
     * copyOrUpdate with update forced on.
     */
    static Order update(Realm realm, Order realmObject, Order newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com_dorbetix_android_data_entities_OrderRealmProxyInterface realmObjectTarget = (com_dorbetix_android_data_entities_OrderRealmProxyInterface) realmObject;
        com_dorbetix_android_data_entities_OrderRealmProxyInterface realmObjectSource = (com_dorbetix_android_data_entities_OrderRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$stopGuid(realmObjectSource.realmGet$stopGuid());
        realmObjectTarget.realmSet$locationGuid(realmObjectSource.realmGet$locationGuid());
        realmObjectTarget.realmSet$privateLabelGuid(realmObjectSource.realmGet$privateLabelGuid());
        realmObjectTarget.realmSet$requestedDeliveryDate(realmObjectSource.realmGet$requestedDeliveryDate());
        realmObjectTarget.realmSet$requiredDeliveryDate(realmObjectSource.realmGet$requiredDeliveryDate());
        realmObjectTarget.realmSet$deliveryTimeStart(realmObjectSource.realmGet$deliveryTimeStart());
        realmObjectTarget.realmSet$deliveryTimeEnd(realmObjectSource.realmGet$deliveryTimeEnd());
        realmObjectTarget.realmSet$orderComments(realmObjectSource.realmGet$orderComments());
        RealmList<OrderLineItem> orderLineItemsList = realmObjectSource.realmGet$orderLineItems();
        RealmList<OrderLineItem> orderLineItemsRealmList = realmObjectTarget.realmGet$orderLineItems();
        // Same size: replace by position. A null source list falls to the other branch and empties
        // the target.
        if (orderLineItemsList != null && orderLineItemsList.size() == orderLineItemsRealmList.size()) {
            int objectCount = orderLineItemsList.size();
            for (int i = 0; i < objectCount; i++) {
                OrderLineItem orderLineItemsItem = orderLineItemsList.get(i);
                OrderLineItem cacheorderLineItems = (OrderLineItem) cache.get(orderLineItemsItem);
                if (cacheorderLineItems != null) {
                    orderLineItemsRealmList.set(i, cacheorderLineItems);
                } else {
                    // update is forced to true for children, so child rows whose key is already
                    // stored are overwritten as well.
                    orderLineItemsRealmList.set(i, com_dorbetix_android_data_entities_OrderLineItemRealmProxy.copyOrUpdate(realm, orderLineItemsItem, true, cache));
                }
            }
        } else {
            // The target is emptied before the source items are appended in order.
            orderLineItemsRealmList.clear();
            if (orderLineItemsList != null) {
                for (int i = 0; i < orderLineItemsList.size(); i++) {
                    OrderLineItem orderLineItemsItem = orderLineItemsList.get(i);
                    OrderLineItem cacheorderLineItems = (OrderLineItem) cache.get(orderLineItemsItem);
                    if (cacheorderLineItems != null) {
                        orderLineItemsRealmList.add(cacheorderLineItems);
                    } else {
                        orderLineItemsRealmList.add(com_dorbetix_android_data_entities_OrderLineItemRealmProxy.copyOrUpdate(realm, orderLineItemsItem, true, cache));
                    }
                }
            }
        }
        realmObjectTarget.realmSet$dliveryAddress1(realmObjectSource.realmGet$dliveryAddress1());
        realmObjectTarget.realmSet$dliveryAddress2(realmObjectSource.realmGet$dliveryAddress2());
        realmObjectTarget.realmSet$dliveryCity(realmObjectSource.realmGet$dliveryCity());
        realmObjectTarget.realmSet$dliveryState(realmObjectSource.realmGet$dliveryState());
        realmObjectTarget.realmSet$dliveryCountry(realmObjectSource.realmGet$dliveryCountry());
        realmObjectTarget.realmSet$deliveryTaxAreaID(realmObjectSource.realmGet$deliveryTaxAreaID());
        realmObjectTarget.realmSet$orderPONumber(realmObjectSource.realmGet$orderPONumber());
        realmObjectTarget.realmSet$orderId(realmObjectSource.realmGet$orderId());
        realmObjectTarget.realmSet$contactName(realmObjectSource.realmGet$contactName());
        realmObjectTarget.realmSet$contactTitle(realmObjectSource.realmGet$contactTitle());
        realmObjectTarget.realmSet$contactPhone(realmObjectSource.realmGet$contactPhone());
        realmObjectTarget.realmSet$contactEmail(realmObjectSource.realmGet$contactEmail());
        RealmList<OrderMerchandiser> orderMerchandisersList = realmObjectSource.realmGet$orderMerchandisers();
        RealmList<OrderMerchandiser> orderMerchandisersRealmList = realmObjectTarget.realmGet$orderMerchandisers();
        if (orderMerchandisersList != null && orderMerchandisersList.size() == orderMerchandisersRealmList.size()) {
            int objectCount = orderMerchandisersList.size();
            for (int i = 0; i < objectCount; i++) {
                OrderMerchandiser orderMerchandisersItem = orderMerchandisersList.get(i);
                OrderMerchandiser cacheorderMerchandisers = (OrderMerchandiser) cache.get(orderMerchandisersItem);
                if (cacheorderMerchandisers != null) {
                    orderMerchandisersRealmList.set(i, cacheorderMerchandisers);
                } else {
                    // Merchandisers are replaced by position with update forced to true, as for
                    // the line items.
                    orderMerchandisersRealmList.set(i, com_dorbetix_android_data_entities_OrderMerchandiserRealmProxy.copyOrUpdate(realm, orderMerchandisersItem, true, cache));
                }
            }
        } else {
            orderMerchandisersRealmList.clear();
            if (orderMerchandisersList != null) {
                for (int i = 0; i < orderMerchandisersList.size(); i++) {
                    OrderMerchandiser orderMerchandisersItem = orderMerchandisersList.get(i);
                    OrderMerchandiser cacheorderMerchandisers = (OrderMerchandiser) cache.get(orderMerchandisersItem);
                    if (cacheorderMerchandisers != null) {
                        orderMerchandisersRealmList.add(cacheorderMerchandisers);
                    } else {
                        orderMerchandisersRealmList.add(com_dorbetix_android_data_entities_OrderMerchandiserRealmProxy.copyOrUpdate(realm, orderMerchandisersItem, true, cache));
                    }
                }
            }
        }
        realmObjectTarget.realmSet$isCanceled(realmObjectSource.realmGet$isCanceled());
        realmObjectTarget.realmSet$isPrepaid(realmObjectSource.realmGet$isPrepaid());
        realmObjectTarget.realmSet$prepaidSaleGuid(realmObjectSource.realmGet$prepaidSaleGuid());
        realmObjectTarget.realmSet$prepaidSaleReceiptNumber(realmObjectSource.realmGet$prepaidSaleReceiptNumber());
        realmObjectTarget.realmSet$routeGuid(realmObjectSource.realmGet$routeGuid());
        // Returns the same managed object that was passed in, now holding the new values.
        return realmObject;
    }

    /**
     * For a valid object, the result is "Order = proxy[" followed by one {name:value} group per
     * property, with lists shown only by their length, such as "RealmList<OrderLineItem>[3]". A
     * deleted object, or one whose Realm is closed, gives "Invalid object" instead of failing.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Order = proxy[");
        stringBuilder.append("{orderGuid:");
        // A null field prints as the text null. Each getter is called twice, once for the test and
        // once for the value.
        stringBuilder.append(realmGet$orderGuid() != null ? realmGet$orderGuid() : "null");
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
        stringBuilder.append("{privateLabelGuid:");
        stringBuilder.append(realmGet$privateLabelGuid() != null ? realmGet$privateLabelGuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requestedDeliveryDate:");
        stringBuilder.append(realmGet$requestedDeliveryDate() != null ? realmGet$requestedDeliveryDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requiredDeliveryDate:");
        stringBuilder.append(realmGet$requiredDeliveryDate() != null ? realmGet$requiredDeliveryDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deliveryTimeStart:");
        stringBuilder.append(realmGet$deliveryTimeStart() != null ? realmGet$deliveryTimeStart() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deliveryTimeEnd:");
        stringBuilder.append(realmGet$deliveryTimeEnd() != null ? realmGet$deliveryTimeEnd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderComments:");
        stringBuilder.append(realmGet$orderComments() != null ? realmGet$orderComments() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderLineItems:");
        // Only the list's size is printed, never its items.
        stringBuilder.append("RealmList<OrderLineItem>[").append(realmGet$orderLineItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dliveryAddress1:");
        stringBuilder.append(realmGet$dliveryAddress1() != null ? realmGet$dliveryAddress1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dliveryAddress2:");
        stringBuilder.append(realmGet$dliveryAddress2() != null ? realmGet$dliveryAddress2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dliveryCity:");
        stringBuilder.append(realmGet$dliveryCity() != null ? realmGet$dliveryCity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dliveryState:");
        stringBuilder.append(realmGet$dliveryState() != null ? realmGet$dliveryState() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dliveryCountry:");
        stringBuilder.append(realmGet$dliveryCountry() != null ? realmGet$dliveryCountry() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deliveryTaxAreaID:");
        stringBuilder.append(realmGet$deliveryTaxAreaID() != null ? realmGet$deliveryTaxAreaID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderPONumber:");
        stringBuilder.append(realmGet$orderPONumber() != null ? realmGet$orderPONumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderId:");
        stringBuilder.append(realmGet$orderId() != null ? realmGet$orderId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contactName:");
        stringBuilder.append(realmGet$contactName() != null ? realmGet$contactName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contactTitle:");
        stringBuilder.append(realmGet$contactTitle() != null ? realmGet$contactTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contactPhone:");
        stringBuilder.append(realmGet$contactPhone() != null ? realmGet$contactPhone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contactEmail:");
        stringBuilder.append(realmGet$contactEmail() != null ? realmGet$contactEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderMerchandisers:");
        stringBuilder.append("RealmList<OrderMerchandiser>[").append(realmGet$orderMerchandisers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCanceled:");
        stringBuilder.append(realmGet$isCanceled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPrepaid:");
        stringBuilder.append(realmGet$isPrepaid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prepaidSaleGuid:");
        stringBuilder.append(realmGet$prepaidSaleGuid() != null ? realmGet$prepaidSaleGuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prepaidSaleReceiptNumber:");
        stringBuilder.append(realmGet$prepaidSaleReceiptNumber() != null ? realmGet$prepaidSaleReceiptNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{routeGuid:");
        stringBuilder.append(realmGet$routeGuid() != null ? realmGet$routeGuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets the static methods and other proxies reach this object's Realm and row through the
     * RealmObjectProxy interface.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derived from the Realm path, the table name and the row index, so proxies for the same row
     * agree with equals. Starting at 17 and multiplying by 31 at each step mixes the three parts.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. Index 5 gives 5, while 4294967297, that is 2^32 +
        // 1, gives (int) (0x100000001 ^ 0x1) = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of the same class and point at the same row index of the
     * same table, in Realms at the same path. That holds even for different Realm instances, and
     * field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass is compared, a plain Order is never equal to a proxy, even with the
        // same field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_dorbetix_android_data_entities_OrderRealmProxy aOrder = (com_dorbetix_android_data_entities_OrderRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aOrder.proxyState.getRealm$realm().getPath();
        // The paths must be equal, or both null.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOrder.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal path and table with the same row index means both proxies read the same stored
        // row.
        if (proxyState.getRow$realm().getIndex() != aOrder.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
