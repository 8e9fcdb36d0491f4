/*
 * Two-valued status for principles: HAS_PLANS or INCOMPLETE.
 */
package org.valnoria.areabook.core.data.dto

enum class PrinciplesStatus {
    HAS_PLANS,
    INCOMPLETE
}
