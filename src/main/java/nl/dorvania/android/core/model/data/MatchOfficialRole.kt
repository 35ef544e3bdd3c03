/*
 * Plain enum of two-letter role codes plus Unknown, with no string mapping.
 */
package nl.dorvania.android.core.model.data

enum class MatchOfficialRole {
    BS,
    RS,
    VR,
    SA,
    BV,
    WO,
    ZW,
    OF,
    FV,
    TE,
    Unknown
}
