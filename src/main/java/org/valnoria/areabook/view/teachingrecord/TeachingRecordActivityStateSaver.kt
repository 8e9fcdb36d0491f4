/*
 * Copies the activity's seven menu flags and its follow/unfollow title id into a Bundle, and
 * writes them back on restore, through an InjectionHelper built from the class name and an empty
 * bundler map.
 */
package org.valnoria.areabook.view.teachingrecord

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

import java.util.HashMap

open class `TeachingRecordActivity$$StateSaver`<T : TeachingRecordActivity> : Injector.Object<T>() {
    companion object {
        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap<String, Bundler<*>>()
        private val HELPER: InjectionHelper = InjectionHelper(
            "org.valnoria.areabook.view.teachingrecord.TeachingRecordActivity\$\$StateSaver",
            BUNDLERS
        )
    }

    /**
     * Each field is stored under a fixed key. Restore reads the same keys, so renaming a key on
     * only one side loses that value.
     */
    override fun save(target: T, state: Bundle) {
        HELPER.putBoolean(state, "BaptismFormMenuItemVisible", target.baptismFormMenuItemVisible)
        HELPER.putBoolean(state, "DeleteMenuItemDisabled", target.deleteMenuItemDisabled)
        HELPER.putBoolean(state, "DropMenuItemDisabled", target.dropMenuItemDisabled)
        HELPER.putBoolean(state, "FollowUnfollowMenuItemDisabled", target.followUnfollowMenuItemDisabled)
        HELPER.putInt(state, "FollowUnfollowMenuItemTitleResource", target.followUnfollowMenuItemTitleResource)
        HELPER.putBoolean(state, "MergeMenuItemDisabled", target.mergeMenuItemDisabled)
        HELPER.putBoolean(state, "ReferralFeedbackMenuItemVisible", target.referralFeedbackMenuItemVisible)
        HELPER.putBoolean(state, "SendMenuItemDisabled", target.sendMenuItemDisabled)
    }

    /**
     * Writes straight into the activity's public fields. onPrepareOptionsMenu reads those fields,
     * so the restored flags and title take effect the next time the menu is prepared.
     */
    override fun restore(target: T, state: Bundle) {
        target.baptismFormMenuItemVisible = HELPER.getBoolean(state, "BaptismFormMenuItemVisible")
        target.deleteMenuItemDisabled = HELPER.getBoolean(state, "DeleteMenuItemDisabled")
        target.dropMenuItemDisabled = HELPER.getBoolean(state, "DropMenuItemDisabled")
        target.followUnfollowMenuItemDisabled = HELPER.getBoolean(state, "FollowUnfollowMenuItemDisabled")
        target.followUnfollowMenuItemTitleResource = HELPER.getInt(state, "FollowUnfollowMenuItemTitleResource")
        target.mergeMenuItemDisabled = HELPER.getBoolean(state, "MergeMenuItemDisabled")
        target.referralFeedbackMenuItemVisible = HELPER.getBoolean(state, "ReferralFeedbackMenuItemVisible")
        target.sendMenuItemDisabled = HELPER.getBoolean(state, "SendMenuItemDisabled")
    }
}
