/*
 * Suspending check that is true exactly when the given person is non-null.
 */
package org.valnoria.areabook.feature.referrals.info

import org.valnoria.areabook.database.entities.Person

internal suspend fun hasPerson(person: Person?) = person != null
