/*
 * Supplies BaptismConsentDisclaimerRepository objects to Dagger. get() and newInstance() each
 * construct a new repository with no arguments, and create() returns a single factory instance
 * that InstanceHolder builds lazily the first time it is needed.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

public final class BaptismConsentDisclaimerRepository_Factory implements Factory<BaptismConsentDisclaimerRepository> {
  @Override
  public BaptismConsentDisclaimerRepository get() {
    return newInstance();
  }

  public static BaptismConsentDisclaimerRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaptismConsentDisclaimerRepository newInstance() {
    return new BaptismConsentDisclaimerRepository();
  }

  private static final class InstanceHolder {
    private static final BaptismConsentDisclaimerRepository_Factory INSTANCE = new BaptismConsentDisclaimerRepository_Factory();
  }
}
