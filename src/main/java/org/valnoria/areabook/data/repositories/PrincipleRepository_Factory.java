/*
 * Dagger factory: each get builds a new PrincipleRepository through its no-argument constructor,
 * while create returns the one shared factory.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

public final class PrincipleRepository_Factory implements Factory<PrincipleRepository> {
  @Override
  public PrincipleRepository get() {
    return newInstance();
  }

  public static PrincipleRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrincipleRepository newInstance() {
    return new PrincipleRepository();
  }

  /**
   * Holder class, loaded on the first create call.
   */
  private static final class InstanceHolder {
    private static final PrincipleRepository_Factory INSTANCE = new PrincipleRepository_Factory();
  }
}
