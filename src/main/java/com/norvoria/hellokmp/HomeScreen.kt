/*
 * Draws a top-aligned column with a toggle button that reveals an animated greeting and image, and
 * a second button that navigates to the DeviceScan destination. The greeting source comes from
 * Koin and the navigation controller from a composition local. The visibility flag is remembered
 * state, so it survives recomposition but starts hidden again whenever the screen re-enters
 * composition.
 */
package com.norvoria.hellokmp

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.safeContentPadding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norvoria.hellokmp.ble.presentation.component.DeviceScan
import com.norvoria.hellokmp.utils.Greeting
import hellokmp.composeapp.generated.resources.Res
import hellokmp.composeapp.generated.resources.compose_multiplatform
import org.jetbrains.compose.resources.painterResource
import org.koin.compose.koinInject

@Composable
fun HomeScreen(
    data: Home,
) {
    val greeting = koinInject<Greeting>()
    val navController = LocalNavController.current

    // Starts false, so the greeting is hidden on first display; each click of the first button
    // flips it.
    var showContent by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .safeContentPadding()
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Button(onClick = { showContent = !showContent }) { Text(data.buttonText) }
        AnimatedVisibility(showContent) {
            // greet() runs once each time the animated content enters composition, not on every
            // recomposition.
            val greetingText = remember { greeting.greet() }
            Column(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null content description leaves the image unlabelled for accessibility
                // services.
                Image(painterResource(Res.drawable.compose_multiplatform), null)
                Text("Compose: $greetingText")
            }
        }

        Button(
            onClick = {
                navController.navigate(DeviceScan)
            }
        ) {
            // This label does not come from data.buttonText, which is used only by the toggle
            // button.
            HomeScreenButtonLabel()
        }
    }
}
