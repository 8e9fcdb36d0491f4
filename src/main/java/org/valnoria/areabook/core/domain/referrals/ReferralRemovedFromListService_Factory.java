/*
 * Supplies ReferralRemovedFromListService objects that need no dependencies: create() returns one
 * shared factory, and each get() on it builds a new service through newInstance().
 */
package org.valnoria.areabook.core.domain.referrals;

import dagger.internal.Provider;

public final class ReferralRemovedFromListService_Factory implements Provider<ReferralRemovedFromListService> {
  @Override
  public ReferralRemovedFromListService get() {
    return newInstance();
  }

  public static ReferralRemovedFromListService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReferralRemovedFromListService newInstance() {
    return new ReferralRemovedFromListService();
  }

  public static final class InstanceHolder {
    /**
     * The JVM runs this initializer once, on the first access to InstanceHolder, so every create()
     * call returns this same object.
     */
    static final ReferralRemovedFromListService_Factory INSTANCE = new ReferralRemovedFromListService_Factory();

    private InstanceHolder() {
    }
  }
}
