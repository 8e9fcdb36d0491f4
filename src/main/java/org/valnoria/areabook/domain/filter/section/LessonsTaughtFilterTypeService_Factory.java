/*
 * Supplies LessonsTaughtFilterTypeService objects with no dependencies. create always returns the
 * one factory held in InstanceHolder, and get delegates to newInstance, which constructs a new
 * service every time.
 */
package org.valnoria.areabook.domain.filter.section;

import dagger.internal.Factory;

public final class LessonsTaughtFilterTypeService_Factory implements Factory<LessonsTaughtFilterTypeService> {
  @Override
  public LessonsTaughtFilterTypeService get() {
    return newInstance();
  }

  public static LessonsTaughtFilterTypeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LessonsTaughtFilterTypeService newInstance() {
    return new LessonsTaughtFilterTypeService();
  }

  private static final class InstanceHolder {
    private static final LessonsTaughtFilterTypeService_Factory INSTANCE = new LessonsTaughtFilterTypeService_Factory();
  }
}
