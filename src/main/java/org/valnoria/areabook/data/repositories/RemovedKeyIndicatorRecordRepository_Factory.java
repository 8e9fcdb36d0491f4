/*
 * Dagger factory that supplies RemovedKeyIndicatorRecordRepository through its no-arg constructor.
 * create returns a single shared factory held in InstanceHolder, while get and newInstance build a
 * new repository on every call.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

public final class RemovedKeyIndicatorRecordRepository_Factory implements Factory<RemovedKeyIndicatorRecordRepository> {
  @Override
  public RemovedKeyIndicatorRecordRepository get() {
    return newInstance();
  }

  public static RemovedKeyIndicatorRecordRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemovedKeyIndicatorRecordRepository newInstance() {
    return new RemovedKeyIndicatorRecordRepository();
  }

  private static final class InstanceHolder {
    private static final RemovedKeyIndicatorRecordRepository_Factory INSTANCE = new RemovedKeyIndicatorRecordRepository_Factory();
  }
}
