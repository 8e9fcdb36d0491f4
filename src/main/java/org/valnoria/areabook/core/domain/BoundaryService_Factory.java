/*
 * Builds BoundaryService objects, which need no dependencies, so every create() returns one shared
 * factory held by a nested class.
 */
package org.valnoria.areabook.core.domain;

import dagger.internal.Provider;

public final class BoundaryService_Factory implements Provider<BoundaryService> {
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
   * The JVM initialises this class on first use, so INSTANCE is created lazily and only once.
   */
  public static final class InstanceHolder {
    static final BoundaryService_Factory INSTANCE = new BoundaryService_Factory();

    private InstanceHolder() {}
  }
}
