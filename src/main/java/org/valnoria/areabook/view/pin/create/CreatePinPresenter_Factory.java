/*
 * Produces CreatePinPresenter objects from three providers, one each for PinService, SyncService
 * and UserService. All three are resolved every time get runs.
 */
package org.valnoria.areabook.view.pin.create;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.PinService;
import org.valnoria.areabook.domain.SyncService;
import org.valnoria.areabook.domain.user.UserService;

public final class CreatePinPresenter_Factory implements Factory<CreatePinPresenter> {
  private final Provider<PinService> pinServiceProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public CreatePinPresenter_Factory(Provider<PinService> pinServiceProvider,
      Provider<SyncService> syncServiceProvider, Provider<UserService> userServiceProvider) {
    this.pinServiceProvider = pinServiceProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.userServiceProvider = userServiceProvider;}

  @Override
  public CreatePinPresenter get() {
    // Services are read in the constructor's parameter order: pin, sync, then user. If the
    // presenter's constructor signature changes, this call, create and newInstance must change
    // together.
    return newInstance(pinServiceProvider.get(), syncServiceProvider.get(), userServiceProvider.get());}

  public static CreatePinPresenter_Factory create(Provider<PinService> pinServiceProvider,
      Provider<SyncService> syncServiceProvider, Provider<UserService> userServiceProvider) {
    return new CreatePinPresenter_Factory(pinServiceProvider, syncServiceProvider, userServiceProvider);}

  public static CreatePinPresenter newInstance(PinService pinService, SyncService syncService,
      UserService userService) {
    // This path skips the providers entirely, so a caller must supply all three services itself.
    return new CreatePinPresenter(pinService, syncService, userService);}
}
