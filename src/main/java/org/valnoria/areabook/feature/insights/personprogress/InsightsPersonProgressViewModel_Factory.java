/*
 * Builds InsightsPersonProgressViewModel from eight dependencies: a saved-state handle, a network
 * utility, the commitments and principles filter services, and the person progress, mission, user
 * and follow-person services. The factory holds one provider per dependency, and get() reads each
 * provider and hands the values to newInstance, which calls the constructor. The create overloads
 * build the factory from javax.inject or dagger.internal providers. newInstance lets a caller that
 * already has every value skip the providers.
 */
package org.valnoria.areabook.feature.insights.personprogress;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.MissionService;
import org.valnoria.areabook.core.domain.api.NetworkUtil;
import org.valnoria.areabook.core.domain.commitments.CommitmentsFilterService;
import org.valnoria.areabook.core.domain.person.FollowPersonService;
import org.valnoria.areabook.core.domain.personprogress.PersonProgressService;
import org.valnoria.areabook.core.domain.principles.PrinciplesFilterService;
import org.valnoria.areabook.core.domain.user.UserService;

public final class InsightsPersonProgressViewModel_Factory implements Provider<InsightsPersonProgressViewModel> {
  /**
   * Providers are stored instead of values, so every get() asks each one again; whether the same
   * object comes back each time is up to that provider.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<CommitmentsFilterService> commitmentsFilterServiceProvider;

  private final Provider<PrinciplesFilterService> principlesFilterServiceProvider;

  private final Provider<PersonProgressService> personProgressServiceProvider;

  private final Provider<MissionService> missionServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<FollowPersonService> followPersonServiceProvider;

  /**
   * Stores the eight providers as given, with no null checks, so a null provider only fails later,
   * when get() calls it.
   */
  public InsightsPersonProgressViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<CommitmentsFilterService> commitmentsFilterServiceProvider,
      Provider<PrinciplesFilterService> principlesFilterServiceProvider,
      Provider<PersonProgressService> personProgressServiceProvider,
      Provider<MissionService> missionServiceProvider, Provider<UserService> userServiceProvider,
      Provider<FollowPersonService> followPersonServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.commitmentsFilterServiceProvider = commitmentsFilterServiceProvider;
    this.principlesFilterServiceProvider = principlesFilterServiceProvider;
    this.personProgressServiceProvider = personProgressServiceProvider;
    this.missionServiceProvider = missionServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.followPersonServiceProvider = followPersonServiceProvider;
  }

  @Override
  public InsightsPersonProgressViewModel get() {
    // Creates a fresh view model on each call. Providers are read in constructor order, from the
    // saved-state handle to the follow-person service. An exception from any provider aborts the
    // build before the constructor runs, after the providers earlier in the list have already been
    // read.
    return newInstance(savedStateHandleProvider.get(), networkUtilProvider.get(), commitmentsFilterServiceProvider.get(), principlesFilterServiceProvider.get(), personProgressServiceProvider.get(), missionServiceProvider.get(), userServiceProvider.get(), followPersonServiceProvider.get());
  }

  /**
   * Adapts each javax.inject provider with Providers.asDaggerProvider, so the factory stores only
   * dagger.internal providers whatever the caller passed.
   */
  public static InsightsPersonProgressViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<NetworkUtil> networkUtilProvider,
      javax.inject.Provider<CommitmentsFilterService> commitmentsFilterServiceProvider,
      javax.inject.Provider<PrinciplesFilterService> principlesFilterServiceProvider,
      javax.inject.Provider<PersonProgressService> personProgressServiceProvider,
      javax.inject.Provider<MissionService> missionServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<FollowPersonService> followPersonServiceProvider) {
    return new InsightsPersonProgressViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(networkUtilProvider), Providers.asDaggerProvider(commitmentsFilterServiceProvider), Providers.asDaggerProvider(principlesFilterServiceProvider), Providers.asDaggerProvider(personProgressServiceProvider), Providers.asDaggerProvider(missionServiceProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(followPersonServiceProvider));
  }

  /**
   * Takes dagger.internal providers and stores them without wrapping.
   */
  public static InsightsPersonProgressViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<CommitmentsFilterService> commitmentsFilterServiceProvider,
      Provider<PrinciplesFilterService> principlesFilterServiceProvider,
      Provider<PersonProgressService> personProgressServiceProvider,
      Provider<MissionService> missionServiceProvider, Provider<UserService> userServiceProvider,
      Provider<FollowPersonService> followPersonServiceProvider) {
    return new InsightsPersonProgressViewModel_Factory(savedStateHandleProvider, networkUtilProvider, commitmentsFilterServiceProvider, principlesFilterServiceProvider, personProgressServiceProvider, missionServiceProvider, userServiceProvider, followPersonServiceProvider);
  }

  /**
   * Constructs the view model directly from ready values, consulting no provider; the arguments go
   * to the constructor in the same order they arrive here.
   */
  public static InsightsPersonProgressViewModel newInstance(SavedStateHandle savedStateHandle,
      NetworkUtil networkUtil, CommitmentsFilterService commitmentsFilterService,
      PrinciplesFilterService principlesFilterService,
      PersonProgressService personProgressService, MissionService missionService,
      UserService userService, FollowPersonService followPersonService) {
    return new InsightsPersonProgressViewModel(savedStateHandle, networkUtil, commitmentsFilterService, principlesFilterService, personProgressService, missionService, userService, followPersonService);
  }
}
