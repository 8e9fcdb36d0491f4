/*
 * Supplies the KeyModule value as a Boolean: get boxes the result of provide(), which delegates to
 * KeyModule.provide and so yields true.
 */
package org.valnoria.areabook.feature.event.lessonreport;

import dagger.internal.Provider;

public final class EventLessonReportViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EventLessonReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EventLessonReportViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created when create first touches this class, and every create call
   * returns that one shared, stateless factory.
   */
  public static final class InstanceHolder {
    static final EventLessonReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventLessonReportViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
