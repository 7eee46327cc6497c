package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.UpdateMissionProfileResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class UpdateMissionProfileOperationDeserializer : HttpDeserialize<UpdateMissionProfileResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateMissionProfileResponse {
        // throwUpdateMissionProfileError returns Nothing, so any non-2xx status ends here and the
        // builder below only ever sees success bodies.
        if (!response.status.isSuccess()) throwUpdateMissionProfileError(context, response)

        val builder = UpdateMissionProfileResponse.Builder()
        // An absent body leaves the builder untouched, so the response is built with
        // missionProfileId unset.
        response.body.readAll()?.let { deserializeUpdateMissionProfileOperationBody(builder, it) }
        return builder.build()
    }
}
