/*
 * Builds QuickNoteEditViewModel instances for Dagger. The constructor stores three providers, and
 * each get() pulls a SavedStateHandle, a QuickNoteService and a QuickNoteNotificationService from
 * them and passes them to newInstance, which calls the view model constructor. The two create
 * overloads differ only in the provider type they accept: the javax.inject one wraps each argument
 * with Providers.asDaggerProvider first. Nothing is cached, so every get() yields a new view
 * model.
 */
package org.valnoria.areabook.feature.quicknotes.edit;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.QuickNoteService;
import org.valnoria.areabook.feature.quicknotes.QuickNoteNotificationService;

public final class QuickNoteEditViewModel_Factory implements Provider<QuickNoteEditViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<QuickNoteService> quickNoteServiceProvider;

  private final Provider<QuickNoteNotificationService> quickNoteNotificationServiceProvider;

  public QuickNoteEditViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<QuickNoteService> quickNoteServiceProvider,
      Provider<QuickNoteNotificationService> quickNoteNotificationServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.quickNoteServiceProvider = quickNoteServiceProvider;
    this.quickNoteNotificationServiceProvider = quickNoteNotificationServiceProvider;
  }

  @Override
  public QuickNoteEditViewModel get() {
    // The three providers are read on each call, in the same order as the constructor's
    // parameters, and newInstance receives the values by position.
    return newInstance(savedStateHandleProvider.get(), quickNoteServiceProvider.get(), quickNoteNotificationServiceProvider.get());
  }

  public static QuickNoteEditViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<QuickNoteService> quickNoteServiceProvider,
      javax.inject.Provider<QuickNoteNotificationService> quickNoteNotificationServiceProvider) {
    // Wraps each javax.inject provider so the stored fields can keep the dagger.internal.Provider
    // type.
    return new QuickNoteEditViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(quickNoteServiceProvider), Providers.asDaggerProvider(quickNoteNotificationServiceProvider));
  }

  public static QuickNoteEditViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<QuickNoteService> quickNoteServiceProvider,
      Provider<QuickNoteNotificationService> quickNoteNotificationServiceProvider) {
    return new QuickNoteEditViewModel_Factory(savedStateHandleProvider, quickNoteServiceProvider, quickNoteNotificationServiceProvider);
  }

  /**
   * Static, so callers that already hold the three dependencies can build the view model without a
   * factory instance.
   */
  public static QuickNoteEditViewModel newInstance(SavedStateHandle savedStateHandle,
      QuickNoteService quickNoteService, QuickNoteNotificationService quickNoteNotificationService) {
    return new QuickNoteEditViewModel(savedStateHandle, quickNoteService, quickNoteNotificationService);
  }
}
