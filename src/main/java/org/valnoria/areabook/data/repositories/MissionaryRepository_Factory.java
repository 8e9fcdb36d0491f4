/*
 * Supplies MissionaryRepository instances for Dagger. create() always returns the single factory
 * kept in a lazily loaded holder class. get() delegates to newInstance(), which builds a fresh
 * repository on every call.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MissionaryRepository_Factory implements Factory<MissionaryRepository> {
  @Override
  public MissionaryRepository get() {
    return newInstance();
  }

  public static MissionaryRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MissionaryRepository newInstance() {
    return new MissionaryRepository();
  }

  private static final class InstanceHolder {
    private static final MissionaryRepository_Factory INSTANCE = new MissionaryRepository_Factory();
  }
}
