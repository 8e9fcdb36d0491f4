/*
 * Groups two Hilt modules for KeyIndicatorInsightViewModel. BindsModule exposes the view model as
 * a ViewModel, and KeyModule returns a constant true. Private constructors stop any instance from
 * being made.
 */
package org.valnoria.areabook.feature.insights.keyindicators.insight;

import androidx.lifecycle.ViewModel;

public final class KeyIndicatorInsightViewModel_HiltModules {
    private KeyIndicatorInsightViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(KeyIndicatorInsightViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
