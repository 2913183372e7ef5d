package com.norvoria.hellokmp

import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application

/**
 * Closing the window calls exitApplication, which ends the whole application.
 */
fun main() = application {
    Window(
        onCloseRequest = ::exitApplication,
        title = "Hello Kmp",
    ) {
        App()
    }
}
