/*
 * Dagger factory that builds a HouseholdRepository with no dependencies; create hands out one
 * shared factory from a lazily loaded holder, while get and newInstance make a new repository on
 * each call.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HouseholdRepository_Factory implements Factory<HouseholdRepository> {
  @Override
  public HouseholdRepository get() {
    return newInstance();
  }

  public static HouseholdRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HouseholdRepository newInstance() {
    return new HouseholdRepository();
  }

  private static final class InstanceHolder {
    private static final HouseholdRepository_Factory INSTANCE = new HouseholdRepository_Factory();
  }
}
