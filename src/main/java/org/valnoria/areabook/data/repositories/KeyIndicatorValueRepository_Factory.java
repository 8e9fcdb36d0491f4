/*
 * Dagger provider for KeyIndicatorValueRepository: create() returns one lazily created shared
 * factory, while get() delegates to newInstance(), which builds a new repository with no
 * dependencies on each call.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

public final class KeyIndicatorValueRepository_Factory implements Factory<KeyIndicatorValueRepository> {
  @Override
  public KeyIndicatorValueRepository get() {
    return newInstance();
  }

  public static KeyIndicatorValueRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeyIndicatorValueRepository newInstance() {
    return new KeyIndicatorValueRepository();
  }

  private static final class InstanceHolder {
    private static final KeyIndicatorValueRepository_Factory INSTANCE = new KeyIndicatorValueRepository_Factory();
  }
}
