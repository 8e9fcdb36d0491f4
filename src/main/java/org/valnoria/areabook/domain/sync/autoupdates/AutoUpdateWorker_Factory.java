/*
 * Builds AutoUpdateWorker objects. It joins values known only when the worker is requested, a
 * Context and WorkerParameters, with five services taken from providers. create stores the five
 * providers. get asks each provider once in order and passes everything to newInstance, which runs
 * the worker's constructor.
 */
package org.valnoria.areabook.domain.sync.autoupdates;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import org.valnoria.areabook.domain.SecurityService;
import org.valnoria.areabook.domain.SyncService;
import org.valnoria.areabook.domain.sync.DetectTransferService;
import org.valnoria.areabook.domain.user.UserService;
import org.valnoria.areabook.util.NetworkUtil;

/**
 * It does not implement Dagger's Factory, because its get needs the Context and WorkerParameters
 * from the caller and cannot take its arguments from the graph alone.
 */
public final class AutoUpdateWorker_Factory {
  private final Provider<SyncService> syncServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<DetectTransferService> detectTransferServiceProvider;

  private final Provider<SecurityService> securityServiceProvider;

  public AutoUpdateWorker_Factory(Provider<SyncService> syncServiceProvider,
      Provider<UserService> userServiceProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<DetectTransferService> detectTransferServiceProvider,
      Provider<SecurityService> securityServiceProvider) {
    this.syncServiceProvider = syncServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.detectTransferServiceProvider = detectTransferServiceProvider;
    this.securityServiceProvider = securityServiceProvider;
  }

  /**
   * The caller's context and parameters come first. Then the providers are asked left to right,
   * from syncServiceProvider to securityServiceProvider. If one of them throws, the later ones are
   * not asked and no worker is made.
   */
  public AutoUpdateWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, syncServiceProvider.get(), userServiceProvider.get(), networkUtilProvider.get(), detectTransferServiceProvider.get(), securityServiceProvider.get());
  }

  public static AutoUpdateWorker_Factory create(Provider<SyncService> syncServiceProvider,
      Provider<UserService> userServiceProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<DetectTransferService> detectTransferServiceProvider,
      Provider<SecurityService> securityServiceProvider) {
    return new AutoUpdateWorker_Factory(syncServiceProvider, userServiceProvider, networkUtilProvider, detectTransferServiceProvider, securityServiceProvider);
  }

  /**
   * Builds a worker straight from ready-made services without touching providers; get builds its
   * workers through this method.
   */
  public static AutoUpdateWorker newInstance(Context context, WorkerParameters workerParams,
      SyncService syncService, UserService userService, NetworkUtil networkUtil,
      DetectTransferService detectTransferService, SecurityService securityService) {
    // The argument order must match the AutoUpdateWorker constructor. Context and WorkerParameters
    // come first, then the five services in the same order as the fields.
    return new AutoUpdateWorker(context, workerParams, syncService, userService, networkUtil, detectTransferService, securityService);
  }
}
