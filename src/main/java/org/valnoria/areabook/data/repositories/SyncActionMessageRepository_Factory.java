/*
 * Builds SyncActionMessageRepository objects for Dagger. The factory is a single instance created
 * when InstanceHolder is first loaded through create(), yet every get() or newInstance() call
 * returns a new repository.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

public final class SyncActionMessageRepository_Factory implements Factory<SyncActionMessageRepository> {
  @Override
  public SyncActionMessageRepository get() {
    return newInstance();
  }

  public static SyncActionMessageRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SyncActionMessageRepository newInstance() {
    return new SyncActionMessageRepository();
  }

  private static final class InstanceHolder {
    private static final SyncActionMessageRepository_Factory INSTANCE = new SyncActionMessageRepository_Factory();
  }
}
