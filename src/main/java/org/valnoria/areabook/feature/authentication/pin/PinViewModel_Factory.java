/*
 * Builds PinViewModel from six dependencies. The constructor keeps one provider per dependency;
 * get() resolves every provider on each call and passes the values in a fixed order to
 * newInstance, which calls the PinViewModel constructor. Two create overloads build the factory,
 * one accepting dagger.internal providers directly and one adapting javax.inject providers. No
 * instance is cached, so each get() returns a new view model.
 */
package org.valnoria.areabook.feature.authentication.pin;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.SecurityProvider;
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService;
import org.valnoria.areabook.core.domain.user.UserService;
import org.valnoria.areabook.core.sync.SyncService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PinViewModel_Factory implements Provider<PinViewModel> {
  // Fields mirror the PinViewModel constructor parameters one to one and are never reassigned
  // after construction.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PinService> pinServiceProvider;

  private final Provider<SecurityProvider> securityProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<SyncPreferencesService> syncPreferencesServiceProvider;

  private final Provider<UserService> userServiceProvider;

  // Stores the providers without null checks, so a null provider fails only when get() calls it.
  public PinViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PinService> pinServiceProvider, Provider<SecurityProvider> securityProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.pinServiceProvider = pinServiceProvider;
    this.securityProvider = securityProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.syncPreferencesServiceProvider = syncPreferencesServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public PinViewModel get() {
    // Resolution happens here rather than at construction, so a dependency that cannot be built
    // fails on the first get(), not when the factory is created. The argument order must match
    // newInstance.
    return newInstance(savedStateHandleProvider.get(), pinServiceProvider.get(), securityProvider.get(), syncServiceProvider.get(), syncPreferencesServiceProvider.get(), userServiceProvider.get());
  }

  // Wraps each javax.inject provider with Providers.asDaggerProvider to match the
  // dagger.internal.Provider fields.
  public static PinViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<PinService> pinServiceProvider,
      javax.inject.Provider<SecurityProvider> securityProvider,
      javax.inject.Provider<SyncService> syncServiceProvider,
      javax.inject.Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider) {
    return new PinViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(pinServiceProvider), Providers.asDaggerProvider(securityProvider), Providers.asDaggerProvider(syncServiceProvider), Providers.asDaggerProvider(syncPreferencesServiceProvider), Providers.asDaggerProvider(userServiceProvider));
  }

  // Pass-through overload for providers already of the dagger.internal type.
  public static PinViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PinService> pinServiceProvider, Provider<SecurityProvider> securityProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new PinViewModel_Factory(savedStateHandleProvider, pinServiceProvider, securityProvider, syncServiceProvider, syncPreferencesServiceProvider, userServiceProvider);
  }

  // Direct constructor call with concrete values; keeps construction in one place for get() and
  // for callers that already hold the dependencies.
  public static PinViewModel newInstance(SavedStateHandle savedStateHandle,
      PinService pinService, SecurityProvider securityProvider, SyncService syncService,
      SyncPreferencesService syncPreferencesService, UserService userService) {
    return new PinViewModel(savedStateHandle, pinService, securityProvider, syncService, syncPreferencesService, userService);
  }
}
