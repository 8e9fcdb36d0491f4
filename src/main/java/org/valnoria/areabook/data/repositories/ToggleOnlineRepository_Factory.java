/*
 * Supplies ToggleOnlineRepository objects to Dagger: create always hands out one shared factory
 * from a lazily loaded holder class, while get and newInstance build a new repository on every
 * call.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ToggleOnlineRepository_Factory implements Factory<ToggleOnlineRepository> {
  @Override
  public ToggleOnlineRepository get() {
    return newInstance();
  }

  public static ToggleOnlineRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ToggleOnlineRepository newInstance() {
    return new ToggleOnlineRepository();
  }

  private static final class InstanceHolder {
    private static final ToggleOnlineRepository_Factory INSTANCE = new ToggleOnlineRepository_Factory();
  }
}
