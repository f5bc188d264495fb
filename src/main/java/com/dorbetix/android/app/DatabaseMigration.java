/*
 * Upgrades an existing Realm database file, one step at a time, to the schema version declared
 * here. Realm passes in the version stored in the file, and the switch jumps to the case for that
 * version. No case before 29 breaks, so control falls through every later case, and each block
 * lifts the schema by exactly one version. A file at 27, for example, runs the blocks for 27, 28
 * and 29 and ends at 30. The app's Realm configuration reads the constant, so the constant and the
 * last case must change together.
 */
package com.dorbetix.android.app;

import com.dorbetix.android.utils.DateUtils;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Date;

public class DatabaseMigration implements RealmMigration {
    /**
     * The target version is 30, one past the last case, because case 29 lifts a version-29 file to
     * 30. To add a step, raise this by one, add a case for the old value, and move the break to
     * the new last case so the chain still falls through.
     */
    static final int REALM_SCHEMA_VERSION = 30;

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();

        // An oldVersion with no case label, such as 0 or anything above 29, lands in default and
        // changes nothing.
        switch ((int) oldVersion) {
            case 1:
                RealmObjectSchema orderSchema = schema.get("Order");
                // Version 1 to 2 adds five delivery address strings and a tax area id to Order.
                // Existing orders get null in each new String column.
                orderSchema.addField("dliveryAddress1", String.class)
                        .addField("dliveryAddress2", String.class)
                        .addField("dliveryCity", String.class)
                        .addField("dliveryState", String.class)
                        .addField("dliveryCountry", String.class)
                        .addField("deliveryTaxAreaID", String.class);
            case 2:
                RealmObjectSchema locationSchema = schema.get("Location");
                // A primitive boolean column is not nullable, so every existing Location starts
                // with false here.
                locationSchema.addField("isNewInRoute", boolean.class);
            case 3:
                RealmObjectSchema locationSchema1 = schema.get("Location");
                locationSchema1.addField("lastDeliveryDate", Date.class)
                        .removeField("isVisited");
            case 4:
                // Changes quantity from int to double in four tables, one column type at a time.
                // The block adds a temp column of the new type, copies each row's value in
                // transform, removes the original and renames the temp to the original name. Both
                // columns must exist at once for the copy, so a stored 3 becomes 3.0.
                schema.get("SaleLineItem")
                        .addField("tempQuantity", double.class)
                        .transform(dynamicRealmObject -> dynamicRealmObject.setDouble("tempQuantity", dynamicRealmObject.getInt("quantity")))
                        .removeField("quantity")
                        .renameField("tempQuantity", "quantity");
                schema.get("Batch")
                        .addField("tempQuantity", double.class)
                        .transform(dynamicRealmObject -> dynamicRealmObject.setDouble("tempQuantity", dynamicRealmObject.getInt("quantity")))
                        .removeField("quantity")
                        .renameField("tempQuantity", "quantity");
                schema.get("OrderLineItem")
                        .addField("tempQuantity", double.class)
                        .transform(dynamicRealmObject -> dynamicRealmObject.setDouble("tempQuantity", dynamicRealmObject.getInt("quantity")))
                        .removeField("quantity")
                        .renameField("tempQuantity", "quantity");
                schema.get("InventoryItem")
                        .addField("tempProductQuantity", double.class)
                        .addField("tempSoldItemsQuantity", double.class)
                        .transform(dynamicRealmObject -> dynamicRealmObject.setDouble("tempProductQuantity", dynamicRealmObject.getInt("productQuantity")))
                        .transform(dynamicRealmObject -> dynamicRealmObject.setDouble("tempSoldItemsQuantity", dynamicRealmObject.getInt("soldItemsQuantity")))
                        .removeField("productQuantity")
                        .removeField("soldItemsQuantity")
                        .renameField("tempProductQuantity", "productQuantity")
                        .renameField("tempSoldItemsQuantity", "soldItemsQuantity");
            case 5:
                // Turns Batch.quantity and InventoryItem.productQuantity back into int, using the
                // same temp-column pattern. The cast truncates toward zero, so 2.7 becomes 2 and
                // -1.5 becomes -1. SaleLineItem, OrderLineItem and InventoryItem.soldItemsQuantity
                // stay double.
                schema.get("Batch")
                        .addField("tempQuantity", int.class)
                        .transform(dynamicRealmObject -> dynamicRealmObject.setInt("tempQuantity", (int) dynamicRealmObject.getDouble("quantity")))
                        .removeField("quantity")
                        .renameField("tempQuantity", "quantity");
                schema.get("InventoryItem")
                        .addField("tempProductQuantity", int.class)
                        .transform(dynamicRealmObject -> dynamicRealmObject.setInt("tempProductQuantity", (int) dynamicRealmObject.getDouble("productQuantity")))
                        .removeField("productQuantity")
                        .renameField("tempProductQuantity", "productQuantity");
            case 6:
                RealmObjectSchema locationRouteSequenceSchema = schema.get("LocationRouteSequence");
                // Adds a link to a single Order, so existing LocationRouteSequence rows start with
                // no linked order.
                locationRouteSequenceSchema.addRealmObjectField("order", schema.get("Order"));
                RealmObjectSchema orderSchemaV6 = schema.get("Order");
                orderSchemaV6.addField("routeGuid", String.class);
            case 7:
                schema.get("Order")
                        .addField("orderPONumber", String.class);
            case 8:
                schema.get("Sale")
                        .addField("syncId", Integer.class);
            case 9:
                // OrderMerchandiser is created first because the Order list field just below looks
                // up its schema by name.
                schema.create("OrderMerchandiser")
                        .addField("orderGuid", String.class)
                        .addField("brand", String.class)
                        .addField("model", String.class)
                        .addField("quantity", int.class)
                        .addField("expectedReturnDate", Date.class)
                        .addField("comments", String.class);
                schema.get("Order")
                        .addRealmListField("orderMerchandisers", schema.get("OrderMerchandiser"))
                        .addField("stopGuid", String.class);
                schema.get("SaleLineItem")
                        .addField("batchGuid", String.class);
                schema.get("Merchandiser")
                        .addField("brand", String.class)
                        .addField("model", String.class);
                schema.get("MerchandiserDropOff")
                        .addField("brand", String.class)
                        .addField("model", String.class);
                schema.get("PrivateLabel")
                        .addField("logoName", String.class)
                        .addField("logoContents", String.class);
                // A newly created table has no rows, so adding the primary key cannot meet
                // duplicate values.
                schema.create("TaskTemplate")
                        .addField("templateId", int.class)
                        .addField("description", String.class)
                        .addPrimaryKey("templateId");
            case 10:
                schema.get("OrderMerchandiser")
                        .addField("deliveredQuantity", int.class);
            case 11:
                schema.get("Location")
                        .addField("arrivalDate", Date.class);
            case 12:
                schema.get("Location")
                        .addField("geocodingSource", int.class);
            case 13:
                // PodImage must exist before Sale can link to it. Its key is the sale's guid, so
                // the table holds at most one image row per saleGuid.
                schema.create("PodImage")
                        .addField("saleGuid", String.class)
                        .addField("podImageBase64", String.class)
                        .addField("isSynced", boolean.class)
                        .addPrimaryKey("saleGuid");
                schema.get("Sale")
                        .addRealmObjectField("podImage", schema.get("PodImage"));
            case 14:
                // TruckPosition is created here and gains columns in the steps for 15, 17 and 20.
                // Those later steps rely on this table already being there, either from this step
                // or from an earlier schema.
                schema.create("TruckPosition")
                        .addField("positionGuid", String.class)
                        .addField("latitude", double.class)
                        .addField("longitude", double.class)
                        .addField("date", Date.class)
                        .addField("routeGuid", String.class)
                        .addField("isSynced", boolean.class)
                        .addPrimaryKey("positionGuid");
                schema.get("Batch")
                        .addField("productionDate", Date.class);
            case 15:
                // GeoCode is created without a primary key, just before Location gets a link to
                // it.
                schema.create("GeoCode")
                        .addField("latitude", double.class)
                        .addField("longitude", double.class);
                RealmObjectSchema locationSchemaV15 = schema.get("Location");
                locationSchemaV15.addRealmObjectField("newGeocode", schema.get("GeoCode"));
                RealmObjectSchema truckPositionSchemaV15 = schema.get("TruckPosition");
                truckPositionSchemaV15.addField("speed", double.class)
                        .addField("direction", int.class)
                        .addField("locationGuid", String.class);
            case 16:
                RealmObjectSchema vehicleTripStopSchemaV16 = schema.get("VehicleTripStop");
                // Versions 16 to 18 each add a single column to a table that already exists. New
                // rows and old rows alike start with false, null or 0 for these columns.
                vehicleTripStopSchemaV16.addField("isAvoidedAtReconcileReport", boolean.class);
            case 17:
                RealmObjectSchema truckPositionSchemaV17 = schema.get("TruckPosition");
                truckPositionSchemaV17.addField("vehicleGuid", String.class);
            case 18:
                RealmObjectSchema vehicleTripStopSchemaV18 = schema.get("VehicleTripStop");
                vehicleTripStopSchemaV18.addField("completedOrder", String.class);
            case 19:
                RealmObjectSchema locationSchemaV19 = schema.get("Location");
                locationSchemaV19.addField("isPodRequired", boolean.class);
                RealmObjectSchema saleSchemaV19 = schema.get("Sale");
                saleSchemaV19.addField("isPodVoided", boolean.class);
            case 20:
                RealmObjectSchema truckPositionSchemaV20 = schema.get("TruckPosition");
                // Float.class makes speedAccuracy nullable, unlike speed, which is a primitive
                // double that starts at 0.
                truckPositionSchemaV20.addField("speedAccuracy", Float.class);
            case 21:
                RealmObjectSchema taskSchemaV21 = schema.get("Task");
                // Task, Location and Customer gain an isDeleted flag, and all existing rows start
                // as false.
                taskSchemaV21.addField("isDeleted", boolean.class);
                RealmObjectSchema locationSchemaV21 = schema.get("Location");
                locationSchemaV21.addField("isDeleted", boolean.class);
                RealmObjectSchema customerSchemaV21 = schema.get("Customer");
                customerSchemaV21.addField("isDeleted", boolean.class);
            case 22:
                RealmObjectSchema orderSchemaV22 = schema.get("Order");
                orderSchemaV22.addField("isCanceled", boolean.class);
            case 23:
                RealmObjectSchema privateLabelSchemaV23 = schema.get("PrivateLabel");
                privateLabelSchemaV23.addField("receiptNumberPrefix", String.class);
                privateLabelSchemaV23.addField("receiptNumberSuffix", String.class);
            case 24:
                RealmObjectSchema productSchemaV24 = schema.get("Product");
                productSchemaV24.addField("retailPrice", double.class);
                RealmObjectSchema locationSchemaV24 = schema.get("Location");
                locationSchemaV24.addField("effectivePrintRetailPrice", boolean.class);
            case 25:
                RealmObjectSchema productSchemaV25 = schema.get("Product");
                // inventoryUnits starts at 0 and parentProductGuid at null for every existing
                // product.
                productSchemaV25.addField("inventoryUnits", int.class)
                        .addField("parentProductGuid", String.class);
                RealmObjectSchema orderSchemaV25 = schema.get("Order");
                orderSchemaV25.addField("orderId", String.class)
                        .addField("contactName", String.class)
                        .addField("contactTitle", String.class)
                        .addField("contactPhone", String.class)
                        .addField("contactEmail", String.class)
                        .addField("deliveryTimeStart", Date.class)
                        .addField("deliveryTimeEnd", Date.class);
                RealmObjectSchema vehicleSchemaV25 = schema.get("Vehicle");
                vehicleSchemaV25.addField("isDeleted", boolean.class);
            case 26:
                RealmObjectSchema merchandiserSchemaV26 = schema.get("Merchandiser");
                merchandiserSchemaV26.addField("geolocationDescription", String.class)
                        .addField("longitude", double.class)
                        .addField("latitude", double.class);
                RealmObjectSchema orderSchemaV26 = schema.get("Order");
                // Converts both delivery window fields from Date to String with the temp-column
                // pattern. Each row stores whatever DateUtils.localDateToUtcString returns for its
                // date. A file coming from 25 first gets these columns as Date in the block above,
                // then has them converted here.
                orderSchemaV26.addField("deliveryTimeStartTemp", String.class)
                        .transform(dynamicRealmObject -> {
                            dynamicRealmObject.setString("deliveryTimeStartTemp",
                                    DateUtils.localDateToUtcString(dynamicRealmObject.getDate("deliveryTimeStart")));
                        })
                        .removeField("deliveryTimeStart")
                        .renameField("deliveryTimeStartTemp", "deliveryTimeStart")
                        .addField("deliveryTimeEndTemp", String.class)
                        .transform(dynamicRealmObject -> {
                            dynamicRealmObject.setString("deliveryTimeEndTemp",
                                    DateUtils.localDateToUtcString(dynamicRealmObject.getDate("deliveryTimeEnd")));
                        })
                        .removeField("deliveryTimeEnd")
                        .renameField("deliveryTimeEndTemp", "deliveryTimeEnd");
            case 27:
                RealmObjectSchema orderSchemaV27 = schema.get("Order");
                // Order and Sale both gain an isPrepaid flag that starts as false.
                orderSchemaV27.addField("isPrepaid", boolean.class)
                        .addField("prepaidSaleGuid", String.class)
                        .addField("prepaidSaleReceiptNumber", String.class);
                RealmObjectSchema saleSchemaV27 = schema.get("Sale");
                saleSchemaV27.addField("isPrepaid", boolean.class);
            case 28:
                RealmObjectSchema vehicleTripStopSchemaV28 = schema.get("VehicleTripStop");
                // dropOffFor stays on VehicleTripStop for one version only, because the next step
                // moves it to MerchandiserDropOff.
                vehicleTripStopSchemaV28.addField("isNoDeliveryNeeded", boolean.class)
                        .addField("isServiceCall", boolean.class)
                        .addField("dropOffFor", String.class);
            case 29:
                // dropOffFor moves from VehicleTripStop to MerchandiserDropOff. Each drop-off
                // copies the value from the first VehicleTripStop whose stopGuid matches its own
                // stopGuid, if there is one.
                RealmObjectSchema merchandiserDropOffSchemaV29 = schema.get("MerchandiserDropOff");
                merchandiserDropOffSchemaV29.addField("dropOffFor", String.class)
                        .transform(dynamicRealmObject -> {
                            // The query runs on the same DynamicRealm during migration, so it
                            // still sees VehicleTripStop with its dropOffFor column. A drop-off
                            // with no matching stop keeps the null that a new String column starts
                            // with.
                            DynamicRealmObject object = realm.where("VehicleTripStop")
                                    .equalTo("stopGuid", dynamicRealmObject.getString("stopGuid"))
                                    .findFirst();
                            if (object != null) {
                                dynamicRealmObject.setString("dropOffFor", object.getString("dropOffFor"));
                            }
                        });
                RealmObjectSchema vehicleTripStopSchemaV29 = schema.get("VehicleTripStop");
                // This must come after the transform above, which reads dropOffFor from
                // VehicleTripStop. Removing it first would leave nothing to copy.
                vehicleTripStopSchemaV29.removeField("dropOffFor");
                // This is the only break. It ends the fall-through chain after the newest step.
                break;
            default:
                break;
        }
    }
}
