/*
 * Keeps composable lambdas for the Oranje hockey screen in one object, so each is built once and
 * reused across recompositions: a logo image, a centered top app bar with that logo as its title,
 * and a more-news label for a row.
 */
package nl.dorvania.android.ui.oranje

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import nl.dorvania.android.R

@OptIn(ExperimentalMaterial3Api::class)
internal object ComposableSingletonsOranjeHockeyComposeFragmentKt {
    internal val `lambda$-571647296`: @Composable () -> Unit = {
        Image(painter = painterResource(R.drawable.logo_oranjehockey), contentDescription = null)
    }

    /**
     * Reads the logo field above, which declaration order initializes first.
     */
    internal val `lambda$-1700524069`: @Composable () -> Unit = {
        CenterAlignedTopAppBar(title = `ComposableSingletonsOranjeHockeyComposeFragmentKt`.`lambda$-571647296`)
    }

    internal val `lambda$1798801753`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.more_oranje_hockey_news))
    }
}
