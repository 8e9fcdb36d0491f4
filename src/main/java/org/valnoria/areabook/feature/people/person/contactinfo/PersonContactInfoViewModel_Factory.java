/*
 * Builds PersonContactInfoViewModel objects from nine injected dependencies: a SavedStateHandle,
 * data-loading and household services, social media, country, interaction and settings services,
 * and a NetworkUtil. The constructor keeps one provider per dependency. Each get() call pulls a
 * value from every provider and passes the values in a fixed order to newInstance, which runs the
 * view model's constructor. Factories come from the two create methods, which differ only in
 * whether they take javax.inject providers or Dagger's Provider type. The fields never change
 * after construction, and no built view model is kept between calls.
 */
package org.valnoria.areabook.feature.people.person.contactinfo;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.CountryService;
import org.valnoria.areabook.core.domain.HouseholdService;
import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.SocialMediaService;
import org.valnoria.areabook.core.domain.api.NetworkUtil;
import org.valnoria.areabook.core.domain.interactions.InteractionService;
import org.valnoria.areabook.core.domain.person.HouseholdDataLoadService;
import org.valnoria.areabook.core.domain.person.PersonDataLoadService;

public final class PersonContactInfoViewModel_Factory implements Provider<PersonContactInfoViewModel> {
  /**
   * Nine provider fields in the same order as the view model's constructor parameters; all are
   * final and assigned once, in the constructor.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PersonDataLoadService> personDataLoadServiceProvider;

  private final Provider<HouseholdService> householdServiceProvider;

  private final Provider<HouseholdDataLoadService> householdDataLoadServiceProvider;

  private final Provider<SocialMediaService> socialMediaServiceProvider;

  private final Provider<CountryService> countryServiceProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<InteractionService> interactionServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  /**
   * No argument is checked; a null provider goes unnoticed until get() calls it and a
   * NullPointerException is thrown.
   */
  public PersonContactInfoViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<HouseholdService> householdServiceProvider,
      Provider<HouseholdDataLoadService> householdDataLoadServiceProvider,
      Provider<SocialMediaService> socialMediaServiceProvider,
      Provider<CountryService> countryServiceProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<InteractionService> interactionServiceProvider,
      Provider<SettingsService> settingsServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.personDataLoadServiceProvider = personDataLoadServiceProvider;
    this.householdServiceProvider = householdServiceProvider;
    this.householdDataLoadServiceProvider = householdDataLoadServiceProvider;
    this.socialMediaServiceProvider = socialMediaServiceProvider;
    this.countryServiceProvider = countryServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.interactionServiceProvider = interactionServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
  }

  /**
   * Each call yields a fresh view model because newInstance always invokes the constructor;
   * sharing of the injected services is decided by the providers, not here.
   */
  @Override
  public PersonContactInfoViewModel get() {
    // Arguments are evaluated left to right, so providers are asked in field order, and an
    // exception from one stops the rest and the construction. The nine parameter types all differ,
    // so a reordering here or in newInstance fails to compile rather than wiring the wrong
    // service.
    return newInstance(savedStateHandleProvider.get(), personDataLoadServiceProvider.get(), householdServiceProvider.get(), householdDataLoadServiceProvider.get(), socialMediaServiceProvider.get(), countryServiceProvider.get(), networkUtilProvider.get(), interactionServiceProvider.get(), settingsServiceProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each one is wrapped with Providers.asDaggerProvider and
   * passed to the same constructor, so both create methods give equivalent factories.
   */
  public static PersonContactInfoViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<PersonDataLoadService> personDataLoadServiceProvider,
      javax.inject.Provider<HouseholdService> householdServiceProvider,
      javax.inject.Provider<HouseholdDataLoadService> householdDataLoadServiceProvider,
      javax.inject.Provider<SocialMediaService> socialMediaServiceProvider,
      javax.inject.Provider<CountryService> countryServiceProvider,
      javax.inject.Provider<NetworkUtil> networkUtilProvider,
      javax.inject.Provider<InteractionService> interactionServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider) {
    // Each javax.inject provider is wrapped a single time here; get() later calls the wrapped
    // objects directly.
    return new PersonContactInfoViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(personDataLoadServiceProvider), Providers.asDaggerProvider(householdServiceProvider), Providers.asDaggerProvider(householdDataLoadServiceProvider), Providers.asDaggerProvider(socialMediaServiceProvider), Providers.asDaggerProvider(countryServiceProvider), Providers.asDaggerProvider(networkUtilProvider), Providers.asDaggerProvider(interactionServiceProvider), Providers.asDaggerProvider(settingsServiceProvider));
  }

  public static PersonContactInfoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<HouseholdService> householdServiceProvider,
      Provider<HouseholdDataLoadService> householdDataLoadServiceProvider,
      Provider<SocialMediaService> socialMediaServiceProvider,
      Provider<CountryService> countryServiceProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<InteractionService> interactionServiceProvider,
      Provider<SettingsService> settingsServiceProvider) {
    // Hands the Dagger providers to the constructor unchanged.
    return new PersonContactInfoViewModel_Factory(savedStateHandleProvider, personDataLoadServiceProvider, householdServiceProvider, householdDataLoadServiceProvider, socialMediaServiceProvider, countryServiceProvider, networkUtilProvider, interactionServiceProvider, settingsServiceProvider);
  }

  /**
   * Takes already resolved dependencies, so callers that hold them need no providers; it always
   * constructs a new view model.
   */
  public static PersonContactInfoViewModel newInstance(SavedStateHandle savedStateHandle,
      PersonDataLoadService personDataLoadService, HouseholdService householdService,
      HouseholdDataLoadService householdDataLoadService, SocialMediaService socialMediaService,
      CountryService countryService, NetworkUtil networkUtil,
      InteractionService interactionService, SettingsService settingsService) {
    return new PersonContactInfoViewModel(savedStateHandle, personDataLoadService, householdService, householdDataLoadService, socialMediaService, countryService, networkUtil, interactionService, settingsService);
  }
}
