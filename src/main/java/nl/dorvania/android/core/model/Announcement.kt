/*
 * Immutable announcement value whose link and link title may each be absent.
 */
package nl.dorvania.android.core.model

data class Announcement (val id: Int, val announcement: String, val link: String?, val linkTitle: String?)
