package org.valnoria.areabook.feature.people.select

/**
 * Shared top-level limit of 1000, readable without a view model instance.
 */
const val PersonLimit = 1000
