/*
 * Provides SyncActionRepository objects to Dagger: create() returns the one factory held in
 * InstanceHolder, built on first access, and get() calls the no-argument constructor each time.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

public final class SyncActionRepository_Factory implements Factory<SyncActionRepository> {
  @Override
  public SyncActionRepository get() {
    return newInstance();
  }

  public static SyncActionRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SyncActionRepository newInstance() {
    return new SyncActionRepository();
  }

  private static final class InstanceHolder {
    private static final SyncActionRepository_Factory INSTANCE = new SyncActionRepository_Factory();
  }
}
