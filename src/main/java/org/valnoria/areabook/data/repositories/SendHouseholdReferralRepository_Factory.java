/*
 * Supplies SendHouseholdReferralRepository instances to Dagger through one stateless factory.
 * create returns the single factory kept in InstanceHolder. get and newInstance build a fresh
 * repository on every call.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SendHouseholdReferralRepository_Factory implements Factory<SendHouseholdReferralRepository> {
  @Override
  public SendHouseholdReferralRepository get() {
    return newInstance();
  }

  public static SendHouseholdReferralRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SendHouseholdReferralRepository newInstance() {
    return new SendHouseholdReferralRepository();
  }

  // JVM class initialization creates INSTANCE once, on first access through create, even across
  // threads.
  private static final class InstanceHolder {
    private static final SendHouseholdReferralRepository_Factory INSTANCE = new SendHouseholdReferralRepository_Factory();
  }
}
