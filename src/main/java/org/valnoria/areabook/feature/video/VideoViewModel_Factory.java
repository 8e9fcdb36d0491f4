/*
 * Dagger provider for VideoViewModel, whose only dependency is a SavedStateHandle. The factory
 * keeps a provider for it, and get() reads that provider and passes the handle to newInstance. The
 * two create overloads accept either a javax.inject or a Dagger provider and differ only in
 * whether it is wrapped first.
 */
package org.valnoria.areabook.feature.video;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

public final class VideoViewModel_Factory implements Provider<VideoViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public VideoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    // Stored without being called or null-checked; a null provider fails only once get() uses it.
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public VideoViewModel get() {
    // The handle provider is read on each call, so every get() builds a new VideoViewModel.
    return newInstance(savedStateHandleProvider.get());
  }

  /**
   * Overload for a javax.inject provider; it is wrapped with Providers.asDaggerProvider before being
   * stored.
   */
  public static VideoViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new VideoViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider));
  }

  public static VideoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Dagger-typed overload: the provider is stored as given.
    return new VideoViewModel_Factory(savedStateHandleProvider);
  }

  public static VideoViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new VideoViewModel(savedStateHandle);
  }
}
