/*
 * Builds UriWrapper objects, which take no dependencies, and shares one factory object among all
 * callers of create().
 */
package org.valnoria.areabook.util;

import dagger.internal.Factory;

public final class UriWrapper_Factory implements Factory<UriWrapper> {
  @Override
  public UriWrapper get() {
    return newInstance();
  }

  public static UriWrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UriWrapper newInstance() {
    return new UriWrapper();
  }

  /**
   * Class initialization creates INSTANCE once and safely across threads, the first time create()
   * touches this holder.
   */
  private static final class InstanceHolder {
    private static final UriWrapper_Factory INSTANCE = new UriWrapper_Factory();
  }
}
