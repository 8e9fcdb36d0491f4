/*
 * Dagger factory that hands out one shared factory instance through a lazily loaded holder class,
 * while each get or newInstance call builds a new TeachingItemRepository without arguments.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

public final class TeachingItemRepository_Factory implements Factory<TeachingItemRepository> {
  @Override
  public TeachingItemRepository get() {
    return newInstance();
  }

  public static TeachingItemRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TeachingItemRepository newInstance() {
    return new TeachingItemRepository();
  }

  private static final class InstanceHolder {
    private static final TeachingItemRepository_Factory INSTANCE = new TeachingItemRepository_Factory();
  }
}
