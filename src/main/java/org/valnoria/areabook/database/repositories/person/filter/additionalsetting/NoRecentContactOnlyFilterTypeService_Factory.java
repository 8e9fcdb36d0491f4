/*
 * Supplies NoRecentContactOnlyFilterTypeService objects. One shared factory instance, kept in a
 * nested holder class, builds each one with the no-argument constructor.
 */
package org.valnoria.areabook.database.repositories.person.filter.additionalsetting;

import dagger.internal.Provider;

public final class NoRecentContactOnlyFilterTypeService_Factory implements Provider {

    public static final class InstanceHolder {
        static final NoRecentContactOnlyFilterTypeService_Factory INSTANCE = new NoRecentContactOnlyFilterTypeService_Factory();

        private InstanceHolder() {}
    }

    public static NoRecentContactOnlyFilterTypeService_Factory create() {
        // Repeated calls return the identical factory object, because INSTANCE is a static final
        // field set once when the holder is initialized.
        return InstanceHolder.INSTANCE;
    }

    public static NoRecentContactOnlyFilterTypeService newInstance() {
        return new NoRecentContactOnlyFilterTypeService();
    }

    @Override // Provider
    public NoRecentContactOnlyFilterTypeService get() {
        return newInstance();
    }
}
