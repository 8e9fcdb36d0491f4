/*
 * Builds ChurchUnitCache objects for Dagger. The factory holds one provider for the database
 * wrapper, and on each get() it pulls a wrapper from that provider and passes it to the
 * ChurchUnitCache constructor.
 */
package org.valnoria.areabook.database.repositories;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;

public final class ChurchUnitCache_Factory implements Provider {
    private final Provider areaBookDatabaseWrapperProvider;

    public ChurchUnitCache_Factory(Provider areaBookDatabaseWrapperProvider) {
        this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
    }

    public static ChurchUnitCache_Factory create(javax.inject.Provider areaBookDatabaseWrapperProvider) {
        // The javax.inject.Provider is converted through Providers.asDaggerProvider so the
        // constructor receives the Provider type it declares.
        return new ChurchUnitCache_Factory(Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
    }

    public static ChurchUnitCache_Factory create(Provider areaBookDatabaseWrapperProvider) {
        return new ChurchUnitCache_Factory(areaBookDatabaseWrapperProvider);
    }

    public static ChurchUnitCache newInstance(AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
        return new ChurchUnitCache(areaBookDatabaseWrapper);
    }

    @Override // Provider
    public ChurchUnitCache get() {
        // A new ChurchUnitCache is built on every call. The raw Provider returns Object, so this
        // cast throws ClassCastException if the provider yields anything other than an
        // AreaBookDatabaseWrapper.
        return newInstance((AreaBookDatabaseWrapper) this.areaBookDatabaseWrapperProvider.get());
    }
}
