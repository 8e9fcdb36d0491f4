/*
 * Carries the two sets of unit ids that differ between two unit lists.
 */
package org.valnoria.areabook.data.dto

class UnitsListComparison (val notInCurrentUnits: Set<Long>, val onlyInCurrentUnits: Set<Long>)
