/*
 * Sets a LeaderMissionariesFilterFragment's dependencies from two providers when injectMembers
 * runs. The alerts field is set through BaseFragment_MembersInjector. Then the presenter is
 * written straight into the fragment's leaderMissionariesFilterPresenter field, so that field
 * cannot be private.
 */
package org.valnoria.areabook.view.leader.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class LeaderMissionariesFilterFragment_MembersInjector implements MembersInjector<LeaderMissionariesFilterFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<LeaderMissionariesFilterPresenter> leaderMissionariesFilterPresenterProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers is called.
   */
  public LeaderMissionariesFilterFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<LeaderMissionariesFilterPresenter> leaderMissionariesFilterPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.leaderMissionariesFilterPresenterProvider = leaderMissionariesFilterPresenterProvider;
  }

  public static MembersInjector<LeaderMissionariesFilterFragment> create(
      Provider<Alerts> alertsProvider,
      Provider<LeaderMissionariesFilterPresenter> leaderMissionariesFilterPresenterProvider) {
    return new LeaderMissionariesFilterFragment_MembersInjector(alertsProvider, leaderMissionariesFilterPresenterProvider);
  }

  /**
   * Alerts are set before the presenter. Each call draws a fresh value from both providers, so
   * their scope decides whether fragments share one presenter. Calling it again overwrites both
   * fields.
   */
  @Override
  public void injectMembers(LeaderMissionariesFilterFragment instance) {
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectLeaderMissionariesFilterPresenter(instance, leaderMissionariesFilterPresenterProvider.get());
  }

  /**
   * Assigns the given presenter without consulting any provider; the fragment field must be
   * visible within this package.
   */
  public static void injectLeaderMissionariesFilterPresenter(
      LeaderMissionariesFilterFragment instance,
      LeaderMissionariesFilterPresenter leaderMissionariesFilterPresenter) {
    instance.leaderMissionariesFilterPresenter = leaderMissionariesFilterPresenter;
  }
}
