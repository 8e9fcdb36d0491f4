/*
 * Dagger factory that builds a ProsAreaBoundaryRepository through its no-argument constructor; the
 * factory itself is a single shared instance, but each get() call returns a new repository.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProsAreaBoundaryRepository_Factory implements Factory<ProsAreaBoundaryRepository> {
  @Override
  public ProsAreaBoundaryRepository get() {
    return newInstance();
  }

  public static ProsAreaBoundaryRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProsAreaBoundaryRepository newInstance() {
    return new ProsAreaBoundaryRepository();
  }

  // Holder class defers creating INSTANCE until create() first reads it.
  private static final class InstanceHolder {
    private static final ProsAreaBoundaryRepository_Factory INSTANCE = new ProsAreaBoundaryRepository_Factory();
  }
}
