/*
 * Builds PrinciplesFilterViewModel instances from two providers: a saved state handle and a filter
 * service. The constructor only stores them. get() reads both and passes them to newInstance,
 * which calls the view model's constructor. The create overloads accept javax.inject or Dagger
 * providers.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principles.filter;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.principles.PrinciplesFilterService;

public final class PrinciplesFilterViewModel_Factory implements Provider<PrinciplesFilterViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PrinciplesFilterService> principlesFilterServiceProvider;

  public PrinciplesFilterViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PrinciplesFilterService> principlesFilterServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.principlesFilterServiceProvider = principlesFilterServiceProvider;
  }

  /**
   * Asks both providers for a value on every call, saved state handle first, so each call yields a
   * separate view model; a throwing provider stops construction.
   */
  @Override
  public PrinciplesFilterViewModel get() {
    return newInstance(savedStateHandleProvider.get(), principlesFilterServiceProvider.get());
  }

  public static PrinciplesFilterViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<PrinciplesFilterService> principlesFilterServiceProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider so both overloads store one
    // type.
    return new PrinciplesFilterViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(principlesFilterServiceProvider));
  }

  public static PrinciplesFilterViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PrinciplesFilterService> principlesFilterServiceProvider) {
    return new PrinciplesFilterViewModel_Factory(savedStateHandleProvider, principlesFilterServiceProvider);
  }

  /**
   * Bypasses the providers for callers with ready values; its parameter list must stay in step
   * with the fields, get() and create.
   */
  public static PrinciplesFilterViewModel newInstance(SavedStateHandle savedStateHandle,
      PrinciplesFilterService principlesFilterService) {
    return new PrinciplesFilterViewModel(savedStateHandle, principlesFilterService);
  }
}
