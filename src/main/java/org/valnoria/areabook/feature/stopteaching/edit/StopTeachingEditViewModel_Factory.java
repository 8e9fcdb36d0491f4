/*
 * Builds StopTeachingEditViewModel instances from four providers: a SavedStateHandle, a person
 * drop service, a person data load service and a person referral service. The create methods
 * accept either javax.inject or Dagger provider types, converting the former with
 * Providers.asDaggerProvider. Each get call resolves all four and passes them to newInstance,
 * which calls the constructor with the same argument order. The providers are fixed at
 * construction and shared by every view model this factory builds.
 */
package org.valnoria.areabook.feature.stopteaching.edit;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.PersonDropService;
import org.valnoria.areabook.core.domain.person.PersonDataLoadService;
import org.valnoria.areabook.core.domain.referrals.PersonReferralService;

public final class StopTeachingEditViewModel_Factory implements Provider<StopTeachingEditViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PersonDropService> personDropServiceProvider;

  private final Provider<PersonDataLoadService> personDataLoadServiceProvider;

  private final Provider<PersonReferralService> personReferralServiceProvider;

  /**
   * The four parameters must stay in this order. The create methods and get pass them by position,
   * and a swap of two same-typed slots would still compile.
   */
  public StopTeachingEditViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonDropService> personDropServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<PersonReferralService> personReferralServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.personDropServiceProvider = personDropServiceProvider;
    this.personDataLoadServiceProvider = personDataLoadServiceProvider;
    this.personReferralServiceProvider = personReferralServiceProvider;
  }

  @Override
  public StopTeachingEditViewModel get() {
    // Java evaluates the arguments from left to right: saved state first, then drop, data load and
    // referral. If the second provider throws, the data load and referral providers are never
    // called and no view model is built.
    return newInstance(savedStateHandleProvider.get(), personDropServiceProvider.get(), personDataLoadServiceProvider.get(), personReferralServiceProvider.get());
  }

  /**
   * Overload for javax.inject providers; each of the four is converted with
   * Providers.asDaggerProvider before it is stored.
   */
  public static StopTeachingEditViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<PersonDropService> personDropServiceProvider,
      javax.inject.Provider<PersonDataLoadService> personDataLoadServiceProvider,
      javax.inject.Provider<PersonReferralService> personReferralServiceProvider) {
    return new StopTeachingEditViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(personDropServiceProvider), Providers.asDaggerProvider(personDataLoadServiceProvider), Providers.asDaggerProvider(personReferralServiceProvider));
  }

  /**
   * Keeps the given Dagger providers as they are, with no conversion.
   */
  public static StopTeachingEditViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonDropService> personDropServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<PersonReferralService> personReferralServiceProvider) {
    return new StopTeachingEditViewModel_Factory(savedStateHandleProvider, personDropServiceProvider, personDataLoadServiceProvider, personReferralServiceProvider);
  }

  /**
   * Constructs the view model straight from four resolved values and skips the providers.
   */
  public static StopTeachingEditViewModel newInstance(SavedStateHandle savedStateHandle,
      PersonDropService personDropService, PersonDataLoadService personDataLoadService,
      PersonReferralService personReferralService) {
    return new StopTeachingEditViewModel(savedStateHandle, personDropService, personDataLoadService, personReferralService);
  }
}
