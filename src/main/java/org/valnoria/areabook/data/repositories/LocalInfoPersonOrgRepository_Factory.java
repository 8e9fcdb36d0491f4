/*
 * Supplies LocalInfoPersonOrgRepository through a Dagger Factory: create returns one shared
 * factory, while get and newInstance build a new repository, with no arguments, on every call.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

public final class LocalInfoPersonOrgRepository_Factory implements Factory<LocalInfoPersonOrgRepository> {
  @Override
  public LocalInfoPersonOrgRepository get() {
    return newInstance();
  }

  public static LocalInfoPersonOrgRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalInfoPersonOrgRepository newInstance() {
    return new LocalInfoPersonOrgRepository();
  }

  private static final class InstanceHolder {
    private static final LocalInfoPersonOrgRepository_Factory INSTANCE = new LocalInfoPersonOrgRepository_Factory();
  }
}
