/*
 * Builds ReferralListViewModel instances from seven dependencies, each held as a Dagger Provider
 * in a final field. A create overload wraps the caller's providers in a new factory, and the
 * javax.inject variant converts them first. Each get() call resolves every provider and hands the
 * values to newInstance, which calls the ViewModel constructor. With no other state, every get()
 * call yields a separate ViewModel, while sharing of the injected objects, such as the WorkManager
 * and Preferences, depends on how their providers were bound.
 */
package org.valnoria.areabook.feature.referrals.list;

import androidx.lifecycle.SavedStateHandle;
import androidx.work.WorkManager;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.api.NetworkUtil;
import org.valnoria.areabook.core.domain.onboarding.OnboardingService;
import org.valnoria.areabook.core.domain.referrals.PersonReferralService;
import org.valnoria.areabook.core.domain.referrals.ReferralListService;
import org.valnoria.areabook.core.preferences.Preferences;

public final class ReferralListViewModel_Factory implements Provider<ReferralListViewModel> {
  /**
   * In androidx a SavedStateHandle holds the state saved for one ViewModel, so this provider
   * should yield the handle for the ViewModel being built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ReferralListService> referralListServiceProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<PersonReferralService> personReferralServiceProvider;

  private final Provider<OnboardingService> onboardingServiceProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved before get(); a null
   * provider is accepted here and only fails when get() calls it.
   */
  public ReferralListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ReferralListService> referralListServiceProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<WorkManager> workManagerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<PersonReferralService> personReferralServiceProvider,
      Provider<OnboardingService> onboardingServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.referralListServiceProvider = referralListServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.workManagerProvider = workManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.personReferralServiceProvider = personReferralServiceProvider;
    this.onboardingServiceProvider = onboardingServiceProvider;
  }

  /**
   * Resolves all seven dependencies afresh on each call instead of caching them in the factory.
   */
  @Override
  public ReferralListViewModel get() {
    // Arguments are evaluated left to right, so savedStateHandleProvider runs first and
    // onboardingServiceProvider last; an exception from any provider skips the remaining ones and
    // no ViewModel is created.
    return newInstance(savedStateHandleProvider.get(), referralListServiceProvider.get(), networkUtilProvider.get(), workManagerProvider.get(), preferencesProvider.get(), personReferralServiceProvider.get(), onboardingServiceProvider.get());
  }

  /**
   * The javax.inject providers are converted through Providers.asDaggerProvider to the
   * dagger.internal.Provider type the constructor declares.
   */
  public static ReferralListViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<ReferralListService> referralListServiceProvider,
      javax.inject.Provider<NetworkUtil> networkUtilProvider,
      javax.inject.Provider<WorkManager> workManagerProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<PersonReferralService> personReferralServiceProvider,
      javax.inject.Provider<OnboardingService> onboardingServiceProvider) {
    // Each provider is converted once, here, so later get() calls use the converted providers
    // directly.
    return new ReferralListViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(referralListServiceProvider), Providers.asDaggerProvider(networkUtilProvider), Providers.asDaggerProvider(workManagerProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(personReferralServiceProvider), Providers.asDaggerProvider(onboardingServiceProvider));
  }

  /**
   * Overload for callers already holding dagger.internal.Provider values, which reach the
   * constructor unchanged.
   */
  public static ReferralListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ReferralListService> referralListServiceProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<WorkManager> workManagerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<PersonReferralService> personReferralServiceProvider,
      Provider<OnboardingService> onboardingServiceProvider) {
    return new ReferralListViewModel_Factory(savedStateHandleProvider, referralListServiceProvider, networkUtilProvider, workManagerProvider, preferencesProvider, personReferralServiceProvider, onboardingServiceProvider);
  }

  /**
   * Lets callers with ready dependencies build the ViewModel without a factory; it adds no checks,
   * and its parameter order must match the ReferralListViewModel constructor, because get() relies
   * on it to place each value.
   */
  public static ReferralListViewModel newInstance(SavedStateHandle savedStateHandle,
      ReferralListService referralListService, NetworkUtil networkUtil, WorkManager workManager,
      Preferences preferences, PersonReferralService personReferralService,
      OnboardingService onboardingService) {
    return new ReferralListViewModel(savedStateHandle, referralListService, networkUtil, workManager, preferences, personReferralService, onboardingService);
  }
}
