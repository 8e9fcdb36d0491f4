/*
 * Supplies SelectMissionaryViewModel objects by holding four providers and taking one value from
 * each whenever get() runs. The constructor, reached directly or through either create overload,
 * only stores the providers. get() passes the four fetched values to newInstance, which calls the
 * view model constructor. The saved state handle, mission service, interaction service and
 * preferences appear in that order in every parameter list, so a new dependency must be added in
 * step everywhere.
 */
package org.valnoria.areabook.feature.send.missionary;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.MissionService;
import org.valnoria.areabook.core.domain.interactions.InteractionService;
import org.valnoria.areabook.core.preferences.Preferences;

public final class SelectMissionaryViewModel_Factory implements Provider<SelectMissionaryViewModel> {
  /**
   * These fields hold providers rather than services, so building the factory fetches nothing;
   * each service is obtained only inside get().
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MissionService> missionServiceProvider;

  private final Provider<InteractionService> interactionServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  public SelectMissionaryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MissionService> missionServiceProvider,
      Provider<InteractionService> interactionServiceProvider,
      Provider<Preferences> preferencesProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.missionServiceProvider = missionServiceProvider;
    this.interactionServiceProvider = interactionServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SelectMissionaryViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order. If
    // one throws, the later ones are never asked and no view model is built. Each call makes a new
    // view model; whether the services inside are shared is up to each provider.
    return newInstance(savedStateHandleProvider.get(), missionServiceProvider.get(), interactionServiceProvider.get(), preferencesProvider.get());
  }

  public static SelectMissionaryViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<MissionService> missionServiceProvider,
      javax.inject.Provider<InteractionService> interactionServiceProvider,
      javax.inject.Provider<Preferences> preferencesProvider) {
    // Each javax.inject provider is wrapped by Providers.asDaggerProvider into the
    // dagger.internal.Provider type the constructor takes.
    return new SelectMissionaryViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(missionServiceProvider), Providers.asDaggerProvider(interactionServiceProvider), Providers.asDaggerProvider(preferencesProvider));
  }

  /**
   * This overload passes dagger providers through unchanged. Java picks between the two create
   * overloads by the compile-time types of the arguments.
   */
  public static SelectMissionaryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MissionService> missionServiceProvider,
      Provider<InteractionService> interactionServiceProvider,
      Provider<Preferences> preferencesProvider) {
    return new SelectMissionaryViewModel_Factory(savedStateHandleProvider, missionServiceProvider, interactionServiceProvider, preferencesProvider);
  }

  /**
   * Builds a view model directly from ready values, with no provider involved; get() also goes
   * through here.
   */
  public static SelectMissionaryViewModel newInstance(SavedStateHandle savedStateHandle,
      MissionService missionService, InteractionService interactionService,
      Preferences preferences) {
    return new SelectMissionaryViewModel(savedStateHandle, missionService, interactionService, preferences);
  }
}
