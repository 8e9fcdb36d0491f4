package org.valnoria.areabook.feature.people.person.contactinfo

/**
 * This limit is counted in bytes, which may not match the character count.
 */
const val PersonNameMaxBytes = 120
