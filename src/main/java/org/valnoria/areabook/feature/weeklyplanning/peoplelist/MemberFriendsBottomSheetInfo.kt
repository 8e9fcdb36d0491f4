/*
 * Bottom-sheet data for a selected person, adding how many friends they have.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

class MemberFriendsBottomSheetInfo(
    personId: String,
    val friendsCount: Int,
) : SelectedPersonBottomSheetInfo(personId)
