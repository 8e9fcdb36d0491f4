/*
 * Builds ChurchUnitViewModel instances from two held providers, one for the SavedStateHandle and
 * one for ChurchUnitService. The create overloads accept either javax.inject or Dagger providers
 * and convert them to Dagger's type. get then draws one value from each provider and hands both to
 * newInstance.
 */
package org.valnoria.areabook.feature.churchunits.unit;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.ChurchUnitService;

public final class ChurchUnitViewModel_Factory implements Provider<ChurchUnitViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ChurchUnitService> churchUnitServiceProvider;

  public ChurchUnitViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.churchUnitServiceProvider = churchUnitServiceProvider;
  }

  @Override
  public ChurchUnitViewModel get() {
    // Draws the handle first and then the service on every call, so each get yields a new view
    // model.
    return newInstance(savedStateHandleProvider.get(), churchUnitServiceProvider.get());
  }

  public static ChurchUnitViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<ChurchUnitService> churchUnitServiceProvider) {
    // Converts each javax.inject provider separately and keeps the constructor's
    // handle-then-service argument order.
    return new ChurchUnitViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(churchUnitServiceProvider));
  }

  public static ChurchUnitViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider) {
    return new ChurchUnitViewModel_Factory(savedStateHandleProvider, churchUnitServiceProvider);
  }

  public static ChurchUnitViewModel newInstance(SavedStateHandle savedStateHandle,
      ChurchUnitService churchUnitService) {
    return new ChurchUnitViewModel(savedStateHandle, churchUnitService);
  }
}
