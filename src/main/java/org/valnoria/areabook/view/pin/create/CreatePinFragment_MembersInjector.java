/*
 * Fills a CreatePinFragment with two dependencies: an Alerts value, passed through the
 * base-fragment injector, and a CreatePinPresenter, written into the fragment's pinPresenter
 * field.
 */
package org.valnoria.areabook.view.pin.create;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class CreatePinFragment_MembersInjector implements MembersInjector<CreatePinFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<CreatePinPresenter> pinPresenterProvider;

  public CreatePinFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<CreatePinPresenter> pinPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.pinPresenterProvider = pinPresenterProvider;
  }

  public static MembersInjector<CreatePinFragment> create(Provider<Alerts> alertsProvider,
      Provider<CreatePinPresenter> pinPresenterProvider) {
    return new CreatePinFragment_MembersInjector(alertsProvider, pinPresenterProvider);}

  @Override
  public void injectMembers(CreatePinFragment instance) {
    // Alerts is injected first and the presenter second. Both providers are asked again on every
    // injectMembers call.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectPinPresenter(instance, pinPresenterProvider.get());}

  public static void injectPinPresenter(CreatePinFragment instance,
      CreatePinPresenter pinPresenter) {
    // This is a direct field write, so pinPresenter has to stay accessible from this package for
    // the line to compile.
    instance.pinPresenter = pinPresenter;}
}
