/*
 * Builds LocalInfoWorker objects whose Context and WorkerParameters are supplied per call at
 * runtime, while the LocalInfoService comes from an injected provider. It does not implement
 * Dagger's Factory, because get() needs those runtime arguments;
 * LocalInfoWorker_AssistedFactory_Impl calls it on each worker request.
 */
package org.valnoria.areabook.domain.localinfo;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

public final class LocalInfoWorker_Factory {
  private final Provider<LocalInfoService> localInfoServiceProvider;

  public LocalInfoWorker_Factory(Provider<LocalInfoService> localInfoServiceProvider) {
    this.localInfoServiceProvider = localInfoServiceProvider;
  }

  public LocalInfoWorker get(Context context, WorkerParameters workerParams) {
    // The service provider is asked once per worker, so whether workers share a LocalInfoService
    // depends on that provider's scope.
    return newInstance(context, workerParams, localInfoServiceProvider.get());
  }

  public static LocalInfoWorker_Factory create(Provider<LocalInfoService> localInfoServiceProvider) {
    return new LocalInfoWorker_Factory(localInfoServiceProvider);
  }

  public static LocalInfoWorker newInstance(Context context, WorkerParameters workerParams,
      LocalInfoService localInfoService) {
    return new LocalInfoWorker(context, workerParams, localInfoService);
  }
}
