/*
 * Mutable holder for the data downloaded during initial sync, one field per fetched entity list or
 * single object. The class only stores and returns references, with no copying, validation or
 * synchronization. Each getter returns whatever its setter last stored, so it returns null until
 * set, or 0 for the receipt number. Some setters and getters use names that differ from their
 * field, so a maintainer should pair them by field, not by name.
 */
package com.dorbetix.android.sync.init;

import com.dorbetix.android.api.response.TripWithDetailsResponse;
import com.dorbetix.android.data.entities.Batch;
import com.dorbetix.android.data.entities.CompanySettings;
import com.dorbetix.android.data.entities.Customer;
import com.dorbetix.android.data.entities.Driver;
import com.dorbetix.android.data.entities.InventoryItem;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.LocationContact;
import com.dorbetix.android.data.entities.Merchandiser;
import com.dorbetix.android.data.entities.MerchandiserLocation;
import com.dorbetix.android.data.entities.MerchandiserService;
import com.dorbetix.android.data.entities.Order;
import com.dorbetix.android.data.entities.PairedPaymentMethodsAndLocations;
import com.dorbetix.android.data.entities.PairedSurchargeAndLocation;
import com.dorbetix.android.data.entities.PaymentTerm;
import com.dorbetix.android.data.entities.PrivateLabel;
import com.dorbetix.android.data.entities.Product;
import com.dorbetix.android.data.entities.ProductPrice;
import com.dorbetix.android.data.entities.Route;
import com.dorbetix.android.data.entities.Sale;
import com.dorbetix.android.data.entities.Surcharge;
import com.dorbetix.android.data.entities.Task;
import com.dorbetix.android.data.entities.TaskTemplate;
import com.dorbetix.android.data.entities.TaxArea;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.data.entities.VehicleTrip;
import com.dorbetix.android.data.entities.VehicleTripStop;

import java.util.List;

/**
 * Fields are filled piece by piece by separate setters. None has a default value, so readers must
 * handle null for any list not yet fetched.
 */
public class FetchedDataCache {

    private List<Driver> fetchedDrivers;
    private List<Vehicle> fetchedVehicles;
    private List<Customer> fetchedCustomers;
    private List<Location> fetchedLocations;
    private List<LocationContact> fetchedContacts;
    private List<Merchandiser> fetchedMerchandisers;
    private List<MerchandiserService> fetchedMerchandiserServices;
    private List<MerchandiserLocation> fetchedMerchandiserLocationDetails;
    /**
     * A primitive, so it reads as 0 rather than null before setFetchedReceiptNumber is called.
     */
    private int fetchedLastReceiptNumber;
    private List<Product> fetchedProducts;
    private List<TaxArea> fetchedTaxAreas;
    private List<PaymentTerm> fetchedPaymentTerms;
    private List<Surcharge> fetchedSurcharges;
    private List<PairedSurchargeAndLocation> fetchedPairedSurchargesAndLocations;
    private List<PairedPaymentMethodsAndLocations> fetchedPairedPaymentMethodsAndLocations;
    private List<ProductPrice> fetchedLocationPrices;
    /**
     * A single location, kept apart from the fetchedLocations list. Each has its own setter and
     * getter.
     */
    private Location fetchedLocation;
    private List<TaskTemplate> fetchedTaskTemplates;
    private List<Task> fetchedTasks;
    private List<Sale> fetchedSalesWithDetails;
    /**
     * Set through setFetchedBatches and read through getFetchedBatchList, despite the field's
     * name.
     */
    private List<Batch> batchList;
    private List<PrivateLabel> fetchedPrivateLabels;
    /**
     * Holds raw API response objects rather than Realm entities, so they need converting before
     * they can be stored.
     */
    private List<TripWithDetailsResponse> fetchedTripsWithDetails;
    private List<InventoryItem> fetchedInventoryItems;
    private List<Route> fetchedTodayRoutes;
    private List<Order> fetchedTodayPreorders;
    /**
     * A single object rather than a list, like fetchedVehicleTrip below.
     */
    private CompanySettings fetchedCompanySettings;
    private VehicleTrip fetchedVehicleTrip;
    private List<VehicleTripStop> fetchedVehicleTripStops;

    /**
     * Returns the stored list itself, so changes made by the caller are seen by every later
     * reader.
     */
    public List<LocationContact> getFetchedContacts() {
        return fetchedContacts;
    }

