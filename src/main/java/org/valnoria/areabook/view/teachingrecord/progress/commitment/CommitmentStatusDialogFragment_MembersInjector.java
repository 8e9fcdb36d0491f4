/*
 * Fills a CommitmentStatusDialogFragment's presenter field from one provider kept since
 * construction. No alerts are set through a base fragment injector. injectMembers only asks the
 * provider for a presenter and hands it to the static setter.
 */
package org.valnoria.areabook.view.teachingrecord.progress.commitment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommitmentStatusDialogFragment_MembersInjector implements MembersInjector<CommitmentStatusDialogFragment> {
  private final Provider<CommitmentStatusDialogPresenter> presenterProvider;

  public CommitmentStatusDialogFragment_MembersInjector(
      Provider<CommitmentStatusDialogPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommitmentStatusDialogFragment> create(
      Provider<CommitmentStatusDialogPresenter> presenterProvider) {
    return new CommitmentStatusDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommitmentStatusDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CommitmentStatusDialogFragment instance,
      CommitmentStatusDialogPresenter presenter) {
    // Writes the field directly, so the field must be visible in this package.
    instance.presenter = presenter;
  }
}
