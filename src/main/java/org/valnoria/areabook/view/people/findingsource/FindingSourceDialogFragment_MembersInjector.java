/*
 * Sets the presenter field of a FindingSourceDialogFragment from a stored provider. Unlike the
 * fragment injectors alongside it, it holds only one provider and sets no Alerts field.
 */
package org.valnoria.areabook.view.people.findingsource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindingSourceDialogFragment_MembersInjector implements MembersInjector<FindingSourceDialogFragment> {
  private final Provider<FindingSourceDialogPresenter> presenterProvider;

  public FindingSourceDialogFragment_MembersInjector(
      Provider<FindingSourceDialogPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindingSourceDialogFragment> create(
      Provider<FindingSourceDialogPresenter> presenterProvider) {
    return new FindingSourceDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FindingSourceDialogFragment instance) {
    // The provider is queried once per injectMembers call, and its result is stored in the
    // fragment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FindingSourceDialogFragment instance,
      FindingSourceDialogPresenter presenter) {
    // Writes the field directly, so presenter must be visible from this package.
    instance.presenter = presenter;
  }
}
