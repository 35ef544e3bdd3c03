/*
 * Deprecated tab enum with one value, marked for migration to bottom navigation order.
 */
package nl.melvono.hockey.core.datastore.model

@Deprecated("Migrate to BottomNavOrder")
enum class MyHockeyTabs {
    TAB_MY_HOCKEY,
}
