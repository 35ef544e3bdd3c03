package nl.dorvania.android.ui.standing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nl.dorvania.android.R

/**
 * Back-arrow icon for the top bar; the string resource gives screen readers a label for it.
 */
private val TopBarIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_arrow_back_24dp),
        contentDescription = stringResource(id = R.string.back)
    )
}

/**
 * Fixed 8dp gap, typed for LazyItemScope so it can be emitted as a list item's content.
 */
private val EmptyItemSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier.height(8.dp)
    )
}
