/*
 * Hosts the people-picker screen and carries its filter options in and its result out through
 * intents. A caller launches it with one of the companion `start` helpers, which put the options
 * in as extras under the keys below. `onCreate` copies those extras into the public fields, and
 * `createFragment` passes them on to `PeopleSelectionFragment`. When the fragment reports a save
 * through `onSave`, the chosen IDs go back to the caller as an `Activity.RESULT_OK` result. The
 * caller reads them with `getAddedPersonIdsResult`.
 */
package org.valnoria.areabook.view.select

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ActivityPeopleListSearchBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.util.RequestCode
import org.valnoria.areabook.view.ChildActivity

/**
 * Public, unlike the other keys, so other code can read the selection type from a result intent;
 * `onSave` copies it from the launching intent.
 */
const val INTENT_PEOPLE_SELECTION_TYPE = "people_selection_type"
private const val INTENT_EXCLUDED_PEOPLE = "excluded_people"
private const val INTENT_SINGLE_SELECTION = "single_selection"
private const val INTENT_TITLE_RESOURCE = "title_res"
private const val INTENT_FULL_AREA_BOOK_PRIVACY_LEVEL_ONLY = "full_area_book_privacy_level_only"
private const val INTENT_EXCLUDE_NON_NEW_MEMBER_MEMBERS = "EXCLUDE_NON_NEW_MEMBER_MEMBERS"
private const val INTENT_EXCLUDE_NEW_MEMBERS = "EXCLUDE_NEW_MEMBERS"
private const val INTENT_EXCLUDE_INVESTIGATORS = "exclude_investigators"
private const val INTENT_EXCLUDE_CMIS_MEMBERS = "exclude_cmis_members"
/**
 * Despite its name and value, this key carries the `excludeHideMemberProgress` flag in both
 * `start` and `onCreate`.
 */
private const val INTENT_INCLUDE_OPTED_OUT = "exclude_opted_out"
private const val INTENT_FOLLOW_ONLY_PEOPLE_ALLOWED = "follow_only_people_allowed"
private const val INTENT_INFO_RESOURCE = "info_res"
private const val INTENT_SELECTED_PEOPLE_IDS = "selected_people_ids"
private const val INTENT_MASKED_PEOPLE_PARAMS = "masked_people_params"

class PeopleSelectionActivity : ChildActivity<ActivityPeopleListSearchBinding>(), PeopleSelectionRouter {

    /**
     * Null only when the launching intent had no such extra; `createFragment` then passes an empty
     * list.
     */
    var excludedPeopleList: ArrayList<String>? = null

    var excludeInvestigators: Boolean = false

    var excludeNonNewMemberMembers: Boolean = false

    var excludeNewMembers: Boolean = false

    var excludeCmisMembers: Boolean = false

    /**
     * Read from the intent and kept in saved state, but not passed to `createFragment`.
     */
    var excludeHideMemberProgress: Boolean = false

    var followOnlyPeopleAllowed: Boolean = false

    var fullAreaBookPrivacyLevelOnly: Boolean = false

    var singleSelection: Boolean = false

    /**
     * Stays 0 unless the launching intent carried an info resource.
     */
    var infoRes: Int = 0

    @get:StringRes
    var titleRes: Int = 0

    /**
     * Passed unchanged to the fragment; only `startWithExcludedCmisMembers` sets it, and the other
     * paths leave it 0.
     */
    var maskedPeopleSelectionParams: Int = 0

    override val navigationScreen = NavigationScreen.SELECT_PEOPLE
    /**
     * Backed by `titleRes`, so the toolbar title follows whatever `onCreate` read from the intent.
     */
    override val toolbarTitleId: Int
        get() = titleRes
    override val toolbar: Toolbar
        get() = binding.childToolbar

    override fun createViewBinding() = ActivityPeopleListSearchBinding.inflate(layoutInflater)

