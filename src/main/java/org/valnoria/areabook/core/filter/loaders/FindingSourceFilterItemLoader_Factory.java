/*
 * Supplies FindingSourceFilterItemLoader by combining a FindingSourceFilterTypeService with a
 * FindingSourceService. The factory stores providers rather than services, so both are fetched
 * anew inside each get() and a new loader is made per call. Callers holding javax.inject providers
 * use the second create overload, which adapts them before they are stored.
 */
package org.valnoria.areabook.core.filter.loaders;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.FindingSourceService;
import org.valnoria.areabook.database.repositories.person.filter.section.FindingSourceFilterTypeService;

public final class FindingSourceFilterItemLoader_Factory implements Provider<FindingSourceFilterItemLoader> {
  private final Provider<FindingSourceFilterTypeService> findingSourceFilterTypeServiceProvider;

  private final Provider<FindingSourceService> findingSourceServiceProvider;

  /**
   * Stores the providers without calling them. Nulls are not checked here, so a null provider only
   * shows up as a failure when get() runs.
   */
  public FindingSourceFilterItemLoader_Factory(
      Provider<FindingSourceFilterTypeService> findingSourceFilterTypeServiceProvider,
      Provider<FindingSourceService> findingSourceServiceProvider) {
    this.findingSourceFilterTypeServiceProvider = findingSourceFilterTypeServiceProvider;
    this.findingSourceServiceProvider = findingSourceServiceProvider;
  }

  @Override
  public FindingSourceFilterItemLoader get() {
    // The finding-source filter type service is requested before the finding-source service,
    // matching the constructor's parameter order.
    return newInstance(findingSourceFilterTypeServiceProvider.get(), findingSourceServiceProvider.get());
  }

  public static FindingSourceFilterItemLoader_Factory create(
      Provider<FindingSourceFilterTypeService> findingSourceFilterTypeServiceProvider,
      Provider<FindingSourceService> findingSourceServiceProvider) {
    return new FindingSourceFilterItemLoader_Factory(findingSourceFilterTypeServiceProvider, findingSourceServiceProvider);
  }

  public static FindingSourceFilterItemLoader_Factory create(
      javax.inject.Provider<FindingSourceFilterTypeService> findingSourceFilterTypeServiceProvider,
      javax.inject.Provider<FindingSourceService> findingSourceServiceProvider) {
    return new FindingSourceFilterItemLoader_Factory(Providers.asDaggerProvider(findingSourceFilterTypeServiceProvider), Providers.asDaggerProvider(findingSourceServiceProvider));
  }

  public static FindingSourceFilterItemLoader newInstance(
      FindingSourceFilterTypeService findingSourceFilterTypeService,
      FindingSourceService findingSourceService) {
    // The same construction step that get() uses, but with no provider lookup.
    return new FindingSourceFilterItemLoader(findingSourceFilterTypeService, findingSourceService);
  }
}
