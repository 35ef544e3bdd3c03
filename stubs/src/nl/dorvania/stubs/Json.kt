// Stand-in for the app's backend APIs, used by the tests and the start command: JSON, date and image helpers.
package nl.dorvania.stubs

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

/** Turns plain Kotlin values (String, Number, Boolean, null, lists, maps, JSON) into JSON. */
fun json(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject(v.entries.associate { it.key.toString() to json(it.value) })
    is Iterable<*> -> JsonArray(v.map { json(it) })
    else -> JsonPrimitive(v.toString())
}

/** An object with every key given, nulls included (required keys). */
fun obj(vararg p: Pair<String, Any?>) = JsonObject(p.associate { it.first to json(it.second) })

/** Adds the pairs whose value is not null (optional keys). */
fun JsonObject.and(vararg p: Pair<String, Any?>) =
    JsonObject(this + p.filter { it.second != null && it.second != JsonNull }.associate { it.first to json(it.second) })

/** Keeps the given keys that are present. */
fun JsonObject.pick(vararg keys: String) = JsonObject(keys.filter { it in this }.associateWith { this.getValue(it) })

fun JsonObject.s(k: String) = (this[k] as? JsonPrimitive)?.contentOrNull
fun JsonObject.l(k: String) = (this[k] as? JsonPrimitive)?.longOrNull
fun JsonObject.i(k: String) = (this[k] as? JsonPrimitive)?.intOrNull
fun JsonObject.b(k: String) = (this[k] as? JsonPrimitive)?.booleanOrNull
fun JsonObject.o(k: String) = this[k] as? JsonObject
fun JsonObject.a(k: String) = (this[k] as? JsonArray)?.mapNotNull { it as? JsonObject } ?: emptyList()
fun JsonObject.longs(k: String) = (this[k] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.longOrNull } ?: emptyList()
fun JsonObject.strings(k: String) = (this[k] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull } ?: emptyList()

val ZONE: ZoneId = ZoneId.of("Europe/Amsterdam")
fun isoDate(t: ZonedDateTime): String = t.truncatedTo(ChronoUnit.SECONDS).toOffsetDateTime().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

private val REL = Regex("""@(now|[+-]?\d+)(?: (\d\d):(\d\d))?(?:([+-]\d+)m)?""")

/** Replaces the seed's relative dates ("@-7 14:30" = 7 days ago at 14:30, "@now-40m") by ISO offset dates. */
fun resolveDates(e: JsonElement, now: ZonedDateTime): JsonElement = when (e) {
    is JsonObject -> JsonObject(e.mapValues { resolveDates(it.value, now) })
    is JsonArray -> JsonArray(e.map { resolveDates(it, now) })
    is JsonPrimitive -> if (!e.isString) e else REL.matchEntire(e.content)?.destructured?.let { (day, hh, mm, mins) ->
        var t = if (day == "now") now else now.plusDays(day.toLong()).withHour(hh.ifEmpty { "0" }.toInt()).withMinute(mm.ifEmpty { "0" }.toInt()).withSecond(0)
        if (mins.isNotEmpty()) t = t.plusMinutes(mins.toLong())
        JsonPrimitive(isoDate(t))
    } ?: e
}

/** A small valid PNG of one colour, made here (no image files needed). */
fun png(w: Int = 16, h: Int = 9, rgb: Int = 0xF36C21): ByteArray {
    fun chunk(out: DataOutputStream, type: String, data: ByteArray) {
        val crc = CRC32().apply { update(type.toByteArray()); update(data) }
        out.writeInt(data.size); out.writeBytes(type); out.write(data); out.writeInt(crc.value.toInt())
    }
    val raw = ByteArrayOutputStream()
    repeat(h) { raw.write(0); repeat(w) { raw.write(rgb shr 16 and 255); raw.write(rgb shr 8 and 255); raw.write(rgb and 255) } }
    val idat = ByteArrayOutputStream().also { z -> DeflaterOutputStream(z).use { it.write(raw.toByteArray()) } }.toByteArray()
    val ihdr = ByteArrayOutputStream().also { DataOutputStream(it).apply { writeInt(w); writeInt(h); write(byteArrayOf(8, 2, 0, 0, 0)) } }.toByteArray()
    val bytes = ByteArrayOutputStream()
    DataOutputStream(bytes).apply {
        write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
        chunk(this, "IHDR", ihdr); chunk(this, "IDAT", idat); chunk(this, "IEND", ByteArray(0))
    }
    return bytes.toByteArray()
}
