/*
 * Holds referral principle counts by teaching state, and each one defaults to zero.
 */
package org.valnoria.areabook.core.data.dto.principle

data class PrinciplesSummary(
    val notTaught: Int = 0,
    val revisit: Int = 0,
    val taught: Int = 0,
    val percentTaught: Int = 0,
    val hasPlans: Int = 0,
)
