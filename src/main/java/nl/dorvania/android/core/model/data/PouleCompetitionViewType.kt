/*
 * Parcelable enum of three view kinds, with no wire strings.
 */
package nl.dorvania.android.core.model.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PouleCompetitionViewType : Parcelable {
    Poule,
    NationalCompetition,
    InternationalCompetition,
}
