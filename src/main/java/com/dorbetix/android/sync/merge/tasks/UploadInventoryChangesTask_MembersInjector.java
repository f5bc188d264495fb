/*
 * Sets the inventoryRepository field of an UploadInventoryChangesTask from a Dagger Provider.
 * injectMembers asks the provider for a value on each call, and the static
 * injectInventoryRepository assigns it directly, which relies on the field being package-private
 * and this class sharing the task's package.
 */
package com.dorbetix.android.sync.merge.tasks;

import com.dorbetix.android.data.repository.InventoryRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadInventoryChangesTask_MembersInjector
    implements MembersInjector<UploadInventoryChangesTask> {
  private final Provider<InventoryRepository> inventoryRepositoryProvider;

  public UploadInventoryChangesTask_MembersInjector(
      Provider<InventoryRepository> inventoryRepositoryProvider) {
    this.inventoryRepositoryProvider = inventoryRepositoryProvider;
  }

  public static MembersInjector<UploadInventoryChangesTask> create(
      Provider<InventoryRepository> inventoryRepositoryProvider) {
    return new UploadInventoryChangesTask_MembersInjector(inventoryRepositoryProvider);
  }

  @Override
  public void injectMembers(UploadInventoryChangesTask instance) {
    injectInventoryRepository(instance, inventoryRepositoryProvider.get());
  }

  public static void injectInventoryRepository(
      UploadInventoryChangesTask instance, InventoryRepository inventoryRepository) {
    instance.inventoryRepository = inventoryRepository;
  }
}
