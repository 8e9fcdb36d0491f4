/*
 * Builds ChurchUnitOrganizationViewModel instances from three held providers: SavedStateHandle,
 * CallingService and PersonFilterService. Callers obtain a factory through a create overload and
 * then call get for each view model. Both overloads end with Dagger providers in the fields, so
 * get works the same whatever provider type was passed in.
 */
package org.valnoria.areabook.feature.churchunits.unit.organization;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.filter.person.PersonFilterService;
import org.valnoria.areabook.core.domain.person.CallingService;

public final class ChurchUnitOrganizationViewModel_Factory implements Provider<ChurchUnitOrganizationViewModel> {
  /**
   * Each field is final and set once in the constructor. The three field values are passed to the
   * view model constructor in the order declared here.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CallingService> callingServiceProvider;

  private final Provider<PersonFilterService> personFilterServiceProvider;

  public ChurchUnitOrganizationViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CallingService> callingServiceProvider,
      Provider<PersonFilterService> personFilterServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.callingServiceProvider = callingServiceProvider;
    this.personFilterServiceProvider = personFilterServiceProvider;
  }

  @Override
  public ChurchUnitOrganizationViewModel get() {
    // Draws the handle, then the calling service, then the person filter service on every call and
    // builds a new view model from them. Any provider that fails propagates its exception out of
    // get.
    return newInstance(savedStateHandleProvider.get(), callingServiceProvider.get(), personFilterServiceProvider.get());
  }

  public static ChurchUnitOrganizationViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<CallingService> callingServiceProvider,
      javax.inject.Provider<PersonFilterService> personFilterServiceProvider) {
    // Wraps each of the three javax.inject providers in Dagger's provider type one by one. The
    // argument order stays handle, calling service, filter service.
    return new ChurchUnitOrganizationViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(callingServiceProvider), Providers.asDaggerProvider(personFilterServiceProvider));
  }

  public static ChurchUnitOrganizationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CallingService> callingServiceProvider,
      Provider<PersonFilterService> personFilterServiceProvider) {
    return new ChurchUnitOrganizationViewModel_Factory(savedStateHandleProvider, callingServiceProvider, personFilterServiceProvider);
  }

  /**
   * Plain constructor call with no caching, so two calls with the same arguments still give two
   * distinct view models.
   */
  public static ChurchUnitOrganizationViewModel newInstance(SavedStateHandle savedStateHandle,
      CallingService callingService, PersonFilterService personFilterService) {
    return new ChurchUnitOrganizationViewModel(savedStateHandle, callingService, personFilterService);
  }
}
