/*
 * Fills the injectable fields of an AnnouncementsFragment from three providers captured at
 * construction. injectMembers pulls one value from each provider at call time and assigns it.
 * Alerts goes through BaseFragment_MembersInjector, while the presenter and clock go through this
 * class's static setters. Those setters can also be called alone to set a single field without
 * running a full injection.
 */
package org.valnoria.areabook.view.help.announcements;

import dagger.MembersInjector;

import java.time.Clock;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class AnnouncementsFragment_MembersInjector implements MembersInjector<AnnouncementsFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<AnnouncementsPresenter> announcementsPresenterProvider;

  private final Provider<Clock> clockProvider;

  public AnnouncementsFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<AnnouncementsPresenter> announcementsPresenterProvider,
      Provider<Clock> clockProvider) {
    this.alertsProvider = alertsProvider;
    this.announcementsPresenterProvider = announcementsPresenterProvider;
    this.clockProvider = clockProvider;
  }

  public static MembersInjector<AnnouncementsFragment> create(Provider<Alerts> alertsProvider,
      Provider<AnnouncementsPresenter> announcementsPresenterProvider,
      Provider<Clock> clockProvider) {
    return new AnnouncementsFragment_MembersInjector(alertsProvider, announcementsPresenterProvider, clockProvider);
  }

  /**
   * Asks the providers in a fixed order: alerts, then presenter, then clock. Every call asks all
   * three again, so injecting the same fragment twice overwrites each field with whatever the
   * providers return the second time.
   */
  @Override
  public void injectMembers(AnnouncementsFragment instance) {
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectAnnouncementsPresenter(instance, announcementsPresenterProvider.get());
    injectClock(instance, clockProvider.get());
  }

  /**
   * Assigns the field directly, so AnnouncementsFragment.announcementsPresenter must stay
   * non-private and visible from this package, or this line stops compiling.
   */
  public static void injectAnnouncementsPresenter(AnnouncementsFragment instance,
      AnnouncementsPresenter announcementsPresenter) {
    instance.announcementsPresenter = announcementsPresenter;
  }

  /**
   * Same direct-write rule applies to the clock field.
   */
  public static void injectClock(AnnouncementsFragment instance, Clock clock) {
    instance.clock = clock;
  }
}
