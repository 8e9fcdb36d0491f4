/*
 * Creates ProgressRecordTrainingPresenter objects, which take no dependencies. create hands out
 * one shared factory, but get still returns a new presenter on every call.
 */
package org.valnoria.areabook.view.teachingrecord.progress.training;

import dagger.internal.Factory;

public final class ProgressRecordTrainingPresenter_Factory implements Factory<ProgressRecordTrainingPresenter> {
  @Override
  public ProgressRecordTrainingPresenter get() {
    return newInstance();
  }

  public static ProgressRecordTrainingPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProgressRecordTrainingPresenter newInstance() {
    return new ProgressRecordTrainingPresenter();
  }

  /**
   * The JVM initialises this holder only when create first reads INSTANCE. The single factory is
   * therefore built once and on demand, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ProgressRecordTrainingPresenter_Factory INSTANCE = new ProgressRecordTrainingPresenter_Factory();
  }
}
