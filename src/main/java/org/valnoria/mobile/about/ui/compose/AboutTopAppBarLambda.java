/*
 * Shares one Function2 class across many composable bodies. An int classId picks which body to
 * run, and three untyped slots plus an int carry that body's captured values. The typed
 * constructors fix classId and place each argument in the slot its case later casts from. The
 * general constructor leaves that matching to the caller. Invoke is called with a Composer and a
 * boxed int. Most cases forward that int along with the captured values and return the callee's
 * result, while case 0 and the default branch build their own flags and return Unit.
 */
package org.valnoria.mobile.about.ui.compose;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.List;

import kotlin.Unit;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.UStringsKt;

import org.valnoria.areabook.core.data.dto.calendar.TimeInputType;
import org.valnoria.areabook.core.data.dto.sacrament.ChurchInvitationListTab;
import org.valnoria.areabook.core.data.dto.training.TrainingItemSectionType;
import org.valnoria.areabook.core.person.item.PersonItemViewModel;
import org.valnoria.areabook.core.person.timeline.PersonTimelineViewModel;
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel;
import org.valnoria.areabook.database.entities.FindingSource;
import org.valnoria.areabook.database.entities.Person;
import org.valnoria.areabook.feature.people.search.PeopleSearchScreenKt;
import org.valnoria.areabook.feature.people.search.PeopleSearchViewModel;
import org.valnoria.areabook.feature.people.select.SelectPeopleScreenKt;
import org.valnoria.areabook.feature.people.select.SelectPeopleViewModel;
import org.valnoria.areabook.feature.referrals.info.ReferralInfoScreenKt;
import org.valnoria.areabook.feature.referrals.info.ReferralInfoViewModel;
import org.valnoria.areabook.feature.sacramentattendance.invitations.ChurchInvitationListScreenKt;
import org.valnoria.areabook.feature.sacramentattendance.invitations.ChurchInvitationListViewModel;
import org.valnoria.areabook.feature.stopteaching.readonly.SetToInterestedDialogKt;
import org.valnoria.areabook.feature.teachingrecord.TeachingRecordViewModel;
import org.valnoria.areabook.feature.teachingrecord.profile.TeachingRecordProfileTabKt;
import org.valnoria.areabook.feature.teachingrecord.profile.TeachingRecordProfileViewModel;
import org.valnoria.areabook.feature.teachingrecord.progress.principlelesson.PrincipleLessonScreenKt;
import org.valnoria.areabook.feature.teachingrecord.progress.principlelesson.PrincipleLessonViewModel;
import org.valnoria.areabook.feature.teachingrecord.progress.principles.PrincipleSectionInfo;
import org.valnoria.areabook.feature.teachingrecord.progress.principles.PrinciplesScreenKt;
import org.valnoria.areabook.feature.teachingrecord.progress.principles.PrinciplesTabType;
import org.valnoria.areabook.feature.teachingrecord.progress.principles.PrinciplesViewModel;
import org.valnoria.areabook.feature.teachingrecord.timeline.TeachingRecordTimelineTabKt;
import org.valnoria.areabook.feature.teachingrecord.timeline.TeachingRecordTimelineViewModel;
import org.valnoria.areabook.feature.training.TrainingItemsScreenKt;
import org.valnoria.areabook.feature.weeklyplanning.PlanItem;
import org.valnoria.areabook.feature.weeklyplanning.PlanTaskItemKt;
import org.valnoria.areabook.feature.weeklyplanning.WeeklyPlanningFindingTabKt;
import org.valnoria.areabook.feature.weeklyplanning.WeeklyPlanningScreenKt;
import org.valnoria.areabook.feature.weeklyplanning.WeeklyPlanningViewModel;
import org.valnoria.areabook.feature.weeklyplanning.peoplelist.NewWeeklyPlanningPeopleListKt;
import org.valnoria.areabook.feature.weeklyplanning.peoplelist.SacramentBottomSheetInfo;
import org.valnoria.areabook.feature.weeklyplanning.peoplelist.WeeklyPlanningPeopleListViewModel;

public final class AboutTopAppBarLambda implements Function2 {
    /**
     * Selects the branch in invoke. 0 through 15 each name a case, and every other value falls to
     * the default branch.
     */
    public final int classId;
    /**
     * Which slot holds which value differs per classId. Each slot is cast to the type that the
     * chosen case expects.
     */
    public final Object arg2;
    public final Object arg0;
    public final Object arg1;
    /**
     * Handed on as the extra int argument in cases 1 to 15. In case 0 and the default branch it is
     * first combined with 1.
     */
    public final int arg3;

