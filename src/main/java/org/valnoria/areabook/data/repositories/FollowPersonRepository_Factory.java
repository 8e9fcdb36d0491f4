/*
 * Dagger factory for FollowPersonRepository: create returns the one factory held in
 * InstanceHolder, while get and newInstance construct a fresh repository each call.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FollowPersonRepository_Factory implements Factory<FollowPersonRepository> {
  @Override
  public FollowPersonRepository get() {
    return newInstance();
  }

  public static FollowPersonRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FollowPersonRepository newInstance() {
    return new FollowPersonRepository();
  }

  private static final class InstanceHolder {
    private static final FollowPersonRepository_Factory INSTANCE = new FollowPersonRepository_Factory();
  }
}
