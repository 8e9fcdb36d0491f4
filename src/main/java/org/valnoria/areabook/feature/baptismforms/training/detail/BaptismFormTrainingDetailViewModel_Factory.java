/*
 * Supplies BaptismFormTrainingDetailViewModel objects to Dagger from a SavedStateHandle provider
 * and a BaptismFormService provider. A create overload stores the two providers, wrapping them
 * first when they are javax.inject providers. Each get() resolves both providers and passes the
 * values through newInstance to the view model constructor.
 */
package org.valnoria.areabook.feature.baptismforms.training.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.baptismforms.BaptismFormService;

public final class BaptismFormTrainingDetailViewModel_Factory implements Provider<BaptismFormTrainingDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BaptismFormService> baptismFormServiceProvider;

  public BaptismFormTrainingDetailViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BaptismFormService> baptismFormServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.baptismFormServiceProvider = baptismFormServiceProvider;
  }

  @Override
  public BaptismFormTrainingDetailViewModel get() {
    // Nothing is cached: two get() calls resolve both providers twice and return two distinct view
    // models.
    return newInstance(savedStateHandleProvider.get(), baptismFormServiceProvider.get());
  }

  /**
   * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider to match the
   * Provider type the constructor takes.
   */
  public static BaptismFormTrainingDetailViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<BaptismFormService> baptismFormServiceProvider) {
    return new BaptismFormTrainingDetailViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(baptismFormServiceProvider));
  }

  /**
   * Takes providers already of the dagger.internal type and stores them as given.
   */
  public static BaptismFormTrainingDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BaptismFormService> baptismFormServiceProvider) {
    return new BaptismFormTrainingDetailViewModel_Factory(savedStateHandleProvider, baptismFormServiceProvider);
  }

  /**
   * Lets callers holding resolved values build the view model directly, bypassing the providers.
   */
  public static BaptismFormTrainingDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      BaptismFormService baptismFormService) {
    return new BaptismFormTrainingDetailViewModel(savedStateHandle, baptismFormService);
  }
}
