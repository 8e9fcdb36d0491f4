/*
 * Supplies BishopRepository through its no-argument constructor: create returns one lazily built
 * shared factory, while get and newInstance build a new repository on each call.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

public final class BishopRepository_Factory implements Factory<BishopRepository> {
  @Override
  public BishopRepository get() {
    return newInstance();
  }

  public static BishopRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BishopRepository newInstance() {
    return new BishopRepository();
  }

  private static final class InstanceHolder {
    private static final BishopRepository_Factory INSTANCE = new BishopRepository_Factory();
  }
}
