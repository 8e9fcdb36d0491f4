/*
 * Creates InteractionViewModel objects from nine providers held in fixed order: saved state,
 * interaction, person, network, area missionaries, ads, settings, user and Firebase database.
 * Either create overload, or the constructor directly, stores the providers. Each get() reads all
 * nine and passes the values to newInstance, which calls the view model's constructor. The
 * javax.inject overload first adapts each provider with Providers.asDaggerProvider, then reaches
 * the same constructor.
 */
package org.valnoria.areabook.feature.interactions.interaction;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.AreaMissionariesService;
import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.ad.AdService;
import org.valnoria.areabook.core.domain.api.NetworkUtil;
import org.valnoria.areabook.core.domain.firebase.FirebaseDatabaseService;
import org.valnoria.areabook.core.domain.interactions.InteractionService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.domain.user.UserService;

public final class InteractionViewModel_Factory implements Provider<InteractionViewModel> {
  /**
   * The nine provider fields are set once by the constructor and read only in get().
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InteractionService> interactionServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<AreaMissionariesService> areaMissionariesServiceProvider;

  private final Provider<AdService> adServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<FirebaseDatabaseService> firebaseDatabaseServiceProvider;

  /**
   * Stores each provider as it is. The nine parameter types all differ, so arguments given in the
   * wrong order fail to compile.
   */
  public InteractionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InteractionService> interactionServiceProvider,
      Provider<PersonService> personServiceProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<AreaMissionariesService> areaMissionariesServiceProvider,
      Provider<AdService> adServiceProvider, Provider<SettingsService> settingsServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<FirebaseDatabaseService> firebaseDatabaseServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.interactionServiceProvider = interactionServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.areaMissionariesServiceProvider = areaMissionariesServiceProvider;
    this.adServiceProvider = adServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.firebaseDatabaseServiceProvider = firebaseDatabaseServiceProvider;
  }

  @Override
  public InteractionViewModel get() {
    // Builds a new view model on every call and asks each provider for a value each time, so
    // sharing depends on the providers' own scope. Java evaluates arguments left to right: for
    // example, if the fourth provider (NetworkUtil) throws, the last five are never asked and no
    // view model is created.
    return newInstance(savedStateHandleProvider.get(), interactionServiceProvider.get(), personServiceProvider.get(), networkUtilProvider.get(), areaMissionariesServiceProvider.get(), adServiceProvider.get(), settingsServiceProvider.get(), userServiceProvider.get(), firebaseDatabaseServiceProvider.get());
  }

  // Wraps javax.inject providers as dagger providers.
  public static InteractionViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<InteractionService> interactionServiceProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<NetworkUtil> networkUtilProvider,
      javax.inject.Provider<AreaMissionariesService> areaMissionariesServiceProvider,
      javax.inject.Provider<AdService> adServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<FirebaseDatabaseService> firebaseDatabaseServiceProvider) {
    // Wraps all nine javax.inject providers with Providers.asDaggerProvider, keeps their order, then
    // delegates to the constructor.
    return new InteractionViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(interactionServiceProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(networkUtilProvider), Providers.asDaggerProvider(areaMissionariesServiceProvider), Providers.asDaggerProvider(adServiceProvider), Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(firebaseDatabaseServiceProvider));
  }

  /**
   * Takes dagger providers directly, so no adapting is needed before the constructor.
   */
  public static InteractionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InteractionService> interactionServiceProvider,
      Provider<PersonService> personServiceProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<AreaMissionariesService> areaMissionariesServiceProvider,
      Provider<AdService> adServiceProvider, Provider<SettingsService> settingsServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<FirebaseDatabaseService> firebaseDatabaseServiceProvider) {
    return new InteractionViewModel_Factory(savedStateHandleProvider, interactionServiceProvider, personServiceProvider, networkUtilProvider, areaMissionariesServiceProvider, adServiceProvider, settingsServiceProvider, userServiceProvider, firebaseDatabaseServiceProvider);
  }

  /**
   * Builds the view model from nine values already in hand, skipping the providers entirely. It is
   * the one point where provider values turn into constructor arguments, so get() depends on it.
   */
  public static InteractionViewModel newInstance(SavedStateHandle savedStateHandle,
      InteractionService interactionService, PersonService personService, NetworkUtil networkUtil,
      AreaMissionariesService areaMissionariesService, AdService adService,
      SettingsService settingsService, UserService userService,
      FirebaseDatabaseService firebaseDatabaseService) {
    return new InteractionViewModel(savedStateHandle, interactionService, personService, networkUtil, areaMissionariesService, adService, settingsService, userService, firebaseDatabaseService);
  }
}
