/*
 * Dagger factory for LessonSummaryRepository: create returns one shared factory from a holder
 * class set up on first use, while get and newInstance build a fresh repository on each call.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

public final class LessonSummaryRepository_Factory implements Factory<LessonSummaryRepository> {
  @Override
  public LessonSummaryRepository get() {
    return newInstance();
  }

  public static LessonSummaryRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LessonSummaryRepository newInstance() {
    return new LessonSummaryRepository();
  }

  private static final class InstanceHolder {
    private static final LessonSummaryRepository_Factory INSTANCE = new LessonSummaryRepository_Factory();
  }
}
