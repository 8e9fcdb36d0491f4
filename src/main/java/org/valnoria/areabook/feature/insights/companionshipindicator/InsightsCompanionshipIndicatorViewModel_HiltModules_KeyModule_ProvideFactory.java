/*
 * Exposes the KeyModule flag for InsightsCompanionshipIndicatorViewModel as a Dagger
 * Provider<Boolean>. get() boxes provide(), which forwards to KeyModule.provide() and so always
 * yields true.
 */
package org.valnoria.areabook.feature.insights.companionshipindicator;

import dagger.internal.Provider;

public final class InsightsCompanionshipIndicatorViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static InsightsCompanionshipIndicatorViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Returns one shared stateless instance, built when InstanceHolder is first loaded, so
        // calling create() repeatedly never allocates.
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return InsightsCompanionshipIndicatorViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        static final InsightsCompanionshipIndicatorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsightsCompanionshipIndicatorViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
