package org.valnoria.areabook;

import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Provider;

/**
 * The component implementations are nested in this class. ViewModelCImpl is static, so it holds no
 * reference to an outer instance and gets its parents only through its own fields.
 */
public final class DaggerAbpaApp_HiltComponents_SingletonC {
  /**
   * Component for the view-model scope, with one provider field per view model it can build. Every
   * provider field stays null until its initialize method assigns it, so initialize, initialize2
   * and initialize3 must all run before any provider is read.
   */
  public static final class ViewModelCImpl extends AbpaApp_HiltComponents.ViewModelC {
    /**
     * Both parent components must already be assigned when any initialize method runs. Each
     * provider receives the field's current value, so a null passed at that point stays null
     * inside that provider even if the field is set afterwards.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This self-reference is set during field initialization, before any initialize method can
     * run, so every provider receives a non-null component. Providers get it so the view models
     * they build can reach bindings held at the view-model level.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The provider fields are raw and non-final because the initialize methods assign them after
     * construction, not in their declarations. Their declaration order is alphabetical and matches
     * the id order 0..74.
     */
    private Provider addAdditionalCommitmentsViewModelProvider;

    private Provider addCommitmentsViewModelProvider;

    private Provider addPersonViewModelProvider;

    private Provider addPrinciplesReportViewModelProvider;

    private Provider addPrinciplesViewModelProvider;

    private Provider archiveInteractionViewModelProvider;

    private Provider areaNoteEditViewModelProvider;

    private Provider areaNoteListViewModelProvider;

    private Provider areaNoteReadOnlyViewModelProvider;

    private Provider assignmentViewModelProvider;

    private Provider autoUpdateViewModelProvider;

    private Provider baptismDatesViewModelProvider;

    private Provider baptismFormActionListViewModelProvider;

    private Provider baptismFormEditViewModelProvider;

    private Provider baptismFormReadOnlyViewModelProvider;

    private Provider baptismFormTrainingDetailViewModelProvider;

    private Provider baptismFormTrainingViewModelProvider;

    private Provider calendarMembersViewModelProvider;

    private Provider calendarSearchViewModelProvider;

    private Provider calendarSelectViewModelProvider;

    private Provider calendarViewModelProvider;

    private Provider churchActivitiesListViewModelProvider;

    private Provider churchActivityViewModelProvider;

    private Provider churchInvitationListViewModelProvider;

    private Provider churchUnitListViewModelProvider;

    private Provider churchUnitOrganizationViewModelProvider;

    private Provider churchUnitViewModelProvider;

    private Provider colorSettingsViewModelProvider;

    private Provider commitmentEditViewModelProvider;

    private Provider commitmentFilterViewModelProvider;

    private Provider commitmentListViewModelProvider;

    private Provider communicationSelectionViewModelProvider;

    private Provider customCommitmentViewModelProvider;

    private Provider customPrincipleViewModelProvider;

    private Provider customRepeatViewModelProvider;

    private Provider deletePersonViewModelProvider;

    private Provider directionsViewModelProvider;

    private Provider drawerViewModelProvider;

    private Provider editPersonContactInfoViewModelProvider;

    private Provider editPersonHouseholdViewModelProvider;

    private Provider editPersonMoreInfoViewModelProvider;

    private Provider eventCommitmentsViewModelProvider;

    private Provider eventDurationDefaultsViewModelProvider;

    private Provider eventEditViewModelProvider;

    private Provider eventLessonOutlineViewModelProvider;

    private Provider eventLessonReportViewModelProvider;

    private Provider eventPrinciplesViewModelProvider;

    private Provider eventReadOnlyViewModelProvider;

    private Provider featureSettingsViewModelProvider;

    private Provider findThroughBeingTaughtViewModelProvider;

    private Provider findThroughMembersViewModelProvider;

    private Provider findThroughPreviouslyTaughtViewModelProvider;

    private Provider followupViewModelProvider;

    private Provider groupEditViewModelProvider;

    private Provider groupReadOnlyViewModelProvider;

    private Provider homeViewModelProvider;

    private Provider individualEventLessonReportViewModelProvider;

    private Provider insightsCompanionshipIndicatorViewModelProvider;

