package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose

/**
 * This photo only exists to hold the thumbnail for the Missionary's photo.
 */
   class MissionaryPhoto : AreaBookLongIdEntity {
      override var id: Long = 0L

      @Expose
      var cmisId : Long = 0

      /**
       * Declared nullable, yet it defaults to 0 rather than null.
       */
      @Expose
      var missionaryId : Long? = 0

      @Expose
      var thumbnail : String? = null

   }
