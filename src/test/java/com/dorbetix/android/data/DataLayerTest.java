/*
 * Exercises the data layer against the default Realm and the API's Gson converter. A sale keeps
 * its children's sale guid and sync flags in step with its own, and the sale repository picks
 * which sales are ready to upload and lists a location's sales. A failed task remove still leaves
 * writes possible, and deleting a stop takes its sale and children with it. Sales and tasks keep
 * the JSON shape the API uses, and stored data is written through the repositories and read back
 * with realm.where queries.
 */
package com.dorbetix.android.data;

import com.dorbetix.android.api.di.ApiModule;
import com.dorbetix.android.data.entities.PodImage;
import com.dorbetix.android.data.entities.Sale;
import com.dorbetix.android.data.entities.SaleLineItem;
import com.dorbetix.android.data.entities.SaleSignature;
import com.dorbetix.android.data.entities.SaleSurcharge;
import com.dorbetix.android.data.entities.Task;
import com.dorbetix.android.data.entities.VehicleTripStop;
import com.dorbetix.android.data.repository.SaleRepository;
import com.dorbetix.android.data.repository.TaskRepository;
import com.dorbetix.android.data.repository.VehicleTripStopRepository;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.annotation.Annotation;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import io.realm.Realm;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/** The rules the data layer holds: sale children in step, the repository queries, the JSON the API gets. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    /**
     * Builds an unsaved sale with five children in a fixed mix: two line items, one surcharge, a
     * signature and a pod image.
     */
    private static Sale saleWithChildren() {
        Sale sale = new Sale();
        sale.addSaleLineItem(new SaleLineItem());
        sale.addSaleLineItem(new SaleLineItem());
        sale.addSaleSurcharge(new SaleSurcharge());
        sale.setSaleSignature(new SaleSignature());
        sale.setPodImage(new PodImage());
        return sale;
    }

    /**
     * Lists each child's sale guid in a fixed order: line items first, then surcharges, the
     * signature and the pod image. For saleWithChildren that gives five entries. The signature and
     * pod image must be set, or this throws.
     */
    private static List<String> childGuids(Sale sale) {
        List<String> guids = new ArrayList<>();
        for (SaleLineItem item : sale.getSaleLineItems()) guids.add(item.realmGet$saleGuid());
        for (SaleSurcharge surcharge : sale.getSaleSurcharges()) guids.add(surcharge.realmGet$saleGuid());
        guids.add(sale.getSaleSignature().realmGet$saleGuid());
        guids.add(sale.getPodImage().realmGet$saleGuid());
        return guids;
    }

    @Test
    public void saleKeepsChildrenGuidAndSyncedFlagsInStep() {
        Sale sale = saleWithChildren();
        // Children added after the sale got its guid carry it, the pod image too.
        assertEquals(Arrays.asList(sale.getSaleGuid(), sale.getSaleGuid(), sale.getSaleGuid(), sale.getSaleGuid(),
                sale.getSaleGuid()), childGuids(sale));

        // The server's guid replaces the local one on the sale and every child, as the upload does.
        sale.setSaleGuid("server-guid");
        assertEquals(Arrays.asList("server-guid", "server-guid", "server-guid", "server-guid", "server-guid"),
                childGuids(sale));

        // A stop is fully synced only when its sale and each child of the sale are.
        VehicleTripStop stop = new VehicleTripStop("trip", "route-stop", "location");
        stop.setSale(sale);
        stop.realmSet$isSynced(true);
        assertFalse(stop.isFullySynced());
        sale.setFullySynced(true);
        assertTrue(stop.isFullySynced());
        // One unsynced line item, the second of two, is enough to make the stop not fully synced
        // again.
        sale.getSaleLineItems().get(1).realmSet$isSynced(false);
        assertFalse(stop.isFullySynced());
        // Marking the sale fully synced sets every child's flag again, so only the pod image is
        // now unsynced.
        sale.setFullySynced(true);
        sale.getPodImage().realmSet$isSynced(false);
        assertFalse(stop.isFullySynced());
        sale.setFullySynced(false);
        assertFalse(sale.getSaleSignature().realmGet$isSynced() || sale.getSaleSurcharges().get(0).realmGet$isSynced());
    }

    /**
     * Every sale from this helper is at location loc-1, so all of them fall under the location
     * queries below. The synced argument sets the sale and its children at once.
     */
    private static Sale sale(String guid, String stopGuid, boolean synced) {
        Sale sale = new Sale();
        sale.setSaleGuid(guid);
        sale.setStopGuid(stopGuid);
        sale.realmSet$locationGuid("loc-1");
        sale.setFullySynced(synced);
        return sale;
    }

    @Test
    public void mergeSyncTakesOnlyUnsyncedSalesWhoseStopHasSynced() {
        Realm realm = Realm.getDefaultInstance();
        VehicleTripStopRepository stops = new VehicleTripStopRepository(realm);
        SaleRepository sales = new SaleRepository(realm);
        VehicleTripStop waiting = new VehicleTripStop("trip", "rs-1", "loc-1");
        VehicleTripStop sent = new VehicleTripStop("trip", "rs-2", "loc-1");
        // Only the synced stop is stored at first, so no unsynced stop can hold a sale back yet.
        sent.realmSet$isSynced(true);
        stops.addOrUpdate(sent);

        // With no unsynced stop, every unsynced sale is ready.
        sales.addOrUpdate(Arrays.asList(sale("a", sent.getStopGuid(), false), sale("b", null, false),
                sale("c", sent.getStopGuid(), true)));
        List<String> ready = new ArrayList<>();
        for (Sale s : sales.loadReadyAndNotSyncedSales()) ready.add(s.getSaleGuid());
        // Sale a is unsynced with a synced stop and b has no stop, so both are ready. Sale c is
        // already synced and is left out.
        assertEquals(Arrays.asList("a", "b"), ready);

        // A sale waits while its stop has not synced.
        stops.addOrUpdate(waiting);
        // Sale d points at the stop just stored, whose sync flag is false, so the ready list stays
        // a and b.
        sales.addOrUpdate(sale("d", waiting.getStopGuid(), false));
        ready.clear();
        for (Sale s : sales.loadReadyAndNotSyncedSales()) ready.add(s.getSaleGuid());
        assertEquals(Arrays.asList("a", "b"), ready);

        // Sales of a location from a day on, newest first.
        Sale old = sale("e", null, true);
        // Dates sale e three days back, 3 * 86400000 ms before now, making it the oldest sale.
        old.realmSet$saleDate(new Date(System.currentTimeMillis() - 3 * 86400000L));
        sales.addOrUpdate(old);
        assertEquals(5, sales.queryByLocationGuid("loc-1").size());
        assertEquals("e", sales.queryByLocationGuid("loc-1").get(4).getSaleGuid());
        // Counting from today, e drops out and the four sales a to d remain.
        assertEquals(4, sales.queryByLocationGuidAndDate("loc-1", new Date()).size());
    }

    @Test
    public void removingATaskThatIsGoneLeavesTheStoreWritable() {
        Realm realm = Realm.getDefaultInstance();
        TaskRepository tasks = new TaskRepository(realm);
        // No task has the guid "gone", and removing that lookup's result throws
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> tasks.remove(tasks.loadTaskByGuid("gone")));

        // The failed remove ends its transaction, so the next write goes through.
        Task task = new Task();
        task.setTaskGuid("t-1");
        tasks.addOrUpdate(task);
        // One stored task shows that the write after the failed remove was committed.
        assertEquals(1, realm.where(Task.class).findAll().size());
    }

    @Test
    public void deletingAnUploadedStopDeletesItsSaleWithEveryChildAndNothingElse() {
        Realm realm = Realm.getDefaultInstance();
        Sale sale = saleWithChildren();
        // Distinct dbIds keep the three line items apart: this one gets 1 and the other sale's
        // item gets 2.
        sale.getSaleLineItems().get(1).realmSet$dbId(1);
        sale.setSaleGuid("gone");
        VehicleTripStop stop = new VehicleTripStop("trip", "rs-1", "loc-1");
        stop.setSale(sale);
        // Storing the stop also stores its linked sale and that sale's children.
        new VehicleTripStopRepository(realm).addOrUpdate(stop);
        Sale other = sale("kept", null, false);
        SaleLineItem otherItem = new SaleLineItem();
        otherItem.realmSet$dbId(2);
        other.addSaleLineItem(otherItem);
        new SaleRepository(realm).addOrUpdate(other);
        // Two line items come from the stop's sale and one from the sale kept.
        assertEquals(3, realm.where(SaleLineItem.class).findAll().size());

        realm.beginTransaction();
        realm.where(VehicleTripStop.class).findFirst().cascadeDelete();
        realm.commitTransaction();
        assertEquals(0, realm.where(VehicleTripStop.class).findAll().size());
        assertEquals("kept", realm.where(Sale.class).findAll().get(0).getSaleGuid());
        assertEquals(1, realm.where(Sale.class).findAll().size());
        assertEquals(2, realm.where(SaleLineItem.class).findFirst().realmGet$dbId());
        assertEquals(1, realm.where(SaleLineItem.class).findAll().size());
        // No surcharge, signature or pod image is left, since only the deleted sale had them.
        assertEquals(0, realm.where(SaleSurcharge.class).findAll().size() + realm.where(SaleSignature.class).findAll().size()
                + realm.where(PodImage.class).findAll().size());
    }

    @Test
    public void saleIsPostedUnderSaleWithSnakeCaseKeys() throws Exception {
        Sale sale = sale("g", "stop-7", false);
        sale.realmSet$receiptNumber("R-100");
        sale.realmSet$paymentMethodId(3);
        sale.setSyncId(42);
        sale.realmSet$saleDate(new Date(0));
        @SuppressWarnings("unchecked")
        Converter<Sale, RequestBody> converter = (Converter<Sale, RequestBody>) ApiModule.provideGsonConverterFactory()
                .requestBodyConverter(Sale.class, new Annotation[0], new Annotation[0], null);
        RequestBody body = converter.convert(sale);
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        JsonObject json = JsonParser.parseString(buffer.readUtf8()).getAsJsonObject();
        // The whole sale sits under a single top-level key, Sale.
        assertEquals(1, json.size());
        JsonObject posted = json.getAsJsonObject("Sale");
        assertEquals("stop-7", posted.get("stop_guid").getAsString());
        assertEquals("loc-1", posted.get("location_guid").getAsString());
        // Epoch zero is written as local time with no zone, so its date falls on either side of
        // the year's turn depending on the zone. The pattern checks whole hours only.
        assertTrue(posted.get("sale_date").getAsString().matches("19(69|70)-\\d\\d-\\d\\dT\\d\\d:00:00"));
        assertEquals("R-100", posted.get("receipt_number").getAsString());
        assertEquals(3, posted.get("payment_method_id").getAsInt());
        // Fields the sale never set go out as empty strings, not as null or missing keys.
        assertEquals("", posted.get("payment_method_info").getAsString());
        assertEquals("", posted.get("comments").getAsString());
        // syncId keeps its camel-case key while the other keys are snake case.
        assertEquals(42, posted.get("syncId").getAsInt());
        assertFalse(posted.has("SaleGuid") || posted.has("isSynced"));
    }

    @Test
    public void taskListWithAnUnviewedTaskReadsItsTimesAsUtc() throws Exception {
        String unviewed = "[{\"TaskGuid\":\"t-1\",\"Description\":\"Check the seal\",\"Created\":\"2026-12-17T15:30:00\","
                + "\"CreatedByGuid\":\"d-2\",\"LocationGuid\":\"loc-1\",\"LastUpdated\":null,\"DueDate\":null,"
                + "\"LastUpdatedByGuid\":\"d-2\",\"IsPriority\":false,\"IsDeleted\":false,"
                + "\"ViewedDate\":null,\"ViewedByGuid\":null,\"CompletionDate\":null,\"CompletedByGuid\":null}]";
        @SuppressWarnings("unchecked")
        Converter<ResponseBody, List<Task>> converter = (Converter<ResponseBody, List<Task>>) ApiModule
                .provideGsonConverterFactory().responseBodyConverter(new TypeToken<List<Task>>() {}.getType(),
                        new Annotation[0], null);
        TimeZone zone = TimeZone.getDefault();
        // New York is hours behind UTC, so reading Created in the local zone would give a
        // different instant than the UTC one asserted below.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            Task task = converter.convert(ResponseBody.create(MediaType.parse("application/json"), unviewed)).get(0);
            // Null viewing and completion fields still give a task status object, with null guids
            // in it.
            assertNull(task.getTaskStatus().getViewedByGuid());
            assertNull(task.getTaskStatus().getCompletedByGuid());
            assertEquals(Instant.parse("2026-12-17T15:30:00Z").toEpochMilli(), task.getCreated().getTime());
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
