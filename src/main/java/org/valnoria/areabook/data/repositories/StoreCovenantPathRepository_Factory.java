/*
 * Dagger factory for StoreCovenantPathRepository: create always returns the one factory held in
 * InstanceHolder, and every get or newInstance call builds a fresh repository with its no-argument
 * constructor.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

public final class StoreCovenantPathRepository_Factory implements Factory<StoreCovenantPathRepository> {
  @Override
  public StoreCovenantPathRepository get() {
    return newInstance();
  }

  public static StoreCovenantPathRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoreCovenantPathRepository newInstance() {
    return new StoreCovenantPathRepository();
  }

  /**
   * INSTANCE is created when this holder class is first loaded, on the first create call, which
   * the JVM makes happen once even across threads.
   */
  private static final class InstanceHolder {
    private static final StoreCovenantPathRepository_Factory INSTANCE = new StoreCovenantPathRepository_Factory();
  }
}
