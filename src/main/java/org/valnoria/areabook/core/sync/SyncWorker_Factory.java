/*
 * Creates SyncWorker instances from two kinds of input: a Context and WorkerParameters known only
 * when the work runs, and five injected services resolved from providers.
 * SyncWorker_AssistedFactory_Impl forwards its create call here, so get() merges the runtime pair
 * with fresh provider values and passes all seven to newInstance.
 */
package org.valnoria.areabook.core.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.SecurityProvider;
import org.valnoria.areabook.core.sync.autoupdate.AutoUpdateService;
import org.valnoria.areabook.core.sync.realtime.RealTimeSyncService;

/**
 * Unlike the other factories in this package it does not implement Provider, because get() cannot
 * produce a worker without the two runtime arguments.
 */
public final class SyncWorker_Factory {
  private final Provider<SyncService> syncServiceProvider;

  private final Provider<SyncRunner> syncRunnerProvider;

  private final Provider<AutoUpdateService> autoUpdateServiceProvider;

  private final Provider<SecurityProvider> securityProvider;

  private final Provider<RealTimeSyncService> realTimeSyncServiceProvider;

  public SyncWorker_Factory(Provider<SyncService> syncServiceProvider,
      Provider<SyncRunner> syncRunnerProvider,
      Provider<AutoUpdateService> autoUpdateServiceProvider,
      Provider<SecurityProvider> securityProvider,
      Provider<RealTimeSyncService> realTimeSyncServiceProvider) {
    this.syncServiceProvider = syncServiceProvider;
    this.syncRunnerProvider = syncRunnerProvider;
    this.autoUpdateServiceProvider = autoUpdateServiceProvider;
    this.securityProvider = securityProvider;
    this.realTimeSyncServiceProvider = realTimeSyncServiceProvider;
  }

  /**
   * Context and workerParams pass through untouched in the first two positions; the five providers
   * are then queried left to right, and a failure in any of them means no worker is created.
   */
  public SyncWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, syncServiceProvider.get(), syncRunnerProvider.get(), autoUpdateServiceProvider.get(), securityProvider.get(), realTimeSyncServiceProvider.get());
  }

  /**
   * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider so the fields
   * keep a single provider type.
   */
  public static SyncWorker_Factory create(javax.inject.Provider<SyncService> syncServiceProvider,
      javax.inject.Provider<SyncRunner> syncRunnerProvider,
      javax.inject.Provider<AutoUpdateService> autoUpdateServiceProvider,
      javax.inject.Provider<SecurityProvider> securityProvider,
      javax.inject.Provider<RealTimeSyncService> realTimeSyncServiceProvider) {
    return new SyncWorker_Factory(Providers.asDaggerProvider(syncServiceProvider), Providers.asDaggerProvider(syncRunnerProvider), Providers.asDaggerProvider(autoUpdateServiceProvider), Providers.asDaggerProvider(securityProvider), Providers.asDaggerProvider(realTimeSyncServiceProvider));
  }

  public static SyncWorker_Factory create(Provider<SyncService> syncServiceProvider,
      Provider<SyncRunner> syncRunnerProvider,
      Provider<AutoUpdateService> autoUpdateServiceProvider,
      Provider<SecurityProvider> securityProvider,
      Provider<RealTimeSyncService> realTimeSyncServiceProvider) {
    return new SyncWorker_Factory(syncServiceProvider, syncRunnerProvider, autoUpdateServiceProvider, securityProvider, realTimeSyncServiceProvider);
  }

  /**
   * Positional order, runtime values first and injected services after, must match the SyncWorker
   * constructor.
   */
  public static SyncWorker newInstance(Context context, WorkerParameters workerParams,
      SyncService syncService, SyncRunner syncRunner, AutoUpdateService autoUpdateService,
      SecurityProvider securityProvider, RealTimeSyncService realTimeSyncService) {
    return new SyncWorker(context, workerParams, syncService, syncRunner, autoUpdateService, securityProvider, realTimeSyncService);
  }
}
