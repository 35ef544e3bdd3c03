/*
 * Wraps a bare Long match id in a new MyMatchEntity, with no lookup or validation.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.MyMatchEntity

class MatchIdToMyMatchEntity : Mapper<Long, MyMatchEntity> {

    override suspend fun map(input: Long): MyMatchEntity {
        return MyMatchEntity(input)
    }
}
