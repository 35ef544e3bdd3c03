/*
 * Names the two kinds of match list a list fragment can show; parcelable so it fits in fragment
 * arguments.
 */
package nl.dorvania.android.ui.pouleCompetition.match_list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MatchListType : Parcelable {
    Program,
    Result
}
