/*
 * Draws a back-arrow icon whose content description is read from a string resource, so screen
 * readers announce it as "back".
 */
package nl.dorvania.android.ui.more.events.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import nl.dorvania.android.R

@Composable
fun EventHeaderBackIcon() {
    Icon(
        painter = painterResource(id = R.drawable.ic_arrow_back_24dp),
        contentDescription = stringResource(R.string.back)
    )
}
