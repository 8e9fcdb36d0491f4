/*
 * Creates LeaderMissionariesPresenter objects for Dagger. Each get call resolves a MissionService
 * and a UserService from the stored providers and passes them, in that order, to newInstance,
 * which calls the presenter's constructor. The factory keeps no presenter of its own.
 */
package org.valnoria.areabook.view.leader.missionaries;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.MissionService;
import org.valnoria.areabook.domain.user.UserService;

public final class LeaderMissionariesPresenter_Factory implements Factory<LeaderMissionariesPresenter> {
  private final Provider<MissionService> missionServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public LeaderMissionariesPresenter_Factory(Provider<MissionService> missionServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.missionServiceProvider = missionServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public LeaderMissionariesPresenter get() {
    return newInstance(missionServiceProvider.get(), userServiceProvider.get());
  }

  public static LeaderMissionariesPresenter_Factory create(
      Provider<MissionService> missionServiceProvider, Provider<UserService> userServiceProvider) {
    return new LeaderMissionariesPresenter_Factory(missionServiceProvider, userServiceProvider);
  }

  /**
   * Lets callers that already hold both services build a presenter without providers.
   */
  public static LeaderMissionariesPresenter newInstance(MissionService missionService,
      UserService userService) {
    return new LeaderMissionariesPresenter(missionService, userService);
  }
}
