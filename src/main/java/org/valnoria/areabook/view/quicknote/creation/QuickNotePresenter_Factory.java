/*
 * Creates QuickNotePresenter instances for Dagger by pulling a QuickNoteService from the provider
 * passed to create() and handing it to the presenter's constructor. Each get() yields a new
 * presenter, and the service may or may not be shared depending on that provider.
 */
package org.valnoria.areabook.view.quicknote.creation;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.QuickNoteService;

public final class QuickNotePresenter_Factory implements Factory<QuickNotePresenter> {
  private final Provider<QuickNoteService> quickNoteServiceProvider;

  public QuickNotePresenter_Factory(Provider<QuickNoteService> quickNoteServiceProvider) {
    this.quickNoteServiceProvider = quickNoteServiceProvider;
  }

  @Override
  public QuickNotePresenter get() {
    return newInstance(quickNoteServiceProvider.get());
  }

  public static QuickNotePresenter_Factory create(
      Provider<QuickNoteService> quickNoteServiceProvider) {
    return new QuickNotePresenter_Factory(quickNoteServiceProvider);
  }

  /**
   * Usable without a provider when the QuickNoteService is already at hand.
   */
  public static QuickNotePresenter newInstance(QuickNoteService quickNoteService) {
    return new QuickNotePresenter(quickNoteService);
  }
}
