/*
 * Builds MissionariesViewModel instances from five dependency providers. The factory keeps one
 * provider per view model constructor argument; get asks each provider for a value and passes the
 * five results to newInstance, which calls the constructor. The two create overloads build a
 * factory from either Dagger or javax.inject providers, and newInstance can also be called
 * directly with dependencies already in hand.
 */
package org.valnoria.areabook.feature.mission.missionaries;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.MissionService;
import org.valnoria.areabook.core.domain.SecurityProvider;
import org.valnoria.areabook.core.domain.SyncModeService;
import org.valnoria.areabook.core.domain.user.UserService;

public final class MissionariesViewModel_Factory implements Provider<MissionariesViewModel> {
  /**
   * Each provider field is set once in the constructor, and its position matches the constructor
   * argument it feeds.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MissionService> missionServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<SyncModeService> syncModeServiceProvider;

  private final Provider<SecurityProvider> securityProvider;

  public MissionariesViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MissionService> missionServiceProvider, Provider<UserService> userServiceProvider,
      Provider<SyncModeService> syncModeServiceProvider, Provider<SecurityProvider> securityProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.missionServiceProvider = missionServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.syncModeServiceProvider = syncModeServiceProvider;
    this.securityProvider = securityProvider;
  }

  /**
   * The providers are asked again on every call, left to right, and newInstance always uses new,
   * so two get calls give two distinct view models.
   */
  @Override
  public MissionariesViewModel get() {
    return newInstance(savedStateHandleProvider.get(), missionServiceProvider.get(), userServiceProvider.get(), syncModeServiceProvider.get(), securityProvider.get());
  }

  public static MissionariesViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<MissionService> missionServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<SyncModeService> syncModeServiceProvider,
      javax.inject.Provider<SecurityProvider> securityProvider) {
    // Overload for javax.inject providers: each one goes through Providers.asDaggerProvider, so both
    // create overloads store the same Provider type.
    return new MissionariesViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(missionServiceProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(syncModeServiceProvider), Providers.asDaggerProvider(securityProvider));
  }

  /**
   * Stores the given providers as they are, with no conversion.
   */
  public static MissionariesViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MissionService> missionServiceProvider, Provider<UserService> userServiceProvider,
      Provider<SyncModeService> syncModeServiceProvider, Provider<SecurityProvider> securityProvider) {
    return new MissionariesViewModel_Factory(savedStateHandleProvider, missionServiceProvider, userServiceProvider, syncModeServiceProvider, securityProvider);
  }

  /**
   * Lets callers that already hold the five dependencies skip the providers; the argument order
   * must match the view model constructor.
   */
  public static MissionariesViewModel newInstance(SavedStateHandle savedStateHandle,
      MissionService missionService, UserService userService, SyncModeService syncModeService,
      SecurityProvider securityProvider) {
    return new MissionariesViewModel(savedStateHandle, missionService, userService, syncModeService, securityProvider);
  }
}
