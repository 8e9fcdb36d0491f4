/*
 * Dagger factory for GroupRepository. create always hands out the same factory held in
 * InstanceHolder, and get builds a new GroupRepository on each call.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupRepository_Factory implements Factory<GroupRepository> {
  @Override
  public GroupRepository get() {
    return newInstance();
  }

  public static GroupRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupRepository newInstance() {
    return new GroupRepository();
  }

  private static final class InstanceHolder {
    private static final GroupRepository_Factory INSTANCE = new GroupRepository_Factory();
  }
}
