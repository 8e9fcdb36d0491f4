/*
 * Provides ExcludeCmisMembersFilterTypeService objects through one shared factory instance. The
 * service constructor takes no arguments, so the factory needs no fields.
 */
package org.valnoria.areabook.database.repositories.person.filter.additionalsetting;

import dagger.internal.Provider;

public final class ExcludeCmisMembersFilterTypeService_Factory implements Provider {

    public static final class InstanceHolder {
        /**
         * The JVM initializes InstanceHolder once, on the first create() call, so every caller of
         * create() gets this same factory.
         */
        static final ExcludeCmisMembersFilterTypeService_Factory INSTANCE = new ExcludeCmisMembersFilterTypeService_Factory();

        private InstanceHolder() {}
    }

    public static ExcludeCmisMembersFilterTypeService_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ExcludeCmisMembersFilterTypeService newInstance() {
        return new ExcludeCmisMembersFilterTypeService();
    }

    @Override // Provider
    public ExcludeCmisMembersFilterTypeService get() {
        return newInstance();
    }
}
