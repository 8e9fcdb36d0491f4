/*
 * Provides one Function1 whose behaviour is fixed by classId at construction: invoke switches on
 * that number and treats captured as the stored state and arg as the call's input. Cases 0 to 5 do
 * their work inline: they mark a DiskLruCache's journal errors, find the MarkerNode for a map
 * Marker, fill serial descriptor builders, or format descriptor elements as text. Every later case
 * casts both values to the types its target function takes and returns that function's result. If
 * classId does not match the runtime types of captured and arg, a cast throws ClassCastException,
 * and any classId above 28 or below 0 lands in the final branch.
 */
package coil.disk

import android.content.Context
import android.location.Location
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.IntSize
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestListener
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.MapApplier
import com.google.maps.android.compose.MarkerNode
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer
import org.valnoria.areabook.core.data.dto.repeat.MonthlyRepeatType
import org.valnoria.areabook.core.data.dto.repeat.RepeatType
import org.valnoria.areabook.core.data.dto.training.TrainingItemType
import org.valnoria.areabook.core.domain.filter.person.PersonFilterSettingsService
import org.valnoria.areabook.core.domain.map.LocationService
import org.valnoria.areabook.core.domain.map.LocationUpdateListener
import org.valnoria.areabook.core.domain.training.`$r8$lambda$8lg6TKlL0Jqh_FQZqeXkyEOrCGk`
import org.valnoria.areabook.core.event.`$r8$lambda$NouJ5_HPYLO_Y5f8fmtZkf9jo_U`
import org.valnoria.areabook.core.filter.PersonFilterViewModel
import org.valnoria.areabook.core.map.`$r8$lambda$dvXu1bFH6PP8986LbsOiBsyD6dc`
import org.valnoria.areabook.core.person.timeline.`$r8$lambda$2HxBbhvc0ZMlG7s8OlQvumXA168`
import org.valnoria.areabook.core.person.timeline.PersonTimelineViewModel
import org.valnoria.areabook.core.ui.actions.`$r8$lambda$b8PryFQYhGvV1sebjN_hprG6cYI`
import org.valnoria.areabook.core.ui.actions.ScreenActionHandler
import org.valnoria.areabook.core.ui.filter.`$r8$lambda$KiCuW_QUIPEIt_M5vJd2Ecjubo4`
import org.valnoria.areabook.core.ui.person.progress.`$r8$lambda$oswgZ95o5BcVUcmyUkOcQ0efsRI`
import org.valnoria.areabook.database.entities.SavedFilter
import org.valnoria.areabook.feature.areanotes.edit.`$r8$lambda$3LibDeDx3qx8Hwc_gPn1be09xtk`
import org.valnoria.areabook.feature.areanotes.edit.AreaNoteEditorView
import org.valnoria.areabook.feature.areanotes.readonly.AreaNoteReadOnlyInfo
import org.valnoria.areabook.feature.areanotes.readonly.`$r8$lambda$o6yNZornOqAhFMI24XVUlO2zOms`
import org.valnoria.areabook.feature.baptismforms.signature.`$r8$lambda$saCDtjncd49xdLTF1O__m_9JjHM`
import org.valnoria.areabook.feature.calendar.suggestion.`$r8$lambda$2oHQcLetb0_RzkS9dmouzD3Cd_I`
import org.valnoria.areabook.feature.event.addprinciples.addprinciplesreport.`$r8$lambda$aFaDi0UY9grgwsTDNt0K4JDRbXA`
import org.valnoria.areabook.feature.event.addprinciples.addprinciplesreport.AddPrinciplesReportViewModel
import org.valnoria.areabook.feature.event.commitments.EventCommitmentsViewModel
import org.valnoria.areabook.feature.event.principles.EventPrinciplesViewModel
import org.valnoria.areabook.feature.event.repeat.`$r8$lambda$cyMsYmHRpT9cuNriiPdPVbbWwbk`
import org.valnoria.areabook.feature.event.repeat.`$r8$lambda$AVKXiVGSYEehvXeoLjEjwsuoHS0`
import org.valnoria.areabook.feature.followup.FollowupViewModel
import org.valnoria.areabook.feature.insights.baptismreport.overduebaptisms.OverdueBaptismsViewModel
import org.valnoria.areabook.feature.insights.baptismreport.submittedbaptismforms.SubmittedBaptismFormsViewModel
import org.valnoria.areabook.feature.insights.baptismreport.upcomingbaptisms.UpcomingBaptismsViewModel
import org.valnoria.documentedit.widget.DocumentViewer
import se.pelmevan.signaturepad.SignaturePadAdapter
import kotlin.jvm.internal.Ref

