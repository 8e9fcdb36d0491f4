/*
 * Provides RecentlyContactedOnlyFilterTypeService objects from one shared factory. With no
 * dependencies to hold, the factory has no fields.
 */
package org.valnoria.areabook.database.repositories.person.filter.additionalsetting;

import dagger.internal.Provider;

public final class RecentlyContactedOnlyFilterTypeService_Factory implements Provider {

    public static final class InstanceHolder {
        /**
         * Set during holder initialization, which the JVM performs a single time even when several
         * threads call create() at once.
         */
        static final RecentlyContactedOnlyFilterTypeService_Factory INSTANCE = new RecentlyContactedOnlyFilterTypeService_Factory();

        private InstanceHolder() {}
    }

    public static RecentlyContactedOnlyFilterTypeService_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RecentlyContactedOnlyFilterTypeService newInstance() {
        return new RecentlyContactedOnlyFilterTypeService();
    }

    @Override // Provider
    public RecentlyContactedOnlyFilterTypeService get() {
        return newInstance();
    }
}
