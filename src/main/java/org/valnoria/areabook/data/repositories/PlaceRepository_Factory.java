/*
 * Dagger factory for PlaceRepository: create() hands out one shared factory, and every get()
 * builds a new repository with no dependencies.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlaceRepository_Factory implements Factory<PlaceRepository> {
  @Override
  public PlaceRepository get() {
    return newInstance();
  }

  public static PlaceRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaceRepository newInstance() {
    return new PlaceRepository();
  }

  // Holder class, so the single factory is built only when create() first touches this class.
  private static final class InstanceHolder {
    private static final PlaceRepository_Factory INSTANCE = new PlaceRepository_Factory();
  }
}
