/*
 * Fills an ArchivedRecordFragment's injected fields from two stored providers. It sets the Alerts
 * field the fragment inherits from its base class, then the fragment's own
 * ArchivedRecordPresenter. Dagger calls injectMembers, and the static inject method lets other
 * code set the presenter directly.
 */
package org.valnoria.areabook.view.people.archived;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class ArchivedRecordFragment_MembersInjector implements MembersInjector<ArchivedRecordFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<ArchivedRecordPresenter> archivedRecordPresenterProvider;

  public ArchivedRecordFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<ArchivedRecordPresenter> archivedRecordPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.archivedRecordPresenterProvider = archivedRecordPresenterProvider;
  }

  public static MembersInjector<ArchivedRecordFragment> create(
      Provider<Alerts> alertsProvider,
      Provider<ArchivedRecordPresenter> archivedRecordPresenterProvider) {
    return new ArchivedRecordFragment_MembersInjector(alertsProvider, archivedRecordPresenterProvider);
  }

  @Override
  public void injectMembers(ArchivedRecordFragment instance) {
    // The base-class field is set first, through BaseFragment_MembersInjector. If that provider
    // throws, the presenter line is never reached. Each provider is asked once per injection.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectArchivedRecordPresenter(instance, archivedRecordPresenterProvider.get());
  }

  public static void injectArchivedRecordPresenter(ArchivedRecordFragment instance,
      ArchivedRecordPresenter archivedRecordPresenter) {
    // Direct field write, so archivedRecordPresenter must be visible from this package. Whatever
    // value is passed, null included, is stored unchecked.
    instance.archivedRecordPresenter = archivedRecordPresenter;
  }
}
