/*
 * Holds one video record, with its length and category objects, a date, and creation and update
 * timestamps. It overrides equals, hashCode and toString so that they work from its properties.
 * VideoLength pairs a duration in seconds with a display label.
 */
package nl.dorvania.android.db.entities

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * A row of the `videos` table; length and category are embedded with the `length_` and
 * `category_` prefixes.
 */
class Video(
    val id: Long,
    val title: String,
    val status: String,
    val length: VideoLength,
    val category: VideoCategory,
    val thumbnail: String,
    val type: String,
    val date: LocalDate,
    val createdAt: LocalDateTime,
    val updatedAt: LocalDateTime,
) {

    override fun equals(other: Any?): Boolean {
        // A null argument returns false before the type check runs.
        other ?: return false
        if (other !is Video) return false
        return id == other.id &&
            title == other.title &&
            status == other.status &&
            length == length &&
            category == category &&
            thumbnail == other.thumbnail &&
            type == other.type &&
            date == other.date &&
            createdAt == other.createdAt &&
            updatedAt == other.updatedAt
    }

    /**
     * Standard 31-multiplier hash over every property.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        // VideoLength has no hashCode override, so this term depends on which object is held, not
        // on its seconds or label.
        result = 31 * result + (length?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (thumbnail?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property in declaration order. length prints with the default
     * class-name-and-hash form, because VideoLength does not override toString.
     */
    override fun toString(): String {
        return "Video(id=$id, title=$title, status=$status, length=$length, category=$category, thumbnail=$thumbnail, type=$type, date=$date, createdAt=$createdAt, updatedAt=$updatedAt)"
    }
}
