// Stand-in for the outside JSON serde runtime: one streaming writer and one streaming reader over jackson-core.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.EntryIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

class JsonSerialName(val name: String) : FieldTrait

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().first().name

class JsonSerializer : Serializer, StructSerializer, MapSerializer, ListSerializer {
    private val buffer = ByteArrayOutputStream()
    private val generator = JsonFactory().createGenerator(buffer)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { generator.writeStartObject() }

    override fun endStruct() = generator.writeEndObject()

    override fun field(descriptor: SdkFieldDescriptor, value: String) = generator.writeStringField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Int) = generator.writeNumberField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Double) = generator.writeNumberField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) = generator.writeBooleanField(descriptor.serialName, value)

    override fun nestedField(descriptor: SdkFieldDescriptor): Serializer = apply { generator.writeFieldName(descriptor.serialName) }

    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) {
        generator.writeObjectFieldStart(descriptor.serialName)
        block()
        generator.writeEndObject()
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName)
        block()
        generator.writeEndArray()
    }

    override fun entry(key: String, value: String) = generator.writeStringField(key, value)

    override fun serializeString(value: String) = generator.writeString(value)

    fun toByteArray(): ByteArray {
        generator.flush()
        return buffer.toByteArray()
    }
}

class JsonDeserializer(payload: ByteArray) : Deserializer, FieldIterator, ElementIterator, EntryIterator {
    private val parser = JsonFactory().createParser(payload)
    private val structs = ArrayDeque<SdkObjectDescriptor>()
    private var peeked = false

    private fun next(): JsonToken? = if (peeked) parser.currentToken().also { peeked = false } else parser.nextToken()

    private fun peek(): JsonToken? {
        if (!peeked) parser.nextToken()
        peeked = true
        return parser.currentToken()
    }

    private fun <T> read(what: String, vararg tokens: JsonToken, value: () -> T): T {
        val token = next()
        if (token !in tokens) throw DeserializationException("Expected $what but found $token")
        return value()
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator =
        read("an object", JsonToken.START_OBJECT) { apply { structs.addLast(descriptor) } }

    override fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator = read("an array", JsonToken.START_ARRAY) { this }

    override fun deserializeMap(descriptor: SdkFieldDescriptor): EntryIterator = read("an object", JsonToken.START_OBJECT) { this }

    /**
     * A key whose value is JSON null is reported here like any other key, so the field reader then
     * fails on the null; the smithy-kotlin JsonDeserializer instead skips null-valued keys and
     * moves on to the next one.
     */
    override fun findNextFieldIndex(): Int? = read("a field", JsonToken.FIELD_NAME, JsonToken.END_OBJECT) {
        if (parser.currentToken() == JsonToken.END_OBJECT) {
            structs.removeLast()
            null
        } else {
            structs.last().fields.firstOrNull { it.serialName == parser.currentName() }?.index ?: -1
        }
    }

    override fun skipValue() {
        next()
        parser.skipChildren()
    }

    override fun hasNextElement(): Boolean = (peek() != JsonToken.END_ARRAY).also { if (!it) peeked = false }

    override fun hasNextEntry(): Boolean = read("an entry", JsonToken.FIELD_NAME, JsonToken.END_OBJECT) { parser.currentToken() == JsonToken.FIELD_NAME }

    override fun key(): String = parser.currentName()

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    override fun deserializeString(): String =
        read("a string", JsonToken.VALUE_STRING, JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT) { parser.text }

    override fun deserializeInt(): Int = read("an integer", JsonToken.VALUE_NUMBER_INT) { parser.intValue }

    override fun deserializeDouble(): Double = read("a number", JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT) { parser.doubleValue }

    override fun deserializeBoolean(): Boolean = read("a boolean", JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE) { parser.booleanValue }

    override fun deserializeNull(): Nothing? = read("null", JsonToken.VALUE_NULL) { null }
}
