/*
 * Supplies RecentLocationRepository instances to Dagger: create() returns one shared factory, and
 * each get() builds a new, dependency-free repository through newInstance().
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecentLocationRepository_Factory implements Factory<RecentLocationRepository> {
  @Override
  public RecentLocationRepository get() {
    return newInstance();
  }

  public static RecentLocationRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecentLocationRepository newInstance() {
    return new RecentLocationRepository();
  }

  // The holder class delays building the shared factory until create() first reads INSTANCE.
  private static final class InstanceHolder {
    private static final RecentLocationRepository_Factory INSTANCE = new RecentLocationRepository_Factory();
  }
}
