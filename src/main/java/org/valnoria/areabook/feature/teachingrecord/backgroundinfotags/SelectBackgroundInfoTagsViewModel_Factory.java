/*
 * Creates SelectBackgroundInfoTagsViewModel objects for Dagger. On every get() it pulls a
 * SavedStateHandle and a TagService from the stored providers and passes them to newInstance,
 * which runs the constructor.
 */
package org.valnoria.areabook.feature.teachingrecord.backgroundinfotags;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.TagService;

public final class SelectBackgroundInfoTagsViewModel_Factory implements Provider<SelectBackgroundInfoTagsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TagService> tagServiceProvider;

  public SelectBackgroundInfoTagsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TagService> tagServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.tagServiceProvider = tagServiceProvider;
  }

  @Override
  public SelectBackgroundInfoTagsViewModel get() {
    return newInstance(savedStateHandleProvider.get(), tagServiceProvider.get());
  }

  public static SelectBackgroundInfoTagsViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<TagService> tagServiceProvider) {
    // javax.inject providers are wrapped with Providers.asDaggerProvider, so this overload ends in
    // the same constructor as the overload that takes Dagger providers directly.
    return new SelectBackgroundInfoTagsViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider),
        Providers.asDaggerProvider(tagServiceProvider));
  }

  public static SelectBackgroundInfoTagsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TagService> tagServiceProvider) {
    return new SelectBackgroundInfoTagsViewModel_Factory(savedStateHandleProvider, tagServiceProvider);
  }

  public static SelectBackgroundInfoTagsViewModel newInstance(SavedStateHandle savedStateHandle,
      TagService tagService) {
    // Static, so a caller that already holds both values can build the view model without a
    // factory instance; get() also routes through here.
    return new SelectBackgroundInfoTagsViewModel(savedStateHandle, tagService);
  }
}
