/*
 * Injects the messagingService field of an AbpFirebaseMessagingAndroidService. injectMembers
 * fetches a MessagingService from the stored provider on every call and hands it to the static
 * injectMessagingService. That method writes the field directly, so the field must stay non-final
 * and visible from this package.
 */
package org.valnoria.areabook.core.messaging;

import dagger.MembersInjector;
import dagger.internal.Provider;

import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AbpFirebaseMessagingAndroidService_MembersInjector implements MembersInjector<AbpFirebaseMessagingAndroidService> {
  private final Provider<MessagingService> messagingServiceProvider;

  public AbpFirebaseMessagingAndroidService_MembersInjector(
      Provider<MessagingService> messagingServiceProvider) {
    // Only the provider is stored; creating the injector never touches MessagingService.
    this.messagingServiceProvider = messagingServiceProvider;
  }

  public static MembersInjector<AbpFirebaseMessagingAndroidService> create(
      Provider<MessagingService> messagingServiceProvider) {
    return new AbpFirebaseMessagingAndroidService_MembersInjector(messagingServiceProvider);}

  // Overload for javax.inject providers; the provider is first converted with
  // Providers.asDaggerProvider.
  public static MembersInjector<AbpFirebaseMessagingAndroidService> create(
      javax.inject.Provider<MessagingService> messagingServiceProvider) {
    return new AbpFirebaseMessagingAndroidService_MembersInjector(Providers.asDaggerProvider(messagingServiceProvider));}

  @Override
  public void injectMembers(AbpFirebaseMessagingAndroidService instance) {
    // Injecting the same service twice fetches from the provider again and overwrites the field
    // with the new value.
    injectMessagingService(instance, messagingServiceProvider.get());
  }

  public static void injectMessagingService(AbpFirebaseMessagingAndroidService instance,
      MessagingService messagingService) {
    instance.messagingService = messagingService;
  }
}