    public void setFetchedContacts(List<LocationContact> fetchedContacts) {
        this.fetchedContacts = fetchedContacts;
    }

    public void setFetchedDrivers(List<Driver> fetchedDrivers) {
        this.fetchedDrivers = fetchedDrivers;
    }

    public void setFetchedVehicles(List<Vehicle> fetchedVehicles) {
        this.fetchedVehicles = fetchedVehicles;
    }

    public void setFetchedCustomers(List<Customer> fetchedCustomers) {
        this.fetchedCustomers = fetchedCustomers;
    }

    /**
     * Writes the batchList field. The matching getter is getFetchedBatchList.
     */
    public void setFetchedBatches(List<Batch> fetchedBatches) {
        this.batchList = fetchedBatches;
    }

    public void setFetchedLocations(List<Location> fetchedLocations) {
        this.fetchedLocations = fetchedLocations;
    }

    public void setFetchedLocation(Location fetchedLocation) {
        this.fetchedLocation = fetchedLocation;
    }

    /**
     * Despite the singular name, it stores the whole merchandiser list read by
     * getFetchedMerchandisers.
     */
    public void setFetchedMerchandiser(List<Merchandiser> fetchedMerchandisers) {
        this.fetchedMerchandisers = fetchedMerchandisers;
    }

    public void setFetchedMerchandiserServices(List<MerchandiserService> fetchedMerchandiserServices) {
        this.fetchedMerchandiserServices = fetchedMerchandiserServices;
    }

    public void setFetchedMerchandiserLocationDetails(List<MerchandiserLocation> fetchedMerchandiserLocationDetails) {
        this.fetchedMerchandiserLocationDetails = fetchedMerchandiserLocationDetails;
    }

    public void setFetchedProducts(List<Product> fetchedProducts) {
        this.fetchedProducts = fetchedProducts;
    }

    public List<TaxArea> getFetchedTaxAreas() {
        return fetchedTaxAreas;
    }

    public void setFetchedTaxAreas(List<TaxArea> fetchedTaxAreas) {
        this.fetchedTaxAreas = fetchedTaxAreas;
    }

    public List<PaymentTerm> getFetchedPaymentTerms() {
        return fetchedPaymentTerms;
    }

    public void setFetchedPaymentTerms(List<PaymentTerm> fetchedPaymentTerms) {
        this.fetchedPaymentTerms = fetchedPaymentTerms;
    }

    public List<Surcharge> getFetchedSurcharges() {
        return fetchedSurcharges;
    }

    public void setFetchedSurcharges(List<Surcharge> fetchedSurcharges) {
        this.fetchedSurcharges = fetchedSurcharges;
    }

    public List<PairedPaymentMethodsAndLocations> getFetchedPairedPaymentMethodsAndLocations() {
        return fetchedPairedPaymentMethodsAndLocations;
    }

    public void setFetchedPairedPaymentMethodsAndLocations(List<PairedPaymentMethodsAndLocations> fetchedPairedPaymentMethodsAndLocations) {
        this.fetchedPairedPaymentMethodsAndLocations = fetchedPairedPaymentMethodsAndLocations;
    }

    public List<PairedSurchargeAndLocation> getFetchedPairedSurchargesAndLocations() {
        return fetchedPairedSurchargesAndLocations;
    }

    public void setFetchedPairedSurchargesAndLocations(List<PairedSurchargeAndLocation> fetchedPairedSurchargesAndLocations) {
        this.fetchedPairedSurchargesAndLocations = fetchedPairedSurchargesAndLocations;
    }

    /**
     * The matching getter is getFetchedLocationPrices, and the elements are ProductPrice entities.
     */
    public void setFetchedLocationPrices(List<ProductPrice> fetchedLocationPrices) {
        this.fetchedLocationPrices = fetchedLocationPrices;
    }

    public void setFetchedTasks(List<Task> fetchedTasks) {
        this.fetchedTasks = fetchedTasks;
    }

    public void setFetchedTaskTemplates(List<TaskTemplate> fetchedTaskTemplates) {
        this.fetchedTaskTemplates = fetchedTaskTemplates;
    }

    public List<Driver> getFetchedDrivers() {
        return fetchedDrivers;
    }

    public List<Vehicle> getFetchedVehicles() {
        return fetchedVehicles;
    }

    public List<Customer> getFetchedCustomers() {
        return fetchedCustomers;
    }

