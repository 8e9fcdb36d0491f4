@file:JvmName("FindingSourceServiceKt")

package org.valnoria.areabook.core.domain

import org.valnoria.areabook.core.data.dto.people.ListPerson

/**
 * A null loadedHasMediaField counts as not a media referral.
 */
val ListPerson.isMediaReferral get() = loadedHasMediaField == true
