/*
 * Fills a NotificationMinutesFragment's two injected fields from the providers given at
 * construction. injectMembers first passes an alerts value to the shared base-fragment injector
 * and then sets the presenter field. Every call draws new values from both providers. The static
 * setter allows the presenter to be assigned on its own.
 */
package org.valnoria.areabook.view.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class NotificationMinutesFragment_MembersInjector implements MembersInjector<NotificationMinutesFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<NotificationMinutesPresenter> notificationMinutesPresenterProvider;

  public NotificationMinutesFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<NotificationMinutesPresenter> notificationMinutesPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.notificationMinutesPresenterProvider = notificationMinutesPresenterProvider;
  }

  public static MembersInjector<NotificationMinutesFragment> create(
      Provider<Alerts> alertsProvider,
      Provider<NotificationMinutesPresenter> notificationMinutesPresenterProvider) {
    return new NotificationMinutesFragment_MembersInjector(alertsProvider, notificationMinutesPresenterProvider);
  }

  @Override
  public void injectMembers(NotificationMinutesFragment instance) {
    // Alerts is set before the presenter. Both come from provider get() calls made at injection
    // time, not at construction time.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectNotificationMinutesPresenter(instance, notificationMinutesPresenterProvider.get());
  }

  /**
   * Writes straight into the field, so notificationMinutesPresenter must be at least
   * package-visible. A null argument is stored as is.
   */
  public static void injectNotificationMinutesPresenter(NotificationMinutesFragment instance,
      NotificationMinutesPresenter notificationMinutesPresenter) {
    instance.notificationMinutesPresenter = notificationMinutesPresenter;
  }
}
