/*
 * Fills MainActivity's securityService and messagingService fields from two providers.
 * injectMembers resolves the security service first and the messaging service second, each through
 * its static setter. Those setters can also be called directly with a ready value.
 */
package org.valnoria.areabook.view;

import dagger.MembersInjector;
import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.messaging.MessagingService;
import org.valnoria.areabook.util.SecurityService;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SecurityService> securityServiceProvider;

  private final Provider<MessagingService> messagingServiceProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public MainActivity_MembersInjector(Provider<SecurityService> securityServiceProvider,
      Provider<MessagingService> messagingServiceProvider) {
    this.securityServiceProvider = securityServiceProvider;
    this.messagingServiceProvider = messagingServiceProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<SecurityService> securityServiceProvider,
      Provider<MessagingService> messagingServiceProvider) {
    return new MainActivity_MembersInjector(securityServiceProvider, messagingServiceProvider);
  }

  /**
   * javax.inject overload: both providers are adapted with Providers.asDaggerProvider once, here.
   */
  public static MembersInjector<MainActivity> create(
      javax.inject.Provider<SecurityService> securityServiceProvider,
      javax.inject.Provider<MessagingService> messagingServiceProvider) {
    return new MainActivity_MembersInjector(Providers.asDaggerProvider(securityServiceProvider), Providers.asDaggerProvider(messagingServiceProvider));
  }

  /**
   * Each call takes fresh values from the providers and overwrites both fields. If the security
   * service provider throws, the messaging field is left untouched.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectSecurityService(instance, securityServiceProvider.get());
    injectMessagingService(instance, messagingServiceProvider.get());
  }

  public static void injectSecurityService(MainActivity instance,
      SecurityService securityService) {
    instance.securityService = securityService;
  }

  public static void injectMessagingService(MainActivity instance,
      MessagingService messagingService) {
    instance.messagingService = messagingService;
  }
}
