/*
 * Creates TapTargetUtil objects, which take no dependencies, so create returns one shared factory
 * held in a nested class.
 */
package org.valnoria.areabook.view.util;

import dagger.internal.Factory;

public final class TapTargetUtil_Factory implements Factory<TapTargetUtil> {
  @Override
  public TapTargetUtil get() {
    return newInstance();
  }

  public static TapTargetUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TapTargetUtil newInstance() {
    return new TapTargetUtil();
  }

  /**
   * Loaded lazily on first access to INSTANCE, and the JVM makes that class initialisation
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final TapTargetUtil_Factory INSTANCE = new TapTargetUtil_Factory();
  }
}
