package org.valnoria.areabook.core.event.edit

class `EventEditScreenKt$$ExternalSyntheticLambda14`(
    val model: EventEditViewModel,
    val classId: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // classId is fixed per instance, so repeated calls always reach the same target. For
        // example, classId 12 always calls the first EventEditViewModel entry, and classId 40
        // falls through to the else entry.
        return when (this.classId) {
            0 -> EventEditScreenKt.`$r8$lambda$1fXUsGgm_ATiDRiCJtWeUzIaJKk`(this.model)
            1 -> `EventEditScreenKt$EventNotification$3`.`$r8$lambda$19p2QCVCbXMNTnfqIw0rm_ce8v8`(this.model)
            2 -> EventEditScreenKt.`$r8$lambda$vRgix5eC2CEweB8QNvOwMGAgHlQ`(this.model)
            3 -> EventEditScreenKt.`$r8$lambda$aE5npUqQVIAqoqxcBhoADl829Us`(this.model)
            4 -> EventEditScreenKt.`$r8$lambda$2JrRj5ASddsj2_gOT84ufFMRc5Y`(this.model)
            5 -> EventEditScreenKt.`$r8$lambda$qQd1G_FjGluIyHUyzcDWaJOZd48`(this.model)
            6 -> EventEditScreenKt.`$r8$lambda$t53uHCo_c_21SxIfKeduTei9Vc4`(this.model)
            7 -> EventEditScreenKt.`$r8$lambda$eMvtzIVrH9PmzafVA1_ahZ6rOSQ`(this.model)
            8 -> EventEditScreenKt.`$r8$lambda$4Gxh_nz3tdIiDgH6k5hLNpnrrYg`(this.model)
            9 -> EventEditScreenKt.`$r8$lambda$pyg9X0SsFguPa7KjXBy7zx__ESE`(this.model)
            10 -> EventEditScreenKt.`$r8$lambda$2Gz2dQQRp4B55oDjz_Di0lOvTRY`(this.model)
            11 -> EventEditScreenKt.`$r8$lambda$8naCupWGCUlx7oQqaOuQgASbWJQ`(this.model)
            12 -> EventEditViewModel.`$r8$lambda$ItKd5nILd3i4aUGRMMDiQNMkOb4`(this.model)
            13 -> EventEditViewModel.`$r8$lambda$PPl9tKTFXunSP1JhsRp2Iv8FWmk`(this.model)
            14 -> EventEditViewModel.`$r8$lambda$TjyKk4Az1E6uubSF4L3Xtodsqho`(this.model)
            15 -> EventEditViewModel.`$r8$lambda$sfmMOhARMk5HVMWDI3nBx14U6Hc`(this.model)
            16 -> EventEditViewModel.`$r8$lambda$uJuJOuaGsfKx3P9brQ_r41u6gN0`(this.model)
            17 -> EventEditViewModel.`$r8$lambda$FGnHLJ2xwMzHzj3t7ahBMt25joQ`(this.model)
            18 -> EventEditViewModel.`$r8$lambda$UQ0BGcdCRKMaExn9RfSQo7nS_kg`(this.model)
            else -> EventEditViewModel.`$r8$lambda$zoKFOupastSr_oG0fVd9Z2fLHo4`(this.model)
        }
    }
}
