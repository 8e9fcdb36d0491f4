/*
 * Provides UncontactedReferralsOnlyFilterTypeService objects through Dagger's Factory interface.
 * create() always returns the same stateless factory stored in InstanceHolder, which initializes
 * lazily, while get() delegates to newInstance(), so every call constructs another service with no
 * arguments.
 */
package org.valnoria.areabook.domain.filter.toggle;

import dagger.internal.Factory;

public final class UncontactedReferralsOnlyFilterTypeService_Factory implements Factory<UncontactedReferralsOnlyFilterTypeService> {
  @Override
  public UncontactedReferralsOnlyFilterTypeService get() {
    return newInstance();
  }

  public static UncontactedReferralsOnlyFilterTypeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UncontactedReferralsOnlyFilterTypeService newInstance() {
    return new UncontactedReferralsOnlyFilterTypeService();
  }

  private static final class InstanceHolder {
    private static final UncontactedReferralsOnlyFilterTypeService_Factory INSTANCE = new UncontactedReferralsOnlyFilterTypeService_Factory();
  }
}
