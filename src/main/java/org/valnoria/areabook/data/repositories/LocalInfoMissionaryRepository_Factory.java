/*
 * Supplies LocalInfoMissionaryRepository instances for injection: each get or newInstance call
 * builds a new repository, while create returns one shared factory.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

public final class LocalInfoMissionaryRepository_Factory implements Factory<LocalInfoMissionaryRepository> {
  @Override
  public LocalInfoMissionaryRepository get() {
    return newInstance();
  }

  public static LocalInfoMissionaryRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalInfoMissionaryRepository newInstance() {
    return new LocalInfoMissionaryRepository();
  }

  /**
   * This holder creates the shared factory the first time create reads it.
   */
  private static final class InstanceHolder {
    private static final LocalInfoMissionaryRepository_Factory INSTANCE = new LocalInfoMissionaryRepository_Factory();
  }
}
