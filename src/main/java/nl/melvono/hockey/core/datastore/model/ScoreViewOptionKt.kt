/*
 * Supplies the default score-view option list, which ScoreViewOptions uses as its scoreOptions
 * default.
 */
@file:JvmName("ScoreViewOptionKt")

package nl.melvono.hockey.core.datastore.model

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * Lists each of the nine ScoreViewOptionType values once, in enum declaration order, with only GS
 * and PT enabled; every call builds a new persistent list.
 */
fun defaultScoreViewOptions(): PersistentList<ScoreViewOption> = persistentListOf(
    ScoreViewOption(true, ScoreViewOptionType.GS),
    ScoreViewOption(true, ScoreViewOptionType.PT),
    ScoreViewOption(false, ScoreViewOptionType.GW),
    ScoreViewOption(false, ScoreViewOptionType.GL),
    ScoreViewOption(false, ScoreViewOptionType.VL),
    ScoreViewOption(false, ScoreViewOptionType.V),
    ScoreViewOption(false, ScoreViewOptionType.T),
    ScoreViewOption(false, ScoreViewOptionType.D),
    ScoreViewOption(false, ScoreViewOptionType.PM)
)
