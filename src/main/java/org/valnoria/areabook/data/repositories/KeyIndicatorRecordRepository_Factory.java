/*
 * Dagger provider for KeyIndicatorRecordRepository: create() returns one shared factory, built by
 * the holder class the first time it is used, while get() and newInstance() build a new repository
 * on every call.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

public final class KeyIndicatorRecordRepository_Factory implements Factory<KeyIndicatorRecordRepository> {
  @Override
  public KeyIndicatorRecordRepository get() {
    return newInstance();
  }

  public static KeyIndicatorRecordRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeyIndicatorRecordRepository newInstance() {
    return new KeyIndicatorRecordRepository();
  }

  private static final class InstanceHolder {
    private static final KeyIndicatorRecordRepository_Factory INSTANCE = new KeyIndicatorRecordRepository_Factory();
  }
}
