/*
 * Assembles LocalInfoHouseholdService from a LocalInfoDeleteService and an
 * AreaBookDatabaseWrapper, each obtained through a stored provider. LocalInfoDeleteService_Factory
 * implements Provider of LocalInfoDeleteService, so it can be passed in here as the first
 * provider. That chains the two factories: each get() here may first build a delete service around
 * its own database wrapper.
 */
package org.valnoria.areabook.core.domain.localinfo;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalInfoHouseholdService_Factory implements Provider<LocalInfoHouseholdService> {
  private final Provider<LocalInfoDeleteService> localInfoDeleteServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public LocalInfoHouseholdService_Factory(
      Provider<LocalInfoDeleteService> localInfoDeleteServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.localInfoDeleteServiceProvider = localInfoDeleteServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public LocalInfoHouseholdService get() {
    // Resolves the delete service first, then the wrapper. If the first provider builds a new
    // delete service each time, every household service gets its own.
    return newInstance(localInfoDeleteServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  public static LocalInfoHouseholdService_Factory create(
      javax.inject.Provider<LocalInfoDeleteService> localInfoDeleteServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Adapts both javax.inject providers to the Dagger type before storing them.
    return new LocalInfoHouseholdService_Factory(Providers.asDaggerProvider(localInfoDeleteServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static LocalInfoHouseholdService_Factory create(
      Provider<LocalInfoDeleteService> localInfoDeleteServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new LocalInfoHouseholdService_Factory(localInfoDeleteServiceProvider, areaBookDatabaseWrapperProvider);
  }

  public static LocalInfoHouseholdService newInstance(
      LocalInfoDeleteService localInfoDeleteService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new LocalInfoHouseholdService(localInfoDeleteService, areaBookDatabaseWrapper);
  }
}
