/*
 * Creates ConvertDataEntryReadOnlyPresenter instances for Dagger from six providers: convert data
 * entry, person data loading, country, church unit, network utility and sync action services. The
 * providers are stored once and never replaced. Each get resolves all six and passes them to
 * newInstance, which invokes the constructor. create builds the factory from providers, while
 * newInstance is the route for callers that hold the six dependencies directly.
 */
package org.valnoria.areabook.view.teachingrecord.convertdataentry;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.ChurchUnitService;
import org.valnoria.areabook.domain.CountryService;
import org.valnoria.areabook.domain.SyncActionService;
import org.valnoria.areabook.domain.cde.ConvertDataEntryService;
import org.valnoria.areabook.domain.person.PersonDataLoadService;
import org.valnoria.areabook.util.NetworkUtil;

public final class ConvertDataEntryReadOnlyPresenter_Factory implements Factory<ConvertDataEntryReadOnlyPresenter> {
  private final Provider<ConvertDataEntryService> convertDataEntryServiceProvider;

  private final Provider<PersonDataLoadService> personDataLoadServiceProvider;

  private final Provider<CountryService> countryServiceProvider;

  private final Provider<ChurchUnitService> churchUnitServiceProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  /**
   * Takes providers rather than instances, so dependencies are resolved only when get runs, not
   * when the factory is built.
   */
  public ConvertDataEntryReadOnlyPresenter_Factory(
      Provider<ConvertDataEntryService> convertDataEntryServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<CountryService> countryServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<SyncActionService> syncActionServiceProvider) {
    this.convertDataEntryServiceProvider = convertDataEntryServiceProvider;
    this.personDataLoadServiceProvider = personDataLoadServiceProvider;
    this.countryServiceProvider = countryServiceProvider;
    this.churchUnitServiceProvider = churchUnitServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
  }

  /**
   * Every call builds a new presenter and queries each provider once, in the order listed. No
   * result is cached here, so any sharing comes from how the providers themselves are scoped.
   */
  @Override
  public ConvertDataEntryReadOnlyPresenter get() {
    return newInstance(convertDataEntryServiceProvider.get(), personDataLoadServiceProvider.get(), countryServiceProvider.get(), churchUnitServiceProvider.get(), networkUtilProvider.get(), syncActionServiceProvider.get());
  }

  public static ConvertDataEntryReadOnlyPresenter_Factory create(
      Provider<ConvertDataEntryService> convertDataEntryServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<CountryService> countryServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<SyncActionService> syncActionServiceProvider) {
    return new ConvertDataEntryReadOnlyPresenter_Factory(convertDataEntryServiceProvider, personDataLoadServiceProvider, countryServiceProvider, churchUnitServiceProvider, networkUtilProvider, syncActionServiceProvider);
  }

  /**
   * Parameters follow the presenter constructor's order exactly. Adding or removing a dependency
   * there requires matching changes to the fields, the constructor, create and this method.
   */
  public static ConvertDataEntryReadOnlyPresenter newInstance(
      ConvertDataEntryService convertDataEntryService,
      PersonDataLoadService personDataLoadService, CountryService countryService,
      ChurchUnitService churchUnitService, NetworkUtil networkUtil,
      SyncActionService syncActionService) {
    return new ConvertDataEntryReadOnlyPresenter(convertDataEntryService, personDataLoadService, countryService, churchUnitService, networkUtil, syncActionService);
  }
}
