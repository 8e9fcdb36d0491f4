/*
 * Dagger factory for InsightsUncontactedReferralRepository, which takes no constructor arguments.
 * create returns the one factory kept in the nested holder, created when the holder class is first
 * loaded; get delegates to newInstance, so each call returns a new repository rather than a cached
 * one.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InsightsUncontactedReferralRepository_Factory implements Factory<InsightsUncontactedReferralRepository> {
  @Override
  public InsightsUncontactedReferralRepository get() {
    return newInstance();
  }

  public static InsightsUncontactedReferralRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InsightsUncontactedReferralRepository newInstance() {
    return new InsightsUncontactedReferralRepository();
  }

  private static final class InstanceHolder {
    private static final InsightsUncontactedReferralRepository_Factory INSTANCE = new InsightsUncontactedReferralRepository_Factory();
  }
}
