/*
 * Builds SelectHelpNeededTagsViewModel instances for dependency injection from a SavedStateHandle
 * provider and a TagService provider. get() resolves both providers and passes the values to
 * newInstance, which calls the constructor. The create overloads only wrap providers into a new
 * factory.
 */
package org.valnoria.areabook.feature.teachingrecord.helpneededtags;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.TagService;

public final class SelectHelpNeededTagsViewModel_Factory implements Provider<SelectHelpNeededTagsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TagService> tagServiceProvider;

  /**
   * Keeps both providers unresolved until get() is called.
   */
  public SelectHelpNeededTagsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TagService> tagServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.tagServiceProvider = tagServiceProvider;
  }

  /**
   * Resolves the saved-state handle first, then the tag service, and returns a new view model each
   * time.
   */
  @Override
  public SelectHelpNeededTagsViewModel get() {
    return newInstance(savedStateHandleProvider.get(), tagServiceProvider.get());
  }

  public static SelectHelpNeededTagsViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<TagService> tagServiceProvider) {
    // Overload for javax.inject providers, which are converted through Providers.asDaggerProvider.
    return new SelectHelpNeededTagsViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(tagServiceProvider));
  }

  /**
   * Passes dagger.internal.Provider arguments straight to the constructor without wrapping.
   */
  public static SelectHelpNeededTagsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TagService> tagServiceProvider) {
    return new SelectHelpNeededTagsViewModel_Factory(savedStateHandleProvider, tagServiceProvider);
  }

  /**
   * Direct construction path that skips providers; arguments go to the constructor in the same
   * order.
   */
  public static SelectHelpNeededTagsViewModel newInstance(SavedStateHandle savedStateHandle,
      TagService tagService) {
    return new SelectHelpNeededTagsViewModel(savedStateHandle, tagService);
  }
}
