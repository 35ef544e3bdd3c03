/*
 * Models a node in an event's content tree; children holds more items of the same type, so nesting
 * can go any depth. eventId and itemId are private, so they count in equality but can't be read
 * outside.
 */
package nl.dorvania.android.core.model

import nl.dorvania.android.core.model.data.ShowEventChildren

data class HockeyEventItem(
    val id: Long,
    private val eventId: Long,
    private val itemId: Long?,
    override val title: String,
    override val eventContent: List<EventContent>,
    override val headerImage: EventImage,
    override val showChildren: ShowEventChildren,
    override val children: List<HockeyEventItem>
) : HockeyEventData
