/*
 * Builds AreaNoteEditViewModel instances from two providers, one for a SavedStateHandle and one
 * for an AreaNoteService. Each get call reads both providers and hands the values to newInstance,
 * so every call returns a new view model. The javax.inject create overload wraps its arguments as
 * Dagger providers before building the factory; the other overload passes them through unchanged.
 */
package org.valnoria.areabook.feature.areanotes.edit;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.AreaNoteService;

public final class AreaNoteEditViewModel_Factory implements Provider<AreaNoteEditViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AreaNoteService> areaNoteServiceProvider;

  public AreaNoteEditViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AreaNoteService> areaNoteServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.areaNoteServiceProvider = areaNoteServiceProvider;
  }

  @Override
  public AreaNoteEditViewModel get() {
    // Both providers are queried on each call, handle first and then service, rather than once at
    // construction.
    return newInstance(savedStateHandleProvider.get(), areaNoteServiceProvider.get());
  }

  public static AreaNoteEditViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<AreaNoteService> areaNoteServiceProvider) {
    return new AreaNoteEditViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(areaNoteServiceProvider));
  }

  public static AreaNoteEditViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AreaNoteService> areaNoteServiceProvider) {
    return new AreaNoteEditViewModel_Factory(savedStateHandleProvider, areaNoteServiceProvider);
  }

  public static AreaNoteEditViewModel newInstance(SavedStateHandle savedStateHandle,
      AreaNoteService areaNoteService) {
    return new AreaNoteEditViewModel(savedStateHandle, areaNoteService);
  }
}
