/*
 * Fills a LeaderAreaFragment's inherited Alerts member and its own presenter field from two
 * providers held since construction. injectMembers sets the inherited member first, then the
 * presenter. Both providers are resolved again on each call.
 */
package org.valnoria.areabook.view.leader.area;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LeaderAreaFragment_MembersInjector implements MembersInjector<LeaderAreaFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<LeaderAreaPresenter> leaderAreaPresenterProvider;

  public LeaderAreaFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<LeaderAreaPresenter> leaderAreaPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.leaderAreaPresenterProvider = leaderAreaPresenterProvider;
  }

  public static MembersInjector<LeaderAreaFragment> create(Provider<Alerts> alertsProvider,
      Provider<LeaderAreaPresenter> leaderAreaPresenterProvider) {
    return new LeaderAreaFragment_MembersInjector(alertsProvider, leaderAreaPresenterProvider);
  }

  @Override
  public void injectMembers(LeaderAreaFragment instance) {
    // The base-class member goes in first; a null from either provider is stored as is.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectLeaderAreaPresenter(instance, leaderAreaPresenterProvider.get());
  }

  public static void injectLeaderAreaPresenter(LeaderAreaFragment instance,
      LeaderAreaPresenter leaderAreaPresenter) {
    // A direct field write, so the presenter field must be reachable from this package; it can
    // also be called without an injector.
    instance.leaderAreaPresenter = leaderAreaPresenter;
  }
}
