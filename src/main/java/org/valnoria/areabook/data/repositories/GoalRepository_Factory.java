/*
 * Dagger factory for GoalRepository. One factory instance is shared through the holder class, and
 * each get call builds a new repository with no arguments.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoalRepository_Factory implements Factory<GoalRepository> {
  @Override
  public GoalRepository get() {
    return newInstance();
  }

  public static GoalRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoalRepository newInstance() {
    return new GoalRepository();
  }

  private static final class InstanceHolder {
    private static final GoalRepository_Factory INSTANCE = new GoalRepository_Factory();
  }
}
