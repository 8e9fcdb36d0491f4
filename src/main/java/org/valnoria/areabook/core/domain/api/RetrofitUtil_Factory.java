/*
 * Creates RetrofitUtil objects, which take no dependencies; each get() returns a new one.
 */
package org.valnoria.areabook.core.domain.api;

import dagger.internal.Provider;

public final class RetrofitUtil_Factory implements Provider {
  @Override
  public RetrofitUtil get() {
    return newInstance();
  }

  /**
   * Returns the single holder instance, so every create() call yields the same factory object.
   */
  public static RetrofitUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RetrofitUtil newInstance() {
    return new RetrofitUtil();
  }

  public static final class InstanceHolder {
    static final RetrofitUtil_Factory INSTANCE = new RetrofitUtil_Factory();

    private InstanceHolder() {}
  }
}
