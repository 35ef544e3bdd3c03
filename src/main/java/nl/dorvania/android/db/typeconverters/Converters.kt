/*
 * Converts values to and from strings. Date-time types use ISO formatters, and gallery lists,
 * quote lists and image data use Moshi JSON. Each JSON method builds a fresh Moshi instance and
 * adapter on every call, so the methods share no state beyond the three formatters. The readers
 * map null input to null for dates and to an empty list for lists.
 */
package nl.dorvania.android.db.typeconverters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import nl.dorvania.android.api.model.OranjePlayerResult
import nl.dorvania.android.api.model.OranjePlayerResult_ImagesJsonAdapter
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

object Converters {

    /**
     * ISO_OFFSET_DATE_TIME keeps the zone offset in the text, so a parse gets back the same offset
     * it was written with.
     */
    private val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    /**
     * ISO_DATE_TIME writes no offset here, because LocalDateTime carries none.
     */
    private val localFormatter = DateTimeFormatter.ISO_DATE_TIME

    private val localDateFormatter = DateTimeFormatter.ISO_DATE

    @JvmStatic
    fun fromOffsetDateTime(time: OffsetDateTime?): String? {
        // A null time gives null, so nullable values stay null instead of becoming text.
        return time?.format(formatter)
    }

    @JvmStatic
    fun toOffsetDateTime(s: String?): OffsetDateTime? {
        // Text that does not match the offset format throws DateTimeParseException and does not
        // return null.
        return s?.let { formatter.parse(s, OffsetDateTime::from) }
    }

    @JvmStatic
    fun fromLocalDateTime(time: LocalDateTime?): String? {
        return time?.format(localFormatter)
    }

    @JvmStatic
    fun fromLocalDate(date: LocalDate): String {
        return date.format(localDateFormatter)
    }

    @JvmStatic
    fun toGallery(s: String?): List<OranjePlayerResult.Gallery> {
        val moshi = Moshi.Builder().build()
        // MutableList maps to java.util.List at runtime, so this type matches the List<Gallery>
        // adapter request.
        val listMyData: Type = Types.newParameterizedType(
            MutableList::class.java,
            OranjePlayerResult.Gallery::class.java
        )
        val adapter = moshi.adapter<List<OranjePlayerResult.Gallery>>(listMyData)
        return s?.let {
            // A null string, an empty string and the JSON literal null all yield an empty list.
            // Malformed JSON throws from fromJson.
            if (s.isNotEmpty()) adapter.fromJson(s) ?: emptyList() else emptyList()
        } ?: emptyList()
    }

    @JvmStatic
    fun fromGallery(list: List<OranjePlayerResult.Gallery>?): String {
        val moshi = Moshi.Builder().build()
        val listMyData: Type = Types.newParameterizedType(
            MutableList::class.java,
            OranjePlayerResult.Gallery::class.java
        )
        val adapter = moshi.adapter<List<OranjePlayerResult.Gallery>>(listMyData)
        return adapter.toJson(list)
    }

    @JvmStatic
    fun toQuote(s: String?): List<OranjePlayerResult.Quote> {
        val moshi = Moshi.Builder().build()
        // Built the same way as the gallery type, with Quote as the element class.
        val listMyData: Type = Types.newParameterizedType(
            MutableList::class.java,
            OranjePlayerResult.Quote::class.java
        )
        val adapter = moshi.adapter<List<OranjePlayerResult.Quote>>(listMyData)
        return s?.let {
            // Follows the same empty-list rule as toGallery.
            if (s.isNotEmpty()) adapter.fromJson(s) ?: emptyList() else emptyList()
        } ?: emptyList()
    }

    @JvmStatic
    fun fromQuote(list: List<OranjePlayerResult.Quote>?): String {
        val moshi = Moshi.Builder().build()
        val listMyData: Type = Types.newParameterizedType(
            MutableList::class.java,
            OranjePlayerResult.Quote::class.java
        )
        val adapter = moshi.adapter<List<OranjePlayerResult.Quote>>(listMyData)
        return adapter.toJson(list)
    }

    @JvmStatic
    fun toImages(s: String?): OranjePlayerResult.Images? {
        val moshi = Moshi.Builder().build()
        // Uses the generated Images adapter directly instead of looking one up through
        // moshi.adapter.
        val adapter: JsonAdapter<OranjePlayerResult.Images> = OranjePlayerResult_ImagesJsonAdapter(moshi)
        // A null string gives null. Any other string is parsed, and malformed JSON throws.
        return s?.let { adapter.fromJson(s) }
    }

    @JvmStatic
    fun fromImages(images: OranjePlayerResult.Images?): String {
        val moshi = Moshi.Builder().build()
        val adapter = OranjePlayerResult_ImagesJsonAdapter(moshi)
        return adapter.toJson(images)
    }

}
