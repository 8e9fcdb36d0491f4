/*
 * Builds TeachingRecordTimelineViewModel instances for Dagger. The factory stores a provider of
 * SavedStateHandle. Each get() asks that provider for a handle and passes it to newInstance, which
 * always constructs a new view model. The two create overloads differ only in the provider type
 * they accept.
 */
package org.valnoria.areabook.feature.teachingrecord.timeline;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

public final class TeachingRecordTimelineViewModel_Factory implements Provider<TeachingRecordTimelineViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public TeachingRecordTimelineViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  public static TeachingRecordTimelineViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    // The javax provider is adapted first so the stored field keeps Dagger's Provider type.
    return new TeachingRecordTimelineViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider));
  }

  public static TeachingRecordTimelineViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TeachingRecordTimelineViewModel_Factory(savedStateHandleProvider);
  }

  public static TeachingRecordTimelineViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new TeachingRecordTimelineViewModel(savedStateHandle);
  }

  @Override
  public TeachingRecordTimelineViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }
}
