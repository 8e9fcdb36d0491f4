/*
 * Names the three baptism form training stages.
 */
package org.valnoria.areabook.data.dto

enum class BaptismFormTrainingType {
    BEFORE_BAPTISM,
    AT_BAPTISM,
    AFTER_SUBMISSION,
    ;

    companion object {
        /**
         * Lists the values in declaration order; a new constant must also be added here to be
         * included.
         */
        val allTypes: List<BaptismFormTrainingType> = listOf(BEFORE_BAPTISM, AT_BAPTISM, AFTER_SUBMISSION)
    }
}
