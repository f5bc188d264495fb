/*
 * Supplies TaskTemplateRepository objects by calling the wrapped RepositoryModule. Both get() and
 * the static proxy reach the same provide method.
 */
package com.dorbetix.android.data.di;

import com.dorbetix.android.data.repository.TaskTemplateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideTaskTemplateRepositoryFactory implements Factory<TaskTemplateRepository> {
    private final RepositoryModule module;

    public RepositoryModule_ProvideTaskTemplateRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public TaskTemplateRepository get() {
        return proxyProvideTaskTemplateRepository(this.module);
    }

    public static RepositoryModule_ProvideTaskTemplateRepositoryFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvideTaskTemplateRepositoryFactory(module);
    }

    public static TaskTemplateRepository proxyProvideTaskTemplateRepository(RepositoryModule instance) {
        // Each call asks the module again, so whether the same instance comes back is up to the
        // module. A null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideTaskTemplateRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
