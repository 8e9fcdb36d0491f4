/*
 * Dagger factory for RemovedPersonRepository. create always returns the one InstanceHolder
 * factory, while get delegates to newInstance, which builds a fresh repository each time it is
 * called.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

public final class RemovedPersonRepository_Factory implements Factory<RemovedPersonRepository> {
  @Override
  public RemovedPersonRepository get() {
    return newInstance();
  }

  public static RemovedPersonRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemovedPersonRepository newInstance() {
    return new RemovedPersonRepository();
  }

  private static final class InstanceHolder {
    private static final RemovedPersonRepository_Factory INSTANCE = new RemovedPersonRepository_Factory();
  }
}
