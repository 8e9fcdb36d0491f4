/*
 * Provides TrainingItemActionRepository to Dagger; get() builds a new repository on each call and
 * needs no dependencies.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

public final class TrainingItemActionRepository_Factory implements Factory<TrainingItemActionRepository> {
  @Override
  public TrainingItemActionRepository get() {
    return newInstance();
  }

  public static TrainingItemActionRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrainingItemActionRepository newInstance() {
    return new TrainingItemActionRepository();
  }

  /**
   * Lazy holder: the single shared factory is created by class initialization on the first
   * create() call.
   */
  private static final class InstanceHolder {
    private static final TrainingItemActionRepository_Factory INSTANCE = new TrainingItemActionRepository_Factory();
  }
}
