/*
 * Builds the app's root UI, a Material theme around a navigation host. The host's controller is
 * provided through a composition local, so composables below can read it without receiving it as a
 * parameter. Routes are typed: Home carries a string and is the start destination, and DeviceScan
 * shows the scan view.
 */
package com.norvoria.hellokmp

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute

import com.norvoria.hellokmp.ble.presentation.component.DeviceScan
import com.norvoria.hellokmp.ble.presentation.component.DeviceScanView

/**
 * Reading this outside the provider in App throws, because there is no default controller.
 */
val LocalNavController = compositionLocalOf<NavHostController> {
    error("No NavHostController provided!")
}

@Composable
fun App() {
    MaterialTheme {
        val appNavController = rememberNavController()
        CompositionLocalProvider(LocalNavController provides appNavController) {
            NavHost(
                navController = appNavController,
                startDestination = Home("Don't click me!"),
            ) {
                composable<Home> { backStackEntry ->
                    val home = backStackEntry.toRoute<Home>()
                    HomeScreen(home)
                }

                composable<DeviceScan> {
                    DeviceScanView()
                }
            }
        }
    }
}
