/*
 * Fills a PeopleActivity's injectable fields from five providers stored at construction.
 * injectMembers uses BaseActivity_MembersInjector to set alerts, the email intent util, the
 * external intent util and the navigation service, in that order. It then sets the activity's own
 * filter settings service last. The static setter assigns that last field alone.
 */
package org.valnoria.areabook.view.people;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.domain.filter.FilterSettingsService;
import org.valnoria.areabook.domain.navigation.NavigationService;
import org.valnoria.areabook.util.ExternalIntentUtil;
import org.valnoria.areabook.view.BaseActivity_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;
import org.valnoria.areabook.view.util.EmailIntentUtil;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PeopleActivity_MembersInjector implements MembersInjector<PeopleActivity> {
  // One provider per field; none is called until injectMembers runs.
  private final Provider<Alerts> alertsProvider;

  private final Provider<EmailIntentUtil> emailIntentUtilProvider;

  private final Provider<ExternalIntentUtil> externalIntentUtilProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<FilterSettingsService> filterSettingsServiceProvider;

  // Only stores the five providers; a null one fails later, at its get call in injectMembers.
  public PeopleActivity_MembersInjector(Provider<Alerts> alertsProvider,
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

  // Static equivalent of the constructor, typed as the MembersInjector interface.
  public static MembersInjector<PeopleActivity> create(Provider<Alerts> alertsProvider,
      Provider<EmailIntentUtil> emailIntentUtilProvider,
      Provider<ExternalIntentUtil> externalIntentUtilProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<FilterSettingsService> filterSettingsServiceProvider) {
    return new PeopleActivity_MembersInjector(alertsProvider, emailIntentUtilProvider, externalIntentUtilProvider, navigationServiceProvider, filterSettingsServiceProvider);
  }

  @Override
  public void injectMembers(PeopleActivity instance) {
    // Each get runs just before its own assignment. So if the third provider throws, alerts and
    // the email util are already set and the remaining three fields are not.
    BaseActivity_MembersInjector.injectAlerts(instance, alertsProvider.get());
    BaseActivity_MembersInjector.injectEmailIntentUtil(instance, emailIntentUtilProvider.get());
    BaseActivity_MembersInjector.injectExternalIntentUtil(instance, externalIntentUtilProvider.get());
    BaseActivity_MembersInjector.injectNavigationService(instance, navigationServiceProvider.get());
    injectFilterSettingsService(instance, filterSettingsServiceProvider.get());
  }

  // Plain field write from this package; the value, null included, is stored unchanged.
  public static void injectFilterSettingsService(PeopleActivity instance,
      FilterSettingsService filterSettingsService) {
    instance.filterSettingsService = filterSettingsService;
  }
}
