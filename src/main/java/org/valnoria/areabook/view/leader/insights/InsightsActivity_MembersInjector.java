/*
 * Fills the fields of an InsightsActivity from five providers. injectMembers first sets four
 * fields through BaseActivity_MembersInjector: alerts, the email intent util, the external intent
 * util and the navigation service. It then assigns the leaderMissionariesViewUtil field directly.
 * Each call draws a value from every provider, so the provider scopes decide whether values are
 * shared between activities.
 */
package org.valnoria.areabook.view.leader.insights;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.domain.navigation.NavigationService;
import org.valnoria.areabook.util.ExternalIntentUtil;
import org.valnoria.areabook.view.BaseActivity_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;
import org.valnoria.areabook.view.leader.missionaries.LeaderMissionariesViewUtil;
import org.valnoria.areabook.view.util.EmailIntentUtil;

public final class InsightsActivity_MembersInjector implements MembersInjector<InsightsActivity> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<EmailIntentUtil> emailIntentUtilProvider;

  private final Provider<ExternalIntentUtil> externalIntentUtilProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<LeaderMissionariesViewUtil> leaderMissionariesViewUtilProvider;

  /**
   * Providers are only stored here; nothing is resolved until injectMembers runs.
   */
  public InsightsActivity_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<EmailIntentUtil> emailIntentUtilProvider,
      Provider<ExternalIntentUtil> externalIntentUtilProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<LeaderMissionariesViewUtil> leaderMissionariesViewUtilProvider) {
    this.alertsProvider = alertsProvider;
    this.emailIntentUtilProvider = emailIntentUtilProvider;
    this.externalIntentUtilProvider = externalIntentUtilProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.leaderMissionariesViewUtilProvider = leaderMissionariesViewUtilProvider;
  }

  /**
   * Passes its arguments to the constructor in the same order, unchanged.
   */
  public static MembersInjector<InsightsActivity> create(Provider<Alerts> alertsProvider,
      Provider<EmailIntentUtil> emailIntentUtilProvider,
      Provider<ExternalIntentUtil> externalIntentUtilProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<LeaderMissionariesViewUtil> leaderMissionariesViewUtilProvider) {
    return new InsightsActivity_MembersInjector(alertsProvider, emailIntentUtilProvider, externalIntentUtilProvider, navigationServiceProvider, leaderMissionariesViewUtilProvider);
  }

  /**
   * The base-class fields are set before the subclass field, in the order shown. If a provider
   * throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(InsightsActivity instance) {
    BaseActivity_MembersInjector.injectAlerts(instance, alertsProvider.get());
    BaseActivity_MembersInjector.injectEmailIntentUtil(instance, emailIntentUtilProvider.get());
    BaseActivity_MembersInjector.injectExternalIntentUtil(instance, externalIntentUtilProvider.get());
    BaseActivity_MembersInjector.injectNavigationService(instance, navigationServiceProvider.get());
    injectLeaderMissionariesViewUtil(instance, leaderMissionariesViewUtilProvider.get());
  }

  /**
   * Writes the field directly, so InsightsActivity's leaderMissionariesViewUtil must be visible
   * within this package. It can be called with a ready value and no provider.
   */
  public static void injectLeaderMissionariesViewUtil(InsightsActivity instance,
      LeaderMissionariesViewUtil leaderMissionariesViewUtil) {
    instance.leaderMissionariesViewUtil = leaderMissionariesViewUtil;
  }
}
