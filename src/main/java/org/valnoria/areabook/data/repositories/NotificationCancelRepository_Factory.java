/*
 * Supplies NotificationCancelRepository instances for Dagger. create() hands out one shared
 * factory from a holder class that is loaded when first accessed. get() and newInstance() each
 * construct a new repository, with no dependencies.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationCancelRepository_Factory implements Factory<NotificationCancelRepository> {
  @Override
  public NotificationCancelRepository get() {
    return newInstance();
  }

  public static NotificationCancelRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationCancelRepository newInstance() {
    return new NotificationCancelRepository();
  }

  private static final class InstanceHolder {
    private static final NotificationCancelRepository_Factory INSTANCE = new NotificationCancelRepository_Factory();
  }
}
