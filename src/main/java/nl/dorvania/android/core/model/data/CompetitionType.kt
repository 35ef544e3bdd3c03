/*
 * Two-value enum telling national from international competitions.
 */
package nl.dorvania.android.core.model.data

enum class CompetitionType {
    National,
    International,
}