    /**
     * All fields are filled from the intent before `super.onCreate` runs, so `createFragment` and
     * `toolbarTitleId` see the caller's options rather than defaults.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        excludedPeopleList = intent.getStringArrayListExtra(INTENT_EXCLUDED_PEOPLE)
        excludeInvestigators = intent.getBooleanExtra(INTENT_EXCLUDE_INVESTIGATORS, false)
        excludeNonNewMemberMembers = intent.getBooleanExtra(INTENT_EXCLUDE_NON_NEW_MEMBER_MEMBERS, false)
        excludeNewMembers = intent.getBooleanExtra(INTENT_EXCLUDE_NEW_MEMBERS, false)
        excludeCmisMembers = intent.getBooleanExtra(INTENT_EXCLUDE_CMIS_MEMBERS, false)
        excludeHideMemberProgress = intent.getBooleanExtra(INTENT_INCLUDE_OPTED_OUT, false)
        followOnlyPeopleAllowed = intent.getBooleanExtra(INTENT_FOLLOW_ONLY_PEOPLE_ALLOWED, false)
        // If the caller gave no title, the search string resource is used.
        titleRes = intent.getIntExtra(INTENT_TITLE_RESOURCE, R.string.search)
        singleSelection = intent.getBooleanExtra(INTENT_SINGLE_SELECTION, false)
        maskedPeopleSelectionParams = intent.getIntExtra(INTENT_MASKED_PEOPLE_PARAMS, 0)
        fullAreaBookPrivacyLevelOnly = intent.getBooleanExtra(INTENT_FULL_AREA_BOOK_PRIVACY_LEVEL_ONLY, false)

        // Without this extra, `infoRes` keeps 0, matching a `start` call with `infoRes = null`.
        if (intent.hasExtra(INTENT_INFO_RESOURCE)) {
            infoRes = intent.getIntExtra(INTENT_INFO_RESOURCE, 0)
        }

        super.onCreate(savedInstanceState)
    }

    override fun createFragment(): Fragment =
            PeopleSelectionFragment.newInstance(excludeCmisMembers, excludedPeopleList ?: arrayListOf(),
                    excludeInvestigators, excludeNonNewMemberMembers, excludeNewMembers, followOnlyPeopleAllowed,
                    fullAreaBookPrivacyLevelOnly, singleSelection, maskedPeopleSelectionParams, infoRes)

    /**
     * The result carries the selected IDs and echoes the `type` string the caller passed in. A
     * caller sharing one request code across several pickers can tell them apart this way; a null
     * type comes back as null.
     */
    override fun onSave(peopleClickedList: java.util.ArrayList<String>) {
        val intent = Intent()
        intent.putExtra(INTENT_SELECTED_PEOPLE_IDS, peopleClickedList)
        intent.putExtra(INTENT_PEOPLE_SELECTION_TYPE, this.intent.getStringExtra(INTENT_PEOPLE_SELECTION_TYPE))
        setResult(Activity.RESULT_OK, intent)

        finish()
    }

