/*
 * Fills an EnterPinFragment with three dependencies. Alerts goes in through the base-fragment
 * injector, then an EnterPinPresenter and a ChangePinPresenter are each assigned to their own
 * field, so the fragment holds both presenters at once.
 */
package org.valnoria.areabook.view.pin.enter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;
import org.valnoria.areabook.view.pin.change.ChangePinPresenter;

public final class EnterPinFragment_MembersInjector implements MembersInjector<EnterPinFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<EnterPinPresenter> enterPinPresenterProvider;

  private final Provider<ChangePinPresenter> changePinPresenterProvider;

  public EnterPinFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<EnterPinPresenter> enterPinPresenterProvider,
      Provider<ChangePinPresenter> changePinPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.enterPinPresenterProvider = enterPinPresenterProvider;
    this.changePinPresenterProvider = changePinPresenterProvider;
  }

  public static MembersInjector<EnterPinFragment> create(Provider<Alerts> alertsProvider,
      Provider<EnterPinPresenter> enterPinPresenterProvider,
      Provider<ChangePinPresenter> changePinPresenterProvider) {
    return new EnterPinFragment_MembersInjector(alertsProvider, enterPinPresenterProvider, changePinPresenterProvider);}

  @Override
  public void injectMembers(EnterPinFragment instance) {
    // Injection runs in a fixed order: Alerts, then the enter presenter, then the change
    // presenter. Each provider's get runs during every injectMembers call.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectEnterPinPresenter(instance, enterPinPresenterProvider.get());
    injectChangePinPresenter(instance, changePinPresenterProvider.get());}

  /**
   * The static setters can also be called directly, for example to place a substitute presenter
   * into a fragment without going through the providers.
   */
  public static void injectEnterPinPresenter(EnterPinFragment instance,
      EnterPinPresenter enterPinPresenter) {
    instance.enterPinPresenter = enterPinPresenter;}

  public static void injectChangePinPresenter(EnterPinFragment instance,
      ChangePinPresenter changePinPresenter) {
    instance.changePinPresenter = changePinPresenter;}
}
