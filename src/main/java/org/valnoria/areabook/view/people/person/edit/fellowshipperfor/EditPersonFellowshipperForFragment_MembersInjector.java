/*
 * Fills the injected fields of an already created EditPersonFellowshipperForFragment.
 * injectMembers pulls one Alerts and one presenter from the held providers. It hands the Alerts to
 * the base-fragment injector, then sets the presenter field directly.
 */
package org.valnoria.areabook.view.people.person.edit.fellowshipperfor;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class EditPersonFellowshipperForFragment_MembersInjector implements MembersInjector<EditPersonFellowshipperForFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<EditPersonFellowshipperForPresenter> editPersonFellowshipperForPresenterProvider;

  public EditPersonFellowshipperForFragment_MembersInjector(
      Provider<Alerts> alertsProvider,
      Provider<EditPersonFellowshipperForPresenter> editPersonFellowshipperForPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.editPersonFellowshipperForPresenterProvider = editPersonFellowshipperForPresenterProvider;
  }

  public static MembersInjector<EditPersonFellowshipperForFragment> create(
      Provider<Alerts> alertsProvider,
      Provider<EditPersonFellowshipperForPresenter> editPersonFellowshipperForPresenterProvider) {
    return new EditPersonFellowshipperForFragment_MembersInjector(alertsProvider, editPersonFellowshipperForPresenterProvider);
  }

  @Override
  public void injectMembers(EditPersonFellowshipperForFragment instance) {
    // The base class's Alerts is set before the subclass presenter, so base fields are in place
    // first; each provider's get() runs once per injectMembers call.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectEditPersonFellowshipperForPresenter(instance, editPersonFellowshipperForPresenterProvider.get());
  }

  /**
   * Static so a caller that already holds a presenter can set this one field without the
   * providers; it writes the field directly, so that field cannot be private.
   */
  public static void injectEditPersonFellowshipperForPresenter(
      EditPersonFellowshipperForFragment instance,
      EditPersonFellowshipperForPresenter editPersonFellowshipperForPresenter) {
    instance.editPersonFellowshipperForPresenter = editPersonFellowshipperForPresenter;
  }
}
