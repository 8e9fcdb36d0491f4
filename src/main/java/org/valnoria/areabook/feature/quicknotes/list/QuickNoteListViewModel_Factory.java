/*
 * Supplies QuickNoteListViewModel instances. Each get() reads a QuickNoteService and a
 * QuickNoteNotificationService from the stored providers and hands them to newInstance, which
 * calls the view model constructor. Nothing is cached, so every get() builds a new view model.
 */
package org.valnoria.areabook.feature.quicknotes.list;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.QuickNoteService;
import org.valnoria.areabook.feature.quicknotes.QuickNoteNotificationService;

public final class QuickNoteListViewModel_Factory implements Provider<QuickNoteListViewModel> {
  private final Provider<QuickNoteService> quickNoteServiceProvider;

  private final Provider<QuickNoteNotificationService> quickNoteNotificationServiceProvider;

  public QuickNoteListViewModel_Factory(Provider<QuickNoteService> quickNoteServiceProvider,
      Provider<QuickNoteNotificationService> quickNoteNotificationServiceProvider) {
    this.quickNoteServiceProvider = quickNoteServiceProvider;
    this.quickNoteNotificationServiceProvider = quickNoteNotificationServiceProvider;
  }

  @Override
  public QuickNoteListViewModel get() {
    // Both providers are queried on every call rather than once at construction.
    return newInstance(quickNoteServiceProvider.get(), quickNoteNotificationServiceProvider.get());
  }

  public static QuickNoteListViewModel_Factory create(
      javax.inject.Provider<QuickNoteService> quickNoteServiceProvider,
      javax.inject.Provider<QuickNoteNotificationService> quickNoteNotificationServiceProvider) {
    // Adapts both javax.inject providers with Providers.asDaggerProvider, while the other overload
    // passes Dagger providers straight through.
    return new QuickNoteListViewModel_Factory(Providers.asDaggerProvider(quickNoteServiceProvider), Providers.asDaggerProvider(quickNoteNotificationServiceProvider));
  }

  public static QuickNoteListViewModel_Factory create(
      Provider<QuickNoteService> quickNoteServiceProvider,
      Provider<QuickNoteNotificationService> quickNoteNotificationServiceProvider) {
    return new QuickNoteListViewModel_Factory(quickNoteServiceProvider, quickNoteNotificationServiceProvider);
  }

  /**
   * Usable without a factory when both services are already at hand. The arguments reach the
   * constructor in the same order.
   */
  public static QuickNoteListViewModel newInstance(QuickNoteService quickNoteService,
      QuickNoteNotificationService quickNoteNotificationService) {
    return new QuickNoteListViewModel(quickNoteService, quickNoteNotificationService);
  }
}