    /**
     * Uses classId 16, which has no case and so runs the default InformationDialog branch. The
     * MutableState goes into arg2 because that is where the branch casts it from.
     */
    public AboutTopAppBarLambda(MutableState state, String str, Function0 function0, int i) {
        this.classId = 16;
        this.arg2 = state;
        this.arg0 = str;
        this.arg1 = function0;
        this.arg3 = i;
    }

    /**
     * The caller picks classId and must store values whose types match that case's casts, in the
     * order arg0, arg1, arg2. A mismatch surfaces only when invoke runs, as a ClassCastException.
     */
    public AboutTopAppBarLambda(Object obj, Object obj2, Object obj3, int i, int classId) {
        this.classId = classId;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = i;
    }

    /**
     * Uses classId 5. function1 goes to arg2 and function0 to arg1, the reverse of their parameter
     * order, matching the casts in case 5.
     */
    public AboutTopAppBarLambda(TimeInputType type, Function1 function1, Function0 function0, int i) {
        this.classId = 5;
        this.arg0 = type;
        this.arg2 = function1;
        this.arg1 = function0;
        this.arg3 = i;
    }

    /**
     * Uses classId 2. The string goes to arg0 and the two view models to arg1 and arg2, as case 2
     * reads them.
     */
    public AboutTopAppBarLambda(SelectPeopleViewModel viewModel, PersonItemViewModel personItemViewModel, String str, int i) {
        this.classId = 2;
        this.arg1 = viewModel;
        this.arg2 = personItemViewModel;
        this.arg0 = str;
        this.arg3 = i;
    }

