/*
 * Lists the five bottom navigation destinations, in declaration order.
 */
package nl.melvono.hockey.core.datastore.model

enum class BottomNavItem {
    MyFeed,
    MatchCenter,
    News,
    OranjeHockey,
    More
}
