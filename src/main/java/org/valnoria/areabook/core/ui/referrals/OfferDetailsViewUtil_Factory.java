/*
 * Supplies OfferDetailsViewUtil objects for Dagger injection. The class takes no dependencies, so
 * create always hands back one shared factory.
 */
package org.valnoria.areabook.core.ui.referrals;

import dagger.internal.Provider;

public final class OfferDetailsViewUtil_Factory implements Provider<OfferDetailsViewUtil> {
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
   * The JVM builds INSTANCE only when this holder class is first used, which happens on the first
   * create call.
   */
  public static final class InstanceHolder {
    static final OfferDetailsViewUtil_Factory INSTANCE = new OfferDetailsViewUtil_Factory();

    private InstanceHolder() {
    }
  }
}
