/*
 * Fills a MapActivity's injected fields from five providers. injectMembers first hands Alerts,
 * EmailIntentUtil, ExternalIntentUtil and NavigationService to BaseActivity_MembersInjector, which
 * sets the fields declared on the base activity. It then assigns MapService itself, the only field
 * this injector sets directly. Each injectMembers call asks every provider for one value.
 */
package org.valnoria.areabook.view.map;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.domain.map.MapService;
import org.valnoria.areabook.domain.navigation.NavigationService;
import org.valnoria.areabook.util.ExternalIntentUtil;
import org.valnoria.areabook.view.BaseActivity_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;
import org.valnoria.areabook.view.util.EmailIntentUtil;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapActivity_MembersInjector implements MembersInjector<MapActivity> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<EmailIntentUtil> emailIntentUtilProvider;

  private final Provider<ExternalIntentUtil> externalIntentUtilProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<MapService> mapServiceProvider;

  // The providers are stored rather than called, so nothing is created until injectMembers runs.
  public MapActivity_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<EmailIntentUtil> emailIntentUtilProvider,
      Provider<ExternalIntentUtil> externalIntentUtilProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<MapService> mapServiceProvider) {
    this.alertsProvider = alertsProvider;
    this.emailIntentUtilProvider = emailIntentUtilProvider;
    this.externalIntentUtilProvider = externalIntentUtilProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.mapServiceProvider = mapServiceProvider;
  }

  // Static alternative to the constructor that returns the instance typed as
  // MembersInjector<MapActivity>.
  public static MembersInjector<MapActivity> create(Provider<Alerts> alertsProvider,
      Provider<EmailIntentUtil> emailIntentUtilProvider,
      Provider<ExternalIntentUtil> externalIntentUtilProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<MapService> mapServiceProvider) {
    return new MapActivity_MembersInjector(alertsProvider, emailIntentUtilProvider, externalIntentUtilProvider, navigationServiceProvider, mapServiceProvider);
  }

  @Override
  public void injectMembers(MapActivity instance) {
    // The base activity fields are filled before mapService; a provider that throws leaves every
    // later field unset.
    BaseActivity_MembersInjector.injectAlerts(instance, alertsProvider.get());
    BaseActivity_MembersInjector.injectEmailIntentUtil(instance, emailIntentUtilProvider.get());
    BaseActivity_MembersInjector.injectExternalIntentUtil(instance, externalIntentUtilProvider.get());
    BaseActivity_MembersInjector.injectNavigationService(instance, navigationServiceProvider.get());
    injectMapService(instance, mapServiceProvider.get());
  }

  // Lets a caller holding a MapService set the field without a provider; the direct assignment
  // requires mapService to be visible from this package.
  public static void injectMapService(MapActivity instance, MapService mapService) {
    instance.mapService = mapService;
  }
}
