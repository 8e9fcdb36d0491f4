/*
 * A sync entity pairing cmisId with trainingItemId, marked ExcludeFromRealTimeSync.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose

class TrainingItemAction : BaseSyncEntity(), ExcludeFromRealTimeSync {
    @Expose var cmisId: Long? = null
    @Expose var trainingItemId: Long? = null
}
