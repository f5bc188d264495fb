/*
 * Supplies the pending-task results to the dependency graph by passing a TaskRepository from its
 * provider to CustomerModule.providePendingTasks. Both get() and the static proxy route through
 * the same null check, so a null from the module fails right away with a NullPointerException
 * instead of reaching the consumer.
 */
package com.dorbetix.android.ui.main.customer.di.module;

import com.dorbetix.android.data.entities.Task;
import com.dorbetix.android.data.repository.TaskRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmResults;

import javax.inject.Provider;

public final class CustomerModule_ProvidePendingTasksFactory implements Factory<RealmResults<Task>> {
  private final CustomerModule module;

  private final Provider<TaskRepository> repositoryProvider;

  public CustomerModule_ProvidePendingTasksFactory(CustomerModule module,
      Provider<TaskRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RealmResults<Task> get() {
    // Nothing is memoized, so each call asks the provider for a repository and runs a new module
    // query.
    return proxyProvidePendingTasks(module, repositoryProvider.get());
  }

  public static CustomerModule_ProvidePendingTasksFactory create(CustomerModule module,
      Provider<TaskRepository> repositoryProvider) {
    return new CustomerModule_ProvidePendingTasksFactory(module, repositoryProvider);
  }

  public static RealmResults<Task> proxyProvidePendingTasks(CustomerModule instance,
      TaskRepository repository) {
    return Preconditions.checkNotNull(instance.providePendingTasks(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
