/*
 * Supplies CoreLookupsService instances, each built around the FindingSourceService that the
 * single stored provider returns when get() is called. Callers that already hold a
 * FindingSourceService can skip the provider and call newInstance.
 */
package org.valnoria.areabook.core.domain.lookups;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.FindingSourceService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoreLookupsService_Factory implements Provider<CoreLookupsService> {
  private final Provider<FindingSourceService> findingSourceServiceProvider;

  public CoreLookupsService_Factory(Provider<FindingSourceService> findingSourceServiceProvider) {
    this.findingSourceServiceProvider = findingSourceServiceProvider;
  }

  @Override
  public CoreLookupsService get() {
    // Every call makes a new CoreLookupsService. The provider decides whether they share one
    // finding-source service.
    return newInstance(findingSourceServiceProvider.get());
  }

  public static CoreLookupsService_Factory create(
      javax.inject.Provider<FindingSourceService> findingSourceServiceProvider) {
    // Adapts the javax.inject provider to Dagger's provider type.
    return new CoreLookupsService_Factory(Providers.asDaggerProvider(findingSourceServiceProvider));
  }

  public static CoreLookupsService_Factory create(
      Provider<FindingSourceService> findingSourceServiceProvider) {
    return new CoreLookupsService_Factory(findingSourceServiceProvider);
  }

  public static CoreLookupsService newInstance(FindingSourceService findingSourceService) {
    return new CoreLookupsService(findingSourceService);
  }
}
