/*
 * Dagger provider for KeyIndicatorRepository that uses the holder idiom, so one factory exists per
 * class loader, but each get() or newInstance() call still returns a fresh repository.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

public final class KeyIndicatorRepository_Factory implements Factory<KeyIndicatorRepository> {
  @Override
  public KeyIndicatorRepository get() {
    return newInstance();
  }

  public static KeyIndicatorRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeyIndicatorRepository newInstance() {
    return new KeyIndicatorRepository();
  }

  private static final class InstanceHolder {
    private static final KeyIndicatorRepository_Factory INSTANCE = new KeyIndicatorRepository_Factory();
  }
}
