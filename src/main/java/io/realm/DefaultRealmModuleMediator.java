/*
 * Routes per-class Realm operations for a fixed set of 40 model classes to static methods on each
 * class's RealmProxy companion. Most methods take a model Class or a model instance and walk an
 * if-else chain of Class.equals tests that lists the 40 classes in one fixed order. On a match
 * they call the proxy's static method of the same name; a class with no branch ends in the
 * exception built by the inherited getMissingProxyClassException. Methods that start from an
 * instance first turn a proxy object back into its model class with getSuperclass before the chain
 * runs. The shared state is the unmodifiable MODEL_CLASSES set, plus the BaseRealm object context
 * that newInstance fills before building a proxy and empties afterwards.
 */
package io.realm;

import android.util.JsonReader;

import com.dorbetix.android.data.entities.Batch;
import com.dorbetix.android.data.entities.Customer;
import com.dorbetix.android.data.entities.DeliveryService;
import com.dorbetix.android.data.entities.Driver;
import com.dorbetix.android.data.entities.GeoCode;
import com.dorbetix.android.data.entities.InventoryItem;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.LocationContact;
import com.dorbetix.android.data.entities.LocationRouteSequence;
import com.dorbetix.android.data.entities.Merchandiser;
import com.dorbetix.android.data.entities.MerchandiserDropOff;
import com.dorbetix.android.data.entities.MerchandiserLocation;
import com.dorbetix.android.data.entities.MerchandiserPickUp;
import com.dorbetix.android.data.entities.MerchandiserService;
import com.dorbetix.android.data.entities.Order;
import com.dorbetix.android.data.entities.OrderLineItem;
import com.dorbetix.android.data.entities.OrderMerchandiser;
import com.dorbetix.android.data.entities.PairedPaymentMethodsAndLocations;
import com.dorbetix.android.data.entities.PairedSurchargeAndLocation;
import com.dorbetix.android.data.entities.PaymentMethod;
import com.dorbetix.android.data.entities.PaymentTerm;
import com.dorbetix.android.data.entities.PodImage;
import com.dorbetix.android.data.entities.PrivateLabel;
import com.dorbetix.android.data.entities.Product;
import com.dorbetix.android.data.entities.ProductPrice;
import com.dorbetix.android.data.entities.Roa;
import com.dorbetix.android.data.entities.Route;
import com.dorbetix.android.data.entities.Sale;
import com.dorbetix.android.data.entities.SaleLineItem;
import com.dorbetix.android.data.entities.SaleSignature;
import com.dorbetix.android.data.entities.SaleSurcharge;
import com.dorbetix.android.data.entities.Surcharge;
import com.dorbetix.android.data.entities.Task;
import com.dorbetix.android.data.entities.TaskStatus;
import com.dorbetix.android.data.entities.TaskTemplate;
import com.dorbetix.android.data.entities.TaxArea;
import com.dorbetix.android.data.entities.TruckPosition;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.data.entities.VehicleTrip;
import com.dorbetix.android.data.entities.VehicleTripStop;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The module annotation marks the class, and RealmProxyMediator supplies the two inherited helpers
 * used below, checkClass and getMissingProxyClassException. Every dispatch chain in the class
 * tests the same 40 classes in the same order as MODEL_CLASSES, and each chain ends in an else
 * that throws. A model added to MODEL_CLASSES and to the schema map but left out of one chain
 * falls through that chain to its else and throws. Adding or removing a model therefore means
 * changing the set, the schema map and each chain together.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Unmodifiable set of the model classes served here, assigned once in the static initializer.
     * Being static final, it is shared by every mediator instance and cannot be reassigned.
     * getModelClasses returns this exact object, so its membership has to stay in step with the
     * branches of the dispatch chains; a class in the set without a branch still ends in an
     * exception when dispatched.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Initial capacity 40 matches the 40 adds below. HashSet is backed by a HashMap, which
        // rounds the capacity up to 64 buckets and, with the default 0.75 load factor, sets a
        // resize threshold of 48. The 40 entries therefore go in without any rehash; about eight
        // more models would fit before the table grows, and growth would change only speed, not
        // contents.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(40);
        // The order of these adds carries no meaning for the set. HashSet iteration follows hash
        // buckets, so code that iterates getModelClasses sees an order unrelated to this list and
        // unrelated to the branch order in the chains; nothing in this class depends on that
        // order.
        modelClasses.add(ProductPrice.class);
        modelClasses.add(OrderLineItem.class);
        modelClasses.add(TaxArea.class);
        modelClasses.add(Order.class);
        modelClasses.add(SaleLineItem.class);
        modelClasses.add(LocationContact.class);
        modelClasses.add(MerchandiserLocation.class);
        modelClasses.add(MerchandiserDropOff.class);
        modelClasses.add(Product.class);
        modelClasses.add(Surcharge.class);
        modelClasses.add(Customer.class);
        modelClasses.add(PrivateLabel.class);
        modelClasses.add(PodImage.class);
        modelClasses.add(TaskStatus.class);
        modelClasses.add(Merchandiser.class);
        modelClasses.add(SaleSurcharge.class);
        modelClasses.add(Driver.class);
        modelClasses.add(Route.class);
        modelClasses.add(Batch.class);
        modelClasses.add(GeoCode.class);
        modelClasses.add(TaskTemplate.class);
        modelClasses.add(OrderMerchandiser.class);
        modelClasses.add(SaleSignature.class);
        modelClasses.add(LocationRouteSequence.class);
        modelClasses.add(VehicleTrip.class);
        modelClasses.add(PairedPaymentMethodsAndLocations.class);
        modelClasses.add(PaymentMethod.class);
        modelClasses.add(VehicleTripStop.class);
        modelClasses.add(TruckPosition.class);
        modelClasses.add(Roa.class);
        modelClasses.add(Task.class);
        modelClasses.add(Location.class);
        modelClasses.add(MerchandiserService.class);
        modelClasses.add(Sale.class);
        modelClasses.add(Vehicle.class);
        modelClasses.add(DeliveryService.class);
        modelClasses.add(InventoryItem.class);
        modelClasses.add(PairedSurchargeAndLocation.class);
        modelClasses.add(PaymentTerm.class);
        modelClasses.add(MerchandiserPickUp.class);
        // Wraps the local set in an unmodifiable view. The local variable goes out of scope when
        // the static block ends, so no code keeps a reference through which the set could change
        // behind the view. A call to add, remove or clear on the published set throws
        // UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds the expected schema description by asking each proxy class for its OsObjectSchemaInfo
     * and keying the answer by the model class. A new HashMap is made on each call and nothing is
     * cached on the mediator, so callers receive an independent, mutable map and the 40 proxy
     * methods run again every time this is called.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Capacity 40 for the 40 puts below. As with MODEL_CLASSES, the table rounds up to 64
        // buckets with a threshold of 48, so filling it needs no resize.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(40);
        // Keys are the plain model classes, not the proxy classes. A lookup with a proxy object's
        // getClass() would therefore miss. The key that matches is the model class, the same value
        // the instance-based methods below obtain through getSuperclass.
        map.put(ProductPrice.class, com_dorbetix_android_data_entities_ProductPriceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OrderLineItem.class, com_dorbetix_android_data_entities_OrderLineItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TaxArea.class, com_dorbetix_android_data_entities_TaxAreaRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Order.class, com_dorbetix_android_data_entities_OrderRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SaleLineItem.class, com_dorbetix_android_data_entities_SaleLineItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LocationContact.class, com_dorbetix_android_data_entities_LocationContactRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MerchandiserLocation.class, com_dorbetix_android_data_entities_MerchandiserLocationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MerchandiserDropOff.class, com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Product.class, com_dorbetix_android_data_entities_ProductRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Surcharge.class, com_dorbetix_android_data_entities_SurchargeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Customer.class, com_dorbetix_android_data_entities_CustomerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PrivateLabel.class, com_dorbetix_android_data_entities_PrivateLabelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PodImage.class, com_dorbetix_android_data_entities_PodImageRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TaskStatus.class, com_dorbetix_android_data_entities_TaskStatusRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Merchandiser.class, com_dorbetix_android_data_entities_MerchandiserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SaleSurcharge.class, com_dorbetix_android_data_entities_SaleSurchargeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Driver.class, com_dorbetix_android_data_entities_DriverRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Route.class, com_dorbetix_android_data_entities_RouteRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Batch.class, com_dorbetix_android_data_entities_BatchRealmProxy.getExpectedObjectSchemaInfo());
        map.put(GeoCode.class, com_dorbetix_android_data_entities_GeoCodeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TaskTemplate.class, com_dorbetix_android_data_entities_TaskTemplateRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OrderMerchandiser.class, com_dorbetix_android_data_entities_OrderMerchandiserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SaleSignature.class, com_dorbetix_android_data_entities_SaleSignatureRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LocationRouteSequence.class, com_dorbetix_android_data_entities_LocationRouteSequenceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VehicleTrip.class, com_dorbetix_android_data_entities_VehicleTripRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PairedPaymentMethodsAndLocations.class, com_dorbetix_android_data_entities_PairedPaymentMethodsAndLocationsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PaymentMethod.class, com_dorbetix_android_data_entities_PaymentMethodRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VehicleTripStop.class, com_dorbetix_android_data_entities_VehicleTripStopRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TruckPosition.class, com_dorbetix_android_data_entities_TruckPositionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Roa.class, com_dorbetix_android_data_entities_RoaRealmProxy.getExpectedObjectSchemaInfo());
        // Task, TaskStatus and TaskTemplate are three distinct keys. HashMap matches keys with
        // Class.equals, which is identity, so classes whose names share a prefix cannot overwrite
        // one another here.
        map.put(Task.class, com_dorbetix_android_data_entities_TaskRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Location.class, com_dorbetix_android_data_entities_LocationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MerchandiserService.class, com_dorbetix_android_data_entities_MerchandiserServiceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Sale.class, com_dorbetix_android_data_entities_SaleRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Vehicle.class, com_dorbetix_android_data_entities_VehicleRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DeliveryService.class, com_dorbetix_android_data_entities_DeliveryServiceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(InventoryItem.class, com_dorbetix_android_data_entities_InventoryItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PairedSurchargeAndLocation.class, com_dorbetix_android_data_entities_PairedSurchargeAndLocationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PaymentTerm.class, com_dorbetix_android_data_entities_PaymentTermRealmProxy.getExpectedObjectSchemaInfo());
        // The 40th and last put. With 40 distinct keys the returned map holds 40 entries, one for
        // each class in MODEL_CLASSES.
        map.put(MerchandiserPickUp.class, com_dorbetix_android_data_entities_MerchandiserPickUpRealmProxy.getExpectedObjectSchemaInfo());
        // Returned without an unmodifiable wrapper, unlike MODEL_CLASSES. A caller that changes
        // this map affects only its own copy, since the next call builds a new one.
        return map;
    }

    /**
     * Builds the column metadata for one model class by passing the native schema description to
     * that class's proxy. The inherited checkClass runs before any comparison, so whatever it
     * rejects does not reach the chain. A class that passes it but has no branch reaches the throw
     * at the end.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        checkClass(clazz);

        // Class.equals on Class objects compares identity, so only the exact class matches and
        // shared name prefixes mean nothing. OrderLineItem.class is tested second and Order.class
        // fourth, and neither can be taken for the other. Tests run top to bottom, so a branch's
        // position sets the cost of reaching it: ProductPrice needs one comparison, while
        // MerchandiserPickUp, the last branch, needs 40.
        if (clazz.equals(ProductPrice.class)) {
            // schemaInfo is passed to the proxy unchanged. The mediator adds no columns and makes
            // no checks of its own beyond choosing which proxy receives the call.
            return com_dorbetix_android_data_entities_ProductPriceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrderLineItem.class)) {
            return com_dorbetix_android_data_entities_OrderLineItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TaxArea.class)) {
            return com_dorbetix_android_data_entities_TaxAreaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Order.class)) {
            return com_dorbetix_android_data_entities_OrderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SaleLineItem.class)) {
            return com_dorbetix_android_data_entities_SaleLineItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocationContact.class)) {
            return com_dorbetix_android_data_entities_LocationContactRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MerchandiserLocation.class)) {
            return com_dorbetix_android_data_entities_MerchandiserLocationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MerchandiserDropOff.class)) {
            return com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Product.class)) {
            return com_dorbetix_android_data_entities_ProductRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Surcharge.class)) {
            return com_dorbetix_android_data_entities_SurchargeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Customer.class)) {
            return com_dorbetix_android_data_entities_CustomerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PrivateLabel.class)) {
            return com_dorbetix_android_data_entities_PrivateLabelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PodImage.class)) {
            return com_dorbetix_android_data_entities_PodImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TaskStatus.class)) {
            return com_dorbetix_android_data_entities_TaskStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Merchandiser.class)) {
            return com_dorbetix_android_data_entities_MerchandiserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SaleSurcharge.class)) {
            return com_dorbetix_android_data_entities_SaleSurchargeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Driver.class)) {
            return com_dorbetix_android_data_entities_DriverRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Route.class)) {
            return com_dorbetix_android_data_entities_RouteRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Batch.class)) {
            return com_dorbetix_android_data_entities_BatchRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GeoCode.class)) {
            return com_dorbetix_android_data_entities_GeoCodeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TaskTemplate.class)) {
            return com_dorbetix_android_data_entities_TaskTemplateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrderMerchandiser.class)) {
            return com_dorbetix_android_data_entities_OrderMerchandiserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SaleSignature.class)) {
            return com_dorbetix_android_data_entities_SaleSignatureRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocationRouteSequence.class)) {
            return com_dorbetix_android_data_entities_LocationRouteSequenceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VehicleTrip.class)) {
            return com_dorbetix_android_data_entities_VehicleTripRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PairedPaymentMethodsAndLocations.class)) {
            return com_dorbetix_android_data_entities_PairedPaymentMethodsAndLocationsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PaymentMethod.class)) {
            return com_dorbetix_android_data_entities_PaymentMethodRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VehicleTripStop.class)) {
            return com_dorbetix_android_data_entities_VehicleTripStopRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TruckPosition.class)) {
            return com_dorbetix_android_data_entities_TruckPositionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Roa.class)) {
            return com_dorbetix_android_data_entities_RoaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Task.class)) {
            return com_dorbetix_android_data_entities_TaskRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Location.class)) {
            return com_dorbetix_android_data_entities_LocationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MerchandiserService.class)) {
            return com_dorbetix_android_data_entities_MerchandiserServiceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Sale.class)) {
            return com_dorbetix_android_data_entities_SaleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Vehicle.class)) {
            return com_dorbetix_android_data_entities_VehicleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DeliveryService.class)) {
            return com_dorbetix_android_data_entities_DeliveryServiceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(InventoryItem.class)) {
            return com_dorbetix_android_data_entities_InventoryItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PairedSurchargeAndLocation.class)) {
            return com_dorbetix_android_data_entities_PairedSurchargeAndLocationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PaymentTerm.class)) {
            return com_dorbetix_android_data_entities_PaymentTermRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MerchandiserPickUp.class)) {
            return com_dorbetix_android_data_entities_MerchandiserPickUpRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached only when clazz passes checkClass yet equals none of the 40 classes. The
            // exception object comes from the inherited getMissingProxyClassException and is
            // thrown here, so the method has no path that returns null.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a model class's simple name as a fixed string literal instead of computing it with
     * clazz.getSimpleName(), so the result does not depend on reflection at runtime. For the 40
     * classes here each literal matches the Java simple name exactly. Because the names are
     * written out, renaming a model class without changing its literal here would make the two
     * disagree.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The same inherited guard as in createColumnInfo runs before any comparison, so a class
        // it rejects gets no name from this method.
        checkClass(clazz);

        if (clazz.equals(ProductPrice.class)) {
            // Example: getSimpleClassNameImpl(ProductPrice.class) matches the first test and
            // returns "ProductPrice" after a single comparison.
            // getSimpleClassNameImpl(Product.class) is a different Class object, skips this
            // branch, and returns "Product" from the ninth.
            return "ProductPrice";
        } else if (clazz.equals(OrderLineItem.class)) {
            return "OrderLineItem";
        } else if (clazz.equals(TaxArea.class)) {
            return "TaxArea";
        } else if (clazz.equals(Order.class)) {
            // The literal is exactly "Order". OrderLineItem and OrderMerchandiser return their own
            // full literals from their own branches, so no two classes here share a name string.
            return "Order";
        } else if (clazz.equals(SaleLineItem.class)) {
            return "SaleLineItem";
        } else if (clazz.equals(LocationContact.class)) {
            return "LocationContact";
        } else if (clazz.equals(MerchandiserLocation.class)) {
            return "MerchandiserLocation";
        } else if (clazz.equals(MerchandiserDropOff.class)) {
            return "MerchandiserDropOff";
        } else if (clazz.equals(Product.class)) {
            return "Product";
        } else if (clazz.equals(Surcharge.class)) {
            return "Surcharge";
        } else if (clazz.equals(Customer.class)) {
            return "Customer";
        } else if (clazz.equals(PrivateLabel.class)) {
            return "PrivateLabel";
        } else if (clazz.equals(PodImage.class)) {
            return "PodImage";
        } else if (clazz.equals(TaskStatus.class)) {
            return "TaskStatus";
        } else if (clazz.equals(Merchandiser.class)) {
            return "Merchandiser";
        } else if (clazz.equals(SaleSurcharge.class)) {
            return "SaleSurcharge";
        } else if (clazz.equals(Driver.class)) {
            return "Driver";
        } else if (clazz.equals(Route.class)) {
            return "Route";
        } else if (clazz.equals(Batch.class)) {
            return "Batch";
        } else if (clazz.equals(GeoCode.class)) {
            return "GeoCode";
        } else if (clazz.equals(TaskTemplate.class)) {
            return "TaskTemplate";
        } else if (clazz.equals(OrderMerchandiser.class)) {
            return "OrderMerchandiser";
        } else if (clazz.equals(SaleSignature.class)) {
            return "SaleSignature";
        } else if (clazz.equals(LocationRouteSequence.class)) {
            return "LocationRouteSequence";
        } else if (clazz.equals(VehicleTrip.class)) {
            return "VehicleTrip";
        } else if (clazz.equals(PairedPaymentMethodsAndLocations.class)) {
            return "PairedPaymentMethodsAndLocations";
        } else if (clazz.equals(PaymentMethod.class)) {
            return "PaymentMethod";
        } else if (clazz.equals(VehicleTripStop.class)) {
            return "VehicleTripStop";
        } else if (clazz.equals(TruckPosition.class)) {
            return "TruckPosition";
        } else if (clazz.equals(Roa.class)) {
            return "Roa";
        } else if (clazz.equals(Task.class)) {
            return "Task";
        } else if (clazz.equals(Location.class)) {
            return "Location";
        } else if (clazz.equals(MerchandiserService.class)) {
            return "MerchandiserService";
        } else if (clazz.equals(Sale.class)) {
            return "Sale";
        } else if (clazz.equals(Vehicle.class)) {
            return "Vehicle";
        } else if (clazz.equals(DeliveryService.class)) {
            return "DeliveryService";
        } else if (clazz.equals(InventoryItem.class)) {
            return "InventoryItem";
        } else if (clazz.equals(PairedSurchargeAndLocation.class)) {
            return "PairedSurchargeAndLocation";
        } else if (clazz.equals(PaymentTerm.class)) {
            return "PaymentTerm";
        } else if (clazz.equals(MerchandiserPickUp.class)) {
            // MerchandiserPickUp is the 40th and last test, so its name costs 40 comparisons.
            // Because every test is an exact class match, the position of a branch changes only
            // how many comparisons run, not which literal is returned.
            return "MerchandiserPickUp";
        } else {
            // There is no null or empty fallback: an unmatched class throws, so a caller that gets
            // a value back always gets one of the 40 literals above.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a proxy object for a row that already exists in the realm. The proxy constructors
     * take no arguments, so the realm, row, column info, update flag and excluded field names are
     * first placed in the BaseRealm object context. The proxy is then built, and the context is
     * emptied in the finally block whatever the outcome.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object obj, Row row, ColumnInfo columnInfo, boolean update, List<String> excludeFields) {
        // Reads the context holder from the static BaseRealm.objectContext. The same holder is
        // written just below and cleared at the end, so one call fills and empties it around a
        // single proxy construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Fills the context before checkClass and before the branch chain, so the values are
            // in place for the whole stretch in which a proxy constructor can run. obj must be a
            // BaseRealm; any other type makes this cast throw ClassCastException before a proxy
            // exists, and the finally block still runs clear.
            objectContext.set((BaseRealm) obj, row, columnInfo, update, excludeFields);
            // checkClass sits inside the try. If it throws, the values stored one step earlier are
            // still cleared by the finally block instead of being left behind for a later call.
            checkClass(clazz);

            if (clazz.equals(ProductPrice.class)) {
                // clazz.cast succeeds because the proxy is a subclass of the requested model type,
                // and it returns the object as the generic type E without an unchecked cast.
                // Example: newInstance(ProductPrice.class, realm, row, info, false, fields)
                // matches at once and returns a new ProductPrice proxy, constructed while the
                // context holds exactly those arguments.
                return clazz.cast(new com_dorbetix_android_data_entities_ProductPriceRealmProxy());
            } else if (clazz.equals(OrderLineItem.class)) {
                return clazz.cast(new com_dorbetix_android_data_entities_OrderLineItemRealmProxy());
            } else if (clazz.equals(TaxArea.class)) {
                return clazz.cast(new com_dorbetix_android_data_entities_TaxAreaRealmProxy());
            } else if (clazz.equals(Order.class)) {
                return clazz.cast(new com_dorbetix_android_data_entities_OrderRealmProxy());
            } else if (clazz.equals(SaleLineItem.class)) {
                return clazz.cast(new com_dorbetix_android_data_entities_SaleLineItemRealmProxy());
            } else if (clazz.equals(LocationContact.class)) {
                return clazz.cast(new com_dorbetix_android_data_entities_LocationContactRealmProxy());
            } else if (clazz.equals(MerchandiserLocation.class)) {
                return clazz.cast(new com_dorbetix_android_data_entities_MerchandiserLocationRealmProxy());
            } else if (clazz.equals(MerchandiserDropOff.class)) {
                return clazz.cast(new com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxy());
            } else if (clazz.equals(Product.class)) {
                return clazz.cast(new com_dorbetix_android_data_entities_ProductRealmProxy());
            } else if (clazz.equals(Surcharge.class)) {
                return clazz.cast(new com_dorbetix_android_data_entities_SurchargeRealmProxy());
            } else if (clazz.equals(Customer.class)) {
                return clazz.cast(new com_dorbetix_android_data_entities_CustomerRealmProxy());
            } else if (clazz.equals(PrivateLabel.class)) {
                return clazz.cast(new com_dorbetix_android_data_entities_PrivateLabelRealmProxy());
            } else if (clazz.equals(PodImage.class)) {
                return clazz.cast(new com_dorbetix_android_data_entities_PodImageRealmProxy());
            } else if (clazz.equals(TaskStatus.class)) {
                return clazz.cast(new com_dorbetix_android_data_entities_TaskStatusRealmProxy());
            } else if (clazz.equals(Merchandiser.class)) {
                return clazz.cast(new com_dorbetix_android_data_entities_MerchandiserRealmProxy());
            } else if (clazz.equals(SaleSurcharge.class)) {
                return clazz.cast(new com_dorbetix_android_data_entities_SaleSurchargeRealmProxy());
            } else if (clazz.equals(Driver.class)) {
                return clazz.cast(new com_dorbetix_android_data_entities_DriverRealmProxy());
            } else if (clazz.equals(Route.class)) {
                return clazz.cast(new com_dorbetix_android_data_entities_RouteRealmProxy());
            } else if (clazz.equals(Batch.class)) {
                return clazz.cast(new com_dorbetix_android_data_entities_BatchRealmProxy());
            } else if (clazz.equals(GeoCode.class)) {
                return clazz.cast(new com_dorbetix_android_data_entities_GeoCodeRealmProxy());
            } else if (clazz.equals(TaskTemplate.class)) {
                return clazz.cast(new com_dorbetix_android_data_entities_TaskTemplateRealmProxy());
            } else if (clazz.equals(OrderMerchandiser.class)) {
                return clazz.cast(new com_dorbetix_android_data_entities_OrderMerchandiserRealmProxy());
            } else if (clazz.equals(SaleSignature.class)) {
                return clazz.cast(new com_dorbetix_android_data_entities_SaleSignatureRealmProxy());
            } else if (clazz.equals(LocationRouteSequence.class)) {
                return clazz.cast(new com_dorbetix_android_data_entities_LocationRouteSequenceRealmProxy());
            } else if (clazz.equals(VehicleTrip.class)) {
                return clazz.cast(new com_dorbetix_android_data_entities_VehicleTripRealmProxy());
            } else if (clazz.equals(PairedPaymentMethodsAndLocations.class)) {
                return clazz.cast(new com_dorbetix_android_data_entities_PairedPaymentMethodsAndLocationsRealmProxy());
            } else if (clazz.equals(PaymentMethod.class)) {
                return clazz.cast(new com_dorbetix_android_data_entities_PaymentMethodRealmProxy());
            } else if (clazz.equals(VehicleTripStop.class)) {
                return clazz.cast(new com_dorbetix_android_data_entities_VehicleTripStopRealmProxy());
            } else if (clazz.equals(TruckPosition.class)) {
                return clazz.cast(new com_dorbetix_android_data_entities_TruckPositionRealmProxy());
            } else if (clazz.equals(Roa.class)) {
                return clazz.cast(new com_dorbetix_android_data_entities_RoaRealmProxy());
            } else if (clazz.equals(Task.class)) {
                // A Task request reaches this 31st branch after 30 failed tests. A proxy is
                // constructed only inside the matching branch, so no earlier branch creates and
                // discards an object.
                return clazz.cast(new com_dorbetix_android_data_entities_TaskRealmProxy());
            } else if (clazz.equals(Location.class)) {
                return clazz.cast(new com_dorbetix_android_data_entities_LocationRealmProxy());
            } else if (clazz.equals(MerchandiserService.class)) {
                return clazz.cast(new com_dorbetix_android_data_entities_MerchandiserServiceRealmProxy());
            } else if (clazz.equals(Sale.class)) {
                return clazz.cast(new com_dorbetix_android_data_entities_SaleRealmProxy());
            } else if (clazz.equals(Vehicle.class)) {
                return clazz.cast(new com_dorbetix_android_data_entities_VehicleRealmProxy());
            } else if (clazz.equals(DeliveryService.class)) {
                return clazz.cast(new com_dorbetix_android_data_entities_DeliveryServiceRealmProxy());
            } else if (clazz.equals(InventoryItem.class)) {
                return clazz.cast(new com_dorbetix_android_data_entities_InventoryItemRealmProxy());
            } else if (clazz.equals(PairedSurchargeAndLocation.class)) {
                return clazz.cast(new com_dorbetix_android_data_entities_PairedSurchargeAndLocationRealmProxy());
            } else if (clazz.equals(PaymentTerm.class)) {
                return clazz.cast(new com_dorbetix_android_data_entities_PaymentTermRealmProxy());
            } else if (clazz.equals(MerchandiserPickUp.class)) {
                // Last branch, reached after 39 failed tests. The return value is computed while
                // the context is still filled; the finally block runs only after that, so clear
                // cannot take effect before the constructor has finished.
                return clazz.cast(new com_dorbetix_android_data_entities_MerchandiserPickUpRealmProxy());
            } else {
                // This throw happens inside the try, so the unmatched-class path also passes
                // through the finally block and leaves the context empty.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit: a normal return, a ClassCastException from casting obj, a
            // checkClass failure, or the throw for an unmatched class. The next newInstance that
            // uses this context therefore starts without a realm, row or excluded-field list left
            // over from this call.
            objectContext.clear();
        }
    }

    /**
     * Returns the same unmodifiable set object on each call without copying, so the call is cheap.
     * Callers that need a set they can modify have to copy it themselves.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies an object into the realm through its proxy's copyOrUpdate, passing the update flag
     * through so the proxy decides between a plain copy and an update of an existing object. The
     * model class is worked out from the object, so callers pass no Class. The cache map is handed
     * on unchanged, so one map serves the whole operation started here. No checkClass guard runs
     * in this method.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Example: a Sale proxy object is a RealmObjectProxy, so getSuperclass() gives Sale.class
        // and the 34th test calls the Sale proxy's copyOrUpdate. A Sale made with new is not a
        // proxy; getClass() already gives Sale.class and the same branch is taken. An object of
        // some further subclass of a model that is not a proxy keeps its own class, equals none of
        // the 40, and reaches the throw.
        if (clazz.equals(ProductPrice.class)) {
            // The (ProductPrice) cast cannot fail here: clazz is ProductPrice.class, so obj is
            // either a ProductPrice or a proxy whose superclass is ProductPrice. clazz.cast then
            // returns the proxy method's result as E.
            return clazz.cast(com_dorbetix_android_data_entities_ProductPriceRealmProxy.copyOrUpdate(realm, (ProductPrice) obj, update, cache));
        } else if (clazz.equals(OrderLineItem.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_OrderLineItemRealmProxy.copyOrUpdate(realm, (OrderLineItem) obj, update, cache));
        } else if (clazz.equals(TaxArea.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_TaxAreaRealmProxy.copyOrUpdate(realm, (TaxArea) obj, update, cache));
        } else if (clazz.equals(Order.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_OrderRealmProxy.copyOrUpdate(realm, (Order) obj, update, cache));
        } else if (clazz.equals(SaleLineItem.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_SaleLineItemRealmProxy.copyOrUpdate(realm, (SaleLineItem) obj, update, cache));
        } else if (clazz.equals(LocationContact.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_LocationContactRealmProxy.copyOrUpdate(realm, (LocationContact) obj, update, cache));
        } else if (clazz.equals(MerchandiserLocation.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_MerchandiserLocationRealmProxy.copyOrUpdate(realm, (MerchandiserLocation) obj, update, cache));
        } else if (clazz.equals(MerchandiserDropOff.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxy.copyOrUpdate(realm, (MerchandiserDropOff) obj, update, cache));
        } else if (clazz.equals(Product.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_ProductRealmProxy.copyOrUpdate(realm, (Product) obj, update, cache));
        } else if (clazz.equals(Surcharge.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_SurchargeRealmProxy.copyOrUpdate(realm, (Surcharge) obj, update, cache));
        } else if (clazz.equals(Customer.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_CustomerRealmProxy.copyOrUpdate(realm, (Customer) obj, update, cache));
        } else if (clazz.equals(PrivateLabel.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_PrivateLabelRealmProxy.copyOrUpdate(realm, (PrivateLabel) obj, update, cache));
        } else if (clazz.equals(PodImage.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_PodImageRealmProxy.copyOrUpdate(realm, (PodImage) obj, update, cache));
        } else if (clazz.equals(TaskStatus.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_TaskStatusRealmProxy.copyOrUpdate(realm, (TaskStatus) obj, update, cache));
        } else if (clazz.equals(Merchandiser.class)) {
            // Merchandiser is the 15th test. MerchandiserLocation and MerchandiserDropOff come
            // earlier, at 7th and 8th, and MerchandiserService and MerchandiserPickUp come later,
            // at 33rd and 40th. A Merchandiser object lands here only on the exact class match.
            return clazz.cast(com_dorbetix_android_data_entities_MerchandiserRealmProxy.copyOrUpdate(realm, (Merchandiser) obj, update, cache));
        } else if (clazz.equals(SaleSurcharge.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_SaleSurchargeRealmProxy.copyOrUpdate(realm, (SaleSurcharge) obj, update, cache));
        } else if (clazz.equals(Driver.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_DriverRealmProxy.copyOrUpdate(realm, (Driver) obj, update, cache));
        } else if (clazz.equals(Route.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_RouteRealmProxy.copyOrUpdate(realm, (Route) obj, update, cache));
        } else if (clazz.equals(Batch.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_BatchRealmProxy.copyOrUpdate(realm, (Batch) obj, update, cache));
        } else if (clazz.equals(GeoCode.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_GeoCodeRealmProxy.copyOrUpdate(realm, (GeoCode) obj, update, cache));
        } else if (clazz.equals(TaskTemplate.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_TaskTemplateRealmProxy.copyOrUpdate(realm, (TaskTemplate) obj, update, cache));
        } else if (clazz.equals(OrderMerchandiser.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_OrderMerchandiserRealmProxy.copyOrUpdate(realm, (OrderMerchandiser) obj, update, cache));
        } else if (clazz.equals(SaleSignature.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_SaleSignatureRealmProxy.copyOrUpdate(realm, (SaleSignature) obj, update, cache));
        } else if (clazz.equals(LocationRouteSequence.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_LocationRouteSequenceRealmProxy.copyOrUpdate(realm, (LocationRouteSequence) obj, update, cache));
        } else if (clazz.equals(VehicleTrip.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_VehicleTripRealmProxy.copyOrUpdate(realm, (VehicleTrip) obj, update, cache));
        } else if (clazz.equals(PairedPaymentMethodsAndLocations.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_PairedPaymentMethodsAndLocationsRealmProxy.copyOrUpdate(realm, (PairedPaymentMethodsAndLocations) obj, update, cache));
        } else if (clazz.equals(PaymentMethod.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_PaymentMethodRealmProxy.copyOrUpdate(realm, (PaymentMethod) obj, update, cache));
        } else if (clazz.equals(VehicleTripStop.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_VehicleTripStopRealmProxy.copyOrUpdate(realm, (VehicleTripStop) obj, update, cache));
        } else if (clazz.equals(TruckPosition.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_TruckPositionRealmProxy.copyOrUpdate(realm, (TruckPosition) obj, update, cache));
        } else if (clazz.equals(Roa.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_RoaRealmProxy.copyOrUpdate(realm, (Roa) obj, update, cache));
        } else if (clazz.equals(Task.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_TaskRealmProxy.copyOrUpdate(realm, (Task) obj, update, cache));
        } else if (clazz.equals(Location.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_LocationRealmProxy.copyOrUpdate(realm, (Location) obj, update, cache));
        } else if (clazz.equals(MerchandiserService.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_MerchandiserServiceRealmProxy.copyOrUpdate(realm, (MerchandiserService) obj, update, cache));
        } else if (clazz.equals(Sale.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_SaleRealmProxy.copyOrUpdate(realm, (Sale) obj, update, cache));
        } else if (clazz.equals(Vehicle.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_VehicleRealmProxy.copyOrUpdate(realm, (Vehicle) obj, update, cache));
        } else if (clazz.equals(DeliveryService.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_DeliveryServiceRealmProxy.copyOrUpdate(realm, (DeliveryService) obj, update, cache));
        } else if (clazz.equals(InventoryItem.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_InventoryItemRealmProxy.copyOrUpdate(realm, (InventoryItem) obj, update, cache));
        } else if (clazz.equals(PairedSurchargeAndLocation.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_PairedSurchargeAndLocationRealmProxy.copyOrUpdate(realm, (PairedSurchargeAndLocation) obj, update, cache));
        } else if (clazz.equals(PaymentTerm.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_PaymentTermRealmProxy.copyOrUpdate(realm, (PaymentTerm) obj, update, cache));
        } else if (clazz.equals(MerchandiserPickUp.class)) {
            // The last of the 40 branches. An object of this class passes 39 failed comparisons,
            // each of them a cheap identity check, before its proxy is called.
            return clazz.cast(com_dorbetix_android_data_entities_MerchandiserPickUpRealmProxy.copyOrUpdate(realm, (MerchandiserPickUp) obj, update, cache));
        } else {
            // getMissingProxyClassException receives clazz, the resolved model class, not the
            // proxy class, because the getSuperclass step ran before the chain.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object to the realm through its proxy's static insert and returns nothing. The
     * cache, keyed by model object with Long values, is passed through unchanged, so a caller that
     * writes several objects can reuse one map across these calls.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Class resolution works as in copyOrUpdate: a proxy maps to its superclass, anything else
        // keeps its own class, and no checkClass guard runs. Example: a Route object resolves to
        // Route.class and is inserted through the 18th branch.
        if (clazz.equals(ProductPrice.class)) {
            com_dorbetix_android_data_entities_ProductPriceRealmProxy.insert(realm, (ProductPrice) object, cache);
        } else if (clazz.equals(OrderLineItem.class)) {
            com_dorbetix_android_data_entities_OrderLineItemRealmProxy.insert(realm, (OrderLineItem) object, cache);
        } else if (clazz.equals(TaxArea.class)) {
            com_dorbetix_android_data_entities_TaxAreaRealmProxy.insert(realm, (TaxArea) object, cache);
        } else if (clazz.equals(Order.class)) {
            com_dorbetix_android_data_entities_OrderRealmProxy.insert(realm, (Order) object, cache);
        } else if (clazz.equals(SaleLineItem.class)) {
            com_dorbetix_android_data_entities_SaleLineItemRealmProxy.insert(realm, (SaleLineItem) object, cache);
        } else if (clazz.equals(LocationContact.class)) {
            com_dorbetix_android_data_entities_LocationContactRealmProxy.insert(realm, (LocationContact) object, cache);
        } else if (clazz.equals(MerchandiserLocation.class)) {
            com_dorbetix_android_data_entities_MerchandiserLocationRealmProxy.insert(realm, (MerchandiserLocation) object, cache);
        } else if (clazz.equals(MerchandiserDropOff.class)) {
            com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxy.insert(realm, (MerchandiserDropOff) object, cache);
        } else if (clazz.equals(Product.class)) {
            com_dorbetix_android_data_entities_ProductRealmProxy.insert(realm, (Product) object, cache);
        } else if (clazz.equals(Surcharge.class)) {
            com_dorbetix_android_data_entities_SurchargeRealmProxy.insert(realm, (Surcharge) object, cache);
        } else if (clazz.equals(Customer.class)) {
            com_dorbetix_android_data_entities_CustomerRealmProxy.insert(realm, (Customer) object, cache);
        } else if (clazz.equals(PrivateLabel.class)) {
            com_dorbetix_android_data_entities_PrivateLabelRealmProxy.insert(realm, (PrivateLabel) object, cache);
        } else if (clazz.equals(PodImage.class)) {
            com_dorbetix_android_data_entities_PodImageRealmProxy.insert(realm, (PodImage) object, cache);
        } else if (clazz.equals(TaskStatus.class)) {
            com_dorbetix_android_data_entities_TaskStatusRealmProxy.insert(realm, (TaskStatus) object, cache);
        } else if (clazz.equals(Merchandiser.class)) {
            com_dorbetix_android_data_entities_MerchandiserRealmProxy.insert(realm, (Merchandiser) object, cache);
        } else if (clazz.equals(SaleSurcharge.class)) {
            com_dorbetix_android_data_entities_SaleSurchargeRealmProxy.insert(realm, (SaleSurcharge) object, cache);
        } else if (clazz.equals(Driver.class)) {
            com_dorbetix_android_data_entities_DriverRealmProxy.insert(realm, (Driver) object, cache);
        } else if (clazz.equals(Route.class)) {
            com_dorbetix_android_data_entities_RouteRealmProxy.insert(realm, (Route) object, cache);
        } else if (clazz.equals(Batch.class)) {
            com_dorbetix_android_data_entities_BatchRealmProxy.insert(realm, (Batch) object, cache);
        } else if (clazz.equals(GeoCode.class)) {
            com_dorbetix_android_data_entities_GeoCodeRealmProxy.insert(realm, (GeoCode) object, cache);
        } else if (clazz.equals(TaskTemplate.class)) {
            com_dorbetix_android_data_entities_TaskTemplateRealmProxy.insert(realm, (TaskTemplate) object, cache);
        } else if (clazz.equals(OrderMerchandiser.class)) {
            com_dorbetix_android_data_entities_OrderMerchandiserRealmProxy.insert(realm, (OrderMerchandiser) object, cache);
        } else if (clazz.equals(SaleSignature.class)) {
            com_dorbetix_android_data_entities_SaleSignatureRealmProxy.insert(realm, (SaleSignature) object, cache);
        } else if (clazz.equals(LocationRouteSequence.class)) {
            com_dorbetix_android_data_entities_LocationRouteSequenceRealmProxy.insert(realm, (LocationRouteSequence) object, cache);
        } else if (clazz.equals(VehicleTrip.class)) {
            com_dorbetix_android_data_entities_VehicleTripRealmProxy.insert(realm, (VehicleTrip) object, cache);
        } else if (clazz.equals(PairedPaymentMethodsAndLocations.class)) {
            com_dorbetix_android_data_entities_PairedPaymentMethodsAndLocationsRealmProxy.insert(realm, (PairedPaymentMethodsAndLocations) object, cache);
        } else if (clazz.equals(PaymentMethod.class)) {
            com_dorbetix_android_data_entities_PaymentMethodRealmProxy.insert(realm, (PaymentMethod) object, cache);
        } else if (clazz.equals(VehicleTripStop.class)) {
            com_dorbetix_android_data_entities_VehicleTripStopRealmProxy.insert(realm, (VehicleTripStop) object, cache);
        } else if (clazz.equals(TruckPosition.class)) {
            com_dorbetix_android_data_entities_TruckPositionRealmProxy.insert(realm, (TruckPosition) object, cache);
        } else if (clazz.equals(Roa.class)) {
            com_dorbetix_android_data_entities_RoaRealmProxy.insert(realm, (Roa) object, cache);
        } else if (clazz.equals(Task.class)) {
            com_dorbetix_android_data_entities_TaskRealmProxy.insert(realm, (Task) object, cache);
        } else if (clazz.equals(Location.class)) {
            com_dorbetix_android_data_entities_LocationRealmProxy.insert(realm, (Location) object, cache);
        } else if (clazz.equals(MerchandiserService.class)) {
            com_dorbetix_android_data_entities_MerchandiserServiceRealmProxy.insert(realm, (MerchandiserService) object, cache);
        } else if (clazz.equals(Sale.class)) {
            com_dorbetix_android_data_entities_SaleRealmProxy.insert(realm, (Sale) object, cache);
        } else if (clazz.equals(Vehicle.class)) {
            com_dorbetix_android_data_entities_VehicleRealmProxy.insert(realm, (Vehicle) object, cache);
        } else if (clazz.equals(DeliveryService.class)) {
            com_dorbetix_android_data_entities_DeliveryServiceRealmProxy.insert(realm, (DeliveryService) object, cache);
        } else if (clazz.equals(InventoryItem.class)) {
            com_dorbetix_android_data_entities_InventoryItemRealmProxy.insert(realm, (InventoryItem) object, cache);
        } else if (clazz.equals(PairedSurchargeAndLocation.class)) {
            com_dorbetix_android_data_entities_PairedSurchargeAndLocationRealmProxy.insert(realm, (PairedSurchargeAndLocation) object, cache);
        } else if (clazz.equals(PaymentTerm.class)) {
            com_dorbetix_android_data_entities_PaymentTermRealmProxy.insert(realm, (PaymentTerm) object, cache);
        } else if (clazz.equals(MerchandiserPickUp.class)) {
            com_dorbetix_android_data_entities_MerchandiserPickUpRealmProxy.insert(realm, (MerchandiserPickUp) object, cache);
        } else {
            // An unmatched class throws before any proxy insert runs, so nothing is written for
            // that object.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a collection whose elements are expected to share one model class. Only the first
     * element's class is examined. That element is inserted on its own, and then the iterator,
     * already past it, is handed to the matching proxy's iterator-based insert for the rest. One
     * cache map, sized to the collection, covers the whole batch.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // A single iterator serves both phases. The next() call below moves it past the first
        // element, so the iterator later handed to the proxy starts at the second element and the
        // first is not written twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Sized to the element count. For an empty collection this map is created but not used,
        // because the hasNext test below fails at once.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Empty collection: the test fails and the method returns without writing to the realm or
        // throwing, even though no class could be determined.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The chain runs for the first element only and is not evaluated again for later ones;
            // their handling is left to the iterator-based insert of the proxy chosen here.
            // Example: for a list of three Route objects, the first resolves to Route.class and is
            // inserted through this chain's 18th branch.
            if (clazz.equals(ProductPrice.class)) {
                com_dorbetix_android_data_entities_ProductPriceRealmProxy.insert(realm, (ProductPrice) object, cache);
            } else if (clazz.equals(OrderLineItem.class)) {
                com_dorbetix_android_data_entities_OrderLineItemRealmProxy.insert(realm, (OrderLineItem) object, cache);
            } else if (clazz.equals(TaxArea.class)) {
                com_dorbetix_android_data_entities_TaxAreaRealmProxy.insert(realm, (TaxArea) object, cache);
            } else if (clazz.equals(Order.class)) {
                com_dorbetix_android_data_entities_OrderRealmProxy.insert(realm, (Order) object, cache);
            } else if (clazz.equals(SaleLineItem.class)) {
                com_dorbetix_android_data_entities_SaleLineItemRealmProxy.insert(realm, (SaleLineItem) object, cache);
            } else if (clazz.equals(LocationContact.class)) {
                com_dorbetix_android_data_entities_LocationContactRealmProxy.insert(realm, (LocationContact) object, cache);
            } else if (clazz.equals(MerchandiserLocation.class)) {
                com_dorbetix_android_data_entities_MerchandiserLocationRealmProxy.insert(realm, (MerchandiserLocation) object, cache);
            } else if (clazz.equals(MerchandiserDropOff.class)) {
                com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxy.insert(realm, (MerchandiserDropOff) object, cache);
            } else if (clazz.equals(Product.class)) {
                com_dorbetix_android_data_entities_ProductRealmProxy.insert(realm, (Product) object, cache);
            } else if (clazz.equals(Surcharge.class)) {
                com_dorbetix_android_data_entities_SurchargeRealmProxy.insert(realm, (Surcharge) object, cache);
            } else if (clazz.equals(Customer.class)) {
                com_dorbetix_android_data_entities_CustomerRealmProxy.insert(realm, (Customer) object, cache);
            } else if (clazz.equals(PrivateLabel.class)) {
                com_dorbetix_android_data_entities_PrivateLabelRealmProxy.insert(realm, (PrivateLabel) object, cache);
            } else if (clazz.equals(PodImage.class)) {
                com_dorbetix_android_data_entities_PodImageRealmProxy.insert(realm, (PodImage) object, cache);
            } else if (clazz.equals(TaskStatus.class)) {
                com_dorbetix_android_data_entities_TaskStatusRealmProxy.insert(realm, (TaskStatus) object, cache);
            } else if (clazz.equals(Merchandiser.class)) {
                com_dorbetix_android_data_entities_MerchandiserRealmProxy.insert(realm, (Merchandiser) object, cache);
            } else if (clazz.equals(SaleSurcharge.class)) {
                com_dorbetix_android_data_entities_SaleSurchargeRealmProxy.insert(realm, (SaleSurcharge) object, cache);
            } else if (clazz.equals(Driver.class)) {
                com_dorbetix_android_data_entities_DriverRealmProxy.insert(realm, (Driver) object, cache);
            } else if (clazz.equals(Route.class)) {
                com_dorbetix_android_data_entities_RouteRealmProxy.insert(realm, (Route) object, cache);
            } else if (clazz.equals(Batch.class)) {
                com_dorbetix_android_data_entities_BatchRealmProxy.insert(realm, (Batch) object, cache);
            } else if (clazz.equals(GeoCode.class)) {
                com_dorbetix_android_data_entities_GeoCodeRealmProxy.insert(realm, (GeoCode) object, cache);
            } else if (clazz.equals(TaskTemplate.class)) {
                com_dorbetix_android_data_entities_TaskTemplateRealmProxy.insert(realm, (TaskTemplate) object, cache);
            } else if (clazz.equals(OrderMerchandiser.class)) {
                com_dorbetix_android_data_entities_OrderMerchandiserRealmProxy.insert(realm, (OrderMerchandiser) object, cache);
            } else if (clazz.equals(SaleSignature.class)) {
                com_dorbetix_android_data_entities_SaleSignatureRealmProxy.insert(realm, (SaleSignature) object, cache);
            } else if (clazz.equals(LocationRouteSequence.class)) {
                com_dorbetix_android_data_entities_LocationRouteSequenceRealmProxy.insert(realm, (LocationRouteSequence) object, cache);
            } else if (clazz.equals(VehicleTrip.class)) {
                com_dorbetix_android_data_entities_VehicleTripRealmProxy.insert(realm, (VehicleTrip) object, cache);
            } else if (clazz.equals(PairedPaymentMethodsAndLocations.class)) {
                com_dorbetix_android_data_entities_PairedPaymentMethodsAndLocationsRealmProxy.insert(realm, (PairedPaymentMethodsAndLocations) object, cache);
            } else if (clazz.equals(PaymentMethod.class)) {
                com_dorbetix_android_data_entities_PaymentMethodRealmProxy.insert(realm, (PaymentMethod) object, cache);
            } else if (clazz.equals(VehicleTripStop.class)) {
                com_dorbetix_android_data_entities_VehicleTripStopRealmProxy.insert(realm, (VehicleTripStop) object, cache);
            } else if (clazz.equals(TruckPosition.class)) {
                com_dorbetix_android_data_entities_TruckPositionRealmProxy.insert(realm, (TruckPosition) object, cache);
            } else if (clazz.equals(Roa.class)) {
                com_dorbetix_android_data_entities_RoaRealmProxy.insert(realm, (Roa) object, cache);
            } else if (clazz.equals(Task.class)) {
                com_dorbetix_android_data_entities_TaskRealmProxy.insert(realm, (Task) object, cache);
            } else if (clazz.equals(Location.class)) {
                com_dorbetix_android_data_entities_LocationRealmProxy.insert(realm, (Location) object, cache);
            } else if (clazz.equals(MerchandiserService.class)) {
                com_dorbetix_android_data_entities_MerchandiserServiceRealmProxy.insert(realm, (MerchandiserService) object, cache);
            } else if (clazz.equals(Sale.class)) {
                com_dorbetix_android_data_entities_SaleRealmProxy.insert(realm, (Sale) object, cache);
            } else if (clazz.equals(Vehicle.class)) {
                com_dorbetix_android_data_entities_VehicleRealmProxy.insert(realm, (Vehicle) object, cache);
            } else if (clazz.equals(DeliveryService.class)) {
                com_dorbetix_android_data_entities_DeliveryServiceRealmProxy.insert(realm, (DeliveryService) object, cache);
            } else if (clazz.equals(InventoryItem.class)) {
                com_dorbetix_android_data_entities_InventoryItemRealmProxy.insert(realm, (InventoryItem) object, cache);
            } else if (clazz.equals(PairedSurchargeAndLocation.class)) {
                com_dorbetix_android_data_entities_PairedSurchargeAndLocationRealmProxy.insert(realm, (PairedSurchargeAndLocation) object, cache);
            } else if (clazz.equals(PaymentTerm.class)) {
                com_dorbetix_android_data_entities_PaymentTermRealmProxy.insert(realm, (PaymentTerm) object, cache);
            } else if (clazz.equals(MerchandiserPickUp.class)) {
                com_dorbetix_android_data_entities_MerchandiserPickUpRealmProxy.insert(realm, (MerchandiserPickUp) object, cache);
            } else {
                // If the first element's class matches none of the 40, this throw happens before
                // any element is written and before the second chain is reached.
                throw getMissingProxyClassException(clazz);
            }
            // Runs only when elements remain; a one-element collection stops after the single
            // insert above. Continuing the three-Route example, the Route proxy's iterator-based
            // insert receives the iterator positioned at the second Route, with the second and
            // third still to be read, together with the same cache.
            if (iterator.hasNext()) {
                // The second chain repeats the first chain's tests on the same clazz, so it picks
                // the same proxy class. Any clazz that reaches this point matched a branch above,
                // so this chain's else cannot be reached from here.
                if (clazz.equals(ProductPrice.class)) {
                    // Here the proxy's insert overload that takes an Iterator is chosen, not the
                    // single-object overload used above. Java selects it from the argument type,
                    // so the two calls with the same name do different work.
                    com_dorbetix_android_data_entities_ProductPriceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrderLineItem.class)) {
                    com_dorbetix_android_data_entities_OrderLineItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TaxArea.class)) {
                    com_dorbetix_android_data_entities_TaxAreaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Order.class)) {
                    com_dorbetix_android_data_entities_OrderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SaleLineItem.class)) {
                    com_dorbetix_android_data_entities_SaleLineItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LocationContact.class)) {
                    com_dorbetix_android_data_entities_LocationContactRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MerchandiserLocation.class)) {
                    com_dorbetix_android_data_entities_MerchandiserLocationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MerchandiserDropOff.class)) {
                    com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Product.class)) {
                    com_dorbetix_android_data_entities_ProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Surcharge.class)) {
                    com_dorbetix_android_data_entities_SurchargeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Customer.class)) {
                    com_dorbetix_android_data_entities_CustomerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PrivateLabel.class)) {
                    com_dorbetix_android_data_entities_PrivateLabelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PodImage.class)) {
                    com_dorbetix_android_data_entities_PodImageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TaskStatus.class)) {
                    com_dorbetix_android_data_entities_TaskStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Merchandiser.class)) {
                    com_dorbetix_android_data_entities_MerchandiserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SaleSurcharge.class)) {
                    com_dorbetix_android_data_entities_SaleSurchargeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Driver.class)) {
                    com_dorbetix_android_data_entities_DriverRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Route.class)) {
                    com_dorbetix_android_data_entities_RouteRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Batch.class)) {
                    com_dorbetix_android_data_entities_BatchRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GeoCode.class)) {
                    com_dorbetix_android_data_entities_GeoCodeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TaskTemplate.class)) {
                    com_dorbetix_android_data_entities_TaskTemplateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrderMerchandiser.class)) {
                    com_dorbetix_android_data_entities_OrderMerchandiserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SaleSignature.class)) {
                    com_dorbetix_android_data_entities_SaleSignatureRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LocationRouteSequence.class)) {
                    com_dorbetix_android_data_entities_LocationRouteSequenceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VehicleTrip.class)) {
                    com_dorbetix_android_data_entities_VehicleTripRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PairedPaymentMethodsAndLocations.class)) {
                    com_dorbetix_android_data_entities_PairedPaymentMethodsAndLocationsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PaymentMethod.class)) {
                    com_dorbetix_android_data_entities_PaymentMethodRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VehicleTripStop.class)) {
                    com_dorbetix_android_data_entities_VehicleTripStopRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TruckPosition.class)) {
                    com_dorbetix_android_data_entities_TruckPositionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Roa.class)) {
                    com_dorbetix_android_data_entities_RoaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Task.class)) {
                    com_dorbetix_android_data_entities_TaskRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Location.class)) {
                    com_dorbetix_android_data_entities_LocationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MerchandiserService.class)) {
                    com_dorbetix_android_data_entities_MerchandiserServiceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Sale.class)) {
                    com_dorbetix_android_data_entities_SaleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Vehicle.class)) {
                    com_dorbetix_android_data_entities_VehicleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DeliveryService.class)) {
                    com_dorbetix_android_data_entities_DeliveryServiceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(InventoryItem.class)) {
                    com_dorbetix_android_data_entities_InventoryItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PairedSurchargeAndLocation.class)) {
                    com_dorbetix_android_data_entities_PairedSurchargeAndLocationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PaymentTerm.class)) {
                    com_dorbetix_android_data_entities_PaymentTermRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MerchandiserPickUp.class)) {
                    com_dorbetix_android_data_entities_MerchandiserPickUpRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same shape as the single-object insert, but routed to each proxy's insertOrUpdate with the
     * same realm, object and cache. Whether a new row is added or an existing one is changed is
     * decided inside the proxy.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Example: a TruckPosition object, proxy or not, resolves to TruckPosition.class, fails
        // the first 28 tests, and reaches the TruckPosition proxy's insertOrUpdate at the 29th.
        if (clazz.equals(ProductPrice.class)) {
            com_dorbetix_android_data_entities_ProductPriceRealmProxy.insertOrUpdate(realm, (ProductPrice) obj, cache);
        } else if (clazz.equals(OrderLineItem.class)) {
            com_dorbetix_android_data_entities_OrderLineItemRealmProxy.insertOrUpdate(realm, (OrderLineItem) obj, cache);
        } else if (clazz.equals(TaxArea.class)) {
            com_dorbetix_android_data_entities_TaxAreaRealmProxy.insertOrUpdate(realm, (TaxArea) obj, cache);
        } else if (clazz.equals(Order.class)) {
            com_dorbetix_android_data_entities_OrderRealmProxy.insertOrUpdate(realm, (Order) obj, cache);
        } else if (clazz.equals(SaleLineItem.class)) {
            com_dorbetix_android_data_entities_SaleLineItemRealmProxy.insertOrUpdate(realm, (SaleLineItem) obj, cache);
        } else if (clazz.equals(LocationContact.class)) {
            com_dorbetix_android_data_entities_LocationContactRealmProxy.insertOrUpdate(realm, (LocationContact) obj, cache);
        } else if (clazz.equals(MerchandiserLocation.class)) {
            com_dorbetix_android_data_entities_MerchandiserLocationRealmProxy.insertOrUpdate(realm, (MerchandiserLocation) obj, cache);
        } else if (clazz.equals(MerchandiserDropOff.class)) {
            com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxy.insertOrUpdate(realm, (MerchandiserDropOff) obj, cache);
        } else if (clazz.equals(Product.class)) {
            com_dorbetix_android_data_entities_ProductRealmProxy.insertOrUpdate(realm, (Product) obj, cache);
        } else if (clazz.equals(Surcharge.class)) {
            com_dorbetix_android_data_entities_SurchargeRealmProxy.insertOrUpdate(realm, (Surcharge) obj, cache);
        } else if (clazz.equals(Customer.class)) {
            com_dorbetix_android_data_entities_CustomerRealmProxy.insertOrUpdate(realm, (Customer) obj, cache);
        } else if (clazz.equals(PrivateLabel.class)) {
            com_dorbetix_android_data_entities_PrivateLabelRealmProxy.insertOrUpdate(realm, (PrivateLabel) obj, cache);
        } else if (clazz.equals(PodImage.class)) {
            com_dorbetix_android_data_entities_PodImageRealmProxy.insertOrUpdate(realm, (PodImage) obj, cache);
        } else if (clazz.equals(TaskStatus.class)) {
            com_dorbetix_android_data_entities_TaskStatusRealmProxy.insertOrUpdate(realm, (TaskStatus) obj, cache);
        } else if (clazz.equals(Merchandiser.class)) {
            com_dorbetix_android_data_entities_MerchandiserRealmProxy.insertOrUpdate(realm, (Merchandiser) obj, cache);
        } else if (clazz.equals(SaleSurcharge.class)) {
            com_dorbetix_android_data_entities_SaleSurchargeRealmProxy.insertOrUpdate(realm, (SaleSurcharge) obj, cache);
        } else if (clazz.equals(Driver.class)) {
            com_dorbetix_android_data_entities_DriverRealmProxy.insertOrUpdate(realm, (Driver) obj, cache);
        } else if (clazz.equals(Route.class)) {
            com_dorbetix_android_data_entities_RouteRealmProxy.insertOrUpdate(realm, (Route) obj, cache);
        } else if (clazz.equals(Batch.class)) {
            com_dorbetix_android_data_entities_BatchRealmProxy.insertOrUpdate(realm, (Batch) obj, cache);
        } else if (clazz.equals(GeoCode.class)) {
            com_dorbetix_android_data_entities_GeoCodeRealmProxy.insertOrUpdate(realm, (GeoCode) obj, cache);
        } else if (clazz.equals(TaskTemplate.class)) {
            com_dorbetix_android_data_entities_TaskTemplateRealmProxy.insertOrUpdate(realm, (TaskTemplate) obj, cache);
        } else if (clazz.equals(OrderMerchandiser.class)) {
            com_dorbetix_android_data_entities_OrderMerchandiserRealmProxy.insertOrUpdate(realm, (OrderMerchandiser) obj, cache);
        } else if (clazz.equals(SaleSignature.class)) {
            com_dorbetix_android_data_entities_SaleSignatureRealmProxy.insertOrUpdate(realm, (SaleSignature) obj, cache);
        } else if (clazz.equals(LocationRouteSequence.class)) {
            com_dorbetix_android_data_entities_LocationRouteSequenceRealmProxy.insertOrUpdate(realm, (LocationRouteSequence) obj, cache);
        } else if (clazz.equals(VehicleTrip.class)) {
            com_dorbetix_android_data_entities_VehicleTripRealmProxy.insertOrUpdate(realm, (VehicleTrip) obj, cache);
        } else if (clazz.equals(PairedPaymentMethodsAndLocations.class)) {
            com_dorbetix_android_data_entities_PairedPaymentMethodsAndLocationsRealmProxy.insertOrUpdate(realm, (PairedPaymentMethodsAndLocations) obj, cache);
        } else if (clazz.equals(PaymentMethod.class)) {
            com_dorbetix_android_data_entities_PaymentMethodRealmProxy.insertOrUpdate(realm, (PaymentMethod) obj, cache);
        } else if (clazz.equals(VehicleTripStop.class)) {
            com_dorbetix_android_data_entities_VehicleTripStopRealmProxy.insertOrUpdate(realm, (VehicleTripStop) obj, cache);
        } else if (clazz.equals(TruckPosition.class)) {
            com_dorbetix_android_data_entities_TruckPositionRealmProxy.insertOrUpdate(realm, (TruckPosition) obj, cache);
        } else if (clazz.equals(Roa.class)) {
            com_dorbetix_android_data_entities_RoaRealmProxy.insertOrUpdate(realm, (Roa) obj, cache);
        } else if (clazz.equals(Task.class)) {
            com_dorbetix_android_data_entities_TaskRealmProxy.insertOrUpdate(realm, (Task) obj, cache);
        } else if (clazz.equals(Location.class)) {
            com_dorbetix_android_data_entities_LocationRealmProxy.insertOrUpdate(realm, (Location) obj, cache);
        } else if (clazz.equals(MerchandiserService.class)) {
            com_dorbetix_android_data_entities_MerchandiserServiceRealmProxy.insertOrUpdate(realm, (MerchandiserService) obj, cache);
        } else if (clazz.equals(Sale.class)) {
            com_dorbetix_android_data_entities_SaleRealmProxy.insertOrUpdate(realm, (Sale) obj, cache);
        } else if (clazz.equals(Vehicle.class)) {
            com_dorbetix_android_data_entities_VehicleRealmProxy.insertOrUpdate(realm, (Vehicle) obj, cache);
        } else if (clazz.equals(DeliveryService.class)) {
            com_dorbetix_android_data_entities_DeliveryServiceRealmProxy.insertOrUpdate(realm, (DeliveryService) obj, cache);
        } else if (clazz.equals(InventoryItem.class)) {
            com_dorbetix_android_data_entities_InventoryItemRealmProxy.insertOrUpdate(realm, (InventoryItem) obj, cache);
        } else if (clazz.equals(PairedSurchargeAndLocation.class)) {
            com_dorbetix_android_data_entities_PairedSurchargeAndLocationRealmProxy.insertOrUpdate(realm, (PairedSurchargeAndLocation) obj, cache);
        } else if (clazz.equals(PaymentTerm.class)) {
            com_dorbetix_android_data_entities_PaymentTermRealmProxy.insertOrUpdate(realm, (PaymentTerm) obj, cache);
        } else if (clazz.equals(MerchandiserPickUp.class)) {
            com_dorbetix_android_data_entities_MerchandiserPickUpRealmProxy.insertOrUpdate(realm, (MerchandiserPickUp) obj, cache);
        } else {
            // Same failure path as the single-object insert: no write happens before the exception
            // for an unmatched class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Batch form of insertOrUpdate with the same two-phase flow as the collection insert. The
     * first element fixes the class and is written alone, and the rest go to the proxy's
     * iterator-based insertOrUpdate with the shared cache. Elements after the first are not
     * checked against the chain here.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Sized to the element count. The proxy calls below share this one map; for an empty
        // collection it is created but left unused.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // With no elements the method returns at once: no class is resolved, and nothing is
        // written or thrown.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Example: for a list of two VehicleTripStop objects, the first resolves to
            // VehicleTripStop.class, matches the 28th test, and goes through that proxy's
            // single-object insertOrUpdate here.
            if (clazz.equals(ProductPrice.class)) {
                com_dorbetix_android_data_entities_ProductPriceRealmProxy.insertOrUpdate(realm, (ProductPrice) object, cache);
            } else if (clazz.equals(OrderLineItem.class)) {
                com_dorbetix_android_data_entities_OrderLineItemRealmProxy.insertOrUpdate(realm, (OrderLineItem) object, cache);
            } else if (clazz.equals(TaxArea.class)) {
                com_dorbetix_android_data_entities_TaxAreaRealmProxy.insertOrUpdate(realm, (TaxArea) object, cache);
            } else if (clazz.equals(Order.class)) {
                com_dorbetix_android_data_entities_OrderRealmProxy.insertOrUpdate(realm, (Order) object, cache);
            } else if (clazz.equals(SaleLineItem.class)) {
                com_dorbetix_android_data_entities_SaleLineItemRealmProxy.insertOrUpdate(realm, (SaleLineItem) object, cache);
            } else if (clazz.equals(LocationContact.class)) {
                com_dorbetix_android_data_entities_LocationContactRealmProxy.insertOrUpdate(realm, (LocationContact) object, cache);
            } else if (clazz.equals(MerchandiserLocation.class)) {
                com_dorbetix_android_data_entities_MerchandiserLocationRealmProxy.insertOrUpdate(realm, (MerchandiserLocation) object, cache);
            } else if (clazz.equals(MerchandiserDropOff.class)) {
                com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxy.insertOrUpdate(realm, (MerchandiserDropOff) object, cache);
            } else if (clazz.equals(Product.class)) {
                com_dorbetix_android_data_entities_ProductRealmProxy.insertOrUpdate(realm, (Product) object, cache);
            } else if (clazz.equals(Surcharge.class)) {
                com_dorbetix_android_data_entities_SurchargeRealmProxy.insertOrUpdate(realm, (Surcharge) object, cache);
            } else if (clazz.equals(Customer.class)) {
                com_dorbetix_android_data_entities_CustomerRealmProxy.insertOrUpdate(realm, (Customer) object, cache);
            } else if (clazz.equals(PrivateLabel.class)) {
                com_dorbetix_android_data_entities_PrivateLabelRealmProxy.insertOrUpdate(realm, (PrivateLabel) object, cache);
            } else if (clazz.equals(PodImage.class)) {
                com_dorbetix_android_data_entities_PodImageRealmProxy.insertOrUpdate(realm, (PodImage) object, cache);
            } else if (clazz.equals(TaskStatus.class)) {
                com_dorbetix_android_data_entities_TaskStatusRealmProxy.insertOrUpdate(realm, (TaskStatus) object, cache);
            } else if (clazz.equals(Merchandiser.class)) {
                com_dorbetix_android_data_entities_MerchandiserRealmProxy.insertOrUpdate(realm, (Merchandiser) object, cache);
            } else if (clazz.equals(SaleSurcharge.class)) {
                com_dorbetix_android_data_entities_SaleSurchargeRealmProxy.insertOrUpdate(realm, (SaleSurcharge) object, cache);
            } else if (clazz.equals(Driver.class)) {
                com_dorbetix_android_data_entities_DriverRealmProxy.insertOrUpdate(realm, (Driver) object, cache);
            } else if (clazz.equals(Route.class)) {
                com_dorbetix_android_data_entities_RouteRealmProxy.insertOrUpdate(realm, (Route) object, cache);
            } else if (clazz.equals(Batch.class)) {
                com_dorbetix_android_data_entities_BatchRealmProxy.insertOrUpdate(realm, (Batch) object, cache);
            } else if (clazz.equals(GeoCode.class)) {
                com_dorbetix_android_data_entities_GeoCodeRealmProxy.insertOrUpdate(realm, (GeoCode) object, cache);
            } else if (clazz.equals(TaskTemplate.class)) {
                com_dorbetix_android_data_entities_TaskTemplateRealmProxy.insertOrUpdate(realm, (TaskTemplate) object, cache);
            } else if (clazz.equals(OrderMerchandiser.class)) {
                com_dorbetix_android_data_entities_OrderMerchandiserRealmProxy.insertOrUpdate(realm, (OrderMerchandiser) object, cache);
            } else if (clazz.equals(SaleSignature.class)) {
                com_dorbetix_android_data_entities_SaleSignatureRealmProxy.insertOrUpdate(realm, (SaleSignature) object, cache);
            } else if (clazz.equals(LocationRouteSequence.class)) {
                com_dorbetix_android_data_entities_LocationRouteSequenceRealmProxy.insertOrUpdate(realm, (LocationRouteSequence) object, cache);
            } else if (clazz.equals(VehicleTrip.class)) {
                com_dorbetix_android_data_entities_VehicleTripRealmProxy.insertOrUpdate(realm, (VehicleTrip) object, cache);
            } else if (clazz.equals(PairedPaymentMethodsAndLocations.class)) {
                com_dorbetix_android_data_entities_PairedPaymentMethodsAndLocationsRealmProxy.insertOrUpdate(realm, (PairedPaymentMethodsAndLocations) object, cache);
            } else if (clazz.equals(PaymentMethod.class)) {
                com_dorbetix_android_data_entities_PaymentMethodRealmProxy.insertOrUpdate(realm, (PaymentMethod) object, cache);
            } else if (clazz.equals(VehicleTripStop.class)) {
                com_dorbetix_android_data_entities_VehicleTripStopRealmProxy.insertOrUpdate(realm, (VehicleTripStop) object, cache);
            } else if (clazz.equals(TruckPosition.class)) {
                com_dorbetix_android_data_entities_TruckPositionRealmProxy.insertOrUpdate(realm, (TruckPosition) object, cache);
            } else if (clazz.equals(Roa.class)) {
                com_dorbetix_android_data_entities_RoaRealmProxy.insertOrUpdate(realm, (Roa) object, cache);
            } else if (clazz.equals(Task.class)) {
                com_dorbetix_android_data_entities_TaskRealmProxy.insertOrUpdate(realm, (Task) object, cache);
            } else if (clazz.equals(Location.class)) {
                com_dorbetix_android_data_entities_LocationRealmProxy.insertOrUpdate(realm, (Location) object, cache);
            } else if (clazz.equals(MerchandiserService.class)) {
                com_dorbetix_android_data_entities_MerchandiserServiceRealmProxy.insertOrUpdate(realm, (MerchandiserService) object, cache);
            } else if (clazz.equals(Sale.class)) {
                com_dorbetix_android_data_entities_SaleRealmProxy.insertOrUpdate(realm, (Sale) object, cache);
            } else if (clazz.equals(Vehicle.class)) {
                com_dorbetix_android_data_entities_VehicleRealmProxy.insertOrUpdate(realm, (Vehicle) object, cache);
            } else if (clazz.equals(DeliveryService.class)) {
                com_dorbetix_android_data_entities_DeliveryServiceRealmProxy.insertOrUpdate(realm, (DeliveryService) object, cache);
            } else if (clazz.equals(InventoryItem.class)) {
                com_dorbetix_android_data_entities_InventoryItemRealmProxy.insertOrUpdate(realm, (InventoryItem) object, cache);
            } else if (clazz.equals(PairedSurchargeAndLocation.class)) {
                com_dorbetix_android_data_entities_PairedSurchargeAndLocationRealmProxy.insertOrUpdate(realm, (PairedSurchargeAndLocation) object, cache);
            } else if (clazz.equals(PaymentTerm.class)) {
                com_dorbetix_android_data_entities_PaymentTermRealmProxy.insertOrUpdate(realm, (PaymentTerm) object, cache);
            } else if (clazz.equals(MerchandiserPickUp.class)) {
                com_dorbetix_android_data_entities_MerchandiserPickUpRealmProxy.insertOrUpdate(realm, (MerchandiserPickUp) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // In the two-stop example one element remains, so hasNext is true and the
            // VehicleTripStop proxy receives the iterator positioned at the second stop. With a
            // single-element list this block is skipped.
            if (iterator.hasNext()) {
                // Repeats the first chain's tests on the unchanged clazz, so it reaches the same
                // proxy class as the first element did. Its else cannot be reached by a class that
                // got this far.
                if (clazz.equals(ProductPrice.class)) {
                    // As in the collection insert, the Iterator argument selects the proxy's batch
                    // overload of insertOrUpdate rather than the single-object form used in the
                    // first chain.
                    com_dorbetix_android_data_entities_ProductPriceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OrderLineItem.class)) {
                    com_dorbetix_android_data_entities_OrderLineItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TaxArea.class)) {
                    com_dorbetix_android_data_entities_TaxAreaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Order.class)) {
                    com_dorbetix_android_data_entities_OrderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SaleLineItem.class)) {
                    com_dorbetix_android_data_entities_SaleLineItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LocationContact.class)) {
                    com_dorbetix_android_data_entities_LocationContactRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MerchandiserLocation.class)) {
                    com_dorbetix_android_data_entities_MerchandiserLocationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MerchandiserDropOff.class)) {
                    com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Product.class)) {
                    com_dorbetix_android_data_entities_ProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Surcharge.class)) {
                    com_dorbetix_android_data_entities_SurchargeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Customer.class)) {
                    com_dorbetix_android_data_entities_CustomerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PrivateLabel.class)) {
                    com_dorbetix_android_data_entities_PrivateLabelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PodImage.class)) {
                    com_dorbetix_android_data_entities_PodImageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TaskStatus.class)) {
                    com_dorbetix_android_data_entities_TaskStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Merchandiser.class)) {
                    com_dorbetix_android_data_entities_MerchandiserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SaleSurcharge.class)) {
                    com_dorbetix_android_data_entities_SaleSurchargeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Driver.class)) {
                    com_dorbetix_android_data_entities_DriverRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Route.class)) {
                    com_dorbetix_android_data_entities_RouteRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Batch.class)) {
                    com_dorbetix_android_data_entities_BatchRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GeoCode.class)) {
                    com_dorbetix_android_data_entities_GeoCodeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TaskTemplate.class)) {
                    com_dorbetix_android_data_entities_TaskTemplateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OrderMerchandiser.class)) {
                    com_dorbetix_android_data_entities_OrderMerchandiserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SaleSignature.class)) {
                    com_dorbetix_android_data_entities_SaleSignatureRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LocationRouteSequence.class)) {
                    com_dorbetix_android_data_entities_LocationRouteSequenceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VehicleTrip.class)) {
                    com_dorbetix_android_data_entities_VehicleTripRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PairedPaymentMethodsAndLocations.class)) {
                    com_dorbetix_android_data_entities_PairedPaymentMethodsAndLocationsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PaymentMethod.class)) {
                    com_dorbetix_android_data_entities_PaymentMethodRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VehicleTripStop.class)) {
                    com_dorbetix_android_data_entities_VehicleTripStopRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TruckPosition.class)) {
                    com_dorbetix_android_data_entities_TruckPositionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Roa.class)) {
                    com_dorbetix_android_data_entities_RoaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Task.class)) {
                    com_dorbetix_android_data_entities_TaskRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Location.class)) {
                    com_dorbetix_android_data_entities_LocationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MerchandiserService.class)) {
                    com_dorbetix_android_data_entities_MerchandiserServiceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Sale.class)) {
                    com_dorbetix_android_data_entities_SaleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Vehicle.class)) {
                    com_dorbetix_android_data_entities_VehicleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DeliveryService.class)) {
                    com_dorbetix_android_data_entities_DeliveryServiceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(InventoryItem.class)) {
                    com_dorbetix_android_data_entities_InventoryItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PairedSurchargeAndLocation.class)) {
                    com_dorbetix_android_data_entities_PairedSurchargeAndLocationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PaymentTerm.class)) {
                    com_dorbetix_android_data_entities_PaymentTermRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MerchandiserPickUp.class)) {
                    com_dorbetix_android_data_entities_MerchandiserPickUpRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates an object of the given class from an org.json JSONObject by delegating to
     * the proxy's createOrUpdateUsingJsonObject, with the update flag passed through. The class
     * comes from the caller, so there is no getSuperclass step, and the inherited checkClass runs
     * before the chain. A JSONException thrown by the proxy propagates unchanged.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        checkClass(clazz);

        // Example: createOrUpdateUsingJsonObject(PaymentTerm.class, realm, json, false) fails 38
        // tests, matches the 39th, and returns the PaymentTerm proxy's result cast to PaymentTerm.
        if (clazz.equals(ProductPrice.class)) {
            // json and update are forwarded as given. The mediator does not read the JSONObject at
            // all, so which keys are read and how values convert is up to the proxy.
            return clazz.cast(com_dorbetix_android_data_entities_ProductPriceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OrderLineItem.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_OrderLineItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TaxArea.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_TaxAreaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Order.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_OrderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SaleLineItem.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_SaleLineItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LocationContact.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_LocationContactRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MerchandiserLocation.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_MerchandiserLocationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MerchandiserDropOff.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Product.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_ProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Surcharge.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_SurchargeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Customer.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_CustomerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PrivateLabel.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_PrivateLabelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PodImage.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_PodImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TaskStatus.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_TaskStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Merchandiser.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_MerchandiserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SaleSurcharge.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_SaleSurchargeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Driver.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_DriverRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Route.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_RouteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Batch.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_BatchRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GeoCode.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_GeoCodeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TaskTemplate.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_TaskTemplateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OrderMerchandiser.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_OrderMerchandiserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SaleSignature.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_SaleSignatureRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LocationRouteSequence.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_LocationRouteSequenceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VehicleTrip.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_VehicleTripRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PairedPaymentMethodsAndLocations.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_PairedPaymentMethodsAndLocationsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PaymentMethod.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_PaymentMethodRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VehicleTripStop.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_VehicleTripStopRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TruckPosition.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_TruckPositionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Roa.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_RoaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Task.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_TaskRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Location.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_LocationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MerchandiserService.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_MerchandiserServiceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Sale.class)) {
            // Sale is the 34th test. SaleLineItem, SaleSurcharge and SaleSignature, at 5th, 16th
            // and 23rd, are separate classes, so JSON meant for a Sale reaches this branch only
            // when the caller passes Sale.class itself.
            return clazz.cast(com_dorbetix_android_data_entities_SaleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Vehicle.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_VehicleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DeliveryService.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_DeliveryServiceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(InventoryItem.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_InventoryItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PairedSurchargeAndLocation.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_PairedSurchargeAndLocationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PaymentTerm.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_PaymentTermRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MerchandiserPickUp.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_MerchandiserPickUpRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Throws before the JSONObject is handed to any proxy, so for an unmatched class no
            // object is created by this call.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object of the given class from an android.util.JsonReader through the proxy's
     * createUsingJsonStream. Unlike the JSONObject variant, this path has no update flag, and an
     * IOException from reading propagates to the caller. checkClass runs before the reader is
     * handed on.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        // Example: for GeoCode.class the 20th test matches. The 19 tests before it are only class
        // comparisons and do not touch the reader, so the stream stays where the caller left it
        // until the GeoCode proxy starts reading.
        if (clazz.equals(ProductPrice.class)) {
            // Only realm and reader are passed. With no update argument on this path, the proxy's
            // createUsingJsonStream works from the stream contents alone.
            return clazz.cast(com_dorbetix_android_data_entities_ProductPriceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderLineItem.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_OrderLineItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TaxArea.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_TaxAreaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Order.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_OrderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SaleLineItem.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_SaleLineItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LocationContact.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_LocationContactRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MerchandiserLocation.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_MerchandiserLocationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MerchandiserDropOff.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Product.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_ProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Surcharge.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_SurchargeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Customer.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_CustomerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PrivateLabel.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_PrivateLabelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PodImage.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_PodImageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TaskStatus.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_TaskStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Merchandiser.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_MerchandiserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SaleSurcharge.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_SaleSurchargeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Driver.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_DriverRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Route.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_RouteRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Batch.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_BatchRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GeoCode.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_GeoCodeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TaskTemplate.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_TaskTemplateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderMerchandiser.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_OrderMerchandiserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SaleSignature.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_SaleSignatureRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LocationRouteSequence.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_LocationRouteSequenceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VehicleTrip.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_VehicleTripRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PairedPaymentMethodsAndLocations.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_PairedPaymentMethodsAndLocationsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PaymentMethod.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_PaymentMethodRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VehicleTripStop.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_VehicleTripStopRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TruckPosition.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_TruckPositionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Roa.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_RoaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Task.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_TaskRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Location.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_LocationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MerchandiserService.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_MerchandiserServiceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Sale.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_SaleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Vehicle.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_VehicleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeliveryService.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_DeliveryServiceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(InventoryItem.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_InventoryItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PairedSurchargeAndLocation.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_PairedSurchargeAndLocationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PaymentTerm.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_PaymentTermRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MerchandiserPickUp.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_MerchandiserPickUpRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // An unmatched class throws before the reader reaches any proxy, so this method
            // consumes no tokens from the stream on that path.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes a copy of a realm object that is detached from the realm by delegating to the proxy's
     * createDetachedCopy. The copy starts at depth 0 with the caller's maxDepth and the caller's
     * cache map of CacheData entries.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // The class is taken from getSuperclass() with no RealmObjectProxy test, unlike the other
        // instance-based methods, so the argument is expected to be a proxy. Example: a Vehicle
        // proxy yields Vehicle.class and takes the 35th branch. A Vehicle made with new yields
        // Vehicle's own superclass instead, so the Vehicle branch is not taken.
        if (clazz.equals(ProductPrice.class)) {
            // The literal 0 is passed as the depth of the object being copied, and maxDepth as the
            // limit. How the depth advances as references are followed is handled inside the
            // proxy.
            return clazz.cast(com_dorbetix_android_data_entities_ProductPriceRealmProxy.createDetachedCopy((ProductPrice) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderLineItem.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_OrderLineItemRealmProxy.createDetachedCopy((OrderLineItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TaxArea.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_TaxAreaRealmProxy.createDetachedCopy((TaxArea) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Order.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_OrderRealmProxy.createDetachedCopy((Order) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SaleLineItem.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_SaleLineItemRealmProxy.createDetachedCopy((SaleLineItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LocationContact.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_LocationContactRealmProxy.createDetachedCopy((LocationContact) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MerchandiserLocation.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_MerchandiserLocationRealmProxy.createDetachedCopy((MerchandiserLocation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MerchandiserDropOff.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_MerchandiserDropOffRealmProxy.createDetachedCopy((MerchandiserDropOff) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Product.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_ProductRealmProxy.createDetachedCopy((Product) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Surcharge.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_SurchargeRealmProxy.createDetachedCopy((Surcharge) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Customer.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_CustomerRealmProxy.createDetachedCopy((Customer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PrivateLabel.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_PrivateLabelRealmProxy.createDetachedCopy((PrivateLabel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PodImage.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_PodImageRealmProxy.createDetachedCopy((PodImage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TaskStatus.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_TaskStatusRealmProxy.createDetachedCopy((TaskStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Merchandiser.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_MerchandiserRealmProxy.createDetachedCopy((Merchandiser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SaleSurcharge.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_SaleSurchargeRealmProxy.createDetachedCopy((SaleSurcharge) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Driver.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_DriverRealmProxy.createDetachedCopy((Driver) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Route.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_RouteRealmProxy.createDetachedCopy((Route) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Batch.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_BatchRealmProxy.createDetachedCopy((Batch) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GeoCode.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_GeoCodeRealmProxy.createDetachedCopy((GeoCode) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TaskTemplate.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_TaskTemplateRealmProxy.createDetachedCopy((TaskTemplate) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderMerchandiser.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_OrderMerchandiserRealmProxy.createDetachedCopy((OrderMerchandiser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SaleSignature.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_SaleSignatureRealmProxy.createDetachedCopy((SaleSignature) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LocationRouteSequence.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_LocationRouteSequenceRealmProxy.createDetachedCopy((LocationRouteSequence) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VehicleTrip.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_VehicleTripRealmProxy.createDetachedCopy((VehicleTrip) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PairedPaymentMethodsAndLocations.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_PairedPaymentMethodsAndLocationsRealmProxy.createDetachedCopy((PairedPaymentMethodsAndLocations) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PaymentMethod.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_PaymentMethodRealmProxy.createDetachedCopy((PaymentMethod) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VehicleTripStop.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_VehicleTripStopRealmProxy.createDetachedCopy((VehicleTripStop) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TruckPosition.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_TruckPositionRealmProxy.createDetachedCopy((TruckPosition) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Roa.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_RoaRealmProxy.createDetachedCopy((Roa) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Task.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_TaskRealmProxy.createDetachedCopy((Task) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Location.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_LocationRealmProxy.createDetachedCopy((Location) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MerchandiserService.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_MerchandiserServiceRealmProxy.createDetachedCopy((MerchandiserService) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Sale.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_SaleRealmProxy.createDetachedCopy((Sale) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Vehicle.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_VehicleRealmProxy.createDetachedCopy((Vehicle) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DeliveryService.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_DeliveryServiceRealmProxy.createDetachedCopy((DeliveryService) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InventoryItem.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_InventoryItemRealmProxy.createDetachedCopy((InventoryItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PairedSurchargeAndLocation.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_PairedSurchargeAndLocationRealmProxy.createDetachedCopy((PairedSurchargeAndLocation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PaymentTerm.class)) {
            return clazz.cast(com_dorbetix_android_data_entities_PaymentTermRealmProxy.createDetachedCopy((PaymentTerm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MerchandiserPickUp.class)) {
            // Last branch; a MerchandiserPickUp proxy passes 39 failed tests, and its copy starts
            // from the same depth 0 as every other branch.
            return clazz.cast(com_dorbetix_android_data_entities_MerchandiserPickUpRealmProxy.createDetachedCopy((MerchandiserPickUp) realmObject, 0, maxDepth, cache));
        } else {
            // The exception receives the class found by getSuperclass. For a non-proxy argument
            // that is the model's parent class rather than the model itself, and that parent is
            // the class that failed to match.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a fixed true. The answer depends on no field or argument, so it is the same on every
     * call.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
