/*
 * Supplies NotificationMinutesPresenter objects, which take no dependencies. Each get() call
 * builds a new presenter, while create() always returns one shared factory.
 */
package org.valnoria.areabook.view.notification;

import dagger.internal.Factory;

public final class NotificationMinutesPresenter_Factory implements Factory<NotificationMinutesPresenter> {
  @Override
  public NotificationMinutesPresenter get() {
    return newInstance();
  }

  public static NotificationMinutesPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationMinutesPresenter newInstance() {
    return new NotificationMinutesPresenter();
  }

  /**
   * Because this is a holder class, the JVM creates INSTANCE only on the first create() call, and
   * it creates it exactly once even across threads.
   */
  private static final class InstanceHolder {
    private static final NotificationMinutesPresenter_Factory INSTANCE = new NotificationMinutesPresenter_Factory();
  }
}
