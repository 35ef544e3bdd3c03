/*
 * Holds a count for each reaction kind together with whether and how the user reacted, and is
 * Parcelable so it can be passed between Android components. Equality, hashing and the text form
 * are written out by hand over all twelve properties.
 */
package nl.dorvania.android.db.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Reaction counts per reaction kind, plus whether and how the user reacted.
 */
@Parcelize
class Reactions(val like : Int = 0, val dislike : Int = 0,
                val cryingFace : Int = 0, val faceScreamingInFear : Int = 0,
                val faceWithTearOfJoy : Int = 0, val foldedHands : Int = 0,
                val huggingFace : Int = 0, val poutingFace : Int = 0,
                val raisingHands : Int = 0, val redHeart : Int = 0,
                val hasReaction : Boolean = false, val reactionType : String = ""
) : Parcelable {

    /**
     * Compares field by field and stops at the first difference. Null or any non-Reactions value
     * is unequal. The user's own reaction counts too, so two objects with the same counts differ
     * if reactionType differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Reactions) return false

        if (like != other.like) return false
        if (dislike != other.dislike) return false
        if (cryingFace != other.cryingFace) return false
        if (faceScreamingInFear != other.faceScreamingInFear) return false
        if (faceWithTearOfJoy != other.faceWithTearOfJoy) return false
        if (foldedHands != other.foldedHands) return false
        if (huggingFace != other.huggingFace) return false
        if (poutingFace != other.poutingFace) return false
        if (raisingHands != other.raisingHands) return false
        if (redHeart != other.redHeart) return false
        if (hasReaction != other.hasReaction) return false
        if (reactionType != other.reactionType) return false

        return true
    }

    /**
     * Folds each field into the result with the factor 31, in the same order as equals, so equal
     * objects hash alike. For like=1 and dislike=2 the first two steps give 1, then 31*1+2=33. Int
     * overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = like
        result = 31 * result + dislike
        result = 31 * result + cryingFace
        result = 31 * result + faceScreamingInFear
        result = 31 * result + faceWithTearOfJoy
        result = 31 * result + foldedHands
        result = 31 * result + huggingFace
        result = 31 * result + poutingFace
        result = 31 * result + raisingHands
        result = 31 * result + redHeart
        result = 31 * result + hasReaction.hashCode()
        result = 31 * result + reactionType.hashCode()
        return result
    }

    /**
     * Lists every property by name, including the user's reaction fields.
     */
    override fun toString(): String {
        return "Reactions(like=$like, dislike=$dislike, cryingFace=$cryingFace, faceScreamingInFear=$faceScreamingInFear, faceWithTearOfJoy=$faceWithTearOfJoy, foldedHands=$foldedHands, huggingFace=$huggingFace, poutingFace=$poutingFace, raisingHands=$raisingHands, redHeart=$redHeart, hasReaction=$hasReaction, reactionType=$reactionType)"
    }

}