    // Each classId selects the composable body this shared lambda class stands for
    public final Object invoke(Object obj, Object obj2) {
        // Cases 1 to 15 unbox the second argument with an Integer cast, so it must be a non-null
        // Integer there. Case 0 and the default branch ignore it.
        Composer composer = (Composer) obj;
        switch (this.classId) {
            case 0: {
                // Builds the flags from the stored int with bit 0 set instead of using the
                // incoming value. For example, arg3 = 4 becomes 5 before updateChangedFlags.
                int changedFlags = AnchoredGroupPath.updateChangedFlags(this.arg3 | 1);
                // Same AboutTopAppBar call as AboutScaffoldContent makes, with the title, back
                // callback and actions taken from arg0, arg1 and arg2.
                UStringsKt.AboutTopAppBar((String) this.arg0, (Function0) this.arg1, (Function3) this.arg2, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = (Integer) obj2;
                // From here through case 15, each branch returns whatever its callee returns
                // rather than Unit directly. Each passes the stored int and then the incoming
                // flags after the composer.
                return PeopleSearchScreenKt.$r8$lambda$lD2YiczKwtJP3jaka_1we1JWHxE((PeopleSearchViewModel) this.arg0, (DrawerViewModel) this.arg1, (PersonItemViewModel) this.arg2, this.arg3, composer, changed);
            }
            case 2: {
                int changed = (Integer) obj2;
                return SelectPeopleScreenKt.$r8$lambda$6eKHxUMU3B_oWPja9xR9yQ56xJY((SelectPeopleViewModel) this.arg1, (PersonItemViewModel) this.arg2, (String) this.arg0, this.arg3, composer, changed);
            }
            case 3: {
                int changed = (Integer) obj2;
                return ReferralInfoScreenKt.$r8$lambda$ClHUN4vFJ_xdqhQsBrzqLtTmGl8((ReferralInfoViewModel) this.arg0, (PersonTimelineViewModel) this.arg1, (DrawerViewModel) this.arg2, this.arg3, composer, changed);
            }
            case 4: {
                int changed = (Integer) obj2;
                return ChurchInvitationListScreenKt.$r8$lambda$KE3YPDFyWmLDs6_Zy3nROE15qws((ChurchInvitationListViewModel) this.arg0, (LazyListState) this.arg1, (ChurchInvitationListTab) this.arg2, this.arg3, composer, changed);
            }
            case 5: {
                int changed = (Integer) obj2;
                // Reads arg2 as the Function1 and arg1 as the Function0, matching how the
                // TimeInputType constructor filled them.
                return SetToInterestedDialogKt.$r8$lambda$CE5uPbTR05qx4F67RMM4B5vwtV0((TimeInputType) this.arg0, (Function1) this.arg2, (Function0) this.arg1, this.arg3, composer, changed);
            }
            case 6: {
                int changed = (Integer) obj2;
                return TeachingRecordProfileTabKt.$r8$lambda$xmJyku_Nx_tdHCz1HdfvaHf0Ixw((TeachingRecordProfileViewModel) this.arg0, (TeachingRecordViewModel) this.arg1, (Person) this.arg2, this.arg3, composer, changed);
            }
            case 7: {
                int changed = (Integer) obj2;
                // Both arg1 and arg2 are cast to Person, so swapping them still passes the casts.
                return TeachingRecordProfileTabKt.$r8$lambda$vRK0YZ47Fa3UArhc4w6FYwTyf58((TeachingRecordProfileViewModel) this.arg0, (Person) this.arg1, (Person) this.arg2, this.arg3, composer, changed);
            }
            case 8: {
                int changed = (Integer) obj2;
                // The List casts are unchecked, so element types are not verified here.
                return PrincipleLessonScreenKt.$r8$lambda$c4yDr3zcqEqAfHyvcW23yU4oJkg((PrincipleLessonViewModel) this.arg0, (List) this.arg1, (List) this.arg2, this.arg3, composer, changed);
            }
            case 9: {
                int changed = (Integer) obj2;
                return PrinciplesScreenKt.$r8$lambda$zDe5RVjLBrkLcMMU4EeNg_yAqIU((PrinciplesViewModel) this.arg0, (PrincipleSectionInfo) this.arg1, (PrinciplesTabType) this.arg2, this.arg3, composer, changed);
            }
            case 10: {
                int changed = (Integer) obj2;
                return TeachingRecordTimelineTabKt.$r8$lambda$sVe0v3lA_NB_fHkiR_VBTnvT7_s((TeachingRecordTimelineViewModel) this.arg0, (PersonTimelineViewModel) this.arg1, (Function2) this.arg2, this.arg3, composer, changed);
            }
            case 11: {
                int changed = (Integer) obj2;
                return TrainingItemsScreenKt.$r8$lambda$MoRs8w4UrAX3glVhMiN7CePS2yk((TrainingItemSectionType) this.arg0, (List) this.arg1, (List) this.arg2, this.arg3, composer, changed);
            }
            case 12: {
                int changed = (Integer) obj2;
                return PlanTaskItemKt.$r8$lambda$k4glOGFmVTbDudyIjS9VjFMxKPo((PlanItem.TaskItem) this.arg0, (Function1) this.arg1, (Function2) this.arg2, this.arg3, composer, changed);
            }
            case 13: {
                int changed = (Integer) obj2;
                return WeeklyPlanningFindingTabKt.$r8$lambda$tr_x5gTnQt_jJnZA0jXygzESUEg((FindingSource) this.arg0, (List) this.arg1, (Function1) this.arg2, this.arg3, composer, changed);
            }
            case 14: {
                int changed = (Integer) obj2;
                return WeeklyPlanningScreenKt.$r8$lambda$y_yOf6nyWSYqw5Sxgm_PfHlK_ek((WeeklyPlanningViewModel) this.arg0, (DrawerViewModel) this.arg1, (WeeklyPlanningPeopleListViewModel) this.arg2, this.arg3, composer, changed);
            }
            case 15: {
                int changed = (Integer) obj2;
                return NewWeeklyPlanningPeopleListKt.$r8$lambda$rVDbjXF5_c6jCR5DGlPhXrgPgjk((WeeklyPlanningPeopleListViewModel) this.arg0, (SacramentBottomSheetInfo) this.arg1, (SnapshotStateMap) this.arg2, this.arg3, composer, changed);
            }
            // Reached for any classId outside 0 to 15, including 16 from the MutableState
            // constructor and any negative value.
            default: {
                int changedFlags = AnchoredGroupPath.updateChangedFlags(this.arg3 | 1);
                // The slot order differs from case 0: the dialog takes the MutableState from arg2
                // first, then the String and Function0 from arg0 and arg1.
                EnumEntriesKt.InformationDialog((MutableState) this.arg2, (String) this.arg0, (Function0) this.arg1, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
