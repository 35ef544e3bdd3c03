/*
 * Lays out a column of SmallNewsItem rows at a fraction of the parent width, one per article in
 * the order given. A tapped row's postId is forwarded to the host fragment's openNewsDetail.
 */
package nl.dorvania.android.ui.oranje

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.PersistentList
import nl.dorvania.android.db.entities.ContentItemList
import nl.dorvania.android.ui.news.compose.SmallNewsItem

/**
 * The latest national-team articles, one row each; a row opens its article.
 */
class NewsCardItem(
    viewContext: Context,
    private val widthFraction: Float,
    private val articles: PersistentList<ContentItemList>,
    private val fragment: OranjeHockeyComposeFragment,
) {

    @Composable
    fun Content() {
        // widthFraction goes straight to fillMaxWidth, so 0.5f takes half the width; an empty list
        // leaves an empty column.
        Column(modifier = Modifier.fillMaxWidth(widthFraction)) {
            articles.forEach { article ->
                SmallNewsItem(
                    item = article,
                    categoryColor = article.color,
                    onItemClick = { fragment.openNewsDetail(it.postId) }
                )
            }
        }
    }
}
