/*
 * Plain two-value enum, MATCH or MY_MATCH, with no serialized names.
 */
package nl.dorvania.android.core.model.data

enum class FeedMatchType {
    MATCH,
    MY_MATCH,
}
