/*
 * Dagger factory for GoalPersonRepository. create returns one shared factory instance, while get
 * and newInstance each build a new repository with its no-argument constructor.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoalPersonRepository_Factory implements Factory<GoalPersonRepository> {
  @Override
  public GoalPersonRepository get() {
    return newInstance();
  }

  public static GoalPersonRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoalPersonRepository newInstance() {
    return new GoalPersonRepository();
  }

  private static final class InstanceHolder {
    private static final GoalPersonRepository_Factory INSTANCE = new GoalPersonRepository_Factory();
  }
}
