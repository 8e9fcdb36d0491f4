/*
 * Creates NavigationController objects from three dependencies: an ExternalIntentUtil, an
 * EmailIntentUtil and a NavigationScreenService. get asks each provider once, in
 * constructor-parameter order, and passes the results to newInstance, which calls the constructor
 * directly. The two create overloads differ only in whether the caller's providers are
 * javax.inject or Dagger ones; the javax.inject ones are adapted first. No state is shared between
 * calls besides the stored providers.
 */
package org.valnoria.areabook.navigation;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.navigation.NavigationScreenService;
import org.valnoria.areabook.core.ui.email.EmailIntentUtil;
import org.valnoria.areabook.util.ExternalIntentUtil;

public final class NavigationController_Factory implements Provider<NavigationController> {
  private final Provider<ExternalIntentUtil> externalIntentUtilProvider;

  private final Provider<EmailIntentUtil> emailIntentUtilProvider;

  private final Provider<NavigationScreenService> navigationScreenServiceProvider;

  public NavigationController_Factory(Provider<ExternalIntentUtil> externalIntentUtilProvider,
      Provider<EmailIntentUtil> emailIntentUtilProvider,
      Provider<NavigationScreenService> navigationScreenServiceProvider) {
    this.externalIntentUtilProvider = externalIntentUtilProvider;
    this.emailIntentUtilProvider = emailIntentUtilProvider;
    this.navigationScreenServiceProvider = navigationScreenServiceProvider;
  }

  @Override
  public NavigationController get() {
    // Evaluated left to right, so the ExternalIntentUtil provider is asked before the email and
    // navigation-screen providers. A new controller results on every call.
    return newInstance(externalIntentUtilProvider.get(), emailIntentUtilProvider.get(), navigationScreenServiceProvider.get());
  }

  public static NavigationController_Factory create(
      javax.inject.Provider<ExternalIntentUtil> externalIntentUtilProvider,
      javax.inject.Provider<EmailIntentUtil> emailIntentUtilProvider,
      javax.inject.Provider<NavigationScreenService> navigationScreenServiceProvider) {
    // Each javax.inject provider is wrapped individually with Providers.asDaggerProvider before
    // reaching the constructor.
    return new NavigationController_Factory(Providers.asDaggerProvider(externalIntentUtilProvider), Providers.asDaggerProvider(emailIntentUtilProvider), Providers.asDaggerProvider(navigationScreenServiceProvider));
  }

  public static NavigationController_Factory create(
      Provider<ExternalIntentUtil> externalIntentUtilProvider,
      Provider<EmailIntentUtil> emailIntentUtilProvider,
      Provider<NavigationScreenService> navigationScreenServiceProvider) {
    return new NavigationController_Factory(externalIntentUtilProvider, emailIntentUtilProvider, navigationScreenServiceProvider);
  }

  public static NavigationController newInstance(ExternalIntentUtil externalIntentUtil,
      EmailIntentUtil emailIntentUtil, NavigationScreenService navigationScreenService) {
    // Unlike a module-backed factory, no null check is applied; the constructor receives whatever
    // the providers returned.
    return new NavigationController(externalIntentUtil, emailIntentUtil, navigationScreenService);
  }
}
