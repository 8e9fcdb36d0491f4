/*
 * Supplies UncontactedReferralsOnlyFilterTypeService for Dagger with no dependencies. get() just
 * calls newInstance, and create() returns a shared factory rather than allocating one.
 */
package org.valnoria.areabook.database.repositories.person.filter.toggle;

import dagger.internal.Provider;

public final class UncontactedReferralsOnlyFilterTypeService_Factory implements Provider<UncontactedReferralsOnlyFilterTypeService> {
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

  public static final class InstanceHolder {
    static final UncontactedReferralsOnlyFilterTypeService_Factory INSTANCE = new UncontactedReferralsOnlyFilterTypeService_Factory();

    /**
     * Private, so other classes cannot make InstanceHolder objects; only the static INSTANCE
     * matters.
     */
    private InstanceHolder() {}
  }
}
