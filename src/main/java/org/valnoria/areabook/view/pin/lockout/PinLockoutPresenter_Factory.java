/*
 * Creates PinLockoutPresenter objects, each given the PinService that the stored provider returns
 * when get runs.
 */
package org.valnoria.areabook.view.pin.lockout;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.PinService;

public final class PinLockoutPresenter_Factory implements Factory<PinLockoutPresenter> {
  private final Provider<PinService> pinServiceProvider;

  public PinLockoutPresenter_Factory(Provider<PinService> pinServiceProvider) {
    this.pinServiceProvider = pinServiceProvider;}

  @Override
  public PinLockoutPresenter get() {
    // Each get builds a new presenter; nothing is cached in this factory.
    return newInstance(pinServiceProvider.get());}

  public static PinLockoutPresenter_Factory create(Provider<PinService> pinServiceProvider) {
    return new PinLockoutPresenter_Factory(pinServiceProvider);}

  public static PinLockoutPresenter newInstance(PinService pinService) {
    return new PinLockoutPresenter(pinService);}
}
