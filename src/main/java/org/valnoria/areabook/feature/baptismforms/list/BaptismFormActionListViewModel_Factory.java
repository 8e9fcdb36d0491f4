/*
 * Creates BaptismFormActionListViewModel instances from a UnitRequestService provider and a
 * BaptismFormService provider. The get method resolves both providers on each call and passes the
 * results to newInstance, which calls the constructor. Every get therefore yields a new view
 * model.
 */
package org.valnoria.areabook.feature.baptismforms.list;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.baptismforms.BaptismFormService;
import org.valnoria.areabook.core.domain.person.UnitRequestService;

public final class BaptismFormActionListViewModel_Factory implements Provider<BaptismFormActionListViewModel> {
  private final Provider<UnitRequestService> unitRequestServiceProvider;

  private final Provider<BaptismFormService> baptismFormServiceProvider;

  public BaptismFormActionListViewModel_Factory(
      Provider<UnitRequestService> unitRequestServiceProvider,
      Provider<BaptismFormService> baptismFormServiceProvider) {
    this.unitRequestServiceProvider = unitRequestServiceProvider;
    this.baptismFormServiceProvider = baptismFormServiceProvider;
  }

  @Override
  public BaptismFormActionListViewModel get() {
    // Passes the unit request service first and the baptism form service second, matching the
    // constructor; a provider that throws aborts construction.
    return newInstance(unitRequestServiceProvider.get(), baptismFormServiceProvider.get());
  }

  public static BaptismFormActionListViewModel_Factory create(
      javax.inject.Provider<UnitRequestService> unitRequestServiceProvider,
      javax.inject.Provider<BaptismFormService> baptismFormServiceProvider) {
    // javax.inject overload; wrapping with Providers.asDaggerProvider gives both create paths one
    // provider type.
    return new BaptismFormActionListViewModel_Factory(Providers.asDaggerProvider(unitRequestServiceProvider), Providers.asDaggerProvider(baptismFormServiceProvider));
  }

  /**
   * Overload for providers that already have the Dagger type; they are stored as given, with no
   * wrapping.
   */
  public static BaptismFormActionListViewModel_Factory create(
      Provider<UnitRequestService> unitRequestServiceProvider,
      Provider<BaptismFormService> baptismFormServiceProvider) {
    return new BaptismFormActionListViewModel_Factory(unitRequestServiceProvider, baptismFormServiceProvider);
  }

  /**
   * Builds the view model straight from instances the caller already holds; get delegates here.
   */
  public static BaptismFormActionListViewModel newInstance(
      UnitRequestService unitRequestService, BaptismFormService baptismFormService) {
    return new BaptismFormActionListViewModel(unitRequestService, baptismFormService);
  }
}
