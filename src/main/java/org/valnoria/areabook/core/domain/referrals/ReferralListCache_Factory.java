/*
 * Supplies ReferralListCache objects, which need no dependencies. One shared factory instance
 * serves every caller, while get still returns a new cache each time.
 */
package org.valnoria.areabook.core.domain.referrals;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ReferralListCache_Factory implements Provider<ReferralListCache> {
  @Override
  public ReferralListCache get() {
    return newInstance();
  }

  public static ReferralListCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReferralListCache newInstance() {
    return new ReferralListCache();
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this once, the first time create touches InstanceHolder.
     */
    static final ReferralListCache_Factory INSTANCE = new ReferralListCache_Factory();

    private InstanceHolder() {}
  }
}
