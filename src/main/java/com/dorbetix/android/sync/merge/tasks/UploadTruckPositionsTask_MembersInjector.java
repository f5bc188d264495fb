/*
 * Sets an UploadTruckPositionsTask's truckPositionRepository field. injectMembers takes one value
 * from the stored provider on each call and hands it to the static setter.
 */
package com.dorbetix.android.sync.merge.tasks;

import com.dorbetix.android.data.repository.TruckPositionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadTruckPositionsTask_MembersInjector implements MembersInjector<UploadTruckPositionsTask> {
  private final Provider<TruckPositionRepository> truckPositionRepositoryProvider;

  public UploadTruckPositionsTask_MembersInjector(Provider<TruckPositionRepository> truckPositionRepositoryProvider) {  
    this.truckPositionRepositoryProvider = truckPositionRepositoryProvider;
  }

  public static MembersInjector<UploadTruckPositionsTask> create(
      Provider<TruckPositionRepository> truckPositionRepositoryProvider) {  
      return new UploadTruckPositionsTask_MembersInjector(truckPositionRepositoryProvider);
  }

  @Override
  public void injectMembers(UploadTruckPositionsTask instance) {  
    // get is called on every injection, so injecting the same task twice asks the provider twice.
    injectTruckPositionRepository(instance, truckPositionRepositoryProvider.get());
  }

  public static void injectTruckPositionRepository(UploadTruckPositionsTask instance, TruckPositionRepository truckPositionRepository) {
    // This writes the field with no null check, so a null from the provider is stored as is.
    instance.truckPositionRepository = truckPositionRepository;
  }
}
