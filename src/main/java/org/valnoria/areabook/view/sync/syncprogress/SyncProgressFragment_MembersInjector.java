/*
 * Injects four dependencies into a SyncProgressFragment: alerts, its presenter, a
 * DataPrivacyService and a SyncService. Providers are held from construction, and each is asked
 * for a value once per injectMembers call. The order is fixed: alerts through the shared base
 * helper, then presenter, privacy service and sync service. The static per-field setters let a
 * caller assign any one of these fields directly.
 */
package org.valnoria.areabook.view.sync.syncprogress;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.domain.SyncService;
import org.valnoria.areabook.domain.dataprivacy.DataPrivacyService;
import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class SyncProgressFragment_MembersInjector implements MembersInjector<SyncProgressFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<SyncProgressPresenter> syncProgressPresenterProvider;

  private final Provider<DataPrivacyService> dataPrivacyServiceProvider;

  private final Provider<SyncService> syncServiceProvider;

  public SyncProgressFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<SyncProgressPresenter> syncProgressPresenterProvider,
      Provider<DataPrivacyService> dataPrivacyServiceProvider,
      Provider<SyncService> syncServiceProvider) {
    this.alertsProvider = alertsProvider;
    this.syncProgressPresenterProvider = syncProgressPresenterProvider;
    this.dataPrivacyServiceProvider = dataPrivacyServiceProvider;
    this.syncServiceProvider = syncServiceProvider;
  }

  public static MembersInjector<SyncProgressFragment> create(Provider<Alerts> alertsProvider,
      Provider<SyncProgressPresenter> syncProgressPresenterProvider,
      Provider<DataPrivacyService> dataPrivacyServiceProvider,
      Provider<SyncService> syncServiceProvider) {
    return new SyncProgressFragment_MembersInjector(alertsProvider, syncProgressPresenterProvider, dataPrivacyServiceProvider, syncServiceProvider);
  }

  @Override
  public void injectMembers(SyncProgressFragment instance) {
    // Every get() runs at injection time, so the fragment can rely on these four fields only after
    // injectMembers has run. If a provider throws, the fields after it stay unset.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectSyncProgressPresenter(instance, syncProgressPresenterProvider.get());
    injectDataPrivacyService(instance, dataPrivacyServiceProvider.get());
    injectSyncService(instance, syncServiceProvider.get());
  }

  public static void injectSyncProgressPresenter(SyncProgressFragment instance,
      SyncProgressPresenter syncProgressPresenter) {
    instance.syncProgressPresenter = syncProgressPresenter;
  }

  /**
   * Same-package direct write, so dataPrivacyService must not be private or final.
   */
  public static void injectDataPrivacyService(SyncProgressFragment instance,
      DataPrivacyService dataPrivacyService) {
    instance.dataPrivacyService = dataPrivacyService;
  }

  /**
   * Same rule as the other setters: syncService must be accessible here and not final for the
   * assignment to compile.
   */
  public static void injectSyncService(SyncProgressFragment instance, SyncService syncService) {
    instance.syncService = syncService;
  }
}
