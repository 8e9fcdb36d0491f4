/*
 * Makes RetrofitUtil instances, which take no dependencies, through one factory shared by all
 * callers.
 */
package org.valnoria.areabook.util;

import dagger.internal.Factory;

public final class RetrofitUtil_Factory implements Factory<RetrofitUtil> {
  @Override
  public RetrofitUtil get() {
    return newInstance();
  }

  public static RetrofitUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RetrofitUtil newInstance() {
    return new RetrofitUtil();
  }

  /**
   * Lazy holder: INSTANCE is created when this class is first used, so create() returns the same
   * factory without any locking.
   */
  private static final class InstanceHolder {
    private static final RetrofitUtil_Factory INSTANCE = new RetrofitUtil_Factory();
  }
}
