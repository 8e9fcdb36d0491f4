/*
 * Fills in the downloadService field of a DownloadReceiver that has already been constructed
 * elsewhere, taking the value from a provider at injection time.
 */
package org.valnoria.areabook.domain;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadReceiver_MembersInjector implements MembersInjector<DownloadReceiver> {
  private final Provider<DownloadService> downloadServiceProvider;

  public DownloadReceiver_MembersInjector(Provider<DownloadService> downloadServiceProvider) {
    this.downloadServiceProvider = downloadServiceProvider;
  }

  public static MembersInjector<DownloadReceiver> create(
      Provider<DownloadService> downloadServiceProvider) {
    return new DownloadReceiver_MembersInjector(downloadServiceProvider);
  }

  @Override
  public void injectMembers(DownloadReceiver instance) {
    injectDownloadService(instance, downloadServiceProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible within this package; calling again
   * replaces any earlier value.
   */
  public static void injectDownloadService(DownloadReceiver instance,
      DownloadService downloadService) {
    instance.downloadService = downloadService;
  }
}
