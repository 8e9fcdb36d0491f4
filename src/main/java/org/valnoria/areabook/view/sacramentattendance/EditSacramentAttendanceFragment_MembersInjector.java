/*
 * Fills an EditSacramentAttendanceFragment's injected fields from two Dagger providers.
 * injectMembers takes an Alerts object and an EditSacramentAttendancePresenter and writes them
 * straight into the fragment. The base fragment's field goes through the shared base injector; the
 * presenter field is set by this class's static method, which other code can also call alone.
 */
package org.valnoria.areabook.view.sacramentattendance;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class EditSacramentAttendanceFragment_MembersInjector implements MembersInjector<EditSacramentAttendanceFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<EditSacramentAttendancePresenter> editSacramentAttendancePresenterProvider;

  public EditSacramentAttendanceFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<EditSacramentAttendancePresenter> editSacramentAttendancePresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.editSacramentAttendancePresenterProvider = editSacramentAttendancePresenterProvider;
  }

  public static MembersInjector<EditSacramentAttendanceFragment> create(
      Provider<Alerts> alertsProvider,
      Provider<EditSacramentAttendancePresenter> editSacramentAttendancePresenterProvider) {
    return new EditSacramentAttendanceFragment_MembersInjector(alertsProvider, editSacramentAttendancePresenterProvider);
  }

  @Override
  public void injectMembers(EditSacramentAttendanceFragment instance) {
    // Order is fixed: the Alerts field is set before the presenter, and each provider is asked
    // again on every injection, so two injections may receive different objects.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectEditSacramentAttendancePresenter(instance, editSacramentAttendancePresenterProvider.get());
  }

  public static void injectEditSacramentAttendancePresenter(
      EditSacramentAttendanceFragment instance,
      EditSacramentAttendancePresenter editSacramentAttendancePresenter) {
    // Plain field assignment, so the field must not be private and must be reachable from this
    // package.
    instance.editSacramentAttendancePresenter = editSacramentAttendancePresenter;
  }
}
