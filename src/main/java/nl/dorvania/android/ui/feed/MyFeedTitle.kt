/*
 * Renders the uppercased login-settings label as tappable text with 16 dp end padding, and a tap
 * starts sign-on through MyFeedFragment.login; the RowScope receiver limits it to use inside a
 * Row.
 */
package nl.dorvania.android.ui.feed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nl.dorvania.android.R

@Composable
internal fun RowScope.MyFeedTitle(myFeedFragment: MyFeedFragment) {
    Text(
        stringResource(R.string.login_settings).uppercase(),
        modifier = Modifier
            .padding(end = 16.dp)
            .clickable(
                onClick = {
                    myFeedFragment.login()
                }
            ))
}
