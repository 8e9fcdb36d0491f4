/*
 * Supplies MemberStatusFilterTypeService objects, which take no arguments. A single factory is
 * shared through InstanceHolder, initialized on first use, and get builds a new service through
 * newInstance on every call.
 */
package org.valnoria.areabook.domain.filter.section;

import dagger.internal.Factory;

public final class MemberStatusFilterTypeService_Factory implements Factory<MemberStatusFilterTypeService> {
  @Override
  public MemberStatusFilterTypeService get() {
    return newInstance();
  }

  public static MemberStatusFilterTypeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemberStatusFilterTypeService newInstance() {
    return new MemberStatusFilterTypeService();
  }

  private static final class InstanceHolder {
    private static final MemberStatusFilterTypeService_Factory INSTANCE = new MemberStatusFilterTypeService_Factory();
  }
}
