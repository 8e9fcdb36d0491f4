/*
 * Dagger factory for ReferralFeedbackRepository. create() returns one lazily built shared factory
 * from the holder class, while get() and newInstance() construct a fresh repository on each call.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

public final class ReferralFeedbackRepository_Factory implements Factory<ReferralFeedbackRepository> {
  @Override
  public ReferralFeedbackRepository get() {
    return newInstance();
  }

  public static ReferralFeedbackRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReferralFeedbackRepository newInstance() {
    return new ReferralFeedbackRepository();
  }

  private static final class InstanceHolder {
    private static final ReferralFeedbackRepository_Factory INSTANCE = new ReferralFeedbackRepository_Factory();
  }
}
