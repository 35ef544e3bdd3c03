/*
 * Builds the three navigation actions that lead from the competition screen to match details,
 * score options and standing details. Each action is a private NavDirections class that pairs a
 * fixed R.id action id with the values it needs. Its arguments getter packs those values into a
 * new Bundle every time it is read. Callers only get the NavDirections returned by the companion
 * factory functions, which pass their parameters straight to the matching constructor.
 * CompetitionType and PouleCompetitionViewType are stored with putParcelable or putSerializable,
 * depending on which interface their class implements. If it implements neither, an
 * UnsupportedOperationException is thrown when arguments is read.
 */
package nl.dorvania.android.ui.pouleCompetition.competition

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.dorvania.android.R
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.PouleCompetitionViewType

/**
 * The private constructor leaves the companion functions as the only entry point; the outer class
 * holds no state.
 */
class CompetitionComposeFragmentDirections private constructor() {
    /**
     * Holds a match id and the type and id of its competition; all three are required and have no
     * defaults.
     */
    private class ActionCompetitionComposeFragmentToMatchDetailPagerFragment(
        private val matchId: Long,
        private val competitionType: CompetitionType,
        private val competitionId: Long
    ) : NavDirections {
        /**
         * A NavController given this object uses the id to find the action in the navigation graph
         * and passes arguments to the destination.
         */
        override val actionId: Int = R.id.action_competitionComposeFragment_to_matchDetailPagerFragment
        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read, so changing a returned bundle does not
                // affect the values this action stores.
                val result = Bundle()
                result.putLong("matchId", this.matchId)
                // Parcelable takes precedence when the class implements both, and the choice
                // depends only on the class, so every instance writes the same kind of value.
                if (Parcelable::class.java.isAssignableFrom(CompetitionType::class.java)) {
                    result.putParcelable("competitionType", this.competitionType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CompetitionType::class.java)) {
                    result.putSerializable("competitionType", this.competitionType as Serializable)
                } else {
                    // The failure surfaces when arguments is read, not when the factory function
                    // creates the action.
                    throw UnsupportedOperationException(
                        CompetitionType::
                        class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putLong("competitionId", this.competitionId)
                return result
            }

        /**
         * Equality compares all three fields, so two separately built actions for the same match
         * and competition are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionCompetitionComposeFragmentToMatchDetailPagerFragment) return false
            if (this.matchId != other.matchId) return false
            if (this.competitionType != other.competitionType) return false
            if (this.competitionId != other.competitionId) return false
            return true
        }

        @Suppress("CHECKSTYLE:MagicNumber")
        override fun hashCode(): Int {
            // For example, matchId 2, a competitionType hash of 3 and competitionId 4 give 2, then
            // 31*2+3 = 65, then 31*65+4 = 2019.
            var result = matchId.hashCode()
            result = 31 * result + competitionType.hashCode()
            result = 31 * result + competitionId.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionCompetitionComposeFragmentToMatchDetailPagerFragment(matchId=$matchId, " +
                "competitionType=$competitionType, competitionId=$competitionId)"
        }
    }

    /**
     * Has the same fields, bundle keys and encoding as the standing-details action; only actionId
     * differs.
     */
    private class ActionCompetitionComposeFragmentToScoreOptionsFragment(
        private val pouleOrCompetitionId: Long,
        private val teamId: Long,
        private val viewType: PouleCompetitionViewType
    ) : NavDirections {
        /**
         * This id selects the score-options route; the bundle content alone does not tell this
         * action apart from the standing-details one.
         */
        override val actionId: Int = R.id.action_competitionComposeFragment_to_scoreOptionsFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("pouleOrCompetitionId", this.pouleOrCompetitionId)
                result.putLong("teamId", this.teamId)
                // Uses the same Parcelable-before-Serializable order as competitionType above, and
                // throws if the class implements neither.
                if (Parcelable::class.java.isAssignableFrom(PouleCompetitionViewType::class.java)) {
                    result.putParcelable("viewType", this.viewType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PouleCompetitionViewType::class.java)) {
                    result.putSerializable("viewType", this.viewType as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        PouleCompetitionViewType::
                        class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        /**
         * The is-check on the concrete class keeps a score-options action from equalling a
         * standing-details action with identical values.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionCompetitionComposeFragmentToScoreOptionsFragment) return false
            if (this.pouleOrCompetitionId != other.pouleOrCompetitionId) return false
            if (this.teamId != other.teamId) return false
            if (this.viewType != other.viewType) return false
            return true
        }

        @Suppress("CHECKSTYLE:MagicNumber")
        override fun hashCode(): Int {
            // Uses the same 31-multiplier chain as the other actions, so hash collisions with the
            // standing-details action are possible, but equals still separates them.
            var result = pouleOrCompetitionId.hashCode()
            result = 31 * result + teamId.hashCode()
            result = 31 * result + viewType.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionCompetitionComposeFragmentToScoreOptionsFragment(pouleOrCompetitionId=" +
                "$pouleOrCompetitionId, teamId=$teamId, viewType=$viewType)"
        }
    }

    /**
     * Shares its shape with the score-options action, so changing one usually means checking the
     * other.
     */
    private class ActionCompetitionComposeFragmentToStandingDetailsFragment(
        private val pouleOrCompetitionId: Long,
        private val teamId: Long,
        private val viewType: PouleCompetitionViewType
    ) : NavDirections {
        /**
         * Selecting this id is what sends the same three values to the standing-details
         * destination.
         */
        override val actionId: Int = R.id.action_competitionComposeFragment_to_standingDetailsFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("pouleOrCompetitionId", this.pouleOrCompetitionId)
                result.putLong("teamId", this.teamId)
                if (Parcelable::class.java.isAssignableFrom(PouleCompetitionViewType::class.java)) {
                    result.putParcelable("viewType", this.viewType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PouleCompetitionViewType::class.java)) {
                    result.putSerializable("viewType", this.viewType as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        PouleCompetitionViewType::
                        class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The class check keeps this action unequal to a score-options action even when the
            // id, team and view type all match.
            if (other !is ActionCompetitionComposeFragmentToStandingDetailsFragment) return false
            if (this.pouleOrCompetitionId != other.pouleOrCompetitionId) return false
            if (this.teamId != other.teamId) return false
            if (this.viewType != other.viewType) return false
            return true
        }

        @Suppress("CHECKSTYLE:MagicNumber")
        override fun hashCode(): Int {
            var result = pouleOrCompetitionId.hashCode()
            result = 31 * result + teamId.hashCode()
            result = 31 * result + viewType.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionCompetitionComposeFragmentToStandingDetailsFragment(pouleOrCompetitionId=" +
                "$pouleOrCompetitionId, teamId=$teamId, viewType=$viewType)"
        }
    }

    companion object {
        /**
         * Returning the NavDirections interface hides the private class; the result can be passed
         * directly to NavController.navigate.
         */
        fun actionCompetitionComposeFragmentToMatchDetailPagerFragment(
            matchId: Long,
            competitionType: CompetitionType,
            competitionId: Long
        ):
            NavDirections = ActionCompetitionComposeFragmentToMatchDetailPagerFragment(matchId, competitionType, competitionId)

        /**
         * The same id parameter holds either a poule or a competition id, and viewType is passed
         * alongside it unchanged.
         */
        fun actionCompetitionComposeFragmentToScoreOptionsFragment(
            pouleOrCompetitionId: Long,
            teamId: Long,
            viewType: PouleCompetitionViewType
        ): NavDirections =
            ActionCompetitionComposeFragmentToScoreOptionsFragment(pouleOrCompetitionId, teamId, viewType)

        /**
         * Takes the same parameters as the score-options factory, so callers pick the destination
         * only by which function they call.
         */
        fun actionCompetitionComposeFragmentToStandingDetailsFragment(
            pouleOrCompetitionId: Long,
            teamId: Long,
            viewType: PouleCompetitionViewType
        ): NavDirections =
            ActionCompetitionComposeFragmentToStandingDetailsFragment(pouleOrCompetitionId, teamId, viewType)
    }
}
