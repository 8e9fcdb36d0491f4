/*
 * Creates LocalInfoDeleteService instances whose only dependency is the AreaBookDatabaseWrapper
 * drawn from a stored provider. get() resolves that provider on each call and forwards the wrapper
 * to newInstance. The create overloads accept either provider type.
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
public final class LocalInfoDeleteService_Factory implements Provider<LocalInfoDeleteService> {
  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public LocalInfoDeleteService_Factory(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public LocalInfoDeleteService get() {
    // A new delete service comes back from each call. Only the wrapper may be shared between them,
    // depending on what the provider returns.
    return newInstance(areaBookDatabaseWrapperProvider.get());
  }

  public static LocalInfoDeleteService_Factory create(
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // The javax.inject provider is wrapped so that the constructor receives the Dagger provider
    // type.
    return new LocalInfoDeleteService_Factory(Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static LocalInfoDeleteService_Factory create(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new LocalInfoDeleteService_Factory(areaBookDatabaseWrapperProvider);
  }

  public static LocalInfoDeleteService newInstance(
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new LocalInfoDeleteService(areaBookDatabaseWrapper);
  }
}