/** Runs one of several single-argument lambdas, selected by [classId], over the [captured] value. */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
class DiskLruCacheExternalSyntheticLambda0(
    @JvmField
    val captured: Any?,
    @JvmField
    val classId: Int
) : Function1<Any?, Any?> {

    /**
     * Returns Unit for cases 0, 2 and 4, a nullable MarkerNode for case 1, a String for cases 3
     * and 5, and otherwise whatever the called function returns.
     */
    override fun invoke(arg: Any?): Any? = when (classId) {
        0 -> {
            (captured as DiskLruCache).hasJournalErrors = true
            Unit
        }
        1 -> {
            // A non-Marker arg throws here before the search; the search then walks the applier's
            // decorations in list order and returns the first MarkerNode whose marker equals arg,
            // or null when none does.
            val marker = arg as Marker
            (captured as MapApplier).decorations.firstOrNull { node ->
                node is MarkerNode && node.marker == marker
            } as MarkerNode?
        }
        2 -> {
            val builder = arg as ClassSerialDescriptorBuilder
            // Element order fixes the indices: "type" is element 0 with the string descriptor and
            // "value" is element 1.
            builder.element("type", StringSerializer.descriptor)
            // The value element's descriptor is named from the base class, so a base class whose
            // simpleName is "Shape" yields "kotlinx.serialization.Polymorphic<Shape>"; a null
            // simpleName is concatenated as the text null.
            builder.element(
                "value",
                buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<" +
                        (captured as PolymorphicSerializer<*>).baseClass.simpleName + ">",
                    SerialKind.CONTEXTUAL,
                ),
            )
            // Annotations are set to an empty list after both elements are added, so the built
            // descriptor carries none.
            builder.annotations = emptyList()
            Unit
        }
        3 -> {
            val index = arg as Int
            val impl = captured as SerialDescriptorImpl
            // Reads the name and the element descriptor at the same index, so both must line up;
            // index 0 with name "id" and serialName "kotlin.Int" gives "id: kotlin.Int", and an
            // index outside the element count throws.
            impl.elementNames[index] + ": " + impl.elementDescriptors[index].serialName
        }
        4 -> {
            val builder = arg as ClassSerialDescriptorBuilder
            // Unlike case 2, no elements are added here; the builder only has its annotations
            // emptied.
            builder.annotations = emptyList()
            Unit
        }
        5 -> {
            val index = arg as Int
            val descriptor = captured as PluginGeneratedSerialDescriptor
            // Same "name: serialName" text as case 3, but the name comes from names and the
            // descriptor from getElementDescriptor.
            descriptor.names[index] + ": " + descriptor.getElementDescriptor(index).serialName
        }
        // From here on each case is a plain hand-off: captured and arg are cast to the callee's
        // parameter types in that order, and the callee's return value is returned unchanged.
        6 -> PersonFilterSettingsService.`$r8$lambda$vgHzx5DYsmDKomg9_Kcp0fk0JDQ`(
            captured as SavedFilter, arg as SavedFilter,
        )
        7 -> LocationService.`$r8$lambda$BA1qXCoH1Hho8u3ozCyvcZFC7vY`(
            captured as LocationUpdateListener, arg as Location,
        )
        8 -> `$r8$lambda$8lg6TKlL0Jqh_FQZqeXkyEOrCGk`(
            captured as TrainingItemType,
            arg as Throwable,
        )
        9 -> `$r8$lambda$NouJ5_HPYLO_Y5f8fmtZkf9jo_U`(
            captured as EventVerifyStatus,
            arg as EventVerifyStatus,
        )
        // Cases 10, 13, 22, 23, 26, 27, 28 and the final branch all pair a view model instance
        // with a Throwable arg.
        10 -> PersonFilterViewModel.`$r8$lambda$yElLMkkADogHfro_w69KJQrmPk4`(
            captured as PersonFilterViewModel,
            arg as Throwable,
        )
        11 -> `$r8$lambda$dvXu1bFH6PP8986LbsOiBsyD6dc`(
            captured as LatLong,
            arg as Context,
        )
        12 -> `$r8$lambda$2HxBbhvc0ZMlG7s8OlQvumXA168`(
            captured as MutableIntState,
            arg as IntSize,
        )
        13 -> PersonTimelineViewModel.`$r8$lambda$nwMQo7t0bCf4uTPkWVDzL4OeDZw`(
            captured as PersonTimelineViewModel,
            arg as Throwable,
        )
        14 -> `$r8$lambda$b8PryFQYhGvV1sebjN_hprG6cYI`(
            captured as ScreenActionHandler,
            arg as Boolean,
        )
        // No casts here, so captured and arg reach the callee as Any? and any type check is left
        // to it.
        15 -> `$r8$lambda$KiCuW_QUIPEIt_M5vJd2Ecjubo4`(captured, arg)
        16 -> `$r8$lambda$oswgZ95o5BcVUcmyUkOcQ0efsRI`(
            captured as Brush,
            arg as ContentDrawScope,
        )
        17 -> `$r8$lambda$3LibDeDx3qx8Hwc_gPn1be09xtk`(
            captured as AreaNoteEditorView,
            arg as Context,
        )
        18 -> `$r8$lambda$o6yNZornOqAhFMI24XVUlO2zOms`(
            captured as AreaNoteReadOnlyInfo,
            arg as DocumentViewer,
        )
        // Generic type arguments are erased at run time, so this cast checks only that captured is
        // a Ref.ObjectRef, not what it holds; case 20 behaves the same for its listener and
        // builder.
        19 -> `$r8$lambda$saCDtjncd49xdLTF1O__m_9JjHM`(
            captured as Ref.ObjectRef<SignaturePadAdapter>,
            arg as SignaturePadAdapter,
        )
        20 -> `$r8$lambda$2oHQcLetb0_RzkS9dmouzD3Cd_I`(
            captured as RequestListener<Any>,
            arg as RequestBuilder<Any>,
        )
        21 -> `$r8$lambda$aFaDi0UY9grgwsTDNt0K4JDRbXA`(
            captured as AddPrinciplesReportViewModel,
            arg as PersonInfoAndStatusContainer,
        )
        22 -> EventCommitmentsViewModel.`$r8$lambda$_QGcqoksC3j2bqiWcjD7c_ndiTQ`(
            captured as EventCommitmentsViewModel,
            arg as Throwable,
        )
        23 -> EventPrinciplesViewModel.`$r8$lambda$_5yb0j8nAgtZwEa7CRssQL0wTV8`(
            captured as EventPrinciplesViewModel,
            arg as Throwable,
        )
        // Cases 24 and 25, like case 9, take captured and arg of the same type.
        24 -> `$r8$lambda$cyMsYmHRpT9cuNriiPdPVbbWwbk`(
            captured as RepeatType,
            arg as RepeatType,
        )
        25 -> `$r8$lambda$AVKXiVGSYEehvXeoLjEjwsuoHS0`(
            captured as MonthlyRepeatType,
            arg as MonthlyRepeatType,
        )
        26 -> FollowupViewModel.`$r8$lambda$ktd0wwHGUV9_rXRLGbKNGiCM1M4`(
            captured as FollowupViewModel,
            arg as Throwable,
        )
        27 -> OverdueBaptismsViewModel.`$r8$lambda$bqOFv8MxBgnyzelHQ64LE8kbSGw`(
            captured as OverdueBaptismsViewModel,
            arg as Throwable,
        )
        // Case 28 is the last explicit number; every other classId, not just 29, falls to the next
        // branch and is cast to UpcomingBaptismsViewModel.
        28 -> SubmittedBaptismFormsViewModel.`$r8$lambda$q9E5TYyZxyUxElE3HREJJP4Gfuc`(
            captured as SubmittedBaptismFormsViewModel,
            arg as Throwable,
        )
        else -> UpcomingBaptismsViewModel.`$r8$lambda$n94MQvypPYI8MtHr2XRNcDwAdCo`(
            captured as UpcomingBaptismsViewModel,
            arg as Throwable,
        )
    }

}
