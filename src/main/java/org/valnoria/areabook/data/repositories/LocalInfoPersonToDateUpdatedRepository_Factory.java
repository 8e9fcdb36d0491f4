/*
 * Dagger Factory for LocalInfoPersonToDateUpdatedRepository: create returns one factory kept in a
 * holder class that is loaded on first use, and get and newInstance build a fresh repository with
 * no arguments on each call.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

public final class LocalInfoPersonToDateUpdatedRepository_Factory implements Factory<LocalInfoPersonToDateUpdatedRepository> {
  @Override
  public LocalInfoPersonToDateUpdatedRepository get() {
    return newInstance();
  }

  public static LocalInfoPersonToDateUpdatedRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalInfoPersonToDateUpdatedRepository newInstance() {
    return new LocalInfoPersonToDateUpdatedRepository();
  }

  private static final class InstanceHolder {
    private static final LocalInfoPersonToDateUpdatedRepository_Factory INSTANCE = new LocalInfoPersonToDateUpdatedRepository_Factory();
  }
}
