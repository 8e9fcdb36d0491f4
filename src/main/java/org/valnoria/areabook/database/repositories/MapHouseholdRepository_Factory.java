/*
 * Produces MapHouseholdRepository objects from two providers, a filter query builder and the
 * database wrapper. create() stores the providers, and every get() reads both afresh before
 * newInstance calls the repository constructor.
 */
package org.valnoria.areabook.database.repositories;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.database.repositories.person.filter.PersonFilterQueryBuilder;

public final class MapHouseholdRepository_Factory implements Provider {
    private final Provider areaBookDatabaseWrapperProvider;
    private final Provider filterQueryBuilderProvider;

    public MapHouseholdRepository_Factory(Provider filterQueryBuilderProvider, Provider areaBookDatabaseWrapperProvider) {
        this.filterQueryBuilderProvider = filterQueryBuilderProvider;
        this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
    }

    public static MapHouseholdRepository_Factory create(javax.inject.Provider filterQueryBuilderProvider, javax.inject.Provider areaBookDatabaseWrapperProvider) {
        // Each javax.inject.Provider is adapted with Providers.asDaggerProvider, keeping the
        // builder-then-wrapper order that the constructor expects.
        return new MapHouseholdRepository_Factory(Providers.asDaggerProvider(filterQueryBuilderProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
    }

    public static MapHouseholdRepository_Factory create(Provider filterQueryBuilderProvider, Provider areaBookDatabaseWrapperProvider) {
        return new MapHouseholdRepository_Factory(filterQueryBuilderProvider, areaBookDatabaseWrapperProvider);
    }

    public static MapHouseholdRepository newInstance(PersonFilterQueryBuilder personFilterQueryBuilder, AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
        return new MapHouseholdRepository(personFilterQueryBuilder, areaBookDatabaseWrapper);
    }

    @Override // Provider
    public MapHouseholdRepository get() {
        // Swapping the two providers would still compile because the fields are raw Provider
        // types. The casts here would then throw ClassCastException the first time get() is
        // called.
        return newInstance((PersonFilterQueryBuilder) this.filterQueryBuilderProvider.get(), (AreaBookDatabaseWrapper) this.areaBookDatabaseWrapperProvider.get());
    }
}
