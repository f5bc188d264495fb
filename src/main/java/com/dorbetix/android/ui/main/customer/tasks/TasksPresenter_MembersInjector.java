/*
 * Injects all nine injected fields of TasksPresenter. The constructor and create keep one provider
 * per field, and injectMembers draws from each provider in declaration order and assigns the
 * result through a matching static setter. A provider that throws leaves the fields after it
 * unset.
 */
package com.dorbetix.android.ui.main.customer.tasks;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.Task;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.data.repository.TaskRepository;
import com.dorbetix.android.data.repository.TaskStatusRepository;
import com.dorbetix.android.data.repository.TaskTemplateRepository;

import dagger.MembersInjector;

import io.realm.RealmResults;

import javax.inject.Provider;

public final class TasksPresenter_MembersInjector implements MembersInjector<TasksPresenter> {
  private final Provider<DorbeTixApp> appContextProvider;

  private final Provider<SessionManager.UserSession> userSessionProvider;

  /**
   * Supplies the RealmResults that the presenter shows as its task list.
   */
  private final Provider<RealmResults<Task>> allTasksProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  private final Provider<TaskStatusRepository> taskStatusRepositoryProvider;

  private final Provider<DorbeTixAPI> apiControllerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<TaskTemplateRepository> taskTemplateRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * Stores one provider per presenter field; nothing is resolved until injectMembers runs.
   */
  public TasksPresenter_MembersInjector(
      Provider<DorbeTixApp> appContextProvider,
      Provider<SessionManager.UserSession> userSessionProvider,
      Provider<RealmResults<Task>> allTasksProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<TaskStatusRepository> taskStatusRepositoryProvider,
      Provider<DorbeTixAPI> apiControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<TaskTemplateRepository> taskTemplateRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.userSessionProvider = userSessionProvider;
    this.allTasksProvider = allTasksProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.taskStatusRepositoryProvider = taskStatusRepositoryProvider;
    this.apiControllerProvider = apiControllerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.taskTemplateRepositoryProvider = taskTemplateRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  /**
   * Takes the same argument order as the constructor; every provider type is distinct, so mixing
   * two up fails to compile.
   */
  public static MembersInjector<TasksPresenter> create(
      Provider<DorbeTixApp> appContextProvider,
      Provider<SessionManager.UserSession> userSessionProvider,
      Provider<RealmResults<Task>> allTasksProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<TaskStatusRepository> taskStatusRepositoryProvider,
      Provider<DorbeTixAPI> apiControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<TaskTemplateRepository> taskTemplateRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new TasksPresenter_MembersInjector(appContextProvider, userSessionProvider, allTasksProvider, taskRepositoryProvider, taskStatusRepositoryProvider, apiControllerProvider, sessionManagerProvider, taskTemplateRepositoryProvider, locationRepositoryProvider);
  }

  @Override
  public void injectMembers(TasksPresenter instance) {
    // get() is called on every injection, so whether two presenters share an instance depends on
    // each binding's scope in the component.
    injectAppContext(instance, appContextProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    // allTasks is the result set the presenter later hands to the view in onViewReady and on sync
    // completion.
    injectAllTasks(instance, allTasksProvider.get());
    injectTaskRepository(instance, taskRepositoryProvider.get());
    injectTaskStatusRepository(instance, taskStatusRepositoryProvider.get());
    // apiController is what tryCreateTaskOnServer uses to send new tasks to the server.
    injectApiController(instance, apiControllerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectTaskTemplateRepository(instance, taskTemplateRepositoryProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
  }

  /**
   * Each static setter writes one package-private field and can be called alone to set just that
   * field.
   */
  public static void injectAppContext(TasksPresenter instance, DorbeTixApp appContext) {
    instance.appContext = appContext;
  }

  public static void injectUserSession(TasksPresenter instance, SessionManager.UserSession userSession) {
    instance.userSession = userSession;
  }

  /**
   * Replacing allTasks after onViewReady would not change what the view already holds, since the
   * view received the earlier object.
   */
  public static void injectAllTasks(TasksPresenter instance, RealmResults<Task> allTasks) {
    instance.allTasks = allTasks;
  }

  public static void injectTaskRepository(TasksPresenter instance, TaskRepository taskRepository) {
    instance.taskRepository = taskRepository;
  }

  public static void injectTaskStatusRepository(TasksPresenter instance,
      TaskStatusRepository taskStatusRepository) {
    instance.taskStatusRepository = taskStatusRepository;
  }

  public static void injectApiController(TasksPresenter instance, DorbeTixAPI apiController) {
    instance.apiController = apiController;
  }

  public static void injectSessionManager(TasksPresenter instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectTaskTemplateRepository(TasksPresenter instance,
      TaskTemplateRepository taskTemplateRepository) {
    instance.taskTemplateRepository = taskTemplateRepository;
  }

  public static void injectLocationRepository(TasksPresenter instance,
      LocationRepository locationRepository) {
    // Sets the repository that onViewReady uses to resolve the location guid.
    instance.locationRepository = locationRepository;
  }
}
