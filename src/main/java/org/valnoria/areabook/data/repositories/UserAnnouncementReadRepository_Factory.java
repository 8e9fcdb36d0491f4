/*
 * Supplies UserAnnouncementReadRepository objects through Dagger's Factory interface. create()
 * returns one shared factory, built on first use by the holder class, and each get() constructs a
 * new repository without dependencies.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

public final class UserAnnouncementReadRepository_Factory implements Factory<UserAnnouncementReadRepository> {
  @Override
  public UserAnnouncementReadRepository get() {
    return newInstance();
  }

  public static UserAnnouncementReadRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserAnnouncementReadRepository newInstance() {
    return new UserAnnouncementReadRepository();
  }

  private static final class InstanceHolder {
    private static final UserAnnouncementReadRepository_Factory INSTANCE = new UserAnnouncementReadRepository_Factory();
  }
}
