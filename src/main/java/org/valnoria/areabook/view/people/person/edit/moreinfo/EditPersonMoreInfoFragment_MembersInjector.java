/*
 * Fills an existing EditPersonMoreInfoFragment. injectMembers gets one Alerts and one presenter
 * from the stored providers, hands the Alerts to the base-fragment injector, then assigns the
 * presenter field.
 */
package org.valnoria.areabook.view.people.person.edit.moreinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class EditPersonMoreInfoFragment_MembersInjector implements MembersInjector<EditPersonMoreInfoFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<EditPersonMoreInfoPresenter> editPersonMoreInfoPresenterProvider;

  public EditPersonMoreInfoFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<EditPersonMoreInfoPresenter> editPersonMoreInfoPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.editPersonMoreInfoPresenterProvider = editPersonMoreInfoPresenterProvider;
  }

  public static MembersInjector<EditPersonMoreInfoFragment> create(Provider<Alerts> alertsProvider,
      Provider<EditPersonMoreInfoPresenter> editPersonMoreInfoPresenterProvider) {
    return new EditPersonMoreInfoFragment_MembersInjector(alertsProvider, editPersonMoreInfoPresenterProvider);
  }

  @Override
  public void injectMembers(EditPersonMoreInfoFragment instance) {
    // Base-class Alerts is set before the subclass presenter; each provider is queried once per
    // injectMembers call.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectEditPersonMoreInfoPresenter(instance, editPersonMoreInfoPresenterProvider.get());
  }

  /**
   * Static so a caller with a presenter already built can set this field alone; the direct
   * assignment means the field is not private.
   */
  public static void injectEditPersonMoreInfoPresenter(EditPersonMoreInfoFragment instance,
      EditPersonMoreInfoPresenter editPersonMoreInfoPresenter) {
    instance.editPersonMoreInfoPresenter = editPersonMoreInfoPresenter;
  }
}
