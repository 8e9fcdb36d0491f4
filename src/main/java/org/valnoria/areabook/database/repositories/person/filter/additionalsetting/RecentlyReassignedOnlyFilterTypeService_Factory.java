/*
 * Supplies RecentlyReassignedOnlyFilterTypeService objects. A single factory kept in
 * InstanceHolder serves every create() call, and each get() constructs a new service.
 */
package org.valnoria.areabook.database.repositories.person.filter.additionalsetting;

import dagger.internal.Provider;

public final class RecentlyReassignedOnlyFilterTypeService_Factory implements Provider {

    public static final class InstanceHolder {
        static final RecentlyReassignedOnlyFilterTypeService_Factory INSTANCE = new RecentlyReassignedOnlyFilterTypeService_Factory();

        /**
         * The private constructor keeps InstanceHolder from being instantiated; the class only
         * holds the static INSTANCE field.
         */
        private InstanceHolder() {}
    }

    public static RecentlyReassignedOnlyFilterTypeService_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RecentlyReassignedOnlyFilterTypeService newInstance() {
        return new RecentlyReassignedOnlyFilterTypeService();
    }

    @Override // Provider
    public RecentlyReassignedOnlyFilterTypeService get() {
        return newInstance();
    }
}
