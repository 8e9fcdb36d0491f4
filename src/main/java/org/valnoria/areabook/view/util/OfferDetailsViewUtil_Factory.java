/*
 * Creates OfferDetailsViewUtil objects, which need no dependencies, so create returns one shared
 * factory kept in a nested holder class.
 */
package org.valnoria.areabook.view.util;

import dagger.internal.Factory;

public final class OfferDetailsViewUtil_Factory implements Factory<OfferDetailsViewUtil> {
  @Override
  public OfferDetailsViewUtil get() {
    return newInstance();
  }

  public static OfferDetailsViewUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferDetailsViewUtil newInstance() {
    return new OfferDetailsViewUtil();
  }

  /**
   * The holder is initialised only when INSTANCE is first read, and the JVM's class initialisation
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final OfferDetailsViewUtil_Factory INSTANCE = new OfferDetailsViewUtil_Factory();
  }
}
