/*
 * Builds InsightsCompanionshipIndicatorViewModel instances for Dagger from three providers:
 * SavedStateHandle, MissionService and SocialInsightsService. The create overloads either wrap
 * javax providers or keep Dagger ones, and the constructor stores them. Each get() pulls one value
 * from every provider and passes them to newInstance, which calls the view model constructor in
 * the same argument order.
 */
package org.valnoria.areabook.feature.insights.companionshipindicator;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.MissionService;
import org.valnoria.areabook.core.domain.interactions.SocialInsightsService;

public final class InsightsCompanionshipIndicatorViewModel_Factory implements Provider<InsightsCompanionshipIndicatorViewModel> {
    /**
     * Providers are kept rather than values, so dependencies are resolved on each get() call and
     * this class caches nothing between calls.
     */
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    private final Provider<MissionService> missionServiceProvider;

    private final Provider<SocialInsightsService> socialInsightsServiceProvider;

    public InsightsCompanionshipIndicatorViewModel_Factory(
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<MissionService> missionServiceProvider,
            Provider<SocialInsightsService> socialInsightsServiceProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.missionServiceProvider = missionServiceProvider;
        this.socialInsightsServiceProvider = socialInsightsServiceProvider;
    }

    @Override
    public InsightsCompanionshipIndicatorViewModel get() {
        // Argument order must match the view model constructor; nothing here checks for a null
        // value returned by any provider.
        return newInstance(savedStateHandleProvider.get(), missionServiceProvider.get(), socialInsightsServiceProvider.get());
    }

    /**
     * This overload accepts javax.inject providers and passes each through
     * Providers.asDaggerProvider, so the fields are always dagger.internal.Provider.
     */
    public static InsightsCompanionshipIndicatorViewModel_Factory create(
            javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
            javax.inject.Provider<MissionService> missionServiceProvider,
            javax.inject.Provider<SocialInsightsService> socialInsightsServiceProvider) {
        return new InsightsCompanionshipIndicatorViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(missionServiceProvider), Providers.asDaggerProvider(socialInsightsServiceProvider));
    }

    /**
     * Stores the given Dagger providers as they are, with no wrapping, so the field types already
     * match.
     */
    public static InsightsCompanionshipIndicatorViewModel_Factory create(
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<MissionService> missionServiceProvider,
            Provider<SocialInsightsService> socialInsightsServiceProvider) {
        return new InsightsCompanionshipIndicatorViewModel_Factory(savedStateHandleProvider, missionServiceProvider, socialInsightsServiceProvider);
    }

    /**
     * Lets callers construct the view model from ready values without providers; get() also routes
     * through here, so this is the one construction point.
     */
    public static InsightsCompanionshipIndicatorViewModel newInstance(SavedStateHandle savedStateHandle,
            MissionService missionService, SocialInsightsService socialInsightsService) {
        return new InsightsCompanionshipIndicatorViewModel(savedStateHandle, missionService, socialInsightsService);
    }
}
