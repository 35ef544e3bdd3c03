/*
 * Reads a named asset of the host activity into one string; on an IOException it prints the stack
 * trace and returns an empty string.
 */
package nl.dorvania.android.ui

import androidx.fragment.app.Fragment

import java.io.IOException

open class AssetReadingFragment : Fragment() {

    fun readAssetToString(asset: String): String {
        return try {
            requireActivity().assets.open(asset)
                .bufferedReader()
                .use { it.readText() }
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    }
}
