/*
 * Dagger factory: get calls newInstance, which builds a new PrincipleSummaryRepository with no
 * arguments each time, while create returns one shared factory.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

public final class PrincipleSummaryRepository_Factory implements Factory<PrincipleSummaryRepository> {
  @Override
  public PrincipleSummaryRepository get() {
    return newInstance();
  }

  public static PrincipleSummaryRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrincipleSummaryRepository newInstance() {
    return new PrincipleSummaryRepository();
  }

  /**
   * Loaded on the first create call.
   */
  private static final class InstanceHolder {
    private static final PrincipleSummaryRepository_Factory INSTANCE = new PrincipleSummaryRepository_Factory();
  }
}
