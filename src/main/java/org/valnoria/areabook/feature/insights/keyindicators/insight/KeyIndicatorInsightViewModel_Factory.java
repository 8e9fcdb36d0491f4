/*
 * Builds KeyIndicatorInsightViewModel instances for Dagger from four providers: SavedStateHandle,
 * UserService, InsightsService and KeyIndicatorService. The create overloads either wrap javax
 * providers or keep Dagger ones, and the constructor stores all four. Each get() pulls one value
 * from every provider and hands them to newInstance, which calls the view model constructor in
 * that same order.
 */
package org.valnoria.areabook.feature.insights.keyindicators.insight;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.InsightsService;
import org.valnoria.areabook.core.domain.keyindicator.KeyIndicatorService;
import org.valnoria.areabook.core.domain.user.UserService;

public final class KeyIndicatorInsightViewModel_Factory implements Provider<KeyIndicatorInsightViewModel> {
    /**
     * Each field holds a provider, not a value, so every get() resolves fresh dependencies and
     * this factory keeps no state between calls.
     */
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    private final Provider<UserService> userServiceProvider;

    private final Provider<InsightsService> insightsServiceProvider;

    private final Provider<KeyIndicatorService> keyIndicatorServiceProvider;

    public KeyIndicatorInsightViewModel_Factory(
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<UserService> userServiceProvider,
            Provider<InsightsService> insightsServiceProvider,
            Provider<KeyIndicatorService> keyIndicatorServiceProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.userServiceProvider = userServiceProvider;
        this.insightsServiceProvider = insightsServiceProvider;
        this.keyIndicatorServiceProvider = keyIndicatorServiceProvider;
    }

    @Override
    public KeyIndicatorInsightViewModel get() {
        // Providers are read left to right in constructor order; a null returned by any provider
        // is passed on, since nothing here checks it.
        return newInstance(savedStateHandleProvider.get(), userServiceProvider.get(), insightsServiceProvider.get(), keyIndicatorServiceProvider.get());
    }

    /**
     * This overload accepts javax.inject providers and passes each through
     * Providers.asDaggerProvider, so all four fields are always dagger.internal.Provider.
     */
    public static KeyIndicatorInsightViewModel_Factory create(
            javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
            javax.inject.Provider<UserService> userServiceProvider,
            javax.inject.Provider<InsightsService> insightsServiceProvider,
            javax.inject.Provider<KeyIndicatorService> keyIndicatorServiceProvider) {
        return new KeyIndicatorInsightViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(insightsServiceProvider), Providers.asDaggerProvider(keyIndicatorServiceProvider));
    }

    /**
     * Stores the given Dagger providers directly, since they already match the field types.
     */
    public static KeyIndicatorInsightViewModel_Factory create(
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<UserService> userServiceProvider,
            Provider<InsightsService> insightsServiceProvider,
            Provider<KeyIndicatorService> keyIndicatorServiceProvider) {
        return new KeyIndicatorInsightViewModel_Factory(savedStateHandleProvider, userServiceProvider, insightsServiceProvider, keyIndicatorServiceProvider);
    }

    /**
     * Constructs the view model straight from ready values; get() goes through here too, so this
     * is the only place the constructor is called and its parameter order must match.
     */
    public static KeyIndicatorInsightViewModel newInstance(SavedStateHandle savedStateHandle,
            UserService userService, InsightsService insightsService,
            KeyIndicatorService keyIndicatorService) {
        return new KeyIndicatorInsightViewModel(savedStateHandle, userService, insightsService, keyIndicatorService);
    }
}
