/*
 * Supplies ReceivedReferralRepository instances to Dagger: create() returns one shared factory,
 * and each get() builds a new, dependency-free repository through newInstance().
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReceivedReferralRepository_Factory implements Factory<ReceivedReferralRepository> {
  @Override
  public ReceivedReferralRepository get() {
    return newInstance();
  }

  public static ReceivedReferralRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReceivedReferralRepository newInstance() {
    return new ReceivedReferralRepository();
  }

  // The holder class delays building the shared factory until create() first reads INSTANCE.
  private static final class InstanceHolder {
    private static final ReceivedReferralRepository_Factory INSTANCE = new ReceivedReferralRepository_Factory();
  }
}
