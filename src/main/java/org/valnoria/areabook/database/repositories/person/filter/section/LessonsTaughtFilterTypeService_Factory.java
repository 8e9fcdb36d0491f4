/*
 * Hands out LessonsTaughtFilterTypeService instances via a Dagger Provider. create() gives one
 * shared factory, and each get() constructs a separate service through newInstance().
 */
package org.valnoria.areabook.database.repositories.person.filter.section;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class LessonsTaughtFilterTypeService_Factory implements Provider<LessonsTaughtFilterTypeService> {
  @Override
  public LessonsTaughtFilterTypeService get() {
    return newInstance();
  }

  public static LessonsTaughtFilterTypeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LessonsTaughtFilterTypeService newInstance() {
    // Used by get() and by callers that need a service without going through injection.
    return new LessonsTaughtFilterTypeService();
  }

  public static final class InstanceHolder {
    static final LessonsTaughtFilterTypeService_Factory INSTANCE = new LessonsTaughtFilterTypeService_Factory();

    private InstanceHolder() {
    }
  }
}
