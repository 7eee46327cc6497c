/*
 * Input to updateMissionProfile: an id plus an optional name, tracking config ARN and an Int
 * minimum contact duration. Example sets only id "mp-1" and the name, leaving the others null.
 */
package aws.sdk.kotlin.services.groundstation.model

class UpdateMissionProfileRequest private constructor(builder: Builder) {
    val minimumViableContactDurationSeconds: Int? = builder.minimumViableContactDurationSeconds
    val missionProfileId: String? = builder.missionProfileId
    val name: String? = builder.name
    val trackingConfigArn: String? = builder.trackingConfigArn

    class Builder {
        var minimumViableContactDurationSeconds: Int? = null
        var missionProfileId: String? = null
        var name: String? = null
        var trackingConfigArn: String? = null

        fun build(): UpdateMissionProfileRequest = UpdateMissionProfileRequest(this)
    }
}
