/*
 * Models a top-level hockey event that adds branding (logos with a dark variant, theme color,
 * background image) to the shared HockeyEventData fields. Its children are HockeyEventItem values,
 * which can hold children of their own, so the event heads a tree.
 */
package nl.dorvania.android.core.model

import nl.dorvania.android.core.model.data.ShowEventChildren

data class HockeyEvent(
    val id: Long,
    override val title: String,
    val titleCta: String?,
    val backgroundImage: String?,
    val eventInfo: EventInfo?,
    override val eventContent: List<EventContent>,
    val eventLogo: String?,
    val eventLogoDark: String?,
    val useDarkOnHeader: Boolean,
    override val headerImage: EventImage,
    override val showChildren: ShowEventChildren,
    val themeColor: String,
    override val children: List<HockeyEventItem>
) : HockeyEventData
