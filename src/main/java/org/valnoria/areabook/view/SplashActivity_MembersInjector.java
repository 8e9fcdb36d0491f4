/*
 * Injects the security service, the PIN service and the messaging service into a SplashActivity.
 * Three providers are stored at construction. injectMembers resolves each one and passes it to a
 * static setter that assigns the matching field of the activity directly, so those fields have to
 * be visible from this package. The static setters also let one field be set without resolving the
 * others.
 */
package org.valnoria.areabook.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.domain.PinService;
import org.valnoria.areabook.domain.SecurityService;
import org.valnoria.areabook.domain.messaging.MessagingService;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SecurityService> securityServiceProvider;

  private final Provider<PinService> pinServiceProvider;

  private final Provider<MessagingService> messagingServiceProvider;

  public SplashActivity_MembersInjector(Provider<SecurityService> securityServiceProvider,
      Provider<PinService> pinServiceProvider,
      Provider<MessagingService> messagingServiceProvider) {
    this.securityServiceProvider = securityServiceProvider;
    this.pinServiceProvider = pinServiceProvider;
    this.messagingServiceProvider = messagingServiceProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SecurityService> securityServiceProvider, Provider<PinService> pinServiceProvider,
      Provider<MessagingService> messagingServiceProvider) {
    return new SplashActivity_MembersInjector(securityServiceProvider, pinServiceProvider, messagingServiceProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The security service is set first, then the PIN service, then the messaging service. If a
    // provider throws, the fields after it keep their previous values.
    injectSecurityService(instance, securityServiceProvider.get());
    injectPinService(instance, pinServiceProvider.get());
    injectMessagingService(instance, messagingServiceProvider.get());
  }

  public static void injectSecurityService(SplashActivity instance,
      SecurityService securityService) {
    // Overwrites any value already in the field, and nothing checks that injection happens only
    // once.
    instance.securityService = securityService;
  }

  public static void injectPinService(SplashActivity instance, PinService pinService) {
    instance.pinService = pinService;
  }

  public static void injectMessagingService(SplashActivity instance,
      MessagingService messagingService) {
    instance.messagingService = messagingService;
  }
}
