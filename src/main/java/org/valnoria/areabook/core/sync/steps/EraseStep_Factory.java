/*
 * Builds EraseStep objects from an erase service provider and a user service provider. get()
 * resolves both, erase service first, and passes them to newInstance, which constructs a fresh
 * step each time.
 */
package org.valnoria.areabook.core.sync.steps;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.EraseService;
import org.valnoria.areabook.core.domain.user.UserService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EraseStep_Factory implements Provider<EraseStep> {
  private final Provider<EraseService> eraseServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public EraseStep_Factory(Provider<EraseService> eraseServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.eraseServiceProvider = eraseServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public EraseStep get() {
    // The user service provider is queried only after the erase service provider returns normally.
    return newInstance(eraseServiceProvider.get(), userServiceProvider.get());
  }

  public static EraseStep_Factory create(javax.inject.Provider<EraseService> eraseServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider) {
    // Both arguments are wrapped with Providers.asDaggerProvider; the other overload stores dagger
    // providers unchanged.
    return new EraseStep_Factory(Providers.asDaggerProvider(eraseServiceProvider), Providers.asDaggerProvider(userServiceProvider));
  }

  public static EraseStep_Factory create(Provider<EraseService> eraseServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new EraseStep_Factory(eraseServiceProvider, userServiceProvider);
  }

  public static EraseStep newInstance(EraseService eraseService, UserService userService) {
    // Constructs the step directly; no provider is involved.
    return new EraseStep(eraseService, userService);
  }
}
