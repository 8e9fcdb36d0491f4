/*
 * Sets the six injected fields of a LeaderMissionariesActivity. The constructor and create only
 * store the providers. injectMembers then asks each provider once and sets the four fields
 * inherited from BaseActivity (alerts, email intent util, external intent util, navigation
 * service) through BaseActivity_MembersInjector. It then assigns the activity's own view util and
 * security service through the two static setters here.
 */
package org.valnoria.areabook.view.leader.missionaries;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.domain.SecurityService;
import org.valnoria.areabook.domain.navigation.NavigationService;
import org.valnoria.areabook.util.ExternalIntentUtil;
import org.valnoria.areabook.view.BaseActivity_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;
import org.valnoria.areabook.view.util.EmailIntentUtil;

/**
 * One provider per injected field; the constructor, create and injectMembers all list them in the
 * same order.
 */
public final class LeaderMissionariesActivity_MembersInjector implements MembersInjector<LeaderMissionariesActivity> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<EmailIntentUtil> emailIntentUtilProvider;

  private final Provider<ExternalIntentUtil> externalIntentUtilProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<LeaderMissionariesViewUtil> leaderMissionariesViewUtilProvider;

  private final Provider<SecurityService> securityServiceProvider;

  public LeaderMissionariesActivity_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<EmailIntentUtil> emailIntentUtilProvider,
      Provider<ExternalIntentUtil> externalIntentUtilProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<LeaderMissionariesViewUtil> leaderMissionariesViewUtilProvider,
      Provider<SecurityService> securityServiceProvider) {
    this.alertsProvider = alertsProvider;
    this.emailIntentUtilProvider = emailIntentUtilProvider;
    this.externalIntentUtilProvider = externalIntentUtilProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.leaderMissionariesViewUtilProvider = leaderMissionariesViewUtilProvider;
    this.securityServiceProvider = securityServiceProvider;
  }

  public static MembersInjector<LeaderMissionariesActivity> create(
      Provider<Alerts> alertsProvider, Provider<EmailIntentUtil> emailIntentUtilProvider,
      Provider<ExternalIntentUtil> externalIntentUtilProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<LeaderMissionariesViewUtil> leaderMissionariesViewUtilProvider,
      Provider<SecurityService> securityServiceProvider) {
    return new LeaderMissionariesActivity_MembersInjector(alertsProvider, emailIntentUtilProvider, externalIntentUtilProvider, navigationServiceProvider, leaderMissionariesViewUtilProvider, securityServiceProvider);
  }

  @Override
  public void injectMembers(LeaderMissionariesActivity instance) {
    BaseActivity_MembersInjector.injectAlerts(instance, alertsProvider.get());
    BaseActivity_MembersInjector.injectEmailIntentUtil(instance, emailIntentUtilProvider.get());
    BaseActivity_MembersInjector.injectExternalIntentUtil(instance, externalIntentUtilProvider.get());
    BaseActivity_MembersInjector.injectNavigationService(instance, navigationServiceProvider.get());
    injectLeaderMissionariesViewUtil(instance, leaderMissionariesViewUtilProvider.get());
    injectSecurityService(instance, securityServiceProvider.get());
  }

  /**
   * Direct field write, so leaderMissionariesViewUtil on the activity cannot be private; other
   * generated code can call this with a ready-made instance.
   */
  public static void injectLeaderMissionariesViewUtil(LeaderMissionariesActivity instance,
      LeaderMissionariesViewUtil leaderMissionariesViewUtil) {
    instance.leaderMissionariesViewUtil = leaderMissionariesViewUtil;
  }

  /**
   * Same pattern as the view util setter: assigns securityService directly, with no provider
   * involved.
   */
  public static void injectSecurityService(LeaderMissionariesActivity instance,
      SecurityService securityService) {
    instance.securityService = securityService;
  }
}
