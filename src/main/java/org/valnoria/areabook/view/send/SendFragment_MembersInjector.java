/*
 * Fills a SendFragment's two dependency fields. On each injectMembers call the stored providers
 * are asked for an alerts object and a SendPresenter. The alerts value goes through the base
 * fragment's injector, and the presenter goes through injectSendPresenter, which can also be
 * called alone.
 */
package org.valnoria.areabook.view.send;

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
public final class SendFragment_MembersInjector implements MembersInjector<SendFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<SendPresenter> sendPresenterProvider;

  public SendFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<SendPresenter> sendPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.sendPresenterProvider = sendPresenterProvider;
  }

  public static MembersInjector<SendFragment> create(Provider<Alerts> alertsProvider,
      Provider<SendPresenter> sendPresenterProvider) {
    return new SendFragment_MembersInjector(alertsProvider, sendPresenterProvider);
  }

  @Override
  public void injectMembers(SendFragment instance) {
    // The inherited alerts field is set through the base fragment's static helper, the same one
    // the other fragment injectors here call, so that assignment lives in one place.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectSendPresenter(instance, sendPresenterProvider.get());
  }

  public static void injectSendPresenter(SendFragment instance, SendPresenter sendPresenter) {
    instance.sendPresenter = sendPresenter;
  }
}
