/*
 * Supplies LessonsTaughtFilterItemLoader objects for Dagger from a single stored provider of
 * LessonsTaughtFilterTypeService. Each get() fetches a service from that provider and passes it to
 * newInstance, which constructs a fresh loader, so two calls give two distinct loaders.
 */
package org.valnoria.areabook.view.filter.item.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.filter.section.LessonsTaughtFilterTypeService;

public final class LessonsTaughtFilterItemLoader_Factory implements Factory<LessonsTaughtFilterItemLoader> {
  private final Provider<LessonsTaughtFilterTypeService> lessonsTaughtFilterTypeServiceProvider;

  public LessonsTaughtFilterItemLoader_Factory(
      Provider<LessonsTaughtFilterTypeService> lessonsTaughtFilterTypeServiceProvider) {
    this.lessonsTaughtFilterTypeServiceProvider = lessonsTaughtFilterTypeServiceProvider;
  }

  @Override
  public LessonsTaughtFilterItemLoader get() {
    // The provider is consulted at call time, not at construction, so the service used is whatever
    // the provider returns now.
    return newInstance(lessonsTaughtFilterTypeServiceProvider.get());
  }

  public static LessonsTaughtFilterItemLoader_Factory create(
      Provider<LessonsTaughtFilterTypeService> lessonsTaughtFilterTypeServiceProvider) {
    return new LessonsTaughtFilterItemLoader_Factory(lessonsTaughtFilterTypeServiceProvider);
  }

  public static LessonsTaughtFilterItemLoader newInstance(
      LessonsTaughtFilterTypeService lessonsTaughtFilterTypeService) {
    return new LessonsTaughtFilterItemLoader(lessonsTaughtFilterTypeService);
  }
}
