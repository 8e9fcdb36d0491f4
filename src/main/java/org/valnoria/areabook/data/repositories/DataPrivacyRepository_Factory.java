/*
 * Dagger Factory for DataPrivacyRepository. create returns one shared factory that the holder
 * class builds on first use, and each get call constructs a fresh repository with no arguments.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataPrivacyRepository_Factory implements Factory<DataPrivacyRepository> {
  @Override
  public DataPrivacyRepository get() {
    return newInstance();
  }

  public static DataPrivacyRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataPrivacyRepository newInstance() {
    return new DataPrivacyRepository();
  }

  private static final class InstanceHolder {
    private static final DataPrivacyRepository_Factory INSTANCE = new DataPrivacyRepository_Factory();
  }
}
