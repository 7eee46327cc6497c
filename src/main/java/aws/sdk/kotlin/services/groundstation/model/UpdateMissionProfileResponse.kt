/*
 * Returns only the mission profile id, which Example prints after the update.
 */
package aws.sdk.kotlin.services.groundstation.model

class UpdateMissionProfileResponse private constructor(builder: Builder) {
    val missionProfileId: String? = builder.missionProfileId

    class Builder {
        var missionProfileId: String? = null

        fun build(): UpdateMissionProfileResponse = UpdateMissionProfileResponse(this)
    }
}
