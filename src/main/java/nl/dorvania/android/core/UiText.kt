/*
 * Text held either as a literal or as a string resource id; asString resolves the resource only
 * when given a Context.
 */
package nl.dorvania.android.core

import android.content.Context
import androidx.annotation.StringRes

sealed class UiText {
    data class DynamicString(val value: String) : UiText()
    data class StringResource(@StringRes val resId: Int) : UiText()

    fun asString(context: Context): String = when (this) {
        is DynamicString -> value
        is StringResource -> context.getString(resId)
    }
}
