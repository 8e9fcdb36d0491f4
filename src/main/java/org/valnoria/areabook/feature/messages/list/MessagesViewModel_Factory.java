/*
 * Builds MessagesViewModel instances from a single MessageService provider. Each get call asks the
 * provider for a value and hands it to newInstance, so every call yields a new view model. Whether
 * the service itself is shared depends on the provider.
 */
package org.valnoria.areabook.feature.messages.list;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.MessageService;

public final class MessagesViewModel_Factory implements Provider<MessagesViewModel> {
  private final Provider<MessageService> messageServiceProvider;

  public MessagesViewModel_Factory(Provider<MessageService> messageServiceProvider) {
    this.messageServiceProvider = messageServiceProvider;
  }

  @Override
  public MessagesViewModel get() {
    return newInstance(messageServiceProvider.get());
  }

  /**
   * This overload takes a javax.inject provider. It wraps it with Providers.asDaggerProvider, so
   * both overloads store the same provider type.
   */
  public static MessagesViewModel_Factory create(
      javax.inject.Provider<MessageService> messageServiceProvider) {
    return new MessagesViewModel_Factory(Providers.asDaggerProvider(messageServiceProvider));
  }

  /**
   * Stores the Dagger provider unchanged, which matches calling the constructor.
   */
  public static MessagesViewModel_Factory create(
      Provider<MessageService> messageServiceProvider) {
    return new MessagesViewModel_Factory(messageServiceProvider);
  }

  /**
   * Builds the view model directly from an already resolved service, with no provider involved.
   */
  public static MessagesViewModel newInstance(MessageService messageService) {
    return new MessagesViewModel(messageService);
  }
}
