/*
 * Exposes the KeyModule flag for KeyIndicatorInsightViewModel as a Dagger Provider<Boolean>. get()
 * boxes provide(), which forwards to KeyModule.provide() and so always yields true.
 */
package org.valnoria.areabook.feature.insights.keyindicators.insight;

import dagger.internal.Provider;

public final class KeyIndicatorInsightViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static KeyIndicatorInsightViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Returns a single shared stateless instance, built on first load of InstanceHolder.
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return KeyIndicatorInsightViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        static final KeyIndicatorInsightViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KeyIndicatorInsightViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
