/*
 * Fills the injected fields of an EditPersonFellowshippersFragment from an Alerts provider and an
 * EditPersonFellowshippersPresenter provider supplied at construction. Each injectMembers call
 * resolves both providers. It passes Alerts to the base fragment's injector and then assigns the
 * presenter directly. Because values are fetched on each call, the same injector can serve many
 * fragment instances.
 */
package org.valnoria.areabook.view.people.person.edit.fellowshipper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class EditPersonFellowshippersFragment_MembersInjector implements MembersInjector<EditPersonFellowshippersFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<EditPersonFellowshippersPresenter> editPersonFellowshippersPresenterProvider;

  public EditPersonFellowshippersFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<EditPersonFellowshippersPresenter> editPersonFellowshippersPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.editPersonFellowshippersPresenterProvider = editPersonFellowshippersPresenterProvider;
  }

  public static MembersInjector<EditPersonFellowshippersFragment> create(
      Provider<Alerts> alertsProvider,
      Provider<EditPersonFellowshippersPresenter> editPersonFellowshippersPresenterProvider) {
    return new EditPersonFellowshippersFragment_MembersInjector(alertsProvider, editPersonFellowshippersPresenterProvider);
  }

  @Override
  public void injectMembers(EditPersonFellowshippersFragment instance) {
    // The inherited Alerts field is set before the subclass's presenter. Each provider's get() may
    // return a fresh or a shared instance, depending on its binding.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectEditPersonFellowshippersPresenter(instance, editPersonFellowshippersPresenterProvider.get());
  }

  public static void injectEditPersonFellowshippersPresenter(
      EditPersonFellowshippersFragment instance,
      EditPersonFellowshippersPresenter editPersonFellowshippersPresenter) {
    // This is a plain field write, so editPersonFellowshippersPresenter must be accessible from
    // this package. It replaces any value the fragment already held.
    instance.editPersonFellowshippersPresenter = editPersonFellowshippersPresenter;
  }
}
