/*
 * Builds FollowingOnlyFilterTypeService objects from a single shared factory with no fields, since
 * the service takes no constructor arguments.
 */
package org.valnoria.areabook.database.repositories.person.filter.additionalsetting;

import dagger.internal.Provider;

public final class FollowingOnlyFilterTypeService_Factory implements Provider {

    public static final class InstanceHolder {
        static final FollowingOnlyFilterTypeService_Factory INSTANCE = new FollowingOnlyFilterTypeService_Factory();

        private InstanceHolder() {}
    }

    public static FollowingOnlyFilterTypeService_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FollowingOnlyFilterTypeService newInstance() {
        return new FollowingOnlyFilterTypeService();
    }

    @Override // Provider
    public FollowingOnlyFilterTypeService get() {
        // Every get() returns a new service. Only the factory itself is shared, through
        // InstanceHolder's static final field.
        return newInstance();
    }
}
