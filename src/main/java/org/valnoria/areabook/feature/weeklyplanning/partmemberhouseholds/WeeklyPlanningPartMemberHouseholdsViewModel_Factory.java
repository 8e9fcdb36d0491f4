package org.valnoria.areabook.feature.weeklyplanning.partmemberhouseholds;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.ChurchUnitService;
import org.valnoria.areabook.core.domain.person.ListPersonSortService;
import org.valnoria.areabook.core.domain.person.PersonService;

/**
 * Builds WeeklyPlanningPartMemberHouseholdsViewModel from person, list-sort and church-unit
 * service providers, in that order, matching the ViewModel constructor.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "deprecation"
})
public final class WeeklyPlanningPartMemberHouseholdsViewModel_Factory implements Provider<WeeklyPlanningPartMemberHouseholdsViewModel> {
    // Field to hold the injected PersonService provider
    private final Provider<PersonService> personServiceProvider;

    // Field to hold the injected ListPersonSortService provider
    private final Provider<ListPersonSortService> listPersonSortServiceProvider;

    // Field to hold the injected ChurchUnitService provider
    private final Provider<ChurchUnitService> churchUnitServiceProvider;

    // Constructor to initialize the factory with the required services
    public WeeklyPlanningPartMemberHouseholdsViewModel_Factory(
            Provider<PersonService> personServiceProvider,
            Provider<ListPersonSortService> listPersonSortServiceProvider,
            Provider<ChurchUnitService> churchUnitServiceProvider) {
        // Only the providers are kept here. The services are resolved later, in get().
        this.personServiceProvider = personServiceProvider;
        this.listPersonSortServiceProvider = listPersonSortServiceProvider;
        this.churchUnitServiceProvider = churchUnitServiceProvider;
    }

    // Method that provides an instance of WeeklyPlanningPartMemberHouseholdsViewModel
    @Override
    public WeeklyPlanningPartMemberHouseholdsViewModel get() {
        // Create and return a new instance of the ViewModel using the injected services
        return newInstance(personServiceProvider.get(), listPersonSortServiceProvider.get(), churchUnitServiceProvider.get());
    }

    // Static method to create an instance of the factory from javax providers
    public static WeeklyPlanningPartMemberHouseholdsViewModel_Factory create(
            javax.inject.Provider<PersonService> personServiceProvider,
            javax.inject.Provider<ListPersonSortService> listPersonSortServiceProvider,
            javax.inject.Provider<ChurchUnitService> churchUnitServiceProvider) {
        // Each javax provider is wrapped by Providers.asDaggerProvider, so the fields always hold
        // the dagger.internal.Provider type whichever overload is used.
        return new WeeklyPlanningPartMemberHouseholdsViewModel_Factory(Providers.asDaggerProvider(personServiceProvider),
                Providers.asDaggerProvider(listPersonSortServiceProvider), Providers.asDaggerProvider(churchUnitServiceProvider));
    }

    // Static method to create an instance of the factory with the injected services
    public static WeeklyPlanningPartMemberHouseholdsViewModel_Factory create(
            Provider<PersonService> personServiceProvider,
            Provider<ListPersonSortService> listPersonSortServiceProvider,
            Provider<ChurchUnitService> churchUnitServiceProvider) {
        return new WeeklyPlanningPartMemberHouseholdsViewModel_Factory(personServiceProvider, listPersonSortServiceProvider, churchUnitServiceProvider);
    }

    // Static method that creates a new instance of WeeklyPlanningPartMemberHouseholdsViewModel with the given services
    public static WeeklyPlanningPartMemberHouseholdsViewModel newInstance(
            PersonService personService,
            ListPersonSortService listPersonSortService,
            ChurchUnitService churchUnitService) {
        // A direct constructor call with no provider involved. It builds the ViewModel from
        // services that are already resolved.
        return new WeeklyPlanningPartMemberHouseholdsViewModel(personService, listPersonSortService, churchUnitService);
    }
}
