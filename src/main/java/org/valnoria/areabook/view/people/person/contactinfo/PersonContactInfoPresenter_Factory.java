/*
 * Builds PersonContactInfoPresenter instances from five service providers: person, social media,
 * church unit, country and household. The constructor and create only store the providers, so no
 * service is resolved while the factory is built. Each get() resolves all five providers again and
 * hands the results to newInstance, which forwards them in the same order to the presenter's
 * constructor. newInstance can also be called directly with ready-made services.
 */
package org.valnoria.areabook.view.people.person.contactinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.ChurchUnitService;
import org.valnoria.areabook.domain.CountryService;
import org.valnoria.areabook.domain.HouseholdService;
import org.valnoria.areabook.domain.SocialMediaService;
import org.valnoria.areabook.domain.person.PersonService;

public final class PersonContactInfoPresenter_Factory implements Factory<PersonContactInfoPresenter> {
  /**
   * Each of these five provider fields is set once in the constructor and read only in get().
   */
  private final Provider<PersonService> personServiceProvider;

  private final Provider<SocialMediaService> socialMediaServiceProvider;

  private final Provider<ChurchUnitService> churchUnitServiceProvider;

  private final Provider<CountryService> countryServiceProvider;

  private final Provider<HouseholdService> householdServiceProvider;

  public PersonContactInfoPresenter_Factory(Provider<PersonService> personServiceProvider,
      Provider<SocialMediaService> socialMediaServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<CountryService> countryServiceProvider,
      Provider<HouseholdService> householdServiceProvider) {
    this.personServiceProvider = personServiceProvider;
    this.socialMediaServiceProvider = socialMediaServiceProvider;
    this.churchUnitServiceProvider = churchUnitServiceProvider;
    this.countryServiceProvider = countryServiceProvider;
    this.householdServiceProvider = householdServiceProvider;
  }

  @Override
  public PersonContactInfoPresenter get() {
    // Java evaluates the arguments left to right, so PersonService is resolved first and
    // HouseholdService last. The argument order must match newInstance's parameters, or the
    // presenter would receive its services in the wrong slots, which the compiler only catches
    // where the types differ.
    return newInstance(personServiceProvider.get(), socialMediaServiceProvider.get(), churchUnitServiceProvider.get(), countryServiceProvider.get(), householdServiceProvider.get());
  }

  public static PersonContactInfoPresenter_Factory create(
      Provider<PersonService> personServiceProvider,
      Provider<SocialMediaService> socialMediaServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<CountryService> countryServiceProvider,
      Provider<HouseholdService> householdServiceProvider) {
    // This only forwards to the constructor. The argument order must stay aligned with the
    // constructor's parameter list.
    return new PersonContactInfoPresenter_Factory(personServiceProvider, socialMediaServiceProvider, churchUnitServiceProvider, countryServiceProvider, householdServiceProvider);
  }

  public static PersonContactInfoPresenter newInstance(PersonService personService,
      SocialMediaService socialMediaService, ChurchUnitService churchUnitService,
      CountryService countryService, HouseholdService householdService) {
    // The presenter constructor receives its services in the same order that newInstance declares
    // them.
    return new PersonContactInfoPresenter(personService, socialMediaService, churchUnitService, countryService, householdService);
  }
}
