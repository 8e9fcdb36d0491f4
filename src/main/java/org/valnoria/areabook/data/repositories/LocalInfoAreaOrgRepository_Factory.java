/*
 * Dagger factory that builds a LocalInfoAreaOrgRepository with no dependencies. create hands out
 * one shared factory held in a lazily loaded holder class, while get and newInstance build a new
 * repository on every call.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalInfoAreaOrgRepository_Factory implements Factory<LocalInfoAreaOrgRepository> {
  @Override
  public LocalInfoAreaOrgRepository get() {
    return newInstance();
  }

  public static LocalInfoAreaOrgRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalInfoAreaOrgRepository newInstance() {
    return new LocalInfoAreaOrgRepository();
  }

  private static final class InstanceHolder {
    private static final LocalInfoAreaOrgRepository_Factory INSTANCE = new LocalInfoAreaOrgRepository_Factory();
  }
}
