/*
 * Supplies the Boolean from KeyModule.provide, which is always true, through Dagger's Provider
 * interface. create returns one shared instance kept in InstanceHolder.
 */
package org.valnoria.areabook.feature.event.lessonreport.individuallessonreport;

import dagger.internal.Provider;

public final class IndividualEventLessonReportViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing true yields Boolean.TRUE, so every call returns that same object.
    return provide();
  }

  public static IndividualEventLessonReportViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IndividualEventLessonReportViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes InstanceHolder only when create first reads it, so this single instance
     * is built on first use.
     */
    static final IndividualEventLessonReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IndividualEventLessonReportViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
