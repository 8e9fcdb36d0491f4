/*
 * Builds AreaBookDatabaseWrapper objects from a Context and a CodedPasswordProvider. Each of these
 * comes from its own provider. The javax.inject overload of create adapts its providers with
 * Providers.asDaggerProvider, and the other overload stores them as given. get reads both
 * providers on every call and passes the results to newInstance, which constructs a new wrapper
 * each time.
 */
package org.valnoria.areabook.core.database;

import android.content.Context;

import dagger.internal.Provider;

import dagger.internal.Providers;

public final class AreaBookDatabaseWrapper_Factory implements Provider<AreaBookDatabaseWrapper> {
    private final Provider<CodedPasswordProvider> codedPasswordProvider;
    private final Provider<Context> contextProvider;

    /**
     * Takes the context first and the password provider second, while the fields are declared in
     * the reverse order; both are stored without checks.
     */
    public AreaBookDatabaseWrapper_Factory(Provider<Context> contextProvider, Provider<CodedPasswordProvider> codedPasswordProvider) {
        this.contextProvider = contextProvider;
        this.codedPasswordProvider = codedPasswordProvider;
    }

    public static AreaBookDatabaseWrapper_Factory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<CodedPasswordProvider> codedPasswordProvider) {
        return new AreaBookDatabaseWrapper_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(codedPasswordProvider));
    }

    public static AreaBookDatabaseWrapper_Factory create(Provider<Context> contextProvider, Provider<CodedPasswordProvider> codedPasswordProvider) {
        return new AreaBookDatabaseWrapper_Factory(contextProvider, codedPasswordProvider);
    }

    public static AreaBookDatabaseWrapper newInstance(Context context, CodedPasswordProvider codedPasswordProvider) {
        return new AreaBookDatabaseWrapper(context, codedPasswordProvider);
    }

    @Override
    public AreaBookDatabaseWrapper get() {
        // The providers are queried here rather than in the constructor, so each wrapper receives
        // whatever they supply at the time of the call.
        return newInstance(this.contextProvider.get(), this.codedPasswordProvider.get());
    }
}
