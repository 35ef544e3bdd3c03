package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.PartialMatchEntity

/**
 * Lifts a single-item [Mapper] to a function that maps every element of a list.
 */
fun <E, D> Mapper<E, D>.forLists(): suspend (List<E>) -> List<D> = { list ->
    list.map { map(it) }
}

/**
 * Lifts a single-item [MatchMapper] to a function that maps every element of a list.
 * The same context string is passed along with every element.
 */
fun <E, D> MatchMapper<E, D>.forLists(): suspend (String, List<E>) -> List<D> = { context, list ->
    list.map { map(context, it) }
}

/**
 * Lifts a single-item [IndexedMapper] to a function that maps every element of a list.
 * The Int passed to [IndexedMapper.map] is the 0-based position of the element.
 */
fun <E, D> IndexedMapper<E, D>.forLists(): suspend (List<E>) -> List<D> = { list ->
    list.mapIndexed { idx, item -> map(idx, item) }
}

/**
 * Lifts a single-item [ForeignKeyMapper] to a function that maps every element of a list.
 * The key is passed once and shared by all elements.
 */
fun <E, D> ForeignKeyMapper<E, D>.forLists(): suspend (Long, List<E>) -> List<D> = { key, list ->
    list.map { map(key, it) }
}

/**
 * Lifts a single-item [PartialMatchMapper] to a function that maps every element of a list.
 */
fun <E, D> PartialMatchMapper<E, D>.forLists(): suspend (Long, String, List<E>) -> List<D> =
    { matchId, partialExternalId, list ->
        list.map { map(matchId, partialExternalId, it) }
    }

/**
 * Lifts a single-item [ForeignKeyNestedEventMapper] to a function that maps every element of a list,
 * passing each element's 0-based position along.
 */
fun <E, D> ForeignKeyNestedEventMapper<E, D>.forLists(): suspend (Long, Long?, List<E>) -> List<D> =
    { orgTimeoutId, period, list ->
        list.mapIndexed { idx, it -> map(idx, orgTimeoutId, period, it) }
    }

/**
 * Lifts a single-item [WithMatchesMapper] to a function that maps every element of a list,
 * passing the same list of matches along with every element.
 */
fun <E, D> WithMatchesMapper<E, D>.forLists(): suspend (List<E>, List<PartialMatchEntity>) -> List<D> =
    { list, matches ->
        list.map { map(it, matches) }
    }

/**
 * Maps a whole list at once; the same as calling the lifted function from [forLists] directly.
 */
suspend fun <E, D> Mapper<E, D>.forLists(from: List<E>): List<D> = forLists()(from)

suspend fun <E, D> IndexedMapper<E, D>.forLists(from: List<E>): List<D> = forLists()(from)

suspend fun <E, D> MatchMapper<E, D>.forLists(competitionName: String, from: List<E>): List<D> =
    forLists()(competitionName, from)

@JvmName("forListsWith")
suspend fun <E, D> forLists(mapper: MatchMapper<E, D>, competitionName: String, from: List<E>): List<D> =
    mapper.forLists(competitionName, from)

suspend fun <E, D> ForeignKeyMapper<E, D>.forLists(matchId: Long, from: List<E>): List<D> = forLists()(matchId, from)

suspend fun <E, D> PartialMatchMapper<E, D>.forLists(id: Long, competitionName: String, from: List<E>): List<D> =
    forLists()(id, competitionName, from)

suspend fun <E, D> List<E>.forLists(mapper: WithMatchesMapper<E, D>, matches: List<PartialMatchEntity>): List<D> =
    mapper.forLists()(this, matches)
