/*
 * Builds LeaderMissionariesFilterPresenter objects from a MissionService and a UserService. get()
 * pulls one value from each provider and hands both to newInstance. newInstance calls the
 * constructor with the mission service first. create only wraps the two providers in a new
 * factory.
 */
package org.valnoria.areabook.view.leader.filter;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.MissionService;
import org.valnoria.areabook.domain.user.UserService;

public final class LeaderMissionariesFilterPresenter_Factory implements Factory<LeaderMissionariesFilterPresenter> {
  private final Provider<MissionService> missionServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public LeaderMissionariesFilterPresenter_Factory(Provider<MissionService> missionServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.missionServiceProvider = missionServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * A new presenter object is constructed on every call; any sharing of the services comes from
   * what the providers return.
   */
  @Override
  public LeaderMissionariesFilterPresenter get() {
    return newInstance(missionServiceProvider.get(), userServiceProvider.get());
  }

  public static LeaderMissionariesFilterPresenter_Factory create(
      Provider<MissionService> missionServiceProvider, Provider<UserService> userServiceProvider) {
    return new LeaderMissionariesFilterPresenter_Factory(missionServiceProvider, userServiceProvider);
  }

  /**
   * Lets callers that already hold both services build a presenter without any providers.
   */
  public static LeaderMissionariesFilterPresenter newInstance(MissionService missionService,
      UserService userService) {
    return new LeaderMissionariesFilterPresenter(missionService, userService);
  }
}
