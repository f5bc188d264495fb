/*
 * Supplies TaskRepository objects by calling the wrapped RepositoryModule. get() and the static
 * proxy both end in the same module call.
 */
package com.dorbetix.android.data.di;

import com.dorbetix.android.data.repository.TaskRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideTaskRepositoryFactory implements Factory<TaskRepository> {
    private final RepositoryModule module;

    public RepositoryModule_ProvideTaskRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public TaskRepository get() {
        return proxyProvideTaskRepository(this.module);
    }

    public static RepositoryModule_ProvideTaskRepositoryFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvideTaskRepositoryFactory(module);
    }

    public static TaskRepository proxyProvideTaskRepository(RepositoryModule instance) {
        // Each call asks the module again, so the module decides whether one instance is shared. A
        // null result throws NullPointerException.
        return Preconditions.checkNotNull(instance.provideTaskRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
