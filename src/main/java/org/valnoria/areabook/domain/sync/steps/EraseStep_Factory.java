/*
 * Builds EraseStep objects from EraseService and UserService providers. Neither ApiService nor any
 * repository is involved, and each get() returns a new step.
 */
package org.valnoria.areabook.domain.sync.steps;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.EraseService;
import org.valnoria.areabook.domain.user.UserService;

public final class EraseStep_Factory implements Factory<EraseStep> {
  private final Provider<EraseService> eraseServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public EraseStep_Factory(Provider<EraseService> eraseServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.eraseServiceProvider = eraseServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public EraseStep get() {
    // eraseServiceProvider is resolved before userServiceProvider.
    return newInstance(eraseServiceProvider.get(), userServiceProvider.get());
  }

  public static EraseStep_Factory create(Provider<EraseService> eraseServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new EraseStep_Factory(eraseServiceProvider, userServiceProvider);
  }

  /**
   * Direct construction path for callers that already hold both services.
   */
  public static EraseStep newInstance(EraseService eraseService, UserService userService) {
    return new EraseStep(eraseService, userService);
  }
}
