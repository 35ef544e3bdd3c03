/*
 * Names the match detail pager pages; the adapter uses each ordinal as its item id.
 */
package nl.dorvania.android.ui.match

enum class MatchDetailTabs {
    TAB_MATCH,
    TAB_VIDEOS,
}
