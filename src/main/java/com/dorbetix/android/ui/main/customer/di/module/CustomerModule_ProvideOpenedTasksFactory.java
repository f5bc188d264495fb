/*
 * Supplies the opened-task results to the dependency graph. Each get() takes a TaskRepository from
 * its provider and hands it to CustomerModule.provideOpenedTasks through the static proxy. The
 * proxy throws a NullPointerException with a fixed message if the module returns null, so
 * consumers always receive a non-null RealmResults.
 */
package com.dorbetix.android.ui.main.customer.di.module;

import com.dorbetix.android.data.entities.Task;
import com.dorbetix.android.data.repository.TaskRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmResults;

import javax.inject.Provider;

public final class CustomerModule_ProvideOpenedTasksFactory implements Factory<RealmResults<Task>> {
  private final CustomerModule module;

  private final Provider<TaskRepository> repositoryProvider;

  public CustomerModule_ProvideOpenedTasksFactory(CustomerModule module,
      Provider<TaskRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RealmResults<Task> get() {
    // The repository is fetched and the module method is run again on every call, because this
    // factory keeps no cached result.
    return proxyProvideOpenedTasks(module, repositoryProvider.get());
  }

  public static CustomerModule_ProvideOpenedTasksFactory create(CustomerModule module,
      Provider<TaskRepository> repositoryProvider) {
    return new CustomerModule_ProvideOpenedTasksFactory(module, repositoryProvider);
  }

  public static RealmResults<Task> proxyProvideOpenedTasks(CustomerModule instance,
      TaskRepository repository) {
    // Preconditions.checkNotNull returns its argument unchanged when that argument is non-null.
    return Preconditions.checkNotNull(instance.provideOpenedTasks(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
