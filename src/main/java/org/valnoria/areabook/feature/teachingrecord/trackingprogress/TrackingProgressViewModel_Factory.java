/*
 * Supplies TrackingProgressViewModel to Dagger. The factory keeps a SavedStateHandle provider, and
 * get() pulls a handle from it for newInstance, so every get() yields a new view model. The create
 * overload that takes a javax provider wraps it into Dagger's Provider before construction.
 */
package org.valnoria.areabook.feature.teachingrecord.trackingprogress;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

public final class TrackingProgressViewModel_Factory implements Provider<TrackingProgressViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public TrackingProgressViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  public static TrackingProgressViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    // Adapting here lets both create paths share a single constructor signature.
    return new TrackingProgressViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider));
  }

  public static TrackingProgressViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TrackingProgressViewModel_Factory(savedStateHandleProvider);
  }

  public static TrackingProgressViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new TrackingProgressViewModel(savedStateHandle);
  }

  @Override
  public TrackingProgressViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }
}
