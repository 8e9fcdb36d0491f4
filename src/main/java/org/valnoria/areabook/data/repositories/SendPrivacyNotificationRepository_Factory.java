/*
 * Dagger factory for SendPrivacyNotificationRepository. create always returns one shared factory,
 * held in a nested holder class that loads lazily. get and newInstance build a fresh repository
 * with its no-argument constructor on every call.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendPrivacyNotificationRepository_Factory implements Factory<SendPrivacyNotificationRepository> {
  @Override
  public SendPrivacyNotificationRepository get() {
    return newInstance();
  }

  public static SendPrivacyNotificationRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SendPrivacyNotificationRepository newInstance() {
    return new SendPrivacyNotificationRepository();
  }

  private static final class InstanceHolder {
    private static final SendPrivacyNotificationRepository_Factory INSTANCE = new SendPrivacyNotificationRepository_Factory();
  }
}
