/*
 * Builds ConvertDataEntryPresenter instances. The factory keeps Providers for the country,
 * church-unit and convert-data-entry services. get() takes one value from each and passes them to
 * newInstance, which calls the presenter's constructor. create wraps the three Providers in a
 * factory, while newInstance lets a caller that already holds the services build a presenter
 * directly.
 */
package org.valnoria.areabook.view.teachingrecord.convertdataentry.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.ChurchUnitService;
import org.valnoria.areabook.domain.CountryService;
import org.valnoria.areabook.domain.cde.ConvertDataEntryService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConvertDataEntryPresenter_Factory implements Factory<ConvertDataEntryPresenter> {
  private final Provider<CountryService> countryServiceProvider;

  private final Provider<ChurchUnitService> churchUnitServiceProvider;

  private final Provider<ConvertDataEntryService> convertDataEntryServiceProvider;

  public ConvertDataEntryPresenter_Factory(Provider<CountryService> countryServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<ConvertDataEntryService> convertDataEntryServiceProvider) {
    this.countryServiceProvider = countryServiceProvider;
    this.churchUnitServiceProvider = churchUnitServiceProvider;
    this.convertDataEntryServiceProvider = convertDataEntryServiceProvider;
  }

  @Override
  public ConvertDataEntryPresenter get() {
    // The services are fetched on every call, in constructor order: country, church unit, convert
    // data entry. No presenter is cached here, so each call constructs a new one from whatever the
    // Providers return at that moment.
    return newInstance(countryServiceProvider.get(), churchUnitServiceProvider.get(), convertDataEntryServiceProvider.get());
  }

  public static ConvertDataEntryPresenter_Factory create(
      Provider<CountryService> countryServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<ConvertDataEntryService> convertDataEntryServiceProvider) {
    return new ConvertDataEntryPresenter_Factory(countryServiceProvider, churchUnitServiceProvider, convertDataEntryServiceProvider);
  }

  // Parameter order mirrors the presenter's constructor. Because the three service types differ,
  // swapped arguments fail to compile rather than being wired to the wrong service.
  public static ConvertDataEntryPresenter newInstance(CountryService countryService,
      ChurchUnitService churchUnitService, ConvertDataEntryService convertDataEntryService) {
    return new ConvertDataEntryPresenter(countryService, churchUnitService, convertDataEntryService);
  }
}
