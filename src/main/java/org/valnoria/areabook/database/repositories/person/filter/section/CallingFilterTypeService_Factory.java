/*
 * Produces CallingFilterTypeService objects around an AreaBookDatabaseWrapper supplied on demand.
 * Either create() overload stores a provider. get() then pulls a wrapper from it and constructs a
 * new service through newInstance(). Calling newInstance() directly skips the provider when the
 * wrapper is already known.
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
public final class CallingFilterTypeService_Factory implements Provider<CallingFilterTypeService> {
  // Holds the route to the database wrapper, not the wrapper. Each get() call performs one lookup
  // on it.
  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public CallingFilterTypeService_Factory(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public CallingFilterTypeService get() {
    // Two calls make two lookups and two separate CallingFilterTypeService objects, even if the
    // provider returns the same wrapper both times.
    return newInstance(areaBookDatabaseWrapperProvider.get());
  }

  // The javax.inject.Provider is passed through Providers.asDaggerProvider to match the stored
  // dagger.internal.Provider type.
  public static CallingFilterTypeService_Factory create(
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new CallingFilterTypeService_Factory(Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static CallingFilterTypeService_Factory create(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new CallingFilterTypeService_Factory(areaBookDatabaseWrapperProvider);
  }

  public static CallingFilterTypeService newInstance(
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new CallingFilterTypeService(areaBookDatabaseWrapper);
  }
}
