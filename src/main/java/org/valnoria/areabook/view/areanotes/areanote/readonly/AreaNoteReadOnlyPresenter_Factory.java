/*
 * Builds AreaNoteReadOnlyPresenter objects for Dagger. get takes an AreaNoteService from the
 * stored provider and passes it to newInstance, which invokes the constructor; the static create
 * supplies the provider when the graph is wired.
 */
package org.valnoria.areabook.view.areanotes.areanote.readonly;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.AreaNoteService;

public final class AreaNoteReadOnlyPresenter_Factory implements Factory<AreaNoteReadOnlyPresenter> {
  private final Provider<AreaNoteService> areaNoteServiceProvider;

  public AreaNoteReadOnlyPresenter_Factory(Provider<AreaNoteService> areaNoteServiceProvider) {
    this.areaNoteServiceProvider = areaNoteServiceProvider;
  }

  @Override
  public AreaNoteReadOnlyPresenter get() {
    // Returns a fresh presenter per call and fetches the service again each time.
    return newInstance(areaNoteServiceProvider.get());
  }

  public static AreaNoteReadOnlyPresenter_Factory create(
      Provider<AreaNoteService> areaNoteServiceProvider) {
    return new AreaNoteReadOnlyPresenter_Factory(areaNoteServiceProvider);
  }

  public static AreaNoteReadOnlyPresenter newInstance(AreaNoteService areaNoteService) {
    return new AreaNoteReadOnlyPresenter(areaNoteService);
  }
}
