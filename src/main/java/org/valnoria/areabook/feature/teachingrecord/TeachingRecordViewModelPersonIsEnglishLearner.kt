/*
 * Reports English-learner status as true for any count above zero.
 */
package org.valnoria.areabook.feature.teachingrecord

internal fun isEnglishLearner(englishLearnerCount: Int): Boolean =
    englishLearnerCount > 0
