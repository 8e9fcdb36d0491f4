/*
 * Dagger factory for CallingRepository: create() hands out one shared factory, and each get() or
 * newInstance() builds a new repository with no dependencies.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CallingRepository_Factory implements Factory<CallingRepository> {
  @Override
  public CallingRepository get() {
    return newInstance();
  }

  public static CallingRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CallingRepository newInstance() {
    return new CallingRepository();
  }

  // The holder defers building the shared factory until create() first reaches it.
  private static final class InstanceHolder {
    private static final CallingRepository_Factory INSTANCE = new CallingRepository_Factory();
  }
}
