/*
 * Builds EnterPinPresenter objects from five providers, so each presenter receives its services
 * and a time source when it is created. get resolves every provider in turn and hands the results
 * to newInstance, which calls the constructor.
 */
package org.valnoria.areabook.view.pin.enter;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

import org.valnoria.areabook.domain.FingerprintService;
import org.valnoria.areabook.domain.PinService;
import org.valnoria.areabook.domain.SyncService;
import org.valnoria.areabook.domain.user.UserService;

public final class EnterPinPresenter_Factory implements Factory<EnterPinPresenter> {
  private final Provider<PinService> pinServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<FingerprintService> fingerprintServiceProvider;

  /**
   * Because the Clock comes from a provider, whichever Clock is bound decides what time the
   * presenter sees; a fixed Clock, for example, would make every presenter see a single instant.
   */
  private final Provider<Clock> clockProvider;

  public EnterPinPresenter_Factory(Provider<PinService> pinServiceProvider,
      Provider<UserService> userServiceProvider, Provider<SyncService> syncServiceProvider,
      Provider<FingerprintService> fingerprintServiceProvider, Provider<Clock> clockProvider) {
    this.pinServiceProvider = pinServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.fingerprintServiceProvider = fingerprintServiceProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public EnterPinPresenter get() {
    // Providers are read in the order pin, user, sync, fingerprint, clock, which must match the
    // constructor's parameter order. This order differs from CreatePinPresenter_Factory, where
    // sync comes before user.
    return newInstance(pinServiceProvider.get(), userServiceProvider.get(), syncServiceProvider.get(), fingerprintServiceProvider.get(), clockProvider.get());}

  public static EnterPinPresenter_Factory create(Provider<PinService> pinServiceProvider,
      Provider<UserService> userServiceProvider, Provider<SyncService> syncServiceProvider,
      Provider<FingerprintService> fingerprintServiceProvider, Provider<Clock> clockProvider) {
    return new EnterPinPresenter_Factory(pinServiceProvider, userServiceProvider, syncServiceProvider, fingerprintServiceProvider, clockProvider);}

  public static EnterPinPresenter newInstance(PinService pinService, UserService userService,
      SyncService syncService, FingerprintService fingerprintService, Clock clock) {
    return new EnterPinPresenter(pinService, userService, syncService, fingerprintService, clock);}
}
