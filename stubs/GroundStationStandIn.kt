// Stand-in for the ground station service: an HTTP server on this machine answering the client's eight operations from memory.
package groundstation.standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

private val CONFIG_TYPES = mapOf(
    "antennaDownlinkConfig" to "antenna-downlink", "antennaDownlinkDemodDecodeConfig" to "antenna-downlink-demod-decode",
    "antennaUplinkConfig" to "antenna-uplink", "dataflowEndpointConfig" to "dataflow-endpoint",
    "s3RecordingConfig" to "s3-recording", "trackingConfig" to "tracking", "uplinkEchoConfig" to "uplink-echo",
)

class GroundStationStandIn(port: Int, private val configLimit: Int = 10, seed: File = File("stubs/seed.json")) {
    private class Failure(val code: String, message: String, val status: Int = 400) : Exception(message)

    private val json = ObjectMapper()
    private val seedData = json.readTree(seed)
    // Configs are lost when this object stops, unlike the AWS Ground Station service, which keeps
    // them until they are deleted.
    private val configs = LinkedHashMap<String, ObjectNode>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply { createContext("/", ::handle) }
    val port: Int get() = server.address.port
    var lastUserAgent: String? = null

    fun start() = server.start()

    fun stop() = server.stop(0)

    // Requests are answered without checking any signature or credentials, unlike the AWS Ground
    // Station service, which rejects requests that are not signed with Signature Version 4.
    private fun handle(exchange: HttpExchange) = synchronized(this) {
        val path = exchange.requestURI.rawPath.split("/").drop(1).map { URLDecoder.decode(it, Charsets.UTF_8) }
        lastUserAgent = exchange.requestHeaders.getFirst("User-Agent")
        println("${exchange.requestMethod} ${exchange.requestURI.rawPath} user-agent: $lastUserAgent")
        val body = exchange.requestBody.readBytes().let { if (it.isEmpty()) json.createObjectNode() else json.readTree(it) }
        val (status, reply) = try {
            200 to route(exchange.requestMethod, path, body)
        } catch (failure: Failure) {
            exchange.responseHeaders.add("X-Amzn-ErrorType", failure.code)
            failure.status to json.createObjectNode().put("message", failure.message)
        }
        val bytes = json.writeValueAsBytes(reply)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(method: String, path: List<String>, body: JsonNode): JsonNode = when ("$method ${path[0]}/${path.size}") {
        "POST config/1" -> saveConfig(body, null)
        "GET config/3" -> config(path[1], path[2])
        "PUT config/3" -> saveConfig(body, config(path[1], path[2]))
        "POST contacts/1" -> listContacts(body)
        "GET contact/2" -> seeded("contacts", path[1])
        "DELETE contact/2" -> seeded("contacts", path[1]).put("contactStatus", "CANCELLED").let { reply("contactId", path[1]) }
        "GET dataflowEndpointGroup/2" -> seeded("dataflowEndpointGroups", path[1])
        "PUT missionprofile/2" -> seeded("missionProfiles", path[1]).setAll<ObjectNode>(body as ObjectNode).let { reply("missionProfileId", path[1]) }
        else -> throw Failure("ResourceNotFoundException", "No operation at $method /${path.joinToString("/")}", 404)
    }

    private fun reply(vararg pairs: String) = json.createObjectNode().apply { pairs.toList().chunked(2).forEach { put(it[0], it[1]) } }

    private fun required(body: JsonNode, name: String) = body[name] ?: throw Failure("InvalidParameterException", "Missing $name")

    private fun seeded(kind: String, id: String) = seedData[kind][id] as? ObjectNode ?: throw Failure("ResourceNotFoundException", "No $kind entry $id", 404)

    private fun config(type: String, id: String) =
        configs[id]?.takeIf { it["configType"].asText() == type } ?: throw Failure("ResourceNotFoundException", "No $type config $id", 404)

    private fun saveConfig(body: JsonNode, existing: ObjectNode?): JsonNode {
        val configData = required(body, "configData")
        val name = required(body, "name").asText()
        val type = configData.fieldNames().asSequence().singleOrNull()?.let { CONFIG_TYPES[it] }
            ?: throw Failure("InvalidParameterException", "configData must hold one known member")
        if (existing == null && configs.size >= configLimit) throw Failure("ResourceLimitExceededException", "At most $configLimit configs")
        val id = existing?.get("configId")?.asText() ?: "config-${configs.size + 1}"
        val config = reply("configArn", "arn:groundstation:config/$type/$id", "configId", id, "configType", type, "name", name)
        config.set<JsonNode>("configData", configData)
        (body["tags"] ?: existing?.get("tags"))?.let { config.set<JsonNode>("tags", it) }
        configs[id] = config
        return reply("configArn", config["configArn"].asText(), "configId", id, "configType", type)
    }

    private fun listContacts(body: JsonNode): JsonNode {
        val statuses = required(body, "statusList").map { it.asText() }
        val start = required(body, "startTime").asDouble()
        val end = required(body, "endTime").asDouble()
        val matches = seedData["contacts"].filter {
            it["contactStatus"].asText() in statuses && it["startTime"].asDouble() >= start && it["endTime"].asDouble() <= end
        }
        val from = body["nextToken"]?.asText()?.toIntOrNull() ?: 0
        val next = from + (body["maxResults"]?.asInt() ?: matches.size)
        val reply = json.createObjectNode()
        reply.putArray("contactList").addAll(matches.drop(from).take(next - from))
        if (next < matches.size) reply.put("nextToken", next.toString())
        return reply
    }
}

fun main(args: Array<String>) {
    val standIn = GroundStationStandIn(args.firstOrNull()?.toInt() ?: 8080)
    standIn.start()
    println("Ground station stand-in listening on http://127.0.0.1:${standIn.port}")
}
