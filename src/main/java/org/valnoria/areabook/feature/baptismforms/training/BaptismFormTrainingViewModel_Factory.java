/*
 * Builds BaptismFormTrainingViewModel instances for Dagger from two providers, one for a
 * SavedStateHandle and one for a BaptismFormService. The static create overloads either wrap the
 * providers or pass them straight to the constructor. get() then pulls one value from each
 * provider and hands both to newInstance, which calls the view model constructor.
 */
package org.valnoria.areabook.feature.baptismforms.training;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.baptismforms.BaptismFormService;

public final class BaptismFormTrainingViewModel_Factory implements Provider<BaptismFormTrainingViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BaptismFormService> baptismFormServiceProvider;

  public BaptismFormTrainingViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BaptismFormService> baptismFormServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.baptismFormServiceProvider = baptismFormServiceProvider;
  }

  @Override
  public BaptismFormTrainingViewModel get() {
    // Both providers are asked on every call, so each get() builds a new view model. The argument
    // order must match newInstance.
    return newInstance(savedStateHandleProvider.get(), baptismFormServiceProvider.get());
  }

  /**
   * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider, because the
   * constructor takes the other Provider type.
   */
  public static BaptismFormTrainingViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<BaptismFormService> baptismFormServiceProvider) {
    return new BaptismFormTrainingViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(baptismFormServiceProvider));
  }

  /**
   * Overload for providers that are already the dagger.internal type; it passes them through
   * unwrapped.
   */
  public static BaptismFormTrainingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BaptismFormService> baptismFormServiceProvider) {
    return new BaptismFormTrainingViewModel_Factory(savedStateHandleProvider, baptismFormServiceProvider);
  }

  /**
   * Static, so the view model can be built from ready values without any provider.
   */
  public static BaptismFormTrainingViewModel newInstance(SavedStateHandle savedStateHandle,
      BaptismFormService baptismFormService) {
    return new BaptismFormTrainingViewModel(savedStateHandle, baptismFormService);
  }
}
