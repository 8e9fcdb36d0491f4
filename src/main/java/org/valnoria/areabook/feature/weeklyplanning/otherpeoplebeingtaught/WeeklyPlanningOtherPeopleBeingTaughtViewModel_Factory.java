package org.valnoria.areabook.feature.weeklyplanning.otherpeoplebeingtaught;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.ChurchUnitService;
import org.valnoria.areabook.core.domain.person.ListPersonSortService;
import org.valnoria.areabook.core.domain.person.PersonService;

/**
 * Builds WeeklyPlanningOtherPeopleBeingTaughtViewModel from three service providers. The order is
 * person, list sort, church unit, matching the ViewModel constructor.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "deprecation"
})
public final class WeeklyPlanningOtherPeopleBeingTaughtViewModel_Factory implements Provider<WeeklyPlanningOtherPeopleBeingTaughtViewModel> {
    // Dependency injection mechanism provider for PersonService
    private final Provider<PersonService> personServiceProvider;
    // Dependency injection mechanism provider for ListPersonSortService
    private final Provider<ListPersonSortService> listPersonSortServiceProvider;
    // Dependency injection mechanism provider for ChurchUnitService
    private final Provider<ChurchUnitService> churchUnitServiceProvider;

    /**
     * Constructor for the Factory class, which initializes the dependency providers.
     */
    public WeeklyPlanningOtherPeopleBeingTaughtViewModel_Factory(
            Provider<PersonService> personServiceProvider,
            Provider<ListPersonSortService> listPersonSortServiceProvider,
            Provider<ChurchUnitService> churchUnitServiceProvider) {
        // The providers are kept unresolved. No service is obtained until get() is called.
        this.personServiceProvider = personServiceProvider;
        this.listPersonSortServiceProvider = listPersonSortServiceProvider;
        this.churchUnitServiceProvider = churchUnitServiceProvider;
    }

    /**
     * This method is responsible for providing an instance of WeeklyPlanningOtherPeopleBeingTaughtViewModel.
     * It creates the instance by calling the newInstance method and passing the required services.
     *
     * @return A new instance of WeeklyPlanningOtherPeopleBeingTaughtViewModel.
     */
    @Override
    public WeeklyPlanningOtherPeopleBeingTaughtViewModel get() {
        // All three providers are queried on every call, in the order person, list sort, church
        // unit. A new ViewModel is returned each time, so two calls never share an instance.
        return newInstance(personServiceProvider.get(), listPersonSortServiceProvider.get(), churchUnitServiceProvider.get());
    }

    /**
     * Static method to create an instance of the Factory class from javax providers.
     *
     * @param personServiceProvider Provider for PersonService instance.
     * @param listPersonSortServiceProvider Provider for ListPersonSortService instance.
     * @param churchUnitServiceProvider Provider for ChurchUnitService instance.
     * @return A new instance of WeeklyPlanningOtherPeopleBeingTaughtViewModel_Factory.
     */
    public static WeeklyPlanningOtherPeopleBeingTaughtViewModel_Factory create(
            javax.inject.Provider<PersonService> personServiceProvider,
            javax.inject.Provider<ListPersonSortService> listPersonSortServiceProvider,
            javax.inject.Provider<ChurchUnitService> churchUnitServiceProvider) {
        // Each javax provider is wrapped separately by Providers.asDaggerProvider before it reaches
        // the constructor. The result matches the other overload, so callers may use either form.
        return new WeeklyPlanningOtherPeopleBeingTaughtViewModel_Factory(Providers.asDaggerProvider(personServiceProvider),
                Providers.asDaggerProvider(listPersonSortServiceProvider), Providers.asDaggerProvider(churchUnitServiceProvider));
    }

    /**
     * Static method to create an instance of the Factory class, which is used by Dagger to provide the dependencies.
     *
     * @param personServiceProvider Provider for PersonService instance.
     * @param listPersonSortServiceProvider Provider for ListPersonSortService instance.
     * @param churchUnitServiceProvider Provider for ChurchUnitService instance.
     * @return A new instance of WeeklyPlanningOtherPeopleBeingTaughtViewModel_Factory.
     */
    public static WeeklyPlanningOtherPeopleBeingTaughtViewModel_Factory create(
            Provider<PersonService> personServiceProvider,
            Provider<ListPersonSortService> listPersonSortServiceProvider,
            Provider<ChurchUnitService> churchUnitServiceProvider) {
        // The providers are passed through as given, without any wrapping.
        return new WeeklyPlanningOtherPeopleBeingTaughtViewModel_Factory(personServiceProvider, listPersonSortServiceProvider, churchUnitServiceProvider);
    }

    /**
     * This method is responsible for creating the actual WeeklyPlanningOtherPeopleBeingTaughtViewModel instance, given the provided dependencies.
     *
     * @param personService Instance of PersonService.
     * @param listPersonSortService Instance of ListPersonSortService.
     * @param churchUnitService Instance of ChurchUnitService.
     * @return A new instance of WeeklyPlanningOtherPeopleBeingTaughtViewModel.
     */
    public static WeeklyPlanningOtherPeopleBeingTaughtViewModel newInstance(
            PersonService personService,
            ListPersonSortService listPersonSortService,
            ChurchUnitService churchUnitService) {
        // A plain constructor call with no provider involved. It builds the ViewModel from
        // services that are already resolved.
        return new WeeklyPlanningOtherPeopleBeingTaughtViewModel(personService, listPersonSortService, churchUnitService);
    }
}
