package org.valnoria.areabook.core.event.edit

import java.time.LocalDate
import java.time.LocalTime

import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.event.FindingApproach
import org.valnoria.areabook.core.data.dto.event.TeachingItemPerson

/**
 * Neither field changes after construction, so an instance can be invoked any number of times and
 * keeps the same routing.
 */
class `EventEditScreenKt$$ExternalSyntheticLambda3`(
    val model: EventEditViewModel,
    val classId: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // A mismatched argument fails at the cast rather than inside the target. For example,
        // classId 7 expects a LocalDate, so passing a LocalTime throws there. A null argument
        // throws on every branch, because all casts are to non-null types.
        return when (this.classId) {
            0 -> EventEditScreenKt.`$r8$lambda$InM_IZRQE2L8sUX8ZNYs_dcrZqA`(this.model, p1 as String)
            1 -> EventEditScreenKt.`$r8$lambda$Uw6LVZJGL01Mdm_4OXzZpj7gs0Q`(this.model, p1 as EventVerifyStatus)
            2 -> EventEditScreenKt.`$r8$lambda$9TLSUBIkZvZfu3py_C_sADqBGCM`(this.model, p1 as FindingApproach)
            3 -> EventEditScreenKt.`$r8$lambda$0e_kv880mA_Y1fCI1XnN22SFp9o`(this.model, p1 as TeachingItemPerson)
            4 -> EventEditScreenKt.`$r8$lambda$FdMUIEdZ6YGX86xFE53SorzH5Nc`(this.model, p1 as Boolean)
            5 -> EventEditScreenKt.`$r8$lambda$p3UrsJ2GOz08TnD8iIuQRQnvEyY`(this.model, p1 as TeachingItemPerson)
            6 -> EventEditScreenKt.`$r8$lambda$aggVuQG1uLm0AWU3rPCoW49EgDw`(this.model, p1 as EventType)
            7 -> EventEditScreenKt.`$r8$lambda$T_Fe3BEnn_de2_kbDeAH49wDbPY`(this.model, p1 as LocalDate)
            8 -> EventEditScreenKt.`$r8$lambda$9jek1Rhw8Znesn3cEa0RWMY_eWI`(this.model, p1 as Boolean)
            9 -> EventEditScreenKt.`$r8$lambda$WM0a_VRIFVMQnxbA9xi5xXdwi7M`(this.model, p1 as LocalDate)
            10 -> EventEditScreenKt.`$r8$lambda$G1abkWp04olErH7idXpqHJMKTYw`(this.model, p1 as LocalTime)
            11 -> EventEditScreenKt.`$r8$lambda$XHIWxamZyUZnAKYWbdyCgZ7dnH8`(this.model, p1 as LocalTime)
            12 -> EventEditScreenKt.`$r8$lambda$sLXSoXOfokPceD8ThzqV1_qmoZM`(this.model, p1 as String)
            13 -> EventEditScreenKt.`$r8$lambda$v7hNI_1lAF1f_C5W44b87UivqY8`(this.model, p1 as String)
            14 -> EventEditScreenKt.`$r8$lambda$N_RQhT_D0SZk3Yt9dp0DnnvtXb8`(this.model, p1 as EventVerifyStatus)
            15 -> EventEditScreenKt.`$r8$lambda$VjNdsUGYoAz77PBJmRNALMSHJ0M`(this.model, p1 as String)
            16 -> EventEditScreenKt.`$r8$lambda$d_a8PtXf2K58Sce0eo3spS3WHw0`(this.model, p1 as TeachingItemPerson)
            17 -> EventEditScreenKt.`$r8$lambda$FfuxuhnGp1krVLjCsf9SB1UOu9U`(this.model, p1 as Boolean)
            18 -> EventEditScreenKt.`$r8$lambda$meeNCgcHTXdfDgorRhjLy_65rRY`(this.model, p1 as String)
            19 -> EventEditScreenKt.`$r8$lambda$4TD7GNrpF0x3br24V72Wts7kb9w`(this.model, p1 as EventType)
            20 -> EventEditScreenKt.`$r8$lambda$aQH6gbUnPIigtZfrkhvSPeCcljE`(this.model, p1 as ContactType)
            21 -> EventEditScreenKt.`$r8$lambda$PWWdbXvB7FGpkDPATzBYjE8598w`(this.model, p1 as TeachingItemPerson)
            // Branches 22 and 23 cast to Int, so a boxed Long or other number type is rejected
            // even when its value would fit.
            22 -> EventEditViewModel.`$r8$lambda$8MjE8AcZQhYeaqa8XHRwtUNz5_8`(this.model, p1 as Int)
            23 -> EventEditViewModel.`$r8$lambda$19nLDmsN16arGrZYPGmleBrDGnE`(this.model, p1 as Int)
            // Branches 24 and 27 and the else branch take a Throwable, while 25 and 28 take Unit.
            // Any classId above 28 or below 0 therefore needs a Throwable argument.
            24 -> EventEditViewModel.`$r8$lambda$KEECVJjOpsWF8IvpRM26_BpdPFQ`(this.model, p1 as Throwable)
            25 -> EventEditViewModel.`$r8$lambda$SDQQwnm70P2vDZFPrhQpR1WXbDE`(this.model, p1 as Unit)
            26 -> EventEditViewModel.`$r8$lambda$aBNXBa2RWbFCte0d8_9__MepGdc`(this.model, p1 as EventInfo)
            27 -> EventEditViewModel.`$r8$lambda$zyG7zTuHtZrNEsGwOnyOJjHw6V4`(this.model, p1 as Throwable)
            28 -> EventEditViewModel.`$r8$lambda$ih7KdPAyNADX5G_K1iNrYS_6n6A`(this.model, p1 as Unit)
            else -> EventEditViewModel.`$r8$lambda$UgHrSik_jSOWLe9vVukzFpAWPKE`(this.model, p1 as Throwable)
        }
    }
}
