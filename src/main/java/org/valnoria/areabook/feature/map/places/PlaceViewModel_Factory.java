/*
 * Builds PlaceViewModel instances for Dagger from a SavedStateHandle, a MapService and a
 * PlaceService. An instance keeps the three providers, and each get pulls one value from each and
 * passes them to the static newInstance, which calls the constructor. Two static create overloads
 * accept either javax.inject or dagger providers.
 */
package org.valnoria.areabook.feature.map.places;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.PlaceService;
import org.valnoria.areabook.core.domain.map.MapService;

public final class PlaceViewModel_Factory implements Provider<PlaceViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MapService> mapServiceProvider;

  private final Provider<PlaceService> placeServiceProvider;

  public PlaceViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MapService> mapServiceProvider, Provider<PlaceService> placeServiceProvider) {
    // Only stores the providers; none is called until get.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mapServiceProvider = mapServiceProvider;
    this.placeServiceProvider = placeServiceProvider;
  }

  @Override
  public PlaceViewModel get() {
    // Asks each provider again on every call and always returns a new PlaceViewModel.
    return newInstance(savedStateHandleProvider.get(), mapServiceProvider.get(), placeServiceProvider.get());
  }

  /**
   * Takes javax.inject providers and passes each through Providers.asDaggerProvider to match the
   * dagger.internal.Provider fields.
   */
  public static PlaceViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<MapService> mapServiceProvider,
      javax.inject.Provider<PlaceService> placeServiceProvider) {
    return new PlaceViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(mapServiceProvider), Providers.asDaggerProvider(placeServiceProvider));
  }

  /**
   * Keeps the given dagger providers as they are, with no wrapping.
   */
  public static PlaceViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MapService> mapServiceProvider, Provider<PlaceService> placeServiceProvider) {
    return new PlaceViewModel_Factory(savedStateHandleProvider, mapServiceProvider, placeServiceProvider);
  }

  /**
   * Builds the ViewModel from resolved values; the argument order (handle, map service, place
   * service) must match the PlaceViewModel constructor.
   */
  public static PlaceViewModel newInstance(SavedStateHandle savedStateHandle, MapService mapService,
      PlaceService placeService) {
    return new PlaceViewModel(savedStateHandle, mapService, placeService);
  }
}
