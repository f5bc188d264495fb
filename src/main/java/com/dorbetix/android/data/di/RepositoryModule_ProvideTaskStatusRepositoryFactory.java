/*
 * Supplies TaskStatusRepository objects by calling the wrapped RepositoryModule. get() and the
 * static proxy both end in the same module call.
 */
package com.dorbetix.android.data.di;

import com.dorbetix.android.data.repository.TaskStatusRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideTaskStatusRepositoryFactory implements Factory<TaskStatusRepository> {
    private final RepositoryModule module;

    public RepositoryModule_ProvideTaskStatusRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public TaskStatusRepository get() {
        return proxyProvideTaskStatusRepository(this.module);
    }

    public static RepositoryModule_ProvideTaskStatusRepositoryFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvideTaskStatusRepositoryFactory(module);
    }

    public static TaskStatusRepository proxyProvideTaskStatusRepository(RepositoryModule instance) {
        // Each call asks the module again, so the module decides whether one instance is shared. A
        // null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideTaskStatusRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
