/*
 * Supplies a Navigator built by the AppModule's providesNavigator from an ExternalIntentUtil, an
 * EmailIntentUtil and a NavigationScreenService, each read from its own provider. get() fetches
 * the three values in that order and passes them, with the module, to the static
 * providesNavigator, which refuses a null result. Nothing is cached, so every get() runs the
 * module method again.
 */
package org.valnoria.areabook.inject.module;

import dagger.internal.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.navigation.NavigationScreenService;
import org.valnoria.areabook.core.navigation.Navigator;
import org.valnoria.areabook.core.ui.email.EmailIntentUtil;
import org.valnoria.areabook.util.ExternalIntentUtil;

public final class AppModule_ProvidesNavigatorFactory implements Provider<Navigator> {
  /**
   * The receiver of providesNavigator; it is fixed at construction.
   */
  private final AppModule module;

  private final Provider<ExternalIntentUtil> externalIntentUtilProvider;

  private final Provider<EmailIntentUtil> emailIntentUtilProvider;

  private final Provider<NavigationScreenService> navigationScreenServiceProvider;

  public AppModule_ProvidesNavigatorFactory(AppModule module,
      Provider<ExternalIntentUtil> externalIntentUtilProvider,
      Provider<EmailIntentUtil> emailIntentUtilProvider,
      Provider<NavigationScreenService> navigationScreenServiceProvider) {
    this.module = module;
    this.externalIntentUtilProvider = externalIntentUtilProvider;
    this.emailIntentUtilProvider = emailIntentUtilProvider;
    this.navigationScreenServiceProvider = navigationScreenServiceProvider;
  }

  @Override
  public Navigator get() {
    // If any provider throws, the providers after it are not asked and the module method is
    // skipped.
    return providesNavigator(module, externalIntentUtilProvider.get(), emailIntentUtilProvider.get(), navigationScreenServiceProvider.get());
  }

  public static AppModule_ProvidesNavigatorFactory create(AppModule module,
      javax.inject.Provider<ExternalIntentUtil> externalIntentUtilProvider,
      javax.inject.Provider<EmailIntentUtil> emailIntentUtilProvider,
      javax.inject.Provider<NavigationScreenService> navigationScreenServiceProvider) {
    // Providers.asDaggerProvider adapts each javax.inject provider to the dagger.internal.Provider
    // type the constructor takes.
    return new AppModule_ProvidesNavigatorFactory(module, Providers.asDaggerProvider(externalIntentUtilProvider), Providers.asDaggerProvider(emailIntentUtilProvider), Providers.asDaggerProvider(navigationScreenServiceProvider));
  }

  public static AppModule_ProvidesNavigatorFactory create(AppModule module,
      Provider<ExternalIntentUtil> externalIntentUtilProvider,
      Provider<EmailIntentUtil> emailIntentUtilProvider,
      Provider<NavigationScreenService> navigationScreenServiceProvider) {
    // Dagger providers go straight to the constructor unchanged.
    return new AppModule_ProvidesNavigatorFactory(module, externalIntentUtilProvider, emailIntentUtilProvider, navigationScreenServiceProvider);
  }

  /**
   * Callable without a factory instance when the three dependencies are already resolved.
   */
  public static Navigator providesNavigator(AppModule instance,
      ExternalIntentUtil externalIntentUtil, EmailIntentUtil emailIntentUtil,
      NavigationScreenService navigationScreenService) {
    Navigator navigator = instance.providesNavigator(externalIntentUtil, emailIntentUtil, navigationScreenService);
    // Throws NullPointerException if the module method returned null.
    Preconditions.checkNotNullFromProvides(navigator);
    return navigator;
  }
}