    private Provider insightsPersonProgressViewModelProvider;

    private Provider insightsViewModelProvider;

    private Provider interactionListViewModelProvider;

    private Provider interactionViewModelProvider;

    private Provider keyIndicatorHistoryDetailsViewModelProvider;

    private Provider keyIndicatorInsightViewModelProvider;

    private Provider loginViewModelProvider;

    private Provider mapSearchViewModelProvider;

    private Provider mapViewModelProvider;

    private Provider mergeViewModelProvider;

    private Provider messageViewModelProvider;

    private Provider messagesViewModelProvider;

    private Provider missionAreaViewModelProvider;

    private Provider missionFilterViewModelProvider;

    private Provider missionSearchViewModelProvider;

    private Provider missionariesViewModelProvider;

    private Provider missionaryServiceViewModelProvider;

    // Providers 0..24; each id selects the view model that SwitchingProvider builds.
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids start at 0 and rise by one per field, in declaration order. The id is the only
      // argument that differs between providers, so no two fields may share one, and each id must
      // stay paired with its own field. Swapping 0 and 1 would make
      // addAdditionalCommitmentsViewModelProvider build the add-commitments view model instead.
      this.addAdditionalCommitmentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);

      this.addCommitmentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);

      this.addPersonViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);

      this.addPrinciplesReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);

      this.addPrinciplesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);

      this.archiveInteractionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);

      this.areaNoteEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);

      this.areaNoteListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);

      this.areaNoteReadOnlyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);

      this.assignmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);

      this.autoUpdateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);

      this.baptismDatesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);

      this.baptismFormActionListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);

      this.baptismFormEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);

      this.baptismFormReadOnlyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);

      this.baptismFormTrainingDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);

      this.baptismFormTrainingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);

      this.calendarMembersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);

      this.calendarSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);

      this.calendarSelectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);

      this.calendarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);

      this.churchActivitiesListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);

      this.churchActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);

      this.churchInvitationListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);

      // 24 is the last id in this method; initialize2 continues at 25 with no gap.
      this.churchUnitListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);

    }

    // Providers 25..49.
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Numbering picks up at 25, right after the last id in initialize. None of these lines reads
      // another provider field. Each assignment depends only on the three component references and
      // its own id.
      this.churchUnitOrganizationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);

      this.churchUnitViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);

      this.colorSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);

      this.commitmentEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);

      this.commitmentFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);

      this.commitmentListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);

      this.communicationSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);

      this.customCommitmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);

      this.customPrincipleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);

      this.customRepeatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);

      this.deletePersonViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);

      this.directionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);

      this.drawerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);

      this.editPersonContactInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);

      this.editPersonHouseholdViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);

      this.editPersonMoreInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);

      this.eventCommitmentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);

      this.eventDurationDefaultsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);

      this.eventEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);

      this.eventLessonOutlineViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);

      this.eventLessonReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);

      this.eventPrinciplesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);

      this.eventReadOnlyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);

      this.featureSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);

      // 49 closes this range; initialize3 starts at 50.
      this.findThroughBeingTaughtViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);

    }

    // Providers 50..74.
    private void initialize3(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // This is the last range, 50..74. A new view model takes 75, the next id after the highest
      // in use. It needs a new field, an assignment here, and an id that SwitchingProvider can
      // select.
      this.findThroughMembersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);

      this.findThroughPreviouslyTaughtViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);

      this.followupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);

      this.groupEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);

      this.groupReadOnlyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);

      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);

      this.individualEventLessonReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);

      this.insightsCompanionshipIndicatorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);

      this.insightsPersonProgressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);

      this.insightsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);

      this.interactionListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);

      this.interactionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);

      this.keyIndicatorHistoryDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);

      this.keyIndicatorInsightViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);

      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);

      this.mapSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);

      this.mapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);

      this.mergeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);

      this.messageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);

      this.messagesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69);

      this.missionAreaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70);

      this.missionFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71);

      this.missionSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 72);

      this.missionariesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 73);

      // 74 is the highest id, so the ids in use run 0..74, one for each of the 75 provider fields
      // declared above.
      this.missionaryServiceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 74);

    }
  }
}
