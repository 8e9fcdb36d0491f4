/*
 * Builds PostSyncCommandsWorker objects by combining two run-time arguments, the Context and
 * WorkerParameters, with three injected dependencies: auto-update, the post-sync commands service
 * and a request interceptor. Unlike the other factories here, it does not implement Provider,
 * because get needs the two run-time arguments and so cannot take the no-argument form. The
 * assisted-factory implementation in this package holds one of these factories and calls get for
 * each worker it creates.
 */
package org.valnoria.areabook.core.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.api.AbpRequestInterceptor;
import org.valnoria.areabook.core.sync.autoupdate.AutoUpdateService;

public final class PostSyncCommandsWorker_Factory {
  private final Provider<AutoUpdateService> autoUpdateServiceProvider;

  private final Provider<PostSyncCommandsService> postSyncCommandsServiceProvider;

  private final Provider<AbpRequestInterceptor> requestInterceptorProvider;

  public PostSyncCommandsWorker_Factory(Provider<AutoUpdateService> autoUpdateServiceProvider,
      Provider<PostSyncCommandsService> postSyncCommandsServiceProvider,
      Provider<AbpRequestInterceptor> requestInterceptorProvider) {
    this.autoUpdateServiceProvider = autoUpdateServiceProvider;
    this.postSyncCommandsServiceProvider = postSyncCommandsServiceProvider;
    this.requestInterceptorProvider = requestInterceptorProvider;
  }

  /**
   * The caller's Context and WorkerParameters pass through unchanged. The three providers are
   * resolved in field order on every call, and the result is always a new worker.
   */
  public PostSyncCommandsWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, autoUpdateServiceProvider.get(), postSyncCommandsServiceProvider.get(), requestInterceptorProvider.get());
  }

  public static PostSyncCommandsWorker_Factory create(
      javax.inject.Provider<AutoUpdateService> autoUpdateServiceProvider,
      javax.inject.Provider<PostSyncCommandsService> postSyncCommandsServiceProvider,
      javax.inject.Provider<AbpRequestInterceptor> requestInterceptorProvider) {
    return new PostSyncCommandsWorker_Factory(Providers.asDaggerProvider(autoUpdateServiceProvider), Providers.asDaggerProvider(postSyncCommandsServiceProvider), Providers.asDaggerProvider(requestInterceptorProvider));
  }

  public static PostSyncCommandsWorker_Factory create(
      Provider<AutoUpdateService> autoUpdateServiceProvider,
      Provider<PostSyncCommandsService> postSyncCommandsServiceProvider,
      Provider<AbpRequestInterceptor> requestInterceptorProvider) {
    return new PostSyncCommandsWorker_Factory(autoUpdateServiceProvider, postSyncCommandsServiceProvider, requestInterceptorProvider);
  }

  /**
   * Puts the run-time arguments first, matching the order of the worker constructor call below.
   */
  public static PostSyncCommandsWorker newInstance(Context appContext,
      WorkerParameters workerParams, AutoUpdateService autoUpdateService,
      PostSyncCommandsService postSyncCommandsService,
      AbpRequestInterceptor requestInterceptor) {
    return new PostSyncCommandsWorker(appContext, workerParams, autoUpdateService, postSyncCommandsService, requestInterceptor);
  }
}
