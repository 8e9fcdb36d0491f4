/*
 * Sets the injected fields of a LeaderMissionariesFragment. Providers are stored at construction.
 * injectMembers calls each once: it sets the inherited Alerts through
 * BaseFragment_MembersInjector, then assigns the LeaderMissionariesPresenter with the static
 * setter below.
 */
package org.valnoria.areabook.view.leader.missionaries;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class LeaderMissionariesFragment_MembersInjector implements MembersInjector<LeaderMissionariesFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<LeaderMissionariesPresenter> leaderMissionariesPresenterProvider;

  public LeaderMissionariesFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<LeaderMissionariesPresenter> leaderMissionariesPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.leaderMissionariesPresenterProvider = leaderMissionariesPresenterProvider;
  }

  public static MembersInjector<LeaderMissionariesFragment> create(Provider<Alerts> alertsProvider,
      Provider<LeaderMissionariesPresenter> leaderMissionariesPresenterProvider) {
    return new LeaderMissionariesFragment_MembersInjector(alertsProvider, leaderMissionariesPresenterProvider);
  }

  @Override
  public void injectMembers(LeaderMissionariesFragment instance) {
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectLeaderMissionariesPresenter(instance, leaderMissionariesPresenterProvider.get());
  }

  /**
   * Writes the field directly, so leaderMissionariesPresenter must be visible within the package.
   */
  public static void injectLeaderMissionariesPresenter(LeaderMissionariesFragment instance,
      LeaderMissionariesPresenter leaderMissionariesPresenter) {
    instance.leaderMissionariesPresenter = leaderMissionariesPresenter;
  }
}
