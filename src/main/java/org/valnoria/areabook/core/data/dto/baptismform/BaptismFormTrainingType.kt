/*
 * Lists the three baptism form training stages, and allTypes holds them in declaration order.
 */
package org.valnoria.areabook.core.data.dto.baptismform

enum class BaptismFormTrainingType {
    BEFORE_BAPTISM,
    AT_BAPTISM,
    AFTER_SUBMISSION;

    companion object {
        val allTypes = listOf(BEFORE_BAPTISM, AT_BAPTISM, AFTER_SUBMISSION)
    }
}
