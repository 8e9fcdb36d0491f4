/*
 * Supplies every dependency of a KeyIndicatorsActivity for Dagger. Five providers are stored at
 * construction, in an order shared by create and the constructor. injectMembers reads one value
 * from each provider. It routes the alerts, email-intent, external-intent and navigation values
 * through the base-activity injector's static setters, then sets the presenter on the activity
 * itself.
 */
package org.valnoria.areabook.view.keyindicators;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.domain.navigation.NavigationService;
import org.valnoria.areabook.util.ExternalIntentUtil;
import org.valnoria.areabook.view.BaseActivity_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;
import org.valnoria.areabook.view.util.EmailIntentUtil;

public final class KeyIndicatorsActivity_MembersInjector implements MembersInjector<KeyIndicatorsActivity> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<EmailIntentUtil> emailIntentUtilProvider;

  private final Provider<ExternalIntentUtil> externalIntentUtilProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<KeyIndicatorsActivityPresenter> keyIndicatorsActivityPresenterProvider;

  /**
   * Each parameter is a Provider with a different type argument, so passing them in the wrong
   * order fails to compile rather than mixing up dependencies.
   */
  public KeyIndicatorsActivity_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<EmailIntentUtil> emailIntentUtilProvider,
      Provider<ExternalIntentUtil> externalIntentUtilProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<KeyIndicatorsActivityPresenter> keyIndicatorsActivityPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.emailIntentUtilProvider = emailIntentUtilProvider;
    this.externalIntentUtilProvider = externalIntentUtilProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.keyIndicatorsActivityPresenterProvider = keyIndicatorsActivityPresenterProvider;
  }

  /**
   * Static entry point that does the same as the constructor but returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<KeyIndicatorsActivity> create(
      Provider<Alerts> alertsProvider, Provider<EmailIntentUtil> emailIntentUtilProvider,
      Provider<ExternalIntentUtil> externalIntentUtilProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<KeyIndicatorsActivityPresenter> keyIndicatorsActivityPresenterProvider) {
    return new KeyIndicatorsActivity_MembersInjector(alertsProvider, emailIntentUtilProvider, externalIntentUtilProvider, navigationServiceProvider, keyIndicatorsActivityPresenterProvider);
  }

  @Override
  public void injectMembers(KeyIndicatorsActivity instance) {
    // The four inherited BaseActivity fields are filled first, and the screen's own presenter
    // last. Each provider is queried here, once per injectMembers call, so injecting two
    // activities fetches values twice.
    BaseActivity_MembersInjector.injectAlerts(instance, alertsProvider.get());
    BaseActivity_MembersInjector.injectEmailIntentUtil(instance, emailIntentUtilProvider.get());
    BaseActivity_MembersInjector.injectExternalIntentUtil(instance, externalIntentUtilProvider.get());
    BaseActivity_MembersInjector.injectNavigationService(instance, navigationServiceProvider.get());
    injectKeyIndicatorsActivityPresenter(instance, keyIndicatorsActivityPresenterProvider.get());
  }

  public static void injectKeyIndicatorsActivityPresenter(KeyIndicatorsActivity instance,
      KeyIndicatorsActivityPresenter keyIndicatorsActivityPresenter) {
    // This is a direct field write from outside the activity class, so
    // keyIndicatorsActivityPresenter must be visible within this package.
    instance.keyIndicatorsActivityPresenter = keyIndicatorsActivityPresenter;
  }
}
