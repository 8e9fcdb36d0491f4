/*
 * Fills the injectable fields of a CustomPrincipleFragment from two Dagger providers.
 * injectMembers pulls one Alerts and one CustomPrinciplePresenter and writes each straight into
 * the fragment. The public static inject methods let other code set a single field without
 * building a whole injector.
 */
package org.valnoria.areabook.view.principles.custom;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class CustomPrincipleFragment_MembersInjector implements MembersInjector<CustomPrincipleFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<CustomPrinciplePresenter> customPrinciplePresenterProvider;

  public CustomPrincipleFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<CustomPrinciplePresenter> customPrinciplePresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.customPrinciplePresenterProvider = customPrinciplePresenterProvider;
  }

  public static MembersInjector<CustomPrincipleFragment> create(
      Provider<Alerts> alertsProvider,
      Provider<CustomPrinciplePresenter> customPrinciplePresenterProvider) {
    return new CustomPrincipleFragment_MembersInjector(alertsProvider, customPrinciplePresenterProvider);
  }

  @Override
  public void injectMembers(CustomPrincipleFragment instance) {
    // The Alerts field is handed to the base fragment's injector first, then this class sets its
    // own presenter field; each provider is queried afresh on every injection.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectCustomPrinciplePresenter(instance, customPrinciplePresenterProvider.get());
  }

  public static void injectCustomPrinciplePresenter(CustomPrincipleFragment instance,
      CustomPrinciplePresenter customPrinciplePresenter) {
    // Plain field assignment from another class, so the fragment's field must stay visible within
    // this package.
    instance.customPrinciplePresenter = customPrinciplePresenter;
  }
}
