/*
 * Fills the fragment's two injected fields. injectMembers pulls one instance from each provider
 * per call and assigns it through a static setter, and each setter can also be used alone to set a
 * single field.
 */
package com.dorbetix.android.ui.main.customer.tasks;

import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.ui.adapters.TasksAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TasksFragment_MembersInjector implements MembersInjector<TasksFragment> {
  private final Provider<TasksAdapter> tasksAdapterProvider;

  private final Provider<SessionManager.UserSession> userSessionProvider;

  public TasksFragment_MembersInjector(
      Provider<TasksAdapter> tasksAdapterProvider,
      Provider<SessionManager.UserSession> userSessionProvider) {
    this.tasksAdapterProvider = tasksAdapterProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<TasksFragment> create(
      Provider<TasksAdapter> tasksAdapterProvider,
      Provider<SessionManager.UserSession> userSessionProvider) {
    return new TasksFragment_MembersInjector(tasksAdapterProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(TasksFragment instance) {
    // The providers are asked again on every injectMembers call, so each binding's scope decides
    // whether instances are shared.
    injectTasksAdapter(instance, tasksAdapterProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  /**
   * Writes the package-private field directly.
   */
  public static void injectTasksAdapter(TasksFragment instance, TasksAdapter tasksAdapter) {
    instance.tasksAdapter = tasksAdapter;
  }

  public static void injectUserSession(TasksFragment instance, SessionManager.UserSession userSession) {
    instance.userSession = userSession;
  }
}
