/*
 * Yellow, red and green card types count as cards; every other action type does not.
 */
@file:JvmName("MatchActionKt")

package nl.dorvania.android.core.model

import nl.dorvania.android.core.model.data.MatchActionType

fun MatchActionType.isCard() =
    this == MatchActionType.CardYellow || this == MatchActionType.CardRed || this == MatchActionType.CardGreen
