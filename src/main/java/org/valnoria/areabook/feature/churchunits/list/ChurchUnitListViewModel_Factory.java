/*
 * Builds ChurchUnitListViewModel instances from a held ChurchUnitService provider. Callers get a
 * factory from either create overload, then call get for each new view model.
 */
package org.valnoria.areabook.feature.churchunits.list;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.ChurchUnitService;

public final class ChurchUnitListViewModel_Factory implements Provider<ChurchUnitListViewModel> {
  private final Provider<ChurchUnitService> churchUnitServiceProvider;

  public ChurchUnitListViewModel_Factory(Provider<ChurchUnitService> churchUnitServiceProvider) {
    this.churchUnitServiceProvider = churchUnitServiceProvider;
  }

  @Override
  public ChurchUnitListViewModel get() {
    // Asks the provider for a service on every call, and each get returns a new view model built
    // around what the provider yields.
    return newInstance(churchUnitServiceProvider.get());
  }

  public static ChurchUnitListViewModel_Factory create(
      javax.inject.Provider<ChurchUnitService> churchUnitServiceProvider) {
    // Wraps the javax.inject provider in Dagger's provider type, so both overloads store the same
    // kind of field.
    return new ChurchUnitListViewModel_Factory(Providers.asDaggerProvider(churchUnitServiceProvider));
  }

  public static ChurchUnitListViewModel_Factory create(
      Provider<ChurchUnitService> churchUnitServiceProvider) {
    return new ChurchUnitListViewModel_Factory(churchUnitServiceProvider);
  }

  public static ChurchUnitListViewModel newInstance(ChurchUnitService churchUnitService) {
    return new ChurchUnitListViewModel(churchUnitService);
  }
}
