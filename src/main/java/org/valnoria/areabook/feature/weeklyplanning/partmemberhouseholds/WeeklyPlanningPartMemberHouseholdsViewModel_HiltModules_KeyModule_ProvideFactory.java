/*
 * Hands out KeyModule's constant true as a Provider<Boolean>, where create returns one shared
 * instance and get boxes the static provide result.
 */
package org.valnoria.areabook.feature.weeklyplanning.partmemberhouseholds;

import dagger.internal.Provider;

// Provider of the boolean key value for WeeklyPlanningPartMemberHouseholdsViewModel
public final class WeeklyPlanningPartMemberHouseholdsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
    /**
     * InstanceHolder is initialized on first use, once and thread-safely by the JVM, so every call
     * returns the same object.
     */
    public static WeeklyPlanningPartMemberHouseholdsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return WeeklyPlanningPartMemberHouseholdsViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Autoboxes the primitive true into a Boolean.
        return provide();
    }

    public static final class InstanceHolder {
        static final WeeklyPlanningPartMemberHouseholdsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeeklyPlanningPartMemberHouseholdsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}
    }
}
