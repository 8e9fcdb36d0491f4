/*
 * Supplies QuickNoteListPresenter objects for Dagger: get() fetches a QuickNoteService from the
 * stored provider and builds the presenter with it via newInstance. A fresh presenter results from
 * every get(); sharing of the service is decided by the provider passed to create().
 */
package org.valnoria.areabook.view.quicknote.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.QuickNoteService;

public final class QuickNoteListPresenter_Factory implements Factory<QuickNoteListPresenter> {
  private final Provider<QuickNoteService> quickNoteServiceProvider;

  public QuickNoteListPresenter_Factory(Provider<QuickNoteService> quickNoteServiceProvider) {
    this.quickNoteServiceProvider = quickNoteServiceProvider;
  }

  @Override
  public QuickNoteListPresenter get() {
    return newInstance(quickNoteServiceProvider.get());
  }

  public static QuickNoteListPresenter_Factory create(
      Provider<QuickNoteService> quickNoteServiceProvider) {
    return new QuickNoteListPresenter_Factory(quickNoteServiceProvider);
  }

  /**
   * Static entry point for building the presenter directly from a QuickNoteService.
   */
  public static QuickNoteListPresenter newInstance(QuickNoteService quickNoteService) {
    return new QuickNoteListPresenter(quickNoteService);
  }
}
