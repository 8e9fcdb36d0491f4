/*
 * Builds CustomPrincipleViewModel instances from two Dagger providers, one for SavedStateHandle
 * and one for PrincipleService. Either create overload only stores the providers and calls neither
 * of them. Each later get() call pulls a value from both providers and hands them to newInstance,
 * which runs the view model's constructor.
 */
package org.valnoria.areabook.feature.event.principles.custom;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.principles.PrincipleService;

public final class CustomPrincipleViewModel_Factory implements Provider<CustomPrincipleViewModel> {
  /**
   * The providers are final and set only by the constructor, so a factory always resolves the same
   * two sources.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PrincipleService> principleServiceProvider;

  public CustomPrincipleViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PrincipleService> principleServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.principleServiceProvider = principleServiceProvider;
  }

  @Override
  public CustomPrincipleViewModel get() {
    // The state handle is read before the service, because Java evaluates arguments left to right,
    // and each call constructs a new view model.
    return newInstance(savedStateHandleProvider.get(), principleServiceProvider.get());
  }

  public static CustomPrincipleViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<PrincipleService> principleServiceProvider) {
    // Wraps the javax.inject providers with Providers.asDaggerProvider, so both create overloads
    // reach the same constructor.
    return new CustomPrincipleViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(principleServiceProvider));
  }

  public static CustomPrincipleViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PrincipleService> principleServiceProvider) {
    return new CustomPrincipleViewModel_Factory(savedStateHandleProvider, principleServiceProvider);
  }

  /**
   * Skips the providers, for callers that already hold both values; get() goes through this method
   * too.
   */
  public static CustomPrincipleViewModel newInstance(SavedStateHandle savedStateHandle,
      PrincipleService principleService) {
    return new CustomPrincipleViewModel(savedStateHandle, principleService);
  }
}
