/*
 * Copies a task repository and a task status repository into an UploadTasksChangesTask. The
 * constructor and create store one Provider for each, and injectMembers takes one value from each
 * provider and passes it to the matching static setter.
 */
package com.dorbetix.android.sync.merge.tasks;

import com.dorbetix.android.data.repository.TaskRepository;
import com.dorbetix.android.data.repository.TaskStatusRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadTasksChangesTask_MembersInjector implements MembersInjector<UploadTasksChangesTask> {
  private final Provider<TaskRepository> taskRepositoryProvider;

  private final Provider<TaskStatusRepository> taskStatusRepositoryProvider;

  public UploadTasksChangesTask_MembersInjector(Provider<TaskRepository> taskRepositoryProvider,
      Provider<TaskStatusRepository> taskStatusRepositoryProvider) {  
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.taskStatusRepositoryProvider = taskStatusRepositoryProvider;
  }

  /**
   * Does the same as the constructor. The two providers have different types, so passing them in
   * the wrong order fails to type-check.
   */
  public static MembersInjector<UploadTasksChangesTask> create(
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<TaskStatusRepository> taskStatusRepositoryProvider) {  
      return new UploadTasksChangesTask_MembersInjector(taskRepositoryProvider, taskStatusRepositoryProvider);
  }

  @Override
  public void injectMembers(UploadTasksChangesTask instance) {  
    // The providers are asked again on every injectMembers call. If the first get throws, the task
    // keeps its old value in both fields.
    injectTaskRepository(instance, taskRepositoryProvider.get());
    injectTaskStatusRepository(instance, taskStatusRepositoryProvider.get());
  }

  public static void injectTaskRepository(UploadTasksChangesTask instance, TaskRepository taskRepository) {
    // This direct write needs the field to be non-private and in the same package. Making it
    // private breaks this class.
    instance.taskRepository = taskRepository;
  }

  public static void injectTaskStatusRepository(UploadTasksChangesTask instance, TaskStatusRepository taskStatusRepository) {
    instance.taskStatusRepository = taskStatusRepository;
  }
}
