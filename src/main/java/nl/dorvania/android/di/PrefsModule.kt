/*
 * Keeps a context and reads the stored API token through PrefUtils on each call.
 */
package nl.dorvania.android.di

import android.content.Context
import nl.dorvania.android.utils.PrefUtils

class PrefsModule(

    private val context: Context

) {

    fun getApiToken(): String {
        return PrefUtils.getApiToken(context)
    }

}
