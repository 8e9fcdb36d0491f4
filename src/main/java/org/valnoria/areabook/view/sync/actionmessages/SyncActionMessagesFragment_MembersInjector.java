/*
 * Fills a SyncActionMessagesFragment's three injected fields: the Alerts instance through the
 * shared BaseFragment injector, then its presenter, then a java.time.Clock. injectMembers asks
 * each provider once per call and writes the results in that order. The static inject methods
 * assign the fields directly, so those fields must be visible from this package.
 */
package org.valnoria.areabook.view.sync.actionmessages;

import dagger.MembersInjector;

import java.time.Clock;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class SyncActionMessagesFragment_MembersInjector implements MembersInjector<SyncActionMessagesFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<SyncActionMessagesPresenter> syncActionMessagesPresenterProvider;

  /**
   * The component decides which Clock is bound here. This class only passes along whatever the
   * provider returns.
   */
  private final Provider<Clock> clockProvider;

  public SyncActionMessagesFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<SyncActionMessagesPresenter> syncActionMessagesPresenterProvider,
      Provider<Clock> clockProvider) {
    this.alertsProvider = alertsProvider;
    this.syncActionMessagesPresenterProvider = syncActionMessagesPresenterProvider;
    this.clockProvider = clockProvider;
  }

  public static MembersInjector<SyncActionMessagesFragment> create(Provider<Alerts> alertsProvider,
      Provider<SyncActionMessagesPresenter> syncActionMessagesPresenterProvider,
      Provider<Clock> clockProvider) {
    return new SyncActionMessagesFragment_MembersInjector(alertsProvider, syncActionMessagesPresenterProvider, clockProvider);
  }

  @Override
  public void injectMembers(SyncActionMessagesFragment instance) {
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectSyncActionMessagesPresenter(instance, syncActionMessagesPresenterProvider.get());
    // Alerts goes first, so the base-class field is set before the fragment's own fields, the same
    // order the other fragment injectors use.
    injectClock(instance, clockProvider.get());
  }

  public static void injectSyncActionMessagesPresenter(SyncActionMessagesFragment instance,
      SyncActionMessagesPresenter syncActionMessagesPresenter) {
    instance.syncActionMessagesPresenter = syncActionMessagesPresenter;
  }

  public static void injectClock(SyncActionMessagesFragment instance, Clock clock) {
    instance.clock = clock;
  }
}
