/*
 * Dagger factory for LocalInfoAreaRepository, which takes no constructor arguments. create always
 * returns the one factory held in the nested holder class, and get and newInstance construct a new
 * repository per call.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalInfoAreaRepository_Factory implements Factory<LocalInfoAreaRepository> {
  @Override
  public LocalInfoAreaRepository get() {
    return newInstance();
  }

  public static LocalInfoAreaRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalInfoAreaRepository newInstance() {
    return new LocalInfoAreaRepository();
  }

  private static final class InstanceHolder {
    private static final LocalInfoAreaRepository_Factory INSTANCE = new LocalInfoAreaRepository_Factory();
  }
}
