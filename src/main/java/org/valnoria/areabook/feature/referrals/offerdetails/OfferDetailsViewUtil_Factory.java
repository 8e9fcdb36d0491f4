/*
 * Supplies OfferDetailsViewUtil objects through a stateless provider. Each get call goes through
 * newInstance, which builds a new object with the no-argument constructor. create always returns
 * the single factory held in InstanceHolder.
 */
package org.valnoria.areabook.feature.referrals.offerdetails;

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

  public static final class InstanceHolder {
    private static final OfferDetailsViewUtil_Factory INSTANCE = new OfferDetailsViewUtil_Factory();

    private InstanceHolder() {}
  }
}
