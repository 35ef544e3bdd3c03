/*
 * Immutable record of one shootout action; the private id, player id and time still count in
 * equality and copy.
 */
package nl.dorvania.android.core.model

import nl.dorvania.android.core.model.data.ShootOutType
import org.threeten.bp.OffsetDateTime

data class ShootOut(
    private val id: Long,
    val shootoutType: ShootOutType,
    private val matchPlayerId: Long,
    val personName: String,
    private val actionAt: OffsetDateTime
)
