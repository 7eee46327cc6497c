/*
 * Drives the GroundStationClient against GroundStationStandIn, a local HTTP server, and checks
 * that request and response JSON round-trips through the transform readers and writers. JUnit
 * builds a fresh test instance for each method, so every test starts its own server with empty
 * configs and a freshly read seed, and stops it afterwards. Errors arrive as X-Amzn-ErrorType
 * headers that the client must turn into exception classes, and the last test calls the document
 * readers and the writer directly on fixed JSON.
 */
package aws.sdk.kotlin.services.groundstation

import aws.sdk.kotlin.services.groundstation.model.*
import aws.sdk.kotlin.services.groundstation.transform.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.time.Instant
import groundstation.standin.GroundStationStandIn
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class GroundStationClientTest {
    /**
     * Port 0 lets the system pick a free port, which is read back through standIn.port, and
     * configLimit 2 lets the error test reach the limit on its third create.
     */
    private val standIn = GroundStationStandIn(0, configLimit = 2).apply { start() }
    private val client = GroundStationClient("http://127.0.0.1:${standIn.port}")

    @AfterEach
    fun stop() = standIn.stop()

    private fun tracking(level: Criticality) = ConfigTypeData.TrackingConfig(TrackingConfig.Builder().apply { autotrack = level }.build())

    private suspend fun create(data: ConfigTypeData) =
        client.createConfig(CreateConfigRequest.Builder().apply { name = "cfg"; configData = data; tags = mapOf("team" to "ops") }.build())

    private suspend fun get(type: ConfigCapabilityType, id: String?) =
        client.getConfig(GetConfigRequest.Builder().apply { configType = type; configId = id }.build())

    private suspend fun describe(id: String) = client.describeContact(DescribeContactRequest.Builder().apply { contactId = id }.build())

    /**
     * The spectrum goes out through serializeSpectrumConfigDocument, the server stores configData
     * exactly as received, and it comes back through deserializeSpectrumConfigDocument, so equal
     * numbers check both directions.
     */
    @Test
    fun createConfigAndReadItsNestedMemberBack() = runBlocking {
        val spectrum = SpectrumConfig.Builder().apply {
            centerFrequency = Frequency.Builder().apply { units = FrequencyUnits.MHZ; value = 2200.0 }.build()
            bandwidth = FrequencyBandwidth.Builder().apply { units = BandwidthUnits.MHZ; value = 30.0 }.build()
        }.build()
        val created = create(ConfigTypeData.AntennaDownlinkConfig(AntennaDownlinkConfig.Builder().apply { spectrumConfig = spectrum }.build()))
        assertEquals(ConfigCapabilityType.ANTENNA_DOWNLINK, created.configType)
        val read = get(ConfigCapabilityType.ANTENNA_DOWNLINK, created.configId)
        assertEquals(mapOf("team" to "ops"), read.tags)
        val back = (read.configData as ConfigTypeData.AntennaDownlinkConfig).value.spectrumConfig!!
        assertEquals(2200.0, back.centerFrequency!!.value)
        assertEquals(30.0, back.bandwidth!!.value)
    }

    /**
     * The server reuses the existing configId on PUT and replaces name and configData, so the same
     * id now reads back renamed and REQUIRED.
     */
    @Test
    fun updateConfig() = runBlocking {
        val id = create(tracking(Criticality.PREFERRED)).configId
        client.updateConfig(UpdateConfigRequest.Builder().apply {
            configType = ConfigCapabilityType.TRACKING; configId = id; name = "renamed"; configData = tracking(Criticality.REQUIRED)
        }.build())
        val read = get(ConfigCapabilityType.TRACKING, id)
        assertEquals("renamed", read.name)
        assertEquals(Criticality.REQUIRED, (read.configData as ConfigTypeData.TrackingConfig).value.autotrack)
    }

    /**
     * The same builder is reused, so the second request differs only by nextToken: with maxResults
     * 1 the first call returns match 0 and token "1", and the second returns match 1; a null token
     * then means exactly two seeded contacts are SCHEDULED inside the window.
     */
    @Test
    fun listContactsFiltersAndPages() = runBlocking {
        val request = ListContactsRequest.Builder().apply {
            statusList = listOf(ContactStatus.SCHEDULED); startTime = Instant(1.7e9); endTime = Instant(1.9e9); maxResults = 1
        }
        val first = client.listContacts(request.build())
        val second = client.listContacts(request.apply { nextToken = first.nextToken }.build())
        assertEquals(listOf("contact-1", "contact-3"), (first.contactList!! + second.contactList!!).map { it.contactId })
        assertNull(second.nextToken)
    }

    /**
     * The expected values come from the server's seed file, and the port and key template exercise
     * the Source, SocketAddress and S3RecordingDetails readers through the nested configDetails
     * unions.
     */
    @Test
    fun describeContact() = runBlocking {
        val contact = describe("contact-1")
        assertEquals(Instant(1800000120.0), contact.startTime)
        assertEquals(61.5, contact.maximumElevation!!.value)
        val dataflow = contact.dataflowList!!.single()
        assertEquals(55888, (dataflow.source!!.configDetails as ConfigDetails.EndpointDetails).value.endpoint!!.address!!.port)
        assertEquals("{satellite_id}/{start}", (dataflow.destination!!.configDetails as ConfigDetails.S3RecordingDetails).value.keyTemplate)
    }

    /**
     * DELETE edits this server instance's parsed seed in place, which is why the describe that
     * follows sees CANCELLED.
     */
    @Test
    fun cancelContact() = runBlocking {
        assertEquals("contact-3", client.cancelContact(CancelContactRequest.Builder().apply { contactId = "contact-3" }.build()).contactId)
        assertEquals(ContactStatus.CANCELLED, describe("contact-3").contactStatus)
    }

    @Test
    fun getDataflowEndpointGroup() = runBlocking {
        val group = client.getDataflowEndpointGroup(GetDataflowEndpointGroupRequest.Builder().apply { dataflowEndpointGroupId = "dfeg-1" }.build())
        assertEquals(listOf(EndpointStatus.CREATED, EndpointStatus.CREATING), group.endpointsDetails!!.map { it.endpoint!!.status })
    }

    /**
     * The server records the User-Agent header of each request, so this also checks the header
     * that the client sends.
     */
    @Test
    fun updateMissionProfile() = runBlocking {
        val request = UpdateMissionProfileRequest.Builder().apply { missionProfileId = "mp-1"; name = "renamed"; minimumViableContactDurationSeconds = 60 }
        assertEquals("mp-1", client.updateMissionProfile(request.build()).missionProfileId)
        assertEquals(awsUserAgentMetadata, standIn.lastUserAgent)
    }

    /**
     * The id a/b reaches the config lookup only if the client percent-encodes the slash, which
     * keeps the path at three segments; otherwise the reply would be a "No operation" message. The
     * two creates fill configLimit 2, so the third is refused. runBlocking<Unit> keeps the method
     * returning nothing, as JUnit requires, even though the last expression is assertThrows.
     */
    @Test
    fun serviceErrorsBecomeTheirExceptions() = runBlocking<Unit> {
        // assertThrows takes a plain Executable, so the suspend call needs its own runBlocking
        // inside it.
        val missing = assertThrows(ResourceNotFoundException::class.java) { runBlocking { get(ConfigCapabilityType.TRACKING, "a/b") } }
        assertEquals("ResourceNotFoundException", missing.errorCode)
        assertEquals("No tracking config a/b", missing.message)
        create(tracking(Criticality.PREFERRED))
        create(tracking(Criticality.PREFERRED))
        assertThrows(ResourceLimitExceededException::class.java) { runBlocking { create(tracking(Criticality.REMOVED)) } }
    }

    /**
     * Feeds a hand-built 500 response straight to GetConfigOperationDeserializer, with the error
     * type given only in the header, and returns the exception it throws.
     */
    private fun failWith(errorType: String, body: String): GroundStationException {
        val headers = Headers().apply { set("X-Amzn-ErrorType", errorType) }
        val response = HttpResponse(HttpStatusCode(500), headers, ByteArrayContent(body.toByteArray()))
        return assertThrows(GroundStationException::class.java) { runBlocking { GetConfigOperationDeserializer().deserialize(ExecutionContext(), response) } }
    }

    /**
     * An unmodeled type must give the base GroundStationException itself, checked by exact class,
     * with the body's message and the header's code; a body that is not JSON still gives a fixed
     * message and keeps the parse failure as cause.
     */
    @Test
    fun unmodeledAndUnreadableErrors() {
        val unknown = failWith("ThrottlingException", """{"message":"slow down"}""")
        assertEquals(GroundStationException::class.java, unknown.javaClass)
        assertEquals("slow down", unknown.message)
        assertEquals("ThrottlingException", unknown.errorCode)
        val unreadable = failWith("InternalFailure", "<html>busy</html>")
        assertEquals("Failed to parse response as 'restJson1' error", unreadable.message)
        assertNotNull(unreadable.cause)
    }

    /**
     * The extra key holds an array to show that skipValue drops a whole nested value; an unknown
     * union member gives SdkUnknown, while an object with no member at all throws.
     */
    @Test
    fun publicDocumentReadersAndWriter() {
        val item = deserializeConfigListItemDocument(JsonDeserializer("""{"extra":[{}],"configType":"uplink-echo"}""".toByteArray()))
        assertEquals(ConfigCapabilityType.UPLINK_ECHO, item.configType)
        val details = deserializeConfigDetailsDocument(JsonDeserializer("""{"antennaDemodDecodeDetails":{"outputNode":"n1"}}""".toByteArray()))
        assertEquals("n1", (details as ConfigDetails.AntennaDemodDecodeDetails).value.outputNode)
        assertEquals(ConfigDetails.SdkUnknown, deserializeConfigDetailsDocument(JsonDeserializer("""{"later":{}}""".toByteArray())))
        assertThrows(DeserializationException::class.java) { deserializeConfigDetailsDocument(JsonDeserializer("{}".toByteArray())) }
        val echo = UplinkEchoConfig.Builder().apply { antennaUplinkConfigArn = "arn"; enabled = true }.build()
        val serializer = JsonSerializer()
        serializeConfigTypeDataDocument(serializer, ConfigTypeData.UplinkEchoConfig(echo))
        // The expected text fixes both key order and nesting: the union writes one key named after
        // the member, and that key holds the UplinkEchoConfig object.
        assertEquals("""{"uplinkEchoConfig":{"antennaUplinkConfigArn":"arn","enabled":true}}""", serializer.toByteArray().decodeToString())
    }
}
