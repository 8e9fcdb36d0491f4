/*
 * Builds MessageViewModel instances from a saved-state handle provider and a MessageService
 * provider. On every call, get reads both providers and passes their values, handle first, to
 * newInstance, which constructs a new view model each time. Whether the handle or the service is
 * shared between view models depends on the providers, not on this factory.
 */
package org.valnoria.areabook.feature.messages.message;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.MessageService;

public final class MessageViewModel_Factory implements Provider<MessageViewModel> {
  /**
   * Both provider fields are set once in the constructor and read only in get.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MessageService> messageServiceProvider;

  public MessageViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MessageService> messageServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.messageServiceProvider = messageServiceProvider;
  }

  @Override
  public MessageViewModel get() {
    return newInstance(savedStateHandleProvider.get(), messageServiceProvider.get());
  }

  /**
   * This overload takes javax.inject providers. It wraps each with Providers.asDaggerProvider, so
   * both overloads store the same provider type.
   */
  public static MessageViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<MessageService> messageServiceProvider) {
    return new MessageViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(messageServiceProvider));
  }

  /**
   * Keeps the Dagger providers as given, which is the same as calling the constructor.
   */
  public static MessageViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MessageService> messageServiceProvider) {
    return new MessageViewModel_Factory(savedStateHandleProvider, messageServiceProvider);
  }

  /**
   * Constructs the view model directly from resolved values. The parameter order, handle then
   * service, matches the view-model constructor call below.
   */
  public static MessageViewModel newInstance(SavedStateHandle savedStateHandle,
      MessageService messageService) {
    return new MessageViewModel(savedStateHandle, messageService);
  }
}
