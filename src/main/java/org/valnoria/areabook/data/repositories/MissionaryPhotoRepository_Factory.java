/*
 * Supplies MissionaryPhotoRepository instances for Dagger. create() returns one shared factory,
 * held in a holder class that is loaded on first use. get() and newInstance() build a new
 * repository on every call and pass no dependencies.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MissionaryPhotoRepository_Factory implements Factory<MissionaryPhotoRepository> {
  @Override
  public MissionaryPhotoRepository get() {
    return newInstance();
  }

  public static MissionaryPhotoRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MissionaryPhotoRepository newInstance() {
    return new MissionaryPhotoRepository();
  }

  private static final class InstanceHolder {
    private static final MissionaryPhotoRepository_Factory INSTANCE = new MissionaryPhotoRepository_Factory();
  }
}
