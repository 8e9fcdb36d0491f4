/*
 * Creates LoadDataViewUtil objects, which need no dependencies, so create returns one shared
 * factory kept in a nested holder class.
 */
package org.valnoria.areabook.view.util;

import dagger.internal.Factory;

public final class LoadDataViewUtil_Factory implements Factory<LoadDataViewUtil> {
  @Override
  public LoadDataViewUtil get() {
    return newInstance();
  }

  public static LoadDataViewUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoadDataViewUtil newInstance() {
    return new LoadDataViewUtil();
  }

  /**
   * The holder is initialised on first access to INSTANCE, and the JVM makes that initialisation
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final LoadDataViewUtil_Factory INSTANCE = new LoadDataViewUtil_Factory();
  }
}
