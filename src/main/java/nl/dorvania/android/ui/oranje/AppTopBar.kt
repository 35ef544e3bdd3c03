/*
 * Draws a centered Material 3 top app bar whose title slot shows the logo image rather than text.
 */
package nl.dorvania.android.ui.oranje

import androidx.compose.foundation.Image
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import nl.dorvania.android.R

/**
 * The Oranje Hockey bar shows the logo; the title is read out as its description.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopBar(title: String) {
    // The title string is never drawn; it reaches users only through accessibility services.
    CenterAlignedTopAppBar(title = {
        Image(painter = painterResource(R.drawable.logo_oranjehockey), contentDescription = title)
    })
}
