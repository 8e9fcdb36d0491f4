/*
 * Creates AvailabilityFilterTypeService objects that depend on an AreaBookDatabaseWrapper. The
 * factory keeps a provider for the wrapper rather than the wrapper itself. Each get() asks that
 * provider for a wrapper and passes it to newInstance(), so the service is built only when
 * requested.
 */
package org.valnoria.areabook.database.repositories.person.filter.section;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AvailabilityFilterTypeService_Factory implements Provider<AvailabilityFilterTypeService> {
  // Read on every get(), never at construction. A factory built before the database wrapper is
  // ready is therefore fine, as long as the wrapper can be supplied by the time get() runs.
  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public AvailabilityFilterTypeService_Factory(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public AvailabilityFilterTypeService get() {
    return newInstance(areaBookDatabaseWrapperProvider.get());
  }

  // Adapts a javax.inject.Provider through Providers.asDaggerProvider to the
  // dagger.internal.Provider type the constructor requires.
  public static AvailabilityFilterTypeService_Factory create(
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new AvailabilityFilterTypeService_Factory(Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static AvailabilityFilterTypeService_Factory create(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Passes the given dagger.internal.Provider through untouched. The factory then calls exactly
    // the object the caller supplied.
    return new AvailabilityFilterTypeService_Factory(areaBookDatabaseWrapperProvider);
  }

  public static AvailabilityFilterTypeService newInstance(
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new AvailabilityFilterTypeService(areaBookDatabaseWrapper);
  }
}
