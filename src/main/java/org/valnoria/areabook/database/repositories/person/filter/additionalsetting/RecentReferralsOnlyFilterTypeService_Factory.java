/*
 * Creates RecentReferralsOnlyFilterTypeService objects through a single stateless factory instance
 * shared by all callers of create().
 */
package org.valnoria.areabook.database.repositories.person.filter.additionalsetting;

import dagger.internal.Provider;

public final class RecentReferralsOnlyFilterTypeService_Factory implements Provider {

    public static final class InstanceHolder {
        static final RecentReferralsOnlyFilterTypeService_Factory INSTANCE = new RecentReferralsOnlyFilterTypeService_Factory();

        private InstanceHolder() {}
    }

    public static RecentReferralsOnlyFilterTypeService_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RecentReferralsOnlyFilterTypeService newInstance() {
        // newInstance and get() build the service the same way, so code that has only the class
        // can skip the factory and call newInstance directly.
        return new RecentReferralsOnlyFilterTypeService();
    }

    @Override // Provider
    public RecentReferralsOnlyFilterTypeService get() {
        return newInstance();
    }
}
