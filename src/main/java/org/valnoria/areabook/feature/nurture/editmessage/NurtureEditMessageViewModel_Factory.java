/*
 * Builds NurtureEditMessageViewModel instances from a SavedStateHandle provider and a
 * NurtureService provider. get() resolves both on each call and passes them to newInstance, which
 * calls the constructor.
 */
package org.valnoria.areabook.feature.nurture.editmessage;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.nurture.NurtureService;

public final class NurtureEditMessageViewModel_Factory implements Provider<NurtureEditMessageViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<NurtureService> nurtureServiceProvider;

  /**
   * Stores both providers without resolving them; nothing is created until get() is called.
   */
  public NurtureEditMessageViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NurtureService> nurtureServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.nurtureServiceProvider = nurtureServiceProvider;
  }

  /**
   * Resolves savedStateHandle first, then nurtureService, and returns a new ViewModel on each
   * call.
   */
  @Override
  public NurtureEditMessageViewModel get() {
    return newInstance(savedStateHandleProvider.get(), nurtureServiceProvider.get());
  }

  /**
   * Overload for javax.inject arguments. Each provider goes through Providers.asDaggerProvider to
   * fit the stored field type.
   */
  public static NurtureEditMessageViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<NurtureService> nurtureServiceProvider) {
    return new NurtureEditMessageViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(nurtureServiceProvider));
  }

  /**
   * Overload for dagger.internal providers, which are stored without any wrapping.
   */
  public static NurtureEditMessageViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NurtureService> nurtureServiceProvider) {
    return new NurtureEditMessageViewModel_Factory(savedStateHandleProvider, nurtureServiceProvider);
  }

  /**
   * Builds the ViewModel from resolved values. SavedStateHandle comes first here, unlike in
   * NurtureViewModel_Factory, where it comes last.
   */
  public static NurtureEditMessageViewModel newInstance(SavedStateHandle savedStateHandle,
      NurtureService nurtureService) {
    return new NurtureEditMessageViewModel(savedStateHandle, nurtureService);
  }
}
