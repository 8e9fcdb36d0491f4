/*
 * Builds InteractionListViewModel instances for Dagger from six dependency providers: a
 * SavedStateHandle, an InteractionService, a FirebaseDatabaseService, a NetworkUtil, a UserService
 * and an InteractionFilterService. The constructor stores the providers without calling them. get
 * then pulls one value from each, in constructor order, and hands them to newInstance, which calls
 * the ViewModel constructor. The two static create overloads both end in that constructor.
 * newInstance builds the ViewModel directly from ready values.
 */
package org.valnoria.areabook.feature.interactions.list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.api.NetworkUtil;
import org.valnoria.areabook.core.domain.firebase.FirebaseDatabaseService;
import org.valnoria.areabook.core.domain.interactions.InteractionService;
import org.valnoria.areabook.core.domain.interactions.filter.InteractionFilterService;
import org.valnoria.areabook.core.domain.user.UserService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InteractionListViewModel_Factory implements Provider<InteractionListViewModel> {
  // The fields keep providers instead of resolved services, so lookups happen on each get.
  // Building the factory itself touches none of the dependencies.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InteractionService> interactionsServiceProvider;

  private final Provider<FirebaseDatabaseService> firebaseDatabaseServiceProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<InteractionFilterService> interactionFilterServiceProvider;

  // All six provider types differ, so passing arguments in the wrong order is a compile error and
  // cannot silently swap two dependencies.
  public InteractionListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InteractionService> interactionsServiceProvider,
      Provider<FirebaseDatabaseService> firebaseDatabaseServiceProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<UserService> userServiceProvider,
      Provider<InteractionFilterService> interactionFilterServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.interactionsServiceProvider = interactionsServiceProvider;
    this.firebaseDatabaseServiceProvider = firebaseDatabaseServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.userServiceProvider = userServiceProvider;
    this.interactionFilterServiceProvider = interactionFilterServiceProvider;
  }

  // Each call asks every provider once and returns a fresh ViewModel. Whether two ViewModels share
  // a service depends on how its provider is bound. If any provider throws, no ViewModel is built
  // and the exception reaches the caller.
  @Override
  public InteractionListViewModel get() {
    return newInstance(savedStateHandleProvider.get(), interactionsServiceProvider.get(), firebaseDatabaseServiceProvider.get(), networkUtilProvider.get(), userServiceProvider.get(), interactionFilterServiceProvider.get());
  }

  // javax.inject overload. Every provider is wrapped by Providers.asDaggerProvider, so both create
  // paths end with the same dagger.internal.Provider field types.
  public static InteractionListViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<InteractionService> interactionsServiceProvider,
      javax.inject.Provider<FirebaseDatabaseService> firebaseDatabaseServiceProvider,
      javax.inject.Provider<NetworkUtil> networkUtilProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<InteractionFilterService> interactionFilterServiceProvider) {
    return new InteractionListViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(interactionsServiceProvider), Providers.asDaggerProvider(firebaseDatabaseServiceProvider), Providers.asDaggerProvider(networkUtilProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(interactionFilterServiceProvider));
  }

  // Takes dagger.internal.Provider values and passes them straight to the constructor with no
  // wrapping.
  public static InteractionListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InteractionService> interactionsServiceProvider,
      Provider<FirebaseDatabaseService> firebaseDatabaseServiceProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<UserService> userServiceProvider,
      Provider<InteractionFilterService> interactionFilterServiceProvider) {
    return new InteractionListViewModel_Factory(savedStateHandleProvider, interactionsServiceProvider, firebaseDatabaseServiceProvider, networkUtilProvider, userServiceProvider, interactionFilterServiceProvider);
  }

  // Lets a caller construct the ViewModel without providers. The argument order is the same
  // six-value order that get uses.
  public static InteractionListViewModel newInstance(SavedStateHandle savedStateHandle,
      InteractionService interactionsService,
      FirebaseDatabaseService firebaseDatabaseService, NetworkUtil networkUtil,
      UserService userService, InteractionFilterService interactionFilterService) {
    return new InteractionListViewModel(savedStateHandle, interactionsService, firebaseDatabaseService, networkUtil, userService, interactionFilterService);
  }
}
