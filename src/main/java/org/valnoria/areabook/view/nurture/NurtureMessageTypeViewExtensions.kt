/*
 * Maps a message type to a drawable and a sort rank. Each mapping first turns the type's id into a
 * KnownNurtureMessageType through fromTypeId. The nullable-receiver versions cover a null known
 * type: it gets the default image and rank 10, so unrecognised ids still display and sort.
 */
package org.valnoria.areabook.view.nurture

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.nurture.KnownNurtureMessageType
import org.valnoria.areabook.data.entities.NurtureMessageType

val NurtureMessageType.imageDrawable: Int
    get() {
        val knownNurtureMessageType = KnownNurtureMessageType.fromTypeId(id)
        return knownNurtureMessageType.imageDrawable
    }

val KnownNurtureMessageType?.imageDrawable: Int
    get() =
        when (this) {
            // Every known type has its own image except LocalEvent and SeasonalEvent, which share
            // one.
            KnownNurtureMessageType.BookOfMormon -> R.drawable.become_scriptures
            KnownNurtureMessageType.WalkWithChrist -> R.drawable.become_jesus_white
            KnownNurtureMessageType.Church -> R.drawable.become_congregation_singing
            KnownNurtureMessageType.DailyVerse -> R.drawable.become_open_scriptures
            KnownNurtureMessageType.Inspire -> R.drawable.become_last_supper
            KnownNurtureMessageType.LocalEvent -> R.drawable.become_socializing
            KnownNurtureMessageType.Prayer -> R.drawable.become_pray
            KnownNurtureMessageType.SeasonalEvent -> R.drawable.become_socializing
            KnownNurtureMessageType.Transition -> R.drawable.become_connect
            KnownNurtureMessageType.Become -> R.drawable.become_ideas
            null -> R.drawable.become_jesus_blue // default image
        }

val NurtureMessageType.sortOrder: Int
    get() {
        val knownNurtureMessageType = KnownNurtureMessageType.fromTypeId(id)
        return knownNurtureMessageType.sortOrder
    }

/**
 * Known types rank 1 to 9, except Become, which ranks 11. A null known type ranks 10, so in an
 * ascending sort unknown types land between Transition and Become. Unknown types all tie with one
 * another.
 */
val KnownNurtureMessageType?.sortOrder: Int
    get() =
        when (this) {
            KnownNurtureMessageType.BookOfMormon -> 1
            KnownNurtureMessageType.WalkWithChrist -> 2
            KnownNurtureMessageType.Church -> 3
            KnownNurtureMessageType.DailyVerse -> 4
            KnownNurtureMessageType.Inspire -> 5
            KnownNurtureMessageType.LocalEvent -> 6
            KnownNurtureMessageType.Prayer -> 7
            KnownNurtureMessageType.SeasonalEvent -> 8
            KnownNurtureMessageType.Transition -> 9
            KnownNurtureMessageType.Become -> 11
            null -> 10
        }
