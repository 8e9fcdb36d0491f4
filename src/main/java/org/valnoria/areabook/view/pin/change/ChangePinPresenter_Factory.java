/*
 * Creates ChangePinPresenter objects, each one wired to the PinService that the stored provider
 * returns at the moment get is called.
 */
package org.valnoria.areabook.view.pin.change;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.PinService;

public final class ChangePinPresenter_Factory implements Factory<ChangePinPresenter> {
  private final Provider<PinService> pinServiceProvider;

  public ChangePinPresenter_Factory(Provider<PinService> pinServiceProvider) {
    this.pinServiceProvider = pinServiceProvider;}

  @Override
  public ChangePinPresenter get() {
    // Each call returns a new presenter. The PinService may or may not be shared between
    // presenters, depending on the provider's binding.
    return newInstance(pinServiceProvider.get());}

  public static ChangePinPresenter_Factory create(Provider<PinService> pinServiceProvider) {
    return new ChangePinPresenter_Factory(pinServiceProvider);}

  public static ChangePinPresenter newInstance(PinService pinService) {
    return new ChangePinPresenter(pinService);}
}
