/*
 * Supplies SelectProsAreaViewModel objects from three stored providers. The constructor and both
 * create overloads only store the providers, and get() fetches one value from each and hands them
 * to newInstance. The saved state handle, mission service and user service keep that order in
 * every parameter list.
 */
package org.valnoria.areabook.feature.send.prosarea;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.MissionService;
import org.valnoria.areabook.core.domain.user.UserService;

public final class SelectProsAreaViewModel_Factory implements Provider<SelectProsAreaViewModel> {
  /**
   * Providers are stored, not services, so nothing is fetched until get() runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MissionService> missionServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public SelectProsAreaViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MissionService> missionServiceProvider, Provider<UserService> userServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.missionServiceProvider = missionServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public SelectProsAreaViewModel get() {
    // The arguments are evaluated left to right, so a provider that throws stops the later ones
    // from being asked, and no view model is created. Every successful call returns a new object.
    return newInstance(savedStateHandleProvider.get(), missionServiceProvider.get(), userServiceProvider.get());
  }

  public static SelectProsAreaViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<MissionService> missionServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider) {
    // Providers.asDaggerProvider adapts each javax.inject provider to the dagger.internal.Provider
    // type the constructor expects.
    return new SelectProsAreaViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(missionServiceProvider), Providers.asDaggerProvider(userServiceProvider));
  }

  /**
   * The dagger providers reach the constructor unchanged. The argument types at the call site
   * decide between this overload and the javax one.
   */
  public static SelectProsAreaViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MissionService> missionServiceProvider, Provider<UserService> userServiceProvider) {
    return new SelectProsAreaViewModel_Factory(savedStateHandleProvider, missionServiceProvider, userServiceProvider);
  }

  /**
   * Builds the view model straight from values, without providers.
   */
  public static SelectProsAreaViewModel newInstance(SavedStateHandle savedStateHandle,
      MissionService missionService, UserService userService) {
    return new SelectProsAreaViewModel(savedStateHandle, missionService, userService);
  }
}
