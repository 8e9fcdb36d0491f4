/*
 * Fills the injectable fields of a BaseActivity: the alerts, the e-mail intent helper, the
 * external intent helper and the navigation service. The injector keeps four providers.
 * injectMembers resolves each one and hands the value to a static setter that writes the field
 * directly, so those fields have to be visible from this package. The static setters can also be
 * called on their own to set one field without resolving the others.
 */
package org.valnoria.areabook.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.domain.navigation.NavigationService;
import org.valnoria.areabook.util.ExternalIntentUtil;
import org.valnoria.areabook.view.alerts.Alerts;
import org.valnoria.areabook.view.util.EmailIntentUtil;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<EmailIntentUtil> emailIntentUtilProvider;

  private final Provider<ExternalIntentUtil> externalIntentUtilProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  public BaseActivity_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<EmailIntentUtil> emailIntentUtilProvider,
      Provider<ExternalIntentUtil> externalIntentUtilProvider,
      Provider<NavigationService> navigationServiceProvider) {
    this.alertsProvider = alertsProvider;
    this.emailIntentUtilProvider = emailIntentUtilProvider;
    this.externalIntentUtilProvider = externalIntentUtilProvider;
    this.navigationServiceProvider = navigationServiceProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<Alerts> alertsProvider,
      Provider<EmailIntentUtil> emailIntentUtilProvider,
      Provider<ExternalIntentUtil> externalIntentUtilProvider,
      Provider<NavigationService> navigationServiceProvider) {
    return new BaseActivity_MembersInjector(alertsProvider, emailIntentUtilProvider, externalIntentUtilProvider, navigationServiceProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Fields are set in this fixed order, each from a fresh provider call. If a provider throws
    // partway through, the fields before it are already set and the ones after it are left
    // untouched.
    injectAlerts(instance, alertsProvider.get());
    injectEmailIntentUtil(instance, emailIntentUtilProvider.get());
    injectExternalIntentUtil(instance, externalIntentUtilProvider.get());
    injectNavigationService(instance, navigationServiceProvider.get());
  }

  public static void injectAlerts(BaseActivity instance, Alerts alerts) {
    // Plain assignment with no null check, so a null Alerts is stored as given and any earlier
    // value is overwritten.
    instance.alerts = alerts;
  }

  public static void injectEmailIntentUtil(BaseActivity instance, EmailIntentUtil emailIntentUtil) {
    instance.emailIntentUtil = emailIntentUtil;
  }

  public static void injectExternalIntentUtil(BaseActivity instance,
      ExternalIntentUtil externalIntentUtil) {
    instance.externalIntentUtil = externalIntentUtil;
  }

  public static void injectNavigationService(BaseActivity instance,
      NavigationService navigationService) {
    instance.navigationService = navigationService;
  }
}
