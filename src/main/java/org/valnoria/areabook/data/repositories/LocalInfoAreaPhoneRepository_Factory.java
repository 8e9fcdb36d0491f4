/*
 * Dagger factory for a dependency-free LocalInfoAreaPhoneRepository. create returns a single
 * shared factory from a lazily loaded holder class, while get and newInstance make a new
 * repository each time.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalInfoAreaPhoneRepository_Factory implements Factory<LocalInfoAreaPhoneRepository> {
  @Override
  public LocalInfoAreaPhoneRepository get() {
    return newInstance();
  }

  public static LocalInfoAreaPhoneRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalInfoAreaPhoneRepository newInstance() {
    return new LocalInfoAreaPhoneRepository();
  }

  private static final class InstanceHolder {
    private static final LocalInfoAreaPhoneRepository_Factory INSTANCE = new LocalInfoAreaPhoneRepository_Factory();
  }
}
