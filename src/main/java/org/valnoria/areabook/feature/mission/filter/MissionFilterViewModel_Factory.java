/*
 * Builds MissionFilterViewModel instances from three providers, for the saved state handle,
 * mission service and user service. get asks each provider for a value, casts it, and hands the
 * three to newInstance, which calls the constructor. The create overloads differ only in whether
 * javax.inject providers are adapted first.
 */
package org.valnoria.areabook.feature.mission.filter;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.MissionService;
import org.valnoria.areabook.core.domain.user.UserService;

public final class MissionFilterViewModel_Factory implements Provider {
  private final Provider savedStateHandleProvider;

  private final Provider missionServiceProvider;

  private final Provider userServiceProvider;

  /**
   * Argument order must match the fields, since all three share the raw Provider type and a swap
   * would still compile.
   */
  public MissionFilterViewModel_Factory(Provider savedStateHandleProvider,
      Provider missionServiceProvider, Provider userServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.missionServiceProvider = missionServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public MissionFilterViewModel get() {
    // Casts run here, not at construction, so a provider of the wrong type surfaces as
    // ClassCastException on the first get.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (MissionService) missionServiceProvider.get(), (UserService) userServiceProvider.get());
  }

  /**
   * javax.inject overload. Each provider passes through Providers.asDaggerProvider.
   */
  public static MissionFilterViewModel_Factory create(
      javax.inject.Provider savedStateHandleProvider,
      javax.inject.Provider missionServiceProvider,
      javax.inject.Provider userServiceProvider) {
    return new MissionFilterViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(missionServiceProvider), Providers.asDaggerProvider(userServiceProvider));
  }

  public static MissionFilterViewModel_Factory create(Provider savedStateHandleProvider,
      Provider missionServiceProvider, Provider userServiceProvider) {
    return new MissionFilterViewModel_Factory(savedStateHandleProvider, missionServiceProvider, userServiceProvider);
  }

  public static MissionFilterViewModel newInstance(SavedStateHandle savedStateHandle, MissionService missionService,
      UserService userService) {
    // Direct constructor call that bypasses the providers.
    return new MissionFilterViewModel(savedStateHandle, missionService, userService);
  }
}
