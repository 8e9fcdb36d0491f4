/*
 * Fills the messagingService field of an already constructed AbpFirebaseMessagingAndroidService,
 * using field injection since Android, not Dagger, instantiates the service object.
 */
package org.valnoria.areabook.domain.messaging;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbpFirebaseMessagingAndroidService_MembersInjector implements MembersInjector<AbpFirebaseMessagingAndroidService> {
  private final Provider<MessagingService> messagingServiceProvider;

  public AbpFirebaseMessagingAndroidService_MembersInjector(
      Provider<MessagingService> messagingServiceProvider) {
    this.messagingServiceProvider = messagingServiceProvider;
  }

  public static MembersInjector<AbpFirebaseMessagingAndroidService> create(
      Provider<MessagingService> messagingServiceProvider) {
    return new AbpFirebaseMessagingAndroidService_MembersInjector(messagingServiceProvider);
  }

  @Override
  public void injectMembers(AbpFirebaseMessagingAndroidService instance) {
    // Fetches a MessagingService from the provider on each injectMembers call and assigns it
    // through the static helper.
    injectMessagingService(instance, messagingServiceProvider.get());
  }

  public static void injectMessagingService(AbpFirebaseMessagingAndroidService instance,
      MessagingService messagingService) {
    // Assigns the field directly, so messagingService must not be private, and it holds the
    // injected value only after this runs.
    instance.messagingService = messagingService;
  }
}
