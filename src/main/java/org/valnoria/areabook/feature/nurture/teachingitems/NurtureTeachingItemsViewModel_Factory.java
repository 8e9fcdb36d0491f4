/*
 * Builds NurtureTeachingItemsViewModel instances from three providers, for saved state, the
 * nurture service and the network utility. The factory holds the providers; each get() reads one
 * value from every provider and passes them, in constructor order, to newInstance, which calls the
 * constructor. The create overloads accept either Dagger or javax.inject providers.
 */
package org.valnoria.areabook.feature.nurture.teachingitems;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.api.NetworkUtil;
import org.valnoria.areabook.core.domain.nurture.NurtureService;

public final class NurtureTeachingItemsViewModel_Factory implements Provider<NurtureTeachingItemsViewModel> {
  /**
   * Providers are stored rather than their values, so each value is fetched only when get() runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<NurtureService> nurtureServiceProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  public NurtureTeachingItemsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NurtureService> nurtureServiceProvider, Provider<NetworkUtil> networkUtilProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.nurtureServiceProvider = nurtureServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public NurtureTeachingItemsViewModel get() {
    // Nothing is cached: each call constructs a new view model from whatever each provider returns
    // at that moment.
    return newInstance(savedStateHandleProvider.get(), nurtureServiceProvider.get(), networkUtilProvider.get());
  }

  /**
   * Takes javax.inject providers and converts each one through Providers.asDaggerProvider to the
   * Dagger provider type that the constructor expects.
   */
  public static NurtureTeachingItemsViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<NurtureService> nurtureServiceProvider,
      javax.inject.Provider<NetworkUtil> networkUtilProvider) {
    return new NurtureTeachingItemsViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider),
        Providers.asDaggerProvider(nurtureServiceProvider), Providers.asDaggerProvider(networkUtilProvider));
  }

  /**
   * Dagger providers already match the constructor's parameter types, so they go straight to it
   * without conversion.
   */
  public static NurtureTeachingItemsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NurtureService> nurtureServiceProvider, Provider<NetworkUtil> networkUtilProvider) {
    return new NurtureTeachingItemsViewModel_Factory(savedStateHandleProvider, nurtureServiceProvider, networkUtilProvider);
  }

  /**
   * Used by get(); a caller that already holds the three values can call it directly to skip the
   * providers.
   */
  public static NurtureTeachingItemsViewModel newInstance(SavedStateHandle savedStateHandle,
      NurtureService nurtureService, NetworkUtil networkUtil) {
    return new NurtureTeachingItemsViewModel(savedStateHandle, nurtureService, networkUtil);
  }
}
