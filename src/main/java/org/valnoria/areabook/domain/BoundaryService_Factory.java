/*
 * Builds BoundaryService, which takes no dependencies, as a new object on each get.
 */
package org.valnoria.areabook.domain;

import dagger.internal.Factory;

public final class BoundaryService_Factory implements Factory<BoundaryService> {
  @Override
  public BoundaryService get() {
    return newInstance();
  }

  public static BoundaryService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BoundaryService newInstance() {
    return new BoundaryService();
  }

  /**
   * The JVM initialises this holder only on create's first read of INSTANCE, so every create
   * returns one shared factory.
   */
  private static final class InstanceHolder {
    private static final BoundaryService_Factory INSTANCE = new BoundaryService_Factory();
  }
}
