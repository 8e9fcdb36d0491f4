/*
 * Builds AreaNoteListViewModel instances from an AreaNoteService provider. The provider is read on
 * each get call, so every call returns a new view model. The javax.inject create overload wraps
 * its argument as a Dagger provider; the other overload passes it through unchanged.
 */
package org.valnoria.areabook.feature.areanotes.list;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.AreaNoteService;

public final class AreaNoteListViewModel_Factory implements Provider<AreaNoteListViewModel> {
  private final Provider<AreaNoteService> areaNoteServiceProvider;

  public AreaNoteListViewModel_Factory(Provider<AreaNoteService> areaNoteServiceProvider) {
    this.areaNoteServiceProvider = areaNoteServiceProvider;
  }

  @Override
  public AreaNoteListViewModel get() {
    return newInstance(areaNoteServiceProvider.get());
  }

  public static AreaNoteListViewModel_Factory create(
      javax.inject.Provider<AreaNoteService> areaNoteServiceProvider) {
    return new AreaNoteListViewModel_Factory(Providers.asDaggerProvider(areaNoteServiceProvider));
  }

  public static AreaNoteListViewModel_Factory create(
      Provider<AreaNoteService> areaNoteServiceProvider) {
    return new AreaNoteListViewModel_Factory(areaNoteServiceProvider);
  }

  /**
   * Being static, this lets a caller that already holds a service build the view model without a
   * factory.
   */
  public static AreaNoteListViewModel newInstance(AreaNoteService areaNoteService) {
    return new AreaNoteListViewModel(areaNoteService);
  }
}
