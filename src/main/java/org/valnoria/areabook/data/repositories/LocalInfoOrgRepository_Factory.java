/*
 * Supplies LocalInfoOrgRepository instances for injection: get and newInstance build a new
 * repository on every call, while create returns one shared factory that is created lazily.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

public final class LocalInfoOrgRepository_Factory implements Factory<LocalInfoOrgRepository> {
  @Override
  public LocalInfoOrgRepository get() {
    return newInstance();
  }

  public static LocalInfoOrgRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalInfoOrgRepository newInstance() {
    return new LocalInfoOrgRepository();
  }

  private static final class InstanceHolder {
    private static final LocalInfoOrgRepository_Factory INSTANCE = new LocalInfoOrgRepository_Factory();
  }
}
