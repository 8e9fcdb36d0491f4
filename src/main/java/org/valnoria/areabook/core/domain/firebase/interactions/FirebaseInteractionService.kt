package org.valnoria.areabook.core.domain.firebase.interactions

/**
 * Realtime Database child keys; renaming one changes the path, so existing stored data would no
 * longer match.
 */
private const val NEW_QUEUE_INTERACTIONS = "new-queue-interactions"
private const val NEW_DIRECT_INTERACTIONS = "new-direct-interactions"
private const val CURRENT_INTERACTIONS = "current-interactions"

private const val INTERACTIONS = "interactions"

private const val TRANSCRIPT = "transcript"
private const val INFO = "info"

private const val START_TIMESTAMP = "startTimestamp"

private const val NEXT_STEPS = "nextSteps"
private const val NEXT_STEPS_DEFAULT_KEY = "0"