    /**
     * Returns null if setFetchedBatches was never called.
     */
    public List<Batch> getFetchedBatchList() {
        return batchList;
    }

    public List<Location> getFetchedLocations() {
        return fetchedLocations;
    }

    public Location getFetchedLocation() {
        return fetchedLocation;
    }

    public List<Merchandiser> getFetchedMerchandisers() {
        return fetchedMerchandisers;
    }

    public List<MerchandiserService> getFetchedMerchandiserServices() {
        return fetchedMerchandiserServices;
    }

    public List<MerchandiserLocation> getFetchedMerchandiserLocationDetails() {
        return fetchedMerchandiserLocationDetails;
    }

    /**
     * Reads fetchedLastReceiptNumber. A result of 0 cannot tell "never set" apart from a stored
     * zero.
     */
    public int getFetchedReceiptNumber() {
        return fetchedLastReceiptNumber;
    }

    public List<Product> getFetchedProducts() {
        return fetchedProducts;
    }

    public List<ProductPrice> getFetchedLocationPrices() {
        return fetchedLocationPrices;
    }

    public List<Task> getFetchedTasks() {
        return fetchedTasks;
    }

    public List<TaskTemplate> getFetchedTaskTemplates() {
        return fetchedTaskTemplates;
    }

    public List<Sale> getFetchedSalesWithDetails() {
        return fetchedSalesWithDetails;
    }

    public void setFetchedSalesWithDetails(List<Sale> fetchedSalesWithDetails) {
        this.fetchedSalesWithDetails = fetchedSalesWithDetails;
    }

    public List<PrivateLabel> getFetchedPrivateLabels() {
        return fetchedPrivateLabels;
    }

    public void setFetchedPrivateLabels(List<PrivateLabel> fetchedPrivateLabels) {
        this.fetchedPrivateLabels = fetchedPrivateLabels;
    }

    /**
     * Each element is a TripWithDetailsResponse exactly as stored by setFetchedTripsWithDetails.
     */
    public List<TripWithDetailsResponse> getFetchedTripsWithDetails() {
        return fetchedTripsWithDetails;
    }

    public void setFetchedTripsWithDetails(List<TripWithDetailsResponse> fetchedTripsWithDetails) {
        this.fetchedTripsWithDetails = fetchedTripsWithDetails;
    }

    public List<InventoryItem> getFetchedInventoryItems() {
        return fetchedInventoryItems;
    }

    public void setFetchedInventoryItems(List<InventoryItem> fetchedInventoryItems) {
        this.fetchedInventoryItems = fetchedInventoryItems;
    }

    public List<Route> getFetchedTodayRoutes() {
        return fetchedTodayRoutes;
    }

    public void setFetchedTodayRoutes(List<Route> fetchedTodayRoutes) {
        this.fetchedTodayRoutes = fetchedTodayRoutes;
    }

    public List<Order> getFetchedTodayPreorders() {
        return fetchedTodayPreorders;
    }

    public void setFetchedTodayPreorders(List<Order> fetchedTodayPreorders) {
        this.fetchedTodayPreorders = fetchedTodayPreorders;
    }

    /**
     * Null until setFetchedCompanySettings has been called.
     */
    public CompanySettings getFetchedCompanySettings() {
        return fetchedCompanySettings;
    }

    public void setFetchedCompanySettings(CompanySettings fetchedCompanySettings) {
        this.fetchedCompanySettings = fetchedCompanySettings;
    }

    public VehicleTrip getFetchedVehicleTrip() {
        return fetchedVehicleTrip;
    }

    public void setFetchedVehicleTrip(VehicleTrip fetchedVehicleTrip) {
        this.fetchedVehicleTrip = fetchedVehicleTrip;
    }

    /**
     * Stores into fetchedLastReceiptNumber, which getFetchedReceiptNumber reads back.
     */
    public void setFetchedReceiptNumber(int fetchedLastReceiptNumber) {
        this.fetchedLastReceiptNumber = fetchedLastReceiptNumber;
    }

    /**
     * Replaces any earlier list outright: the old and new lists are not merged.
     */
    public void setFetchedVehicleTripStops(List<VehicleTripStop> fetchedVehicleTripStops) {
        this.fetchedVehicleTripStops = fetchedVehicleTripStops;
    }

    public List<VehicleTripStop> getFetchedVehicleTripStops() {
        return fetchedVehicleTripStops;
    }
}
