/*
 * Injects a QuickTypeDialogFragment with its single dependency, a QuickTypeDialogPresenter. Unlike
 * the other fragment injectors in these files, it sets no Alerts field through the base injector.
 * injectMembers asks the provider on every call and passes the result to injectPresenter.
 */
package org.valnoria.areabook.view.quicknote.list.quicktype;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickTypeDialogFragment_MembersInjector implements MembersInjector<QuickTypeDialogFragment> {
  private final Provider<QuickTypeDialogPresenter> presenterProvider;

  public QuickTypeDialogFragment_MembersInjector(
      Provider<QuickTypeDialogPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuickTypeDialogFragment> create(
      Provider<QuickTypeDialogPresenter> presenterProvider) {
    return new QuickTypeDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QuickTypeDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(QuickTypeDialogFragment instance,
      QuickTypeDialogPresenter presenter) {
    // Assigns the field directly, so it must stay visible in this package.
    instance.presenter = presenter;
  }
}
