/*
 * Builds AreaNotePresenter objects for Dagger. get fetches an AreaNoteService from the stored
 * provider and hands it to newInstance, which calls the constructor; create is the static entry
 * that wires the provider in.
 */
package org.valnoria.areabook.view.areanotes.areanote;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.AreaNoteService;

public final class AreaNotePresenter_Factory implements Factory<AreaNotePresenter> {
  private final Provider<AreaNoteService> areaNoteServiceProvider;

  public AreaNotePresenter_Factory(Provider<AreaNoteService> areaNoteServiceProvider) {
    this.areaNoteServiceProvider = areaNoteServiceProvider;
  }

  @Override
  public AreaNotePresenter get() {
    // Yields a new presenter on each call, resolving the service again each time.
    return newInstance(areaNoteServiceProvider.get());
  }

  public static AreaNotePresenter_Factory create(
      Provider<AreaNoteService> areaNoteServiceProvider) {
    return new AreaNotePresenter_Factory(areaNoteServiceProvider);
  }

  public static AreaNotePresenter newInstance(AreaNoteService areaNoteService) {
    return new AreaNotePresenter(areaNoteService);
  }
}
