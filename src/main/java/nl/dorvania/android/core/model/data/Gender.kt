/*
 * Enum of genders with wire strings; asGender maps any unmatched, case-sensitive string to
 * Unknown.
 */
package nl.dorvania.android.core.model.data

enum class Gender(val serializedName: String) {
    Men("men"),
    Women("women"),
    Mixed("mixed"),
    Unknown("unknown"),
}

fun String.asGender(): Gender = Gender.entries.find { this == it.serializedName } ?: Gender.Unknown
