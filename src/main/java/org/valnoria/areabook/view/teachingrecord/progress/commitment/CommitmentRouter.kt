/*
 * Exposes the launch data the commitment screen needs: teaching item, person and custom flag.
 */
package org.valnoria.areabook.view.teachingrecord.progress.commitment

import org.valnoria.areabook.view.edit.EditRouter

interface CommitmentRouter : EditRouter {

    val teachingItemId: String?
    val personId: String
    val isCustomCommitment: Boolean

}
