/*
 * Holds an announcement card's two line colours with value equality: instances are equal when both
 * colours match, and the hash is 31 times the topLine hash plus the bottomLine hash.
 */
package nl.dorvania.android.ui.myhockey.detail.composables

import androidx.compose.ui.graphics.Color

internal class AnnouncementCardColors(val topLine: Color, val bottomLine: Color) {
	override fun equals(other: Any?): Boolean {
		if(this === other) return true
		if(other !is AnnouncementCardColors) return false

		if(topLine != other.topLine) return false
		if(bottomLine != other.bottomLine) return false

		return true
	}

	override fun hashCode(): Int {
		var result = topLine.hashCode()
		result = 31 * result + bottomLine.hashCode()
		return result
	}

	override fun toString(): String {
		return "AnnouncementCardColors(topLine=$topLine, bottomLine=$bottomLine)"
	}
}
