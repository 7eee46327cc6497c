/*
 * Drives a GroundStationClient end to end against the base URL given as the first argument. For
 * each of two autotrack levels, it creates a tracking config, renames it with updateConfig and
 * reads it back with getConfig. The rename and the read reuse the type and id that createConfig
 * returned. It then lists contacts and describes each one. Next it cancels, fetches and updates
 * resources by fixed ids. Finally it shows a not-found reply surfacing as
 * ResourceNotFoundException.
 */
import aws.sdk.kotlin.services.groundstation.GroundStationClient
import aws.sdk.kotlin.services.groundstation.model.*
import aws.smithy.kotlin.runtime.time.Instant

suspend fun main(args: Array<String>) {
    val client = GroundStationClient(args[0])
    for (level in listOf(Criticality.PREFERRED, Criticality.REQUIRED)) {
        val data = ConfigTypeData.TrackingConfig(TrackingConfig.Builder().apply { autotrack = level }.build())
        // Criticality.toString returns its wire value, so the PREFERRED pass names the config
        // "tracking PREFERRED" and later "renamed PREFERRED".
        val created = client.createConfig(CreateConfigRequest.Builder().apply { name = "tracking $level"; configData = data }.build())
        println("createConfig: ${created.configType} ${created.configId} ${created.configArn}")
        client.updateConfig(UpdateConfigRequest.Builder().apply {
            configType = created.configType; configId = created.configId; name = "renamed $level"; configData = data
        }.build()).let { println("updateConfig: ${it.configId}") }
        val read = client.getConfig(GetConfigRequest.Builder().apply { configType = created.configType; configId = created.configId }.build())
        // The cast expects the data read back to be the same tracking variant that was sent at
        // creation.
        println("getConfig: ${read.name} autotrack=${(read.configData as ConfigTypeData.TrackingConfig).value.autotrack}")
    }
    // orEmpty turns a null contactList into an empty list, so the loop below then runs zero times.
    val contacts = client.listContacts(ListContactsRequest.Builder().apply {
        statusList = listOf(ContactStatus.SCHEDULED, ContactStatus.COMPLETED); startTime = Instant(0.0); endTime = Instant(2e9)
    }.build()).contactList.orEmpty()
    println("listContacts: ${contacts.map { "${it.contactId} ${it.contactStatus}" }}")
    for (contact in contacts) {
        val described = client.describeContact(DescribeContactRequest.Builder().apply { contactId = contact.contactId }.build())
        println("describeContact: ${described.contactId} ${described.contactStatus} dataflows=${described.dataflowList?.size ?: 0}")
    }
    println("cancelContact: ${client.cancelContact(CancelContactRequest.Builder().apply { contactId = "contact-3" }.build()).contactId}")
    val group = client.getDataflowEndpointGroup(GetDataflowEndpointGroupRequest.Builder().apply { dataflowEndpointGroupId = "dfeg-1" }.build())
    println("getDataflowEndpointGroup: ${group.endpointsDetails?.map { "${it.endpoint?.name} ${it.endpoint?.status}" }}")
    val profile = client.updateMissionProfile(UpdateMissionProfileRequest.Builder().apply { missionProfileId = "mp-1"; name = "renamed" }.build())
    println("updateMissionProfile: ${profile.missionProfileId}")
    // Only ResourceNotFoundException is caught here; any other failure from this call ends main.
    try {
        client.describeContact(DescribeContactRequest.Builder().apply { contactId = "no-such-contact" }.build())
    } catch (e: ResourceNotFoundException) {
        println("describeContact no-such-contact: ${e.errorCode}: ${e.message}")
    }
}
