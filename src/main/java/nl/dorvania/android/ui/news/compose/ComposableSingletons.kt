/*
 * Keeps a single shared instance of a composable lambda that draws a header button's label text.
 */
package nl.dorvania.android.ui.news.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import nl.dorvania.android.R

internal object ComposableSingletons {
  // "Show all" label content for the video header's text button
  object VideoHeader {
    /**
     * As a RowScope extension it fits a Row-scoped content slot, and its text is looked up from
     * resources during composition.
     */
    internal val `lambda$-1113109184`: @Composable RowScope.() -> Unit = {
        Text(
          text = stringResource(R.string.show_all),
          color = MaterialTheme.colorScheme.primary,
          style = MaterialTheme.typography.labelLarge
        )
    }
  }
}
