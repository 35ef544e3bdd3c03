/*
 * Serializable model splitting bottom navigation items into active, inactive and required lists,
 * each defaulting when its field is absent.
 */
package nl.melvono.hockey.core.datastore.model

import kotlinx.serialization.Serializable

@Serializable
data class BottomNavOrderModel(
    val active: List<BottomNavItem> = listOf(BottomNavItem.MyFeed, BottomNavItem.MatchCenter, BottomNavItem.News),
    val inActive: List<BottomNavItem> = emptyList(),
    val required: List<BottomNavItem> = listOf(BottomNavItem.OranjeHockey, BottomNavItem.More)
)
