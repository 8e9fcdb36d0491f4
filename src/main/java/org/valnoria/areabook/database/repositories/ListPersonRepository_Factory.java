/*
 * Supplies ListPersonRepository instances from three providers: a filter query builder, the
 * database wrapper and preferences. create() wires the providers once, and each get() asks all
 * three for a value and hands them to newInstance in constructor order.
 */
package org.valnoria.areabook.database.repositories;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.preferences.Preferences;
import org.valnoria.areabook.database.repositories.person.filter.PersonFilterQueryBuilder;

public final class ListPersonRepository_Factory implements Provider {
    private final Provider areaBookDatabaseWrapperProvider;
    private final Provider filterQueryBuilderProvider;
    private final Provider preferencesProvider;

    /**
     * Parameters arrive in the order filter builder, wrapper, preferences, which differs from the
     * order the fields are declared in. Both create() overloads and get() depend on this
     * positional order, not on the field order.
     */
    public ListPersonRepository_Factory(Provider filterQueryBuilderProvider, Provider areaBookDatabaseWrapperProvider, Provider preferencesProvider) {
        this.filterQueryBuilderProvider = filterQueryBuilderProvider;
        this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static ListPersonRepository_Factory create(javax.inject.Provider filterQueryBuilderProvider, javax.inject.Provider areaBookDatabaseWrapperProvider, javax.inject.Provider preferencesProvider) {
        return new ListPersonRepository_Factory(Providers.asDaggerProvider(filterQueryBuilderProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider), Providers.asDaggerProvider(preferencesProvider));
    }

    public static ListPersonRepository_Factory create(Provider filterQueryBuilderProvider, Provider areaBookDatabaseWrapperProvider, Provider preferencesProvider) {
        return new ListPersonRepository_Factory(filterQueryBuilderProvider, areaBookDatabaseWrapperProvider, preferencesProvider);
    }

    public static ListPersonRepository newInstance(PersonFilterQueryBuilder personFilterQueryBuilder, AreaBookDatabaseWrapper areaBookDatabaseWrapper, Preferences preferences) {
        return new ListPersonRepository(personFilterQueryBuilder, areaBookDatabaseWrapper, preferences);
    }

    @Override // Provider
    public ListPersonRepository get() {
        // Java evaluates the arguments left to right, so the filter builder provider is asked
        // first. If any provider throws, the ones after it are never called and no repository is
        // built. Each successful call constructs a new repository.
        return newInstance((PersonFilterQueryBuilder) this.filterQueryBuilderProvider.get(), (AreaBookDatabaseWrapper) this.areaBookDatabaseWrapperProvider.get(), (Preferences) this.preferencesProvider.get());
    }
}
