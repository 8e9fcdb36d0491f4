/*
 * Fills the two injectable fields of an AnnouncementFragment from providers captured at
 * construction. injectMembers takes one value from each provider when it runs, setting Alerts
 * through BaseFragment_MembersInjector and the presenter through the static setter here. That
 * setter can be used alone to assign only the presenter.
 */
package org.valnoria.areabook.view.help.announcements.announcement;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class AnnouncementFragment_MembersInjector implements MembersInjector<AnnouncementFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<AnnouncementPresenter> announcementPresenterProvider;

  public AnnouncementFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<AnnouncementPresenter> announcementPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.announcementPresenterProvider = announcementPresenterProvider;
  }

  public static MembersInjector<AnnouncementFragment> create(Provider<Alerts> alertsProvider,
      Provider<AnnouncementPresenter> announcementPresenterProvider) {
    return new AnnouncementFragment_MembersInjector(alertsProvider, announcementPresenterProvider);
  }

  /**
   * Alerts is set before the presenter, and both providers are queried again on every call, so a
   * repeat injection replaces both fields.
   */
  @Override
  public void injectMembers(AnnouncementFragment instance) {
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectAnnouncementPresenter(instance, announcementPresenterProvider.get());
  }

  /**
   * Writes the field directly, so AnnouncementFragment.announcementPresenter must remain
   * non-private and reachable from this package.
   */
  public static void injectAnnouncementPresenter(AnnouncementFragment instance,
      AnnouncementPresenter announcementPresenter) {
    instance.announcementPresenter = announcementPresenter;
  }
}
