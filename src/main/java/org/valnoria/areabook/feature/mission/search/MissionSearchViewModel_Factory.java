/*
 * Builds MissionSearchViewModel instances from five providers: saved state, mission, user,
 * security and erase services. get reads every provider and passes the values to newInstance,
 * which calls the view model constructor. Either create overload builds a factory, one taking
 * Dagger providers and one taking javax.inject providers, and newInstance can be called directly
 * when the dependencies are already resolved.
 */
package org.valnoria.areabook.feature.mission.search;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.EraseService;
import org.valnoria.areabook.core.domain.MissionService;
import org.valnoria.areabook.core.domain.SecurityProvider;
import org.valnoria.areabook.core.domain.user.UserService;

public final class MissionSearchViewModel_Factory implements Provider<MissionSearchViewModel> {
  /**
   * Set once in the constructor; the fields follow the same order as the view model constructor
   * arguments.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MissionService> missionServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<SecurityProvider> securityProvider;

  private final Provider<EraseService> eraseServiceProvider;

  public MissionSearchViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MissionService> missionServiceProvider, Provider<UserService> userServiceProvider,
      Provider<SecurityProvider> securityProvider, Provider<EraseService> eraseServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.missionServiceProvider = missionServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.securityProvider = securityProvider;
    this.eraseServiceProvider = eraseServiceProvider;
  }

  /**
   * Each call reads all five providers again in argument order and builds a new view model with
   * new, so instances are never shared between calls.
   */
  @Override
  public MissionSearchViewModel get() {
    return newInstance(savedStateHandleProvider.get(), missionServiceProvider.get(), userServiceProvider.get(), securityProvider.get(), eraseServiceProvider.get());
  }

  public static MissionSearchViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<MissionService> missionServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<SecurityProvider> securityProvider,
      javax.inject.Provider<EraseService> eraseServiceProvider) {
    // Overload for javax.inject providers: each one goes through Providers.asDaggerProvider, so both
    // create overloads store the same Provider type.
    return new MissionSearchViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(missionServiceProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(securityProvider), Providers.asDaggerProvider(eraseServiceProvider));
  }

  /**
   * Stores the Dagger providers unchanged.
   */
  public static MissionSearchViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MissionService> missionServiceProvider, Provider<UserService> userServiceProvider,
      Provider<SecurityProvider> securityProvider, Provider<EraseService> eraseServiceProvider) {
    return new MissionSearchViewModel_Factory(savedStateHandleProvider, missionServiceProvider, userServiceProvider, securityProvider, eraseServiceProvider);
  }

  /**
   * Static path for callers holding resolved dependencies; the argument order must match the view
   * model constructor, with the security provider before the erase service.
   */
  public static MissionSearchViewModel newInstance(SavedStateHandle savedStateHandle,
      MissionService missionService, UserService userService, SecurityProvider securityProvider,
      EraseService eraseService) {
    return new MissionSearchViewModel(savedStateHandle, missionService, userService, securityProvider, eraseService);
  }
}
