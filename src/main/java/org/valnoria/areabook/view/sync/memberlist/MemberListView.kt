/*
 * Lets the presenter check one frequency button without touching views.
 */
package org.valnoria.areabook.view.sync.memberlist

interface MemberListView {

    fun setEverySyncSelected()

    fun setWeeklySelected()

    fun setMonthlySelected()
}
