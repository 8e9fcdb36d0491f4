/*
 * Dagger factory whose get builds a new FellowshipperRepository with its no-argument constructor
 * on every call, while create always returns one shared factory.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

/**
 * The Factory of {@link FellowshipperRepository}.
 */
public final class FellowshipperRepository_Factory implements Factory<FellowshipperRepository> {
  @Override
  public FellowshipperRepository get() {
    return newInstance();
  }

  public static FellowshipperRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FellowshipperRepository newInstance() {
    return new FellowshipperRepository();
  }

  /**
   * Holder class that delays building the single factory until create first reads it.
   */
  private static final class InstanceHolder {
    private static final FellowshipperRepository_Factory INSTANCE = new FellowshipperRepository_Factory();
  }

}
