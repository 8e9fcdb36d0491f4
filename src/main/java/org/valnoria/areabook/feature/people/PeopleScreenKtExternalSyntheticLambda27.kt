/*
 * Gives each of 27 composable targets, two in this package and the rest imported from other
 * feature packages, a shared two-argument function object holding only an index and classId. The
 * caller picks the target by classId at construction; invoke then forwards the captured index with
 * the Composer and Int it receives. Because the targets are told apart only by their position in
 * the when, inserting or removing a branch shifts every later number and redirects existing
 * instances without any error.
 */
package org.valnoria.areabook.feature.people

import androidx.compose.runtime.Composer
import org.valnoria.areabook.feature.interactions.list.interactionListPreviewRecompose
import org.valnoria.areabook.feature.nurture.teachingitems.offerRowPreviewRecompose
import org.valnoria.areabook.feature.people.mergepending.mergePendingPreviewRecompose
import org.valnoria.areabook.feature.people.person.contactinfo.contactInfoInputPreviewRecompose
import org.valnoria.areabook.feature.referrals.info.fulfilledByPersonInfoContentRecompose
import org.valnoria.areabook.feature.referrals.info.fulfilledByPersonInfoPreviewRecompose
import org.valnoria.areabook.feature.referrals.info.referralInfoPreviewRecompose
import org.valnoria.areabook.feature.referrals.list.referralListPreviewRecompose
import org.valnoria.areabook.feature.referrals.training.uncontactedTrainingContentRecompose
import org.valnoria.areabook.feature.referrals.training.uncontactedTrainingIntroRecompose
import org.valnoria.areabook.feature.referrals.training.uncontactedTrainingPagerRecompose
import org.valnoria.areabook.feature.referrals.training.uncontactedTrainingPreviewRecompose
import org.valnoria.areabook.feature.sync.syncprogress.syncProgressPreviewRecompose
import org.valnoria.areabook.feature.teachingrecord.missionaryservice.missionaryServicePreviewRecompose
import org.valnoria.areabook.feature.teachingrecord.progress.principlelesson.principleLessonPreviewRecompose
import org.valnoria.areabook.feature.teachingrecord.progress.principles.principlesPreviewRecompose
import org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments.principlesTabPreviewRecompose
import org.valnoria.areabook.feature.teachingrecord.timeline.timelineTabPreviewRecompose
import org.valnoria.areabook.feature.teachingrecord.trackingprogress.trackingProgressContentRecompose
import org.valnoria.areabook.feature.teachingrecord.trackingprogress.trackingProgressPreviewRecompose
import org.valnoria.areabook.feature.training.schedulemessage.scheduleMessageTrainingPreviewRecompose
import org.valnoria.areabook.feature.weeklyplanning.keyindicators.keyIndicatorGoalContentRecompose
import org.valnoria.areabook.feature.weeklyplanning.keyindicators.keyIndicatorGoalPreviewRecompose
import org.valnoria.areabook.feature.weeklyplanning.keyindicators.keyIndicatorGoalRowRecompose
import org.valnoria.areabook.feature.weeklyplanning.returningmembers.returningMembersPreviewRecompose

// Forwards to one of many composable lambdas across screens, chosen by classId.
internal class PeopleScreenKtExternalSyntheticLambda27(
    private val index: Int,
    private val classId: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Every branch passes the same three values; p1 must be a Composer and p2 an Int, or the cast
     * throws before any target runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // There is no error branch: 26 and any unlisted value, negative ones included, reach
        // returningMembersPreviewRecompose, so a bad classId renders that preview instead of
        // failing.
        return when (classId) {
// Branches 0 and 3 call functions of this package; every other branch calls an imported one.
0 -> peopleScreenPreviewRecompose(index, p1 as Composer, p2 as Int)
1 -> interactionListPreviewRecompose(index, p1 as Composer, p2 as Int)
2 -> offerRowPreviewRecompose(index, p1 as Composer, p2 as Int)
3 -> peopleListPreviewRecompose(index, p1 as Composer, p2 as Int)
4 -> mergePendingPreviewRecompose(index, p1 as Composer, p2 as Int)
5 -> contactInfoInputPreviewRecompose(index, p1 as Composer, p2 as Int)
6 -> fulfilledByPersonInfoPreviewRecompose(index, p1 as Composer, p2 as Int)
// Branch 7 is the first of seven targets without Preview in their names, with 10, 11, 12, 21, 24
// and 25; the rest end in PreviewRecompose.
7 -> fulfilledByPersonInfoContentRecompose(index, p1 as Composer, p2 as Int)
8 -> referralInfoPreviewRecompose(index, p1 as Composer, p2 as Int)
9 -> referralListPreviewRecompose(index, p1 as Composer, p2 as Int)
// Branches 10 to 13 are the four uncontacted-training functions in a row, and 23 to 25 the three
// key-indicator goal ones.
10 -> uncontactedTrainingIntroRecompose(index, p1 as Composer, p2 as Int)
11 -> uncontactedTrainingContentRecompose(index, p1 as Composer, p2 as Int)
12 -> uncontactedTrainingPagerRecompose(index, p1 as Composer, p2 as Int)
13 -> uncontactedTrainingPreviewRecompose(index, p1 as Composer, p2 as Int)
14 -> syncProgressPreviewRecompose(index, p1 as Composer, p2 as Int)
15 -> missionaryServicePreviewRecompose(index, p1 as Composer, p2 as Int)
16 -> principleLessonPreviewRecompose(index, p1 as Composer, p2 as Int)
17 -> principlesPreviewRecompose(index, p1 as Composer, p2 as Int)
18 -> principlesTabPreviewRecompose(index, p1 as Composer, p2 as Int)
19 -> timelineTabPreviewRecompose(index, p1 as Composer, p2 as Int)
20 -> trackingProgressPreviewRecompose(index, p1 as Composer, p2 as Int)
21 -> trackingProgressContentRecompose(index, p1 as Composer, p2 as Int)
22 -> scheduleMessageTrainingPreviewRecompose(index, p1 as Composer, p2 as Int)
23 -> keyIndicatorGoalPreviewRecompose(index, p1 as Composer, p2 as Int)
24 -> keyIndicatorGoalContentRecompose(index, p1 as Composer, p2 as Int)
25 -> keyIndicatorGoalRowRecompose(index, p1 as Composer, p2 as Int)
            else -> returningMembersPreviewRecompose(index, p1 as Composer, p2 as Int)
        }
    }
}
