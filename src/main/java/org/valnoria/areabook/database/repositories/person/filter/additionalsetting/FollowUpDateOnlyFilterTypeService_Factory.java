/*
 * Hands out FollowUpDateOnlyFilterTypeService objects through one stateless factory instance,
 * returned by create().
 */
package org.valnoria.areabook.database.repositories.person.filter.additionalsetting;

import dagger.internal.Provider;

public final class FollowUpDateOnlyFilterTypeService_Factory implements Provider {

    public static final class InstanceHolder {
        /**
         * Created lazily: the holder class, and with it this instance, is initialized when
         * create() first touches it, not when the factory class loads.
         */
        static final FollowUpDateOnlyFilterTypeService_Factory INSTANCE = new FollowUpDateOnlyFilterTypeService_Factory();

        private InstanceHolder() {}
    }

    public static FollowUpDateOnlyFilterTypeService_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FollowUpDateOnlyFilterTypeService newInstance() {
        return new FollowUpDateOnlyFilterTypeService();
    }

    @Override // Provider
    public FollowUpDateOnlyFilterTypeService get() {
        return newInstance();
    }
}
