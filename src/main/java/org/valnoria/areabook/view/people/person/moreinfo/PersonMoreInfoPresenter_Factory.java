/*
 * Builds PersonMoreInfoPresenter objects for the injection framework from eight providers: church
 * unit, finding source, load-data view utility, person data load, country, language, household and
 * person. get() calls each provider once, in that order, and passes the results to newInstance,
 * which invokes the constructor. create only stores the providers, so no service is requested
 * until get() runs.
 */
package org.valnoria.areabook.view.people.person.moreinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.ChurchUnitService;
import org.valnoria.areabook.domain.CountryService;
import org.valnoria.areabook.domain.FindingSourceService;
import org.valnoria.areabook.domain.HouseholdService;
import org.valnoria.areabook.domain.LanguageService;
import org.valnoria.areabook.domain.person.PersonDataLoadService;
import org.valnoria.areabook.domain.person.PersonService;
import org.valnoria.areabook.view.util.LoadDataViewUtil;

public final class PersonMoreInfoPresenter_Factory implements Factory<PersonMoreInfoPresenter> {
  private final Provider<ChurchUnitService> churchUnitServiceProvider;

  private final Provider<FindingSourceService> findingSourceServiceProvider;

  /**
   * The one dependency from the view utility package rather than the domain packages; it still
   * arrives through a provider like the rest.
   */
  private final Provider<LoadDataViewUtil> loadDataViewUtilProvider;

  private final Provider<PersonDataLoadService> personDataLoadServiceProvider;

  private final Provider<CountryService> countryServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<HouseholdService> householdServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  public PersonMoreInfoPresenter_Factory(Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<FindingSourceService> findingSourceServiceProvider,
      Provider<LoadDataViewUtil> loadDataViewUtilProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<CountryService> countryServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<HouseholdService> householdServiceProvider,
      Provider<PersonService> personServiceProvider) {
    this.churchUnitServiceProvider = churchUnitServiceProvider;
    this.findingSourceServiceProvider = findingSourceServiceProvider;
    this.loadDataViewUtilProvider = loadDataViewUtilProvider;
    this.personDataLoadServiceProvider = personDataLoadServiceProvider;
    this.countryServiceProvider = countryServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.householdServiceProvider = householdServiceProvider;
    this.personServiceProvider = personServiceProvider;
  }

  @Override
  public PersonMoreInfoPresenter get() {
    // Java evaluates the arguments left to right, so church unit is requested first and person
    // service last. Each call returns a new presenter; whether services are shared depends on the
    // providers.
    return newInstance(churchUnitServiceProvider.get(), findingSourceServiceProvider.get(), loadDataViewUtilProvider.get(), personDataLoadServiceProvider.get(), countryServiceProvider.get(), languageServiceProvider.get(), householdServiceProvider.get(), personServiceProvider.get());
  }

  /**
   * create must receive providers in the same order as the factory constructor it calls. Because
   * the eight type arguments all differ, a misordered call fails to compile instead of wiring the
   * wrong service.
   */
  public static PersonMoreInfoPresenter_Factory create(
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<FindingSourceService> findingSourceServiceProvider,
      Provider<LoadDataViewUtil> loadDataViewUtilProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<CountryService> countryServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<HouseholdService> householdServiceProvider,
      Provider<PersonService> personServiceProvider) {
    return new PersonMoreInfoPresenter_Factory(churchUnitServiceProvider, findingSourceServiceProvider, loadDataViewUtilProvider, personDataLoadServiceProvider, countryServiceProvider, languageServiceProvider, householdServiceProvider, personServiceProvider);
  }

  /**
   * Static entry point that skips the providers. Arguments follow the presenter constructor's
   * order, with LoadDataViewUtil third and PersonService last.
   */
  public static PersonMoreInfoPresenter newInstance(ChurchUnitService churchUnitService,
      FindingSourceService findingSourceService, LoadDataViewUtil loadDataViewUtil,
      PersonDataLoadService personDataLoadService, CountryService countryService,
      LanguageService languageService, HouseholdService householdService,
      PersonService personService) {
    return new PersonMoreInfoPresenter(churchUnitService, findingSourceService, loadDataViewUtil, personDataLoadService, countryService, languageService, householdService, personService);
  }
}
