/*
 * Fills TaskDialog's injected fields from Dagger providers. It is built through create or the
 * constructor with one provider per field; injectMembers then asks each provider for a value and
 * writes it into the dialog through the static setters. Because the setters assign the fields
 * directly, those fields in TaskDialog have to stay non-private and in this package. None of the
 * ten assignments depends on another, so their order does not matter.
 */
package com.dorbetix.android.ui.dialogs;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.Driver;
import com.dorbetix.android.data.repository.DriverRepository;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.data.repository.TaskRepository;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TaskDialog_MembersInjector implements MembersInjector<TaskDialog> {
    // One provider per @Inject field of TaskDialog; locationGuidProvider feeds the field marked
    // @Named("LOCATION_GUID").
    private final Provider<SessionManager.UserSession> currentSessionProvider;

    private final Provider<Driver> loggedDriverProvider;

    private final Provider<String> locationGuidProvider;

    private final Provider<TaskRepository> taskRepositoryProvider;

    private final Provider<LocationRepository> locationRepositoryProvider;

    private final Provider<DriverRepository> driverRepositoryProvider;

    private final Provider<Realm> realmProvider;

    private final Provider<DorbeTixAPI> apiControllerProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<CompanySettingsManager> companySettingsManagerProvider;

    // Only stores the providers and calls none of them, so no value is obtained until
    // injectMembers runs.
    public TaskDialog_MembersInjector(
            Provider<SessionManager.UserSession> currentSessionProvider,
            Provider<Driver> loggedDriverProvider,
            Provider<String> locationGuidProvider,
            Provider<TaskRepository> taskRepositoryProvider,
            Provider<LocationRepository> locationRepositoryProvider,
            Provider<DriverRepository> driverRepositoryProvider,
            Provider<Realm> realmProvider,
            Provider<DorbeTixAPI> apiControllerProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<CompanySettingsManager> companySettingsManagerProvider) {
        this.currentSessionProvider = currentSessionProvider;
        this.loggedDriverProvider = loggedDriverProvider;
        this.locationGuidProvider = locationGuidProvider;
        this.taskRepositoryProvider = taskRepositoryProvider;
        this.locationRepositoryProvider = locationRepositoryProvider;
        this.driverRepositoryProvider = driverRepositoryProvider;
        this.realmProvider = realmProvider;
        this.apiControllerProvider = apiControllerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.companySettingsManagerProvider = companySettingsManagerProvider;
    }

    // Static factory that builds the same object as the constructor and returns it as the
    // MembersInjector interface.
    public static MembersInjector<TaskDialog> create(Provider<SessionManager.UserSession> currentSessionProvider,
            Provider<Driver> loggedDriverProvider,
            Provider<String> locationGuidProvider,
            Provider<TaskRepository> taskRepositoryProvider,
            Provider<LocationRepository> locationRepositoryProvider,
            Provider<DriverRepository> driverRepositoryProvider,
            Provider<Realm> realmProvider,
            Provider<DorbeTixAPI> apiControllerProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<CompanySettingsManager> companySettingsManagerProvider) {
        return new TaskDialog_MembersInjector(currentSessionProvider,
                loggedDriverProvider,
                locationGuidProvider,
                taskRepositoryProvider,
                locationRepositoryProvider,
                driverRepositoryProvider,
                realmProvider,
                apiControllerProvider,
                sessionManagerProvider,
                companySettingsManagerProvider);
    }

    // get() is called on every provider at each injection, so whether two dialogs share an
    // instance, such as the Realm, depends on how each provider is scoped and not on this class.
    @Override
    public void injectMembers(TaskDialog instance) {
        injectCurrentSession(instance, currentSessionProvider.get());
        injectLoggedDriver(instance, loggedDriverProvider.get());
        injectLocationGuid(instance, locationGuidProvider.get());
        injectTaskRepository(instance, taskRepositoryProvider.get());
        injectLocationRepository(instance, locationRepositoryProvider.get());
        injectDriverRepository(instance, driverRepositoryProvider.get());
        injectRealm(instance, realmProvider.get());
        injectApiController(instance, apiControllerProvider.get());
        injectSessionManager(instance, sessionManagerProvider.get());
        injectCompanySettingsManager(instance, companySettingsManagerProvider.get());
    }

    // Each static inject method sets exactly one field and can be called on its own, for example
    // to put a test double into a single field of a dialog.
    public static void injectCurrentSession(TaskDialog instance,
            SessionManager.UserSession currentSession) {
        instance.currentSession = currentSession;
    }

    public static void injectLoggedDriver(TaskDialog instance, Driver loggedDriver) {
        instance.loggedDriver = loggedDriver;
    }

    // This value chooses which location TaskDialog.onCreate loads.
    public static void injectLocationGuid(TaskDialog instance, String locationGuid) {
        instance.locationGuid = locationGuid;
    }

    public static void injectTaskRepository(TaskDialog instance, TaskRepository taskRepository) {
        instance.taskRepository = taskRepository;
    }

    public static void injectLocationRepository(TaskDialog instance,
            LocationRepository locationRepository) {
        instance.locationRepository = locationRepository;
    }

    public static void injectDriverRepository(TaskDialog instance,
            DriverRepository driverRepository) {
        instance.driverRepository = driverRepository;
    }

    // TaskDialog uses this Realm to make unmanaged copies of the task before changing its status.
    public static void injectRealm(TaskDialog instance, Realm realm) {
        instance.realm = realm;
    }

    public static void injectApiController(TaskDialog instance, DorbeTixAPI apiController) {
        instance.apiController = apiController;
    }

    public static void injectSessionManager(TaskDialog instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectCompanySettingsManager(TaskDialog instance,
            CompanySettingsManager companySettingsManager) {
        instance.companySettingsManager = companySettingsManager;
    }
}
