/*
 * Supplies ProgressRecordTrainingViewModel instances. The view model takes no arguments, so get()
 * and newInstance() simply construct a new one, and create() returns one shared factory.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.training;

import dagger.internal.Provider;

public final class ProgressRecordTrainingViewModel_Factory implements Provider {
  @Override
  public ProgressRecordTrainingViewModel get() {
    return newInstance();
  }

  public static ProgressRecordTrainingViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProgressRecordTrainingViewModel newInstance() {
    return new ProgressRecordTrainingViewModel();
  }

  /**
   * Created only on the first create() call.
   */
  public static final class InstanceHolder {
    static final ProgressRecordTrainingViewModel_Factory INSTANCE = new ProgressRecordTrainingViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
