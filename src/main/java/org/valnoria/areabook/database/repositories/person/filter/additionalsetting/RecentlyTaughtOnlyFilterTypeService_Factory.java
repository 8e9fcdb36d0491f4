/*
 * Hands out RecentlyTaughtOnlyFilterTypeService objects from one shared, stateless factory, since
 * the service constructor takes no arguments.
 */
package org.valnoria.areabook.database.repositories.person.filter.additionalsetting;

import dagger.internal.Provider;

public final class RecentlyTaughtOnlyFilterTypeService_Factory implements Provider {

    public static final class InstanceHolder {
        static final RecentlyTaughtOnlyFilterTypeService_Factory INSTANCE = new RecentlyTaughtOnlyFilterTypeService_Factory();

        private InstanceHolder() {}
    }

    public static RecentlyTaughtOnlyFilterTypeService_Factory create() {
        // Returns the holder's INSTANCE, so the holder class is initialized on the first call and
        // the same factory is reused after that.
        return InstanceHolder.INSTANCE;
    }

    public static RecentlyTaughtOnlyFilterTypeService newInstance() {
        return new RecentlyTaughtOnlyFilterTypeService();
    }

    @Override // Provider
    public RecentlyTaughtOnlyFilterTypeService get() {
        return newInstance();
    }
}
