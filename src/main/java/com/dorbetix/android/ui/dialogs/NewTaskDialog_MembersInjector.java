/*
 * Supplies the dialog's TaskTemplateRepository field from a Provider. The constructor and create
 * only keep the provider. injectMembers fetches one value and stores it through the static
 * injectTaskTemplateRepository, so the field stays null until injectMembers is called for that
 * dialog.
 */
package com.dorbetix.android.ui.dialogs;

import com.dorbetix.android.data.repository.TaskTemplateRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTaskDialog_MembersInjector implements MembersInjector<NewTaskDialog> {
    private final Provider<TaskTemplateRepository> taskTemplateRepositoryProvider;

    public NewTaskDialog_MembersInjector(Provider<TaskTemplateRepository> taskTemplateRepositoryProvider) {
        this.taskTemplateRepositoryProvider = taskTemplateRepositoryProvider;
    }

    public static MembersInjector<NewTaskDialog> create(Provider<TaskTemplateRepository> taskTemplateRepositoryProvider) {
        return new NewTaskDialog_MembersInjector(taskTemplateRepositoryProvider);
    }

    public void injectMembers(NewTaskDialog NewTaskDialog) {
        injectTaskTemplateRepository(NewTaskDialog, taskTemplateRepositoryProvider.get());
    }

    public static void injectTaskTemplateRepository(NewTaskDialog instance, TaskTemplateRepository taskTemplateRepository) {
        instance.taskTemplateRepository = taskTemplateRepository;
    }
}
