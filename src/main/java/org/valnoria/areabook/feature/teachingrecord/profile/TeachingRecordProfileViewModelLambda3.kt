package org.valnoria.areabook.feature.teachingrecord.profile

// Runs one of three no-argument lambdas, chosen by classId.
class TeachingRecordProfileViewModelLambda3(
    val classId: Int,
) : Function0<Any?> {
    /**
     * Every classId other than 0 and 1 runs the second lambda.
     */
    override fun invoke(): Any? = when (classId) {
        0 -> TeachingRecordProfileViewModel.initialValue()
        1 -> AvailabilityInformationLambdas.first()
        else -> AvailabilityInformationLambdas.second()
    }
}
