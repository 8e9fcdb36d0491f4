/*
 * Builds AnnouncementsPresenter objects from a provider of AnnouncementsService. get resolves the
 * service from the provider on each call and hands it to newInstance, which always constructs a
 * new presenter. The constructor and create are two equivalent ways to obtain the factory.
 */
package org.valnoria.areabook.view.help.announcements;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.AnnouncementsService;

public final class AnnouncementsPresenter_Factory implements Factory<AnnouncementsPresenter> {
  private final Provider<AnnouncementsService> announcementsServiceProvider;

  public AnnouncementsPresenter_Factory(Provider<AnnouncementsService> announcementsServiceProvider) {
    this.announcementsServiceProvider = announcementsServiceProvider;
  }

  @Override
  public AnnouncementsPresenter get() {
    return newInstance(announcementsServiceProvider.get());
  }

  public static AnnouncementsPresenter_Factory create(
      Provider<AnnouncementsService> announcementsServiceProvider) {
    return new AnnouncementsPresenter_Factory(announcementsServiceProvider);
  }

  /**
   * Bypasses the provider entirely, for callers that already hold an AnnouncementsService
   * instance.
   */
  public static AnnouncementsPresenter newInstance(
      AnnouncementsService announcementsService) {
    return new AnnouncementsPresenter(announcementsService);
  }
}
