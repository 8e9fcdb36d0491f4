/*
 * Builds KeyIndicatorHistoryDetailsViewModel from six dependencies: a saved-state handle and the
 * insights, user, person, key indicator and mission services. The factory holds one provider per
 * dependency, and get() asks each provider for a value and passes the values to newInstance, which
 * calls the constructor. The two create overloads build the factory from either provider type, and
 * newInstance also serves callers that already hold every value.
 */
package org.valnoria.areabook.feature.insights.keyindicators.insight.details;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.InsightsService;
import org.valnoria.areabook.core.domain.MissionService;
import org.valnoria.areabook.core.domain.keyindicator.KeyIndicatorService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.domain.user.UserService;

public final class KeyIndicatorHistoryDetailsViewModel_Factory implements Provider<KeyIndicatorHistoryDetailsViewModel> {
  /**
   * Providers are stored instead of values, so each get() asks them again; whether a provider
   * hands back the same object every time is up to that provider.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InsightsService> insightsServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<KeyIndicatorService> keyIndicatorServiceProvider;

  private final Provider<MissionService> missionServiceProvider;

  public KeyIndicatorHistoryDetailsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InsightsService> insightsServiceProvider,
      Provider<UserService> userServiceProvider, Provider<PersonService> personServiceProvider,
      Provider<KeyIndicatorService> keyIndicatorServiceProvider,
      Provider<MissionService> missionServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.insightsServiceProvider = insightsServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.keyIndicatorServiceProvider = keyIndicatorServiceProvider;
    this.missionServiceProvider = missionServiceProvider;
  }

  @Override
  public KeyIndicatorHistoryDetailsViewModel get() {
    // Builds a new view model on every call. Providers are read in constructor order, from the
    // saved-state handle to the mission service, and an exception from any of them stops the build
    // before the constructor runs.
    return newInstance(savedStateHandleProvider.get(), insightsServiceProvider.get(), userServiceProvider.get(), personServiceProvider.get(), keyIndicatorServiceProvider.get(), missionServiceProvider.get());
  }

  /**
   * Accepts javax.inject providers and wraps each one with Providers.asDaggerProvider, so the
   * factory only ever stores dagger.internal providers.
   */
  public static KeyIndicatorHistoryDetailsViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<InsightsService> insightsServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<KeyIndicatorService> keyIndicatorServiceProvider,
      javax.inject.Provider<MissionService> missionServiceProvider) {
    return new KeyIndicatorHistoryDetailsViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(insightsServiceProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(keyIndicatorServiceProvider), Providers.asDaggerProvider(missionServiceProvider));
  }

  /**
   * Takes dagger.internal providers and stores them unwrapped.
   */
  public static KeyIndicatorHistoryDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InsightsService> insightsServiceProvider,
      Provider<UserService> userServiceProvider, Provider<PersonService> personServiceProvider,
      Provider<KeyIndicatorService> keyIndicatorServiceProvider,
      Provider<MissionService> missionServiceProvider) {
    return new KeyIndicatorHistoryDetailsViewModel_Factory(savedStateHandleProvider, insightsServiceProvider, userServiceProvider, personServiceProvider, keyIndicatorServiceProvider, missionServiceProvider);
  }

  /**
   * Creates the view model straight from ready values without touching any provider; the arguments
   * pass through in the order the constructor declares them.
   */
  public static KeyIndicatorHistoryDetailsViewModel newInstance(
      SavedStateHandle savedStateHandle, InsightsService insightsService,
      UserService userService, PersonService personService,
      KeyIndicatorService keyIndicatorService, MissionService missionService) {
    return new KeyIndicatorHistoryDetailsViewModel(savedStateHandle, insightsService, userService, personService, keyIndicatorService, missionService);
  }
}
