/*
 * Creates ChurchUnitOrganizationPresenter objects for Dagger from a CallingService and a
 * FilterService. get() asks each stored provider for a value and passes both to newInstance, which
 * calls the presenter constructor. create builds the factory from the two providers.
 */
package org.valnoria.areabook.view.units.unit.organization;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.filter.FilterService;
import org.valnoria.areabook.domain.person.CallingService;

public final class ChurchUnitOrganizationPresenter_Factory implements Factory<ChurchUnitOrganizationPresenter> {
  private final Provider<CallingService> callingServiceProvider;

  private final Provider<FilterService> filterServiceProvider;

  public ChurchUnitOrganizationPresenter_Factory(Provider<CallingService> callingServiceProvider,
      Provider<FilterService> filterServiceProvider) {
    this.callingServiceProvider = callingServiceProvider;
    this.filterServiceProvider = filterServiceProvider;
  }

  /**
   * No instance is kept, so every call returns a newly constructed presenter.
   */
  @Override
  public ChurchUnitOrganizationPresenter get() {
    return newInstance(callingServiceProvider.get(), filterServiceProvider.get());
  }

  public static ChurchUnitOrganizationPresenter_Factory create(
      Provider<CallingService> callingServiceProvider,
      Provider<FilterService> filterServiceProvider) {
    return new ChurchUnitOrganizationPresenter_Factory(callingServiceProvider, filterServiceProvider);
  }

  /**
   * The calling service goes first and the filter service second, matching the presenter
   * constructor.
   */
  public static ChurchUnitOrganizationPresenter newInstance(CallingService callingService,
      FilterService filterService) {
    return new ChurchUnitOrganizationPresenter(callingService, filterService);
  }
}
