package org.valnoria.areabook.feature.weeklyplanning.otherfindingactivities;

import androidx.lifecycle.ViewModel;

public final class OtherFindingActivitiesViewModel_HiltModules {
    private OtherFindingActivitiesViewModel_HiltModules() {}

    // BindsModule binds OtherFindingActivitiesViewModel as a ViewModel.
    public abstract static class BindsModule {
        private BindsModule() {}

        /**
         * This method is declared only and has no body. It states that the ViewModel is bound as a
         * ViewModel and never creates one.
         */
        public abstract ViewModel binds(OtherFindingActivitiesViewModel vm);
    }

    // KeyModule provides a single boolean 'true' used as the key marker for the ViewModel.
    public static final class KeyModule {
        private KeyModule() {}

        /**
         * Always true. The value carries no data and only marks that the ViewModel has a key
         * entry.
         */
        public static boolean provide() {
            // Returns true as the value for the key.
            return true;
        }
    }
}
