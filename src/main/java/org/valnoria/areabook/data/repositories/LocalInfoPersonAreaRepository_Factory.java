/*
 * Supplies LocalInfoPersonAreaRepository instances to Dagger through one shared factory. The
 * repository is built with no arguments, so the factory holds no state and get() delegates to
 * newInstance(), which returns a fresh repository on every call.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LocalInfoPersonAreaRepository_Factory implements Factory<LocalInfoPersonAreaRepository> {
  @Override
  public LocalInfoPersonAreaRepository get() {
    return newInstance();
  }

  // Hands out the single factory kept in InstanceHolder, which the JVM creates the first time that
  // holder class is used.
  public static LocalInfoPersonAreaRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalInfoPersonAreaRepository newInstance() {
    return new LocalInfoPersonAreaRepository();
  }

  private static final class InstanceHolder {
    private static final LocalInfoPersonAreaRepository_Factory INSTANCE = new LocalInfoPersonAreaRepository_Factory();
  }
}
