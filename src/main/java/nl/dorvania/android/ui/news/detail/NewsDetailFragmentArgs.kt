/*
 * Holds the three navigation arguments for the news detail screen and rebuilds them from a Bundle,
 * with a default for each key that is absent.
 */
package nl.dorvania.android.ui.news.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class NewsDetailFragmentArgs(
    val articleId: Int = -1,
    val category: String = "actueel",
    val uri: String = ""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewsDetailFragmentArgs {
            bundle.classLoader = NewsDetailFragmentArgs::class.java.classLoader
            val __articleId : Int
            // A missing articleId yields -1, the same default as the constructor; a present key is
            // read as an Int.
            if (bundle.containsKey("articleId")) {
                __articleId = bundle.getInt("articleId")
            } else {
                __articleId = -1
            }
            val __category : String?
            if (bundle.containsKey("category")) {
                __category = bundle.getString("category")
                // A key that is present but holds null throws instead of taking the default, so
                // only an absent key gets "actueel" or the empty string.
                if (__category == null) {
                    throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
                }
            } else {
                __category = "actueel"
            }
            val __uri : String?
            if (bundle.containsKey("uri")) {
                __uri = bundle.getString("uri")
                if (__uri == null) {
                    throw IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.")
                }
            } else {
                __uri = ""
            }
            return NewsDetailFragmentArgs(
                __articleId,
                __category,
                __uri
            )
        }
    }
}
