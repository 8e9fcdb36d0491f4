/*
 * Supplies new ExpirationDateOnlyFilterTypeService objects from a single shared factory that holds
 * no state, since the service has no dependencies.
 */
package org.valnoria.areabook.database.repositories.person.filter.additionalsetting;

import dagger.internal.Provider;

public final class ExpirationDateOnlyFilterTypeService_Factory implements Provider {

    public static final class InstanceHolder {
        static final ExpirationDateOnlyFilterTypeService_Factory INSTANCE = new ExpirationDateOnlyFilterTypeService_Factory();

        private InstanceHolder() {}
    }

    public static ExpirationDateOnlyFilterTypeService_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ExpirationDateOnlyFilterTypeService newInstance() {
        return new ExpirationDateOnlyFilterTypeService();
    }

    @Override // Provider
    public ExpirationDateOnlyFilterTypeService get() {
        // The factory is shared, yet each get() builds a fresh service instead of reusing an
        // earlier one.
        return newInstance();
    }
}
