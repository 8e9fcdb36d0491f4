/*
 * Dagger factory for TempleRepository, which takes no constructor arguments. create() returns one
 * shared factory, while get() and newInstance() each build a new repository.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TempleRepository_Factory implements Factory<TempleRepository> {
  @Override
  public TempleRepository get() {
    return newInstance();
  }

  public static TempleRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TempleRepository newInstance() {
    return new TempleRepository();
  }

  // The JVM initializes this holder once, on the first call to create().
  private static final class InstanceHolder {
    private static final TempleRepository_Factory INSTANCE = new TempleRepository_Factory();
  }
}
