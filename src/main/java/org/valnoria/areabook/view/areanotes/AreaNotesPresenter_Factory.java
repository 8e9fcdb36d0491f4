/*
 * Builds AreaNotesPresenter objects for Dagger. get fetches an AreaNoteService from the stored
 * provider and passes it to newInstance, which calls the constructor; the static create is how the
 * provider gets wired in.
 */
package org.valnoria.areabook.view.areanotes;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.AreaNoteService;

public final class AreaNotesPresenter_Factory implements Factory<AreaNotesPresenter> {
  private final Provider<AreaNoteService> areaNoteServiceProvider;

  public AreaNotesPresenter_Factory(Provider<AreaNoteService> areaNoteServiceProvider) {
    this.areaNoteServiceProvider = areaNoteServiceProvider;
  }

  @Override
  public AreaNotesPresenter get() {
    // Yields a new presenter per call, fetching the service again each time.
    return newInstance(areaNoteServiceProvider.get());
  }

  public static AreaNotesPresenter_Factory create(
      Provider<AreaNoteService> areaNoteServiceProvider) {
    return new AreaNotesPresenter_Factory(areaNoteServiceProvider);
  }

  public static AreaNotesPresenter newInstance(AreaNoteService areaNoteService) {
    return new AreaNotesPresenter(areaNoteService);
  }
}
