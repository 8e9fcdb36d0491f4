/*
 * Injects the fields of a SendInspirationFragment from two providers supplied to the constructor
 * or to create. injectMembers resolves the alerts provider and sets that field through the base
 * fragment's injector. It then resolves the presenter provider and assigns the fragment's
 * presenter field. Values are fetched at injection time, not when the injector is built.
 */
package org.valnoria.areabook.view.sendinspiration;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SendInspirationFragment_MembersInjector implements MembersInjector<SendInspirationFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<SendInspirationPresenter> sendInspirationPresenterProvider;

  public SendInspirationFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<SendInspirationPresenter> sendInspirationPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.sendInspirationPresenterProvider = sendInspirationPresenterProvider;
  }

  public static MembersInjector<SendInspirationFragment> create(Provider<Alerts> alertsProvider,
      Provider<SendInspirationPresenter> sendInspirationPresenterProvider) {
    return new SendInspirationFragment_MembersInjector(alertsProvider, sendInspirationPresenterProvider);
  }

  @Override
  public void injectMembers(SendInspirationFragment instance) {
    // Setting the inherited field goes through the base fragment's injector, which keeps that
    // assignment in one place.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    // The provider is queried on each injectMembers call, so injecting twice may hand over a
    // different presenter.
    injectSendInspirationPresenter(instance, sendInspirationPresenterProvider.get());
  }

  public static void injectSendInspirationPresenter(SendInspirationFragment instance,
      SendInspirationPresenter sendInspirationPresenter) {
    // This is a plain field assignment that needs a non-private field; it overwrites whatever the
    // field held before.
    instance.sendInspirationPresenter = sendInspirationPresenter;
  }
}
