/*
 * Builds LessonsTaughtFilterItemLoader objects for dependency injection, each one wired to a
 * LessonsTaughtFilterTypeService taken from a stored provider. Callers make the factory through
 * either create overload and then call get() whenever they need a loader. newInstance does the
 * construction itself, so code that already holds a service can skip the provider.
 */
package org.valnoria.areabook.core.filter.loaders;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.database.repositories.person.filter.section.LessonsTaughtFilterTypeService;

public final class LessonsTaughtFilterItemLoader_Factory implements Provider<LessonsTaughtFilterItemLoader> {
  /**
   * Kept for the factory's whole lifetime and asked for a service on every get(), never while the
   * factory is being built.
   */
  private final Provider<LessonsTaughtFilterTypeService> lessonsTaughtFilterTypeServiceProvider;

  public LessonsTaughtFilterItemLoader_Factory(
      Provider<LessonsTaughtFilterTypeService> lessonsTaughtFilterTypeServiceProvider) {
    this.lessonsTaughtFilterTypeServiceProvider = lessonsTaughtFilterTypeServiceProvider;
  }

  @Override
  public LessonsTaughtFilterItemLoader get() {
    // Makes a new loader on every call; whether the service handed over is shared depends on the
    // provider.
    return newInstance(lessonsTaughtFilterTypeServiceProvider.get());
  }

  /**
   * Takes a javax.inject provider. Providers.asDaggerProvider turns it into the
   * dagger.internal.Provider that the constructor takes.
   */
  public static LessonsTaughtFilterItemLoader_Factory create(
      javax.inject.Provider<LessonsTaughtFilterTypeService> lessonsTaughtFilterTypeServiceProvider) {
    return new LessonsTaughtFilterItemLoader_Factory(Providers.asDaggerProvider(lessonsTaughtFilterTypeServiceProvider));
  }

  public static LessonsTaughtFilterItemLoader_Factory create(
      Provider<LessonsTaughtFilterTypeService> lessonsTaughtFilterTypeServiceProvider) {
    // Stores the dagger provider as given, with no wrapping.
    return new LessonsTaughtFilterItemLoader_Factory(lessonsTaughtFilterTypeServiceProvider);
  }

  public static LessonsTaughtFilterItemLoader newInstance(
      LessonsTaughtFilterTypeService lessonsTaughtFilterTypeService) {
    return new LessonsTaughtFilterItemLoader(lessonsTaughtFilterTypeService);
  }
}
