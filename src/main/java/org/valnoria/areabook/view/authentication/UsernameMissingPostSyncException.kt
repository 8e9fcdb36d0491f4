/*
 * Runtime exception whose message reports a missing username together with the isSyncing and
 * isSynced flag values.
 */
package org.valnoria.areabook.view.authentication

class UsernameMissingPostSyncException(isSyncing: Boolean, isSynced: Boolean) : RuntimeException(
    "Username is missing even though sync has started or has already finished at least once." +
            "  Is Syncing? $isSyncing. Has Synced? $isSynced."
)
