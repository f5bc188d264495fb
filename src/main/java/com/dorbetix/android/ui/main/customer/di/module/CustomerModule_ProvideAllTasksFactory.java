/*
 * Produces the location's full task list by calling CustomerModule.provideAllTasks with a
 * TaskRepository taken from the injected provider. The static proxy is the single call path, and
 * it turns a null list into a NullPointerException with the non-@Nullable message.
 */
package com.dorbetix.android.ui.main.customer.di.module;

import com.dorbetix.android.data.entities.Task;
import com.dorbetix.android.data.repository.TaskRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmResults;

import javax.inject.Provider;

public final class CustomerModule_ProvideAllTasksFactory implements Factory<RealmResults<Task>> {
  private final CustomerModule module;

  private final Provider<TaskRepository> repositoryProvider;

  public CustomerModule_ProvideAllTasksFactory(
      CustomerModule module, Provider<TaskRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RealmResults<Task> get() {
    // This factory caches nothing itself. Each get obtains a repository and runs the task query
    // again.
    return proxyProvideAllTasks(module, repositoryProvider.get());
  }

  public static CustomerModule_ProvideAllTasksFactory create(
      CustomerModule module, Provider<TaskRepository> repositoryProvider) {
    return new CustomerModule_ProvideAllTasksFactory(module, repositoryProvider);
  }

  public static RealmResults<Task> proxyProvideAllTasks(
      CustomerModule instance, TaskRepository repository) {
    return Preconditions.checkNotNull(
        instance.provideAllTasks(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
