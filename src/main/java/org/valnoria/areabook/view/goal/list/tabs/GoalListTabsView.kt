/*
 * View contract for the goal list tabs screen; it declares no members.
 */
package org.valnoria.areabook.view.goal.list.tabs

interface GoalListTabsView {

}
