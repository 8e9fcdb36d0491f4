/*
 * Fills a FilterActivity's five injected fields. Four of them come from the base activity and are
 * set through the base activity's injector. The fifth, the FilterSettingsService, is the
 * activity's own. injectMembers pulls one value from each provider and writes them in a fixed
 * order: alerts, email intent helper, external intent helper, navigation service, then filter
 * settings. The providers are fixed at construction, so one injector can fill any number of
 * activities.
 */
package org.valnoria.areabook.view.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.domain.filter.FilterSettingsService;
import org.valnoria.areabook.domain.navigation.NavigationService;
import org.valnoria.areabook.util.ExternalIntentUtil;
import org.valnoria.areabook.view.BaseActivity_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;
import org.valnoria.areabook.view.util.EmailIntentUtil;

public final class FilterActivity_MembersInjector implements MembersInjector<FilterActivity> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<EmailIntentUtil> emailIntentUtilProvider;

  private final Provider<ExternalIntentUtil> externalIntentUtilProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<FilterSettingsService> filterSettingsServiceProvider;

  public FilterActivity_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<EmailIntentUtil> emailIntentUtilProvider,
      Provider<ExternalIntentUtil> externalIntentUtilProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<FilterSettingsService> filterSettingsServiceProvider) {
    this.alertsProvider = alertsProvider;
    this.emailIntentUtilProvider = emailIntentUtilProvider;
    this.externalIntentUtilProvider = externalIntentUtilProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.filterSettingsServiceProvider = filterSettingsServiceProvider;
  }

  /**
   * Static entry point; it does exactly what the constructor does with the same five providers.
   */
  public static MembersInjector<FilterActivity> create(Provider<Alerts> alertsProvider,
      Provider<EmailIntentUtil> emailIntentUtilProvider,
      Provider<ExternalIntentUtil> externalIntentUtilProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<FilterSettingsService> filterSettingsServiceProvider) {
    return new FilterActivity_MembersInjector(alertsProvider, emailIntentUtilProvider, externalIntentUtilProvider, navigationServiceProvider, filterSettingsServiceProvider);
  }

  @Override
  public void injectMembers(FilterActivity instance) {
    // Inherited fields are set before the subclass field. A provider that throws stops the
    // sequence, leaving every later field unset.
    BaseActivity_MembersInjector.injectAlerts(instance, alertsProvider.get());
    BaseActivity_MembersInjector.injectEmailIntentUtil(instance, emailIntentUtilProvider.get());
    BaseActivity_MembersInjector.injectExternalIntentUtil(instance, externalIntentUtilProvider.get());
    BaseActivity_MembersInjector.injectNavigationService(instance, navigationServiceProvider.get());
    injectFilterSettingsService(instance, filterSettingsServiceProvider.get());
  }

  /**
   * Static so the settings service can be assigned without providers; the field must not be
   * private for this assignment to compile.
   */
  public static void injectFilterSettingsService(FilterActivity instance,
      FilterSettingsService filterSettingsService) {
    instance.filterSettingsService = filterSettingsService;
  }
}
