/*
 * Fills a SyncFragment's injected fields from two Dagger providers. injectMembers sets Alerts
 * through the shared BaseFragment injector first and then the SyncPresenter. Each provider is
 * asked once per call, and the results are assigned directly.
 */
package org.valnoria.areabook.view.sync;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class SyncFragment_MembersInjector implements MembersInjector<SyncFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<SyncPresenter> syncPresenterProvider;

  public SyncFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<SyncPresenter> syncPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.syncPresenterProvider = syncPresenterProvider;
  }

  public static MembersInjector<SyncFragment> create(Provider<Alerts> alertsProvider,
      Provider<SyncPresenter> syncPresenterProvider) {
    return new SyncFragment_MembersInjector(alertsProvider, syncPresenterProvider);
  }

  @Override
  public void injectMembers(SyncFragment instance) {
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectSyncPresenter(instance, syncPresenterProvider.get());
  }

  public static void injectSyncPresenter(SyncFragment instance, SyncPresenter syncPresenter) {
    // Direct assignment, so the field must be visible from this package. It can be called on its
    // own with an existing presenter.
    instance.syncPresenter = syncPresenter;
  }
}
