/*
 * Builds AnnouncementPresenter objects from a provider of AnnouncementsService. get resolves the
 * service on each call and passes it to newInstance, which always constructs a new presenter. The
 * constructor and create both yield an equivalent factory.
 */
package org.valnoria.areabook.view.help.announcements.announcement;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.AnnouncementsService;

public final class AnnouncementPresenter_Factory implements Factory<AnnouncementPresenter> {
  private final Provider<AnnouncementsService> announcementServiceProvider;

  public AnnouncementPresenter_Factory(
      Provider<AnnouncementsService> announcementServiceProvider) {
    this.announcementServiceProvider = announcementServiceProvider;
  }

  @Override
  public AnnouncementPresenter get() {
    return newInstance(announcementServiceProvider.get());
  }

  public static AnnouncementPresenter_Factory create(
      Provider<AnnouncementsService> announcementServiceProvider) {
    return new AnnouncementPresenter_Factory(announcementServiceProvider);
  }

  /**
   * Takes the service directly, skipping the provider, for callers that already have one.
   */
  public static AnnouncementPresenter newInstance(
      AnnouncementsService announcementService) {
    return new AnnouncementPresenter(announcementService);
  }
}
