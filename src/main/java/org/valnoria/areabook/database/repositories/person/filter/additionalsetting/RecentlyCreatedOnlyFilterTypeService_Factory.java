/*
 * Builds RecentlyCreatedOnlyFilterTypeService objects through one shared factory instance and the
 * service's no-argument constructor.
 */
package org.valnoria.areabook.database.repositories.person.filter.additionalsetting;

import dagger.internal.Provider;

public final class RecentlyCreatedOnlyFilterTypeService_Factory implements Provider {

    public static final class InstanceHolder {
        static final RecentlyCreatedOnlyFilterTypeService_Factory INSTANCE = new RecentlyCreatedOnlyFilterTypeService_Factory();

        private InstanceHolder() {}
    }

    public static RecentlyCreatedOnlyFilterTypeService_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RecentlyCreatedOnlyFilterTypeService newInstance() {
        return new RecentlyCreatedOnlyFilterTypeService();
    }

    @Override // Provider
    public RecentlyCreatedOnlyFilterTypeService get() {
        // get() delegates to newInstance, so both paths produce an equally fresh service. Only the
        // factory is kept; no service instance is cached between calls.
        return newInstance();
    }
}
