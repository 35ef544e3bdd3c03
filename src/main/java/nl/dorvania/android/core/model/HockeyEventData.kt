/*
 * Because HockeyEvent and HockeyEventItem both implement this sealed interface, code can render
 * either through these shared fields.
 */
package nl.dorvania.android.core.model

import nl.dorvania.android.core.model.data.ShowEventChildren

sealed interface HockeyEventData {
    val title: String
    val eventContent: List<EventContent>
    val headerImage: EventImage
    val showChildren: ShowEventChildren
    val children: List<HockeyEventItem>
}
