/*
 * Dagger factory for KeyIndicatorGoalRepository, which takes no dependencies. create returns one
 * shared factory held in a lazily loaded nested class. get and newInstance build a new repository
 * on each call.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KeyIndicatorGoalRepository_Factory implements Factory<KeyIndicatorGoalRepository> {
  @Override
  public KeyIndicatorGoalRepository get() {
    return newInstance();
  }

  public static KeyIndicatorGoalRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeyIndicatorGoalRepository newInstance() {
    return new KeyIndicatorGoalRepository();
  }

  private static final class InstanceHolder {
    private static final KeyIndicatorGoalRepository_Factory INSTANCE = new KeyIndicatorGoalRepository_Factory();
  }
}
