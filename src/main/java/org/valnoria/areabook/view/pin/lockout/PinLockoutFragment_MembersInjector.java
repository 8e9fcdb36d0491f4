/*
 * Fills a PinLockoutFragment with an Alerts value, passed through the base-fragment injector, and
 * a PinLockoutPresenter, assigned straight to the fragment's pinLockoutPresenter field.
 */
package org.valnoria.areabook.view.pin.lockout;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class PinLockoutFragment_MembersInjector implements MembersInjector<PinLockoutFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<PinLockoutPresenter> pinLockoutPresenterProvider;

  public PinLockoutFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<PinLockoutPresenter> pinLockoutPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.pinLockoutPresenterProvider = pinLockoutPresenterProvider;
  }

  public static MembersInjector<PinLockoutFragment> create(Provider<Alerts> alertsProvider,
      Provider<PinLockoutPresenter> pinLockoutPresenterProvider) {
    return new PinLockoutFragment_MembersInjector(alertsProvider, pinLockoutPresenterProvider);}

  @Override
  public void injectMembers(PinLockoutFragment instance) {
    // Alerts is set before the presenter. Both providers are asked on every call, so repeated
    // injection may hand over new instances.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectPinLockoutPresenter(instance, pinLockoutPresenterProvider.get());}

  public static void injectPinLockoutPresenter(PinLockoutFragment instance,
      PinLockoutPresenter pinLockoutPresenter) {
    // This direct assignment means pinLockoutPresenter must remain non-private for code in this
    // package to compile.
    instance.pinLockoutPresenter = pinLockoutPresenter;}
}
