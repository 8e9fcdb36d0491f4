/*
 * Builds DownloadService from the Android DownloadManager and the Application, each taken from its
 * provider when get runs. DownloadReceiver_MembersInjector takes its DownloadService from a
 * provider of this same type.
 */
package org.valnoria.areabook.domain;

import android.app.Application;
import android.app.DownloadManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadService_Factory implements Factory<DownloadService> {
  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<Application> applicationProvider;

  public DownloadService_Factory(Provider<DownloadManager> downloadManagerProvider,
      Provider<Application> applicationProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call returns a new DownloadService, with the download manager resolved before the
   * application.
   */
  @Override
  public DownloadService get() {
    return newInstance(downloadManagerProvider.get(), applicationProvider.get());
  }

  public static DownloadService_Factory create(Provider<DownloadManager> downloadManagerProvider,
      Provider<Application> applicationProvider) {
    return new DownloadService_Factory(downloadManagerProvider, applicationProvider);
  }

  /**
   * Constructs the service directly for callers that already hold a DownloadManager and an
   * Application.
   */
  public static DownloadService newInstance(DownloadManager downloadManager,
      Application application) {
    return new DownloadService(downloadManager, application);
  }
}
