/*
 * Fills the presenter field of a QuickFilterBottomSheetFragment after the fragment already exists.
 * injectMembers pulls a presenter from the provider and hands it to injectPresenter, which writes
 * the field directly.
 */
package org.valnoria.areabook.view.filter.quickfilters.bottomsheet;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickFilterBottomSheetFragment_MembersInjector implements MembersInjector<QuickFilterBottomSheetFragment> {
  private final Provider<QuickFilterBottomSheetPresenter> presenterProvider;

  public QuickFilterBottomSheetFragment_MembersInjector(
      Provider<QuickFilterBottomSheetPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuickFilterBottomSheetFragment> create(
      Provider<QuickFilterBottomSheetPresenter> presenterProvider) {
    return new QuickFilterBottomSheetFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QuickFilterBottomSheetFragment instance) {
    // A new lookup happens on each injection, so injecting the same fragment twice replaces its
    // presenter with whatever the provider returns then.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(QuickFilterBottomSheetFragment instance,
      QuickFilterBottomSheetPresenter presenter) {
    // The field is assigned directly, so it must not be private in the fragment.
    instance.presenter = presenter;
  }
}
