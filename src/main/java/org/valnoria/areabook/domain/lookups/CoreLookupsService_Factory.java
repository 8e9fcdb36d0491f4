/*
 * Builds CoreLookupsService instances for Dagger from a provider of FindingSourceService, which is
 * resolved again on each get call.
 */
package org.valnoria.areabook.domain.lookups;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.FindingSourceService;

public final class CoreLookupsService_Factory implements Factory<CoreLookupsService> {
  private final Provider<FindingSourceService> findingSourceServiceProvider;

  public CoreLookupsService_Factory(Provider<FindingSourceService> findingSourceServiceProvider) {
    this.findingSourceServiceProvider = findingSourceServiceProvider;
  }

  @Override
  public CoreLookupsService get() {
    // Calls the provider on every get, so several CoreLookupsService objects share one
    // FindingSourceService only if that provider returns a single instance.
    return newInstance(findingSourceServiceProvider.get());
  }

  public static CoreLookupsService_Factory create(
      Provider<FindingSourceService> findingSourceServiceProvider) {
    return new CoreLookupsService_Factory(findingSourceServiceProvider);
  }

  public static CoreLookupsService newInstance(FindingSourceService findingSourceService) {
    return new CoreLookupsService(findingSourceService);
  }
}
