/*
 * Holds two fixed composable lambdas. The first draws the back-arrow icon with the localized back
 * label for accessibility. The second draws the hockey logo as decoration.
 */
package nl.dorvania.android.ui.oranje.teams

import androidx.compose.foundation.Image
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import nl.dorvania.android.R

internal object ComposableSingletons {
    val lambda1244687375: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_back_24dp),
            contentDescription = stringResource(id = R.string.back)
        )
    }

    /**
     * A null contentDescription makes accessibility services skip the logo.
     */
    val lambda1737853456: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.logo_oranjehockey),
            contentDescription = null
        )
    }
}
