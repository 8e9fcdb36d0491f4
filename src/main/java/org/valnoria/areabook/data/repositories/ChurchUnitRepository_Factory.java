/*
 * Supplies ChurchUnitRepository instances to Dagger: create hands back the single factory kept in
 * InstanceHolder, and get and newInstance each construct a fresh repository with no arguments.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

public final class ChurchUnitRepository_Factory implements Factory<ChurchUnitRepository> {
  @Override
  public ChurchUnitRepository get() {
    return newInstance();
  }

  public static ChurchUnitRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChurchUnitRepository newInstance() {
    return new ChurchUnitRepository();
  }

  private static final class InstanceHolder {
    private static final ChurchUnitRepository_Factory INSTANCE = new ChurchUnitRepository_Factory();
  }
}
