package nl.dorvania.android.db.entities

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * Every property is a val with a default and there is no constructor, so this class never assigns
 * any other value itself.
 */
class Video {

    val id: Long = 0

    val title: String? = null

    val status: String? = null

    val length: VideoLength? = null

    val category: Category? = null

    val thumbnail: String? = null

    val type: String? = null

    val date: LocalDate? = null

    val createdAt: LocalDateTime? = null

    val updatedAt: LocalDateTime? = null


    /**
     * Two videos with the same id can still differ here, because the title, status, thumbnail,
     * type and all dates are compared as well.
     */
    override fun equals(other: Any?): Boolean {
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
     * Standard 31-multiplier hash: each null property adds 0, so a video with every property null
     * hashes to id.hashCode().
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (length?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (thumbnail?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Video(id=$id, title=$title, status=$status, length=$length, category=$category, thumbnail=$thumbnail, type=$type, date=$date, createdAt=$createdAt, updatedAt=$updatedAt)"
    }
}
