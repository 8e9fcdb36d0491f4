package org.valnoria.areabook.feature.weeklyplanning.otherpeoplebeingtaught;

import dagger.internal.Provider;

// Provider of the boolean key value for WeeklyPlanningOtherPeopleBeingTaughtViewModel.
public final class WeeklyPlanningOtherPeopleBeingTaughtViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
    // Returns the shared factory instance.
    public static WeeklyPlanningOtherPeopleBeingTaughtViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // The same shared instance is returned on every call. The factory holds no state, so one
        // object serves all callers.
        return InstanceHolder.INSTANCE;
    }

    // It delegates the call to the static provide method of the KeyModule.
    public static boolean provide() {
        return WeeklyPlanningOtherPeopleBeingTaughtViewModel_HiltModules.KeyModule.provide();
    }

    // Returns the boolean value from the provide method.
    @Override
    public Boolean get() {
        // Boxes the primitive result of provide() into a Boolean for Provider<Boolean>.
        return provide();
    }

    // This static nested class holds the singleton instance of the factory.
    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first touched, which is the first create() call.
         */
        static final WeeklyPlanningOtherPeopleBeingTaughtViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeeklyPlanningOtherPeopleBeingTaughtViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}
    }
}
