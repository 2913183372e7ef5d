/*
 * Starts the desktop application with one window, and closing that window exits the application.
 * The window's content starts Koin, hands the Logger that Koin resolves to the SLF4J bridge, and
 * then draws App.
 */
package com.norvoria.hellokmp

import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import co.touchlab.kermit.Logger

import com.norvoria.hellokmp.di.initKoin
import com.norvoria.hellokmp.native_.KermitServiceProvider
import com.norvoria.hellokmp.native_.Slf4jKermitLogger

fun main() = application {
    Window(
        onCloseRequest = ::exitApplication,
        title = "Hello KMP",
    ) {
        // Route SLF4J output through Kermit using the logger registered in Koin
        initKoin { application ->
            val logger = application.koin.get<Logger>()
            KermitServiceProvider.setLogger(Slf4jKermitLogger(logger))
        }

        App()
    }
}