    companion object {

        /**
         * Launches the picker for a result with any mix of the filters except CMIS exclusion and
         * masked params, which stay false and 0 here. `requestCode.code` is what the caller's
         * result handler will receive back.
         */
        fun start(activity: Activity,
                  excludedPeople: List<String>,
                  requestCode: RequestCode,
                  titleRes: Int,
                  singleSelection: Boolean,
                  type: String? = null,
                  excludeInvestigators: Boolean = false,
                  followOnlyPeopleAllowed: Boolean = false,
                  excludeHideMemberProgress: Boolean = false,
                  infoRes: Int? = null,
                  fullAreaBookPrivacyLevelOnly: Boolean = false,
                  excludeNonNewMemberMembers: Boolean = false,
                  excludeNewMembers: Boolean = false) {

            val intent = Intent(activity, PeopleSelectionActivity::class.java)
            // The list is copied into a new ArrayList for the extra, so the caller's list instance
            // is not placed in the intent.
            intent.putExtra(INTENT_EXCLUDED_PEOPLE, java.util.ArrayList<Any?>(excludedPeople))
            intent.putExtra(INTENT_TITLE_RESOURCE, titleRes)
            intent.putExtra(INTENT_SINGLE_SELECTION, singleSelection)
            intent.putExtra(INTENT_PEOPLE_SELECTION_TYPE, type)
            intent.putExtra(INTENT_EXCLUDE_INVESTIGATORS, excludeInvestigators)
            intent.putExtra(INTENT_FOLLOW_ONLY_PEOPLE_ALLOWED, followOnlyPeopleAllowed)
            intent.putExtra(
                INTENT_FULL_AREA_BOOK_PRIVACY_LEVEL_ONLY,
                fullAreaBookPrivacyLevelOnly
            )
            intent.putExtra(INTENT_EXCLUDE_NON_NEW_MEMBER_MEMBERS, excludeNonNewMemberMembers)
            intent.putExtra(INTENT_EXCLUDE_NEW_MEMBERS, excludeNewMembers)
            intent.putExtra(INTENT_INCLUDE_OPTED_OUT, excludeHideMemberProgress)

            // The info extra is only added when given, so `onCreate`'s `hasExtra` check leaves
            // `infoRes` at 0 otherwise.
            if (infoRes != null) {
                intent.putExtra(INTENT_INFO_RESOURCE, infoRes)
            }

            activity.startActivityForResult(intent, requestCode.code)
        }

        fun startWithExcludedCmisMembers(activity: Activity,
                                         excludedPeople: List<String>,
                                         requestCode: RequestCode,
                                         titleRes: Int,
                                         singleSelection: Boolean,
                                         type: String? = null,
                                         followOnlyPeopleAllowed: Boolean) {
            // Delegates with masked params 0 and no info resource. `type` and
            // `followOnlyPeopleAllowed` are passed by name because the defaulted `infoRes` sits
            // before them in the other overload.
            startWithExcludedCmisMembers(
                activity,
                excludedPeople,
                requestCode,
                titleRes,
                singleSelection,
                0,
                type = type,
                followOnlyPeopleAllowed = followOnlyPeopleAllowed
            )
        }

        /**
         * Always turns CMIS-member exclusion on. It sets no investigator, new-member,
         * hide-progress or privacy-level extras, so `onCreate` reads those as false.
         */
        fun startWithExcludedCmisMembers(activity: Activity,
                                         excludedPeople: List<String>,
                                         requestCode: RequestCode,
                                         titleRes: Int,
                                         singleSelection: Boolean,
                                         maskedPeopleParams: Int,
                                         infoRes: Int? = null,
                                         type: String? = null,
                                         followOnlyPeopleAllowed: Boolean) {

            val intent = Intent(activity, PeopleSelectionActivity::class.java)
            intent.putExtra(INTENT_EXCLUDED_PEOPLE, ArrayList<Any?>(excludedPeople))
            intent.putExtra(INTENT_EXCLUDE_CMIS_MEMBERS, true)
            intent.putExtra(INTENT_TITLE_RESOURCE, titleRes)
            intent.putExtra(INTENT_SINGLE_SELECTION, singleSelection)
            intent.putExtra(INTENT_MASKED_PEOPLE_PARAMS, maskedPeopleParams)
            intent.putExtra(INTENT_PEOPLE_SELECTION_TYPE, type)
            intent.putExtra(INTENT_FOLLOW_ONLY_PEOPLE_ALLOWED, followOnlyPeopleAllowed)
            if (infoRes != null) {
                intent.putExtra(INTENT_INFO_RESOURCE, infoRes)
            }

            activity.startActivityForResult(intent, requestCode.code)
        }

        /**
         * Returns null if the result intent has no selected-IDs extra, for example when the caller
         * gives it an intent not produced by `onSave`.
         */
        fun getAddedPersonIdsResult(data: Intent): List<String>? =
                data.getStringArrayListExtra(INTENT_SELECTED_PEOPLE_IDS)
    }

}
