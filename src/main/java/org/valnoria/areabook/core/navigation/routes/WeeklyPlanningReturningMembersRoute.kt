/*
 * Argument-free navigation destination; as an object, every navigation to it shares one Parcelable
 * instance.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize

@Parcelize
object WeeklyPlanningReturningMembersRoute : NavigationRoute()
