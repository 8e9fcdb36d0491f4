/*
 * Supplies ChurchUnitDetailRepository instances to Dagger: create returns one shared factory held
 * in InstanceHolder, and every get call builds a new repository through its no-argument
 * constructor.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

public final class ChurchUnitDetailRepository_Factory implements Factory<ChurchUnitDetailRepository> {
  @Override
  public ChurchUnitDetailRepository get() {
    return newInstance();
  }

  public static ChurchUnitDetailRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChurchUnitDetailRepository newInstance() {
    return new ChurchUnitDetailRepository();
  }

  private static final class InstanceHolder {
    private static final ChurchUnitDetailRepository_Factory INSTANCE = new ChurchUnitDetailRepository_Factory();
  }
}
