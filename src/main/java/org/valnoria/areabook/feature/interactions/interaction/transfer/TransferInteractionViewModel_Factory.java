/*
 * Builds TransferInteractionViewModel instances for Dagger from providers of a SavedStateHandle,
 * an InteractionService and a NetworkUtil. The constructor only stores the providers. get pulls
 * one value from each and passes them to newInstance, which calls the ViewModel constructor. Both
 * static create overloads end in the same constructor; the javax.inject one wraps each provider
 * first. newInstance can also be called directly with ready values.
 */
package org.valnoria.areabook.feature.interactions.interaction.transfer;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.api.NetworkUtil;
import org.valnoria.areabook.core.domain.interactions.InteractionService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransferInteractionViewModel_Factory implements Provider<TransferInteractionViewModel> {
  // Only providers are kept, so the services are resolved at each get and not when the factory is
  // built.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InteractionService> interactionServiceProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  public TransferInteractionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InteractionService> interactionServiceProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.interactionServiceProvider = interactionServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  // Every call produces a new ViewModel and queries all three providers in constructor order.
  @Override
  public TransferInteractionViewModel get() {
    return newInstance(savedStateHandleProvider.get(), interactionServiceProvider.get(), networkUtilProvider.get());
  }

  // javax.inject overload. Each provider is wrapped by Providers.asDaggerProvider before reaching
  // the constructor.
  public static TransferInteractionViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<InteractionService> interactionServiceProvider,
      javax.inject.Provider<NetworkUtil> networkUtilProvider) {
    return new TransferInteractionViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(interactionServiceProvider), Providers.asDaggerProvider(networkUtilProvider));
  }

  public static TransferInteractionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InteractionService> interactionServiceProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new TransferInteractionViewModel_Factory(savedStateHandleProvider, interactionServiceProvider, networkUtilProvider);
  }

  // The order of these parameters has to match TransferInteractionViewModel's constructor, because
  // get fills them by position.
  public static TransferInteractionViewModel newInstance(SavedStateHandle savedStateHandle,
      InteractionService interactionService, NetworkUtil networkUtil) {
    return new TransferInteractionViewModel(savedStateHandle, interactionService, networkUtil);
  }
}
