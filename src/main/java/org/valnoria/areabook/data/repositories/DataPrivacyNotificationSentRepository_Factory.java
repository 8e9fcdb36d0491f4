/*
 * Supplies DataPrivacyNotificationSentRepository instances through Dagger's Factory interface.
 * create hands out one shared factory, held in a nested class so it is built on first use. get and
 * newInstance build a new repository on every call.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataPrivacyNotificationSentRepository_Factory implements Factory<DataPrivacyNotificationSentRepository> {
  @Override
  public DataPrivacyNotificationSentRepository get() {
    return newInstance();
  }

  public static DataPrivacyNotificationSentRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataPrivacyNotificationSentRepository newInstance() {
    return new DataPrivacyNotificationSentRepository();
  }

  private static final class InstanceHolder {
    private static final DataPrivacyNotificationSentRepository_Factory INSTANCE = new DataPrivacyNotificationSentRepository_Factory();
  }
}
