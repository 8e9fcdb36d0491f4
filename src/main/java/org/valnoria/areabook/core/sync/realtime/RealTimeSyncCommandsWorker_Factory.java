/*
 * Creates RealTimeSyncCommandsWorker objects by combining per-call values, a Context and
 * WorkerParameters, with an AutoUpdateService and a RealTimeSyncService taken from providers.
 * Unlike the service factories, it does not implement Provider, because its get needs the per-call
 * Context and WorkerParameters. RealTimeSyncCommandsWorker_AssistedFactory_Impl is the class that
 * calls it.
 */
package org.valnoria.areabook.core.sync.realtime;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.sync.autoupdate.AutoUpdateService;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RealTimeSyncCommandsWorker_Factory {
  private final Provider<AutoUpdateService> autoUpdateServiceProvider;

  private final Provider<RealTimeSyncService> realTimeSyncServiceProvider;

  public RealTimeSyncCommandsWorker_Factory(
      Provider<AutoUpdateService> autoUpdateServiceProvider,
      Provider<RealTimeSyncService> realTimeSyncServiceProvider) {
    this.autoUpdateServiceProvider = autoUpdateServiceProvider;
    this.realTimeSyncServiceProvider = realTimeSyncServiceProvider;
  }

  // Both providers are read on every call, so each worker receives whatever they return at that
  // moment. The context and parameters are passed through unchanged.
  public RealTimeSyncCommandsWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, autoUpdateServiceProvider.get(), realTimeSyncServiceProvider.get());
  }

  public static RealTimeSyncCommandsWorker_Factory create(
      javax.inject.Provider<AutoUpdateService> autoUpdateServiceProvider,
      javax.inject.Provider<RealTimeSyncService> realTimeSyncServiceProvider) {
    // javax.inject providers are wrapped with Providers.asDaggerProvider to match the field type.
    return new RealTimeSyncCommandsWorker_Factory(Providers.asDaggerProvider(autoUpdateServiceProvider), Providers.asDaggerProvider(realTimeSyncServiceProvider));
  }

  // Overload for dagger.internal providers, which are stored directly without wrapping.
  public static RealTimeSyncCommandsWorker_Factory create(
      Provider<AutoUpdateService> autoUpdateServiceProvider,
      Provider<RealTimeSyncService> realTimeSyncServiceProvider) {
    return new RealTimeSyncCommandsWorker_Factory(autoUpdateServiceProvider, realTimeSyncServiceProvider);
  }

  // Argument order must match the worker's constructor: context, parameters, then the two
  // services.
  public static RealTimeSyncCommandsWorker newInstance(Context appContext, WorkerParameters params,
      AutoUpdateService autoUpdateService, RealTimeSyncService realTimeSyncService) {
    return new RealTimeSyncCommandsWorker(appContext, params, autoUpdateService, realTimeSyncService);
  }
}
