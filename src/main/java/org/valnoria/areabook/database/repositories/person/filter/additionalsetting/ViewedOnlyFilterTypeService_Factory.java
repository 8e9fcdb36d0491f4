/*
 * Produces ViewedOnlyFilterTypeService objects through a single shared factory that stores
 * nothing.
 */
package org.valnoria.areabook.database.repositories.person.filter.additionalsetting;

import dagger.internal.Provider;

public final class ViewedOnlyFilterTypeService_Factory implements Provider {

    public static final class InstanceHolder {
        static final ViewedOnlyFilterTypeService_Factory INSTANCE = new ViewedOnlyFilterTypeService_Factory();

        private InstanceHolder() {}
    }

    public static ViewedOnlyFilterTypeService_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ViewedOnlyFilterTypeService newInstance() {
        return new ViewedOnlyFilterTypeService();
    }

    @Override // Provider
    public ViewedOnlyFilterTypeService get() {
        // Builds a fresh service on each call. Sharing applies to the factory alone, through
        // InstanceHolder's static final field, which the JVM sets once.
        return newInstance();
    }
}
