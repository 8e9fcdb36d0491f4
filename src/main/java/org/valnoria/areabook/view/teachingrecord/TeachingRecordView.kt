/*
 * Contract for the teaching record host screen: it sets the title, builds the tab pager, binds
 * data to the starting tab and separately to the other tabs, and controls menu items, follow
 * state, delete prompts and the fab items.
 */
package org.valnoria.areabook.view.teachingrecord

import androidx.annotation.StringRes

import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.data.dto.people.TeachingRecordInfo
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.view.BaseErrorView

interface TeachingRecordView : BaseErrorView {

    val personId: String
    fun setTitle(fullName: String)
    fun moveToAddContactAttempt(personId: String)
    fun moveToAddTeachingEvent(personId: String)
    /**
     * startPosition picks which entry of tabs is shown first.
     */
    fun setupViewPager(tabs: ArrayList<TeachingRecordTab>, startPosition: Int)

    fun disableAllMenuEditItems()
    fun disableDeleteMenuItem()
    fun disableMergeMenuItem()
    fun disableDropMenuItem()
    fun disableSendMenuItem()
    fun disableFollowUnfollowMenuItem()
    @get:StringRes
    var followUnfollowMenuItemTitleResource: Int
    var referralFeedbackMenuItemVisible: Boolean
    var baptismFormMenuItemVisible: Boolean
    fun confirmUnfollow(@StringRes messageResource: Int)

    fun notifyFollow(person: Person)
    fun notifyUnfollow(person: Person)
    fun showFollowingSnackBar()
    fun showErrorFollowingUnfollowing(isFollow: Boolean)

    /**
     * onComplete is nullable, so callers may bind the starting tab without a callback.
     */
    fun bindStartingTab(teachingRecordInfo: TeachingRecordInfo, onComplete: (() -> Unit)?)

    fun bindOtherTabs(teachingRecordInfo: TeachingRecordInfo)
    fun bindFabItems(privacyLevel: PrivacyLevel?)
    fun getOtherUnitString(): String
    fun showDeleteConfirmation()

    fun showUnableToDelete(@StringRes reasonStringKey: Int)

    fun showPromptToCollectReferralFeedback()
}
