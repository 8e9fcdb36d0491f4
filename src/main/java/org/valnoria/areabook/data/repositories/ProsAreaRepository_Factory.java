/*
 * Dagger factory that builds a ProsAreaRepository through its no-argument constructor; the factory
 * is one shared instance, but each get() call returns a new repository.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProsAreaRepository_Factory implements Factory<ProsAreaRepository> {
  @Override
  public ProsAreaRepository get() {
    return newInstance();
  }

  public static ProsAreaRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProsAreaRepository newInstance() {
    return new ProsAreaRepository();
  }

  // Holder class defers creating INSTANCE until create() first reads it.
  private static final class InstanceHolder {
    private static final ProsAreaRepository_Factory INSTANCE = new ProsAreaRepository_Factory();
  }
}
