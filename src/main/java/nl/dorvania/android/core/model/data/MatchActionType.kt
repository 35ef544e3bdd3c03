/*
 * Enum of detailed match action types keyed by hyphenated wire strings, with a strict reverse
 * lookup.
 */
package nl.dorvania.android.core.model.data

enum class MatchActionType(val serializedName: String) {
    CardYellow("card-yellow"),
    CardGreen("card-green"),
    CardRed("card-red"),

    Goal("goal"),
    GoalChallenge("goal-c"),
    GoalPenaltyCorner("goal-pc"),
    GoalPenaltyStroke("goal-ps"),

    Shootout("shootout"),
    ShootoutMiss("shootout-miss"),

    Canceled("canceled"),

    Start("start"),
    End("end"),

    StartPeriod("start-period"),
    EndPeriod("end-period"),

    StartShootout("start-shootout"),
    EndShootout("end-shootout"),

    Pause("pause"),
    Resume("resume"),

    Submit("submit"),
}

/**
 * There is no fallback here: first throws NoSuchElementException for any unlisted string, such as
 * "card-blue".
 */
fun String.asMatchActionType(): MatchActionType = MatchActionType.entries.first {
    it.serializedName == this
}
