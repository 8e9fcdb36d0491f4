/*
 * Supplies AssignmentFilterItemLoader objects built around a ChurchUnitService. The service is
 * fetched from the stored provider only when get() runs, and each get() returns a new loader.
 */
package org.valnoria.areabook.core.filter.loaders;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.ChurchUnitService;

public final class AssignmentFilterItemLoader_Factory implements Provider<AssignmentFilterItemLoader> {
  private final Provider<ChurchUnitService> churchUnitServiceProvider;

  public AssignmentFilterItemLoader_Factory(Provider<ChurchUnitService> churchUnitServiceProvider) {
    this.churchUnitServiceProvider = churchUnitServiceProvider;
  }

  @Override
  public AssignmentFilterItemLoader get() {
    return newInstance(churchUnitServiceProvider.get());
  }

  public static AssignmentFilterItemLoader_Factory create(
      Provider<ChurchUnitService> churchUnitServiceProvider) {
    return new AssignmentFilterItemLoader_Factory(churchUnitServiceProvider);
  }

  public static AssignmentFilterItemLoader_Factory create(
      javax.inject.Provider<ChurchUnitService> churchUnitServiceProvider) {
    // The javax.inject overload wraps its argument with Providers.asDaggerProvider, so one field
    // type serves both entry points.
    return new AssignmentFilterItemLoader_Factory(Providers.asDaggerProvider(churchUnitServiceProvider));
  }

  /**
   * Can be used without providers when a ChurchUnitService is already at hand.
   */
  public static AssignmentFilterItemLoader newInstance(ChurchUnitService churchUnitService) {
    return new AssignmentFilterItemLoader(churchUnitService);
  }
}
