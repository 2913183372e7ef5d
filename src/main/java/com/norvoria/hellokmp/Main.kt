package com.norvoria.hellokmp

import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import co.touchlab.kermit.Logger
import org.koin.core.annotation.KoinInternalApi

import com.norvoria.hellokmp.di.initKoin
import com.norvoria.hellokmp.native_.KermitServiceProvider
import com.norvoria.hellokmp.native_.Slf4jKermitLogger

/**
 * Closing the window calls exitApplication, which ends the whole application.
 */
@OptIn(KoinInternalApi::class)
fun main() = application {
    Window(
        onCloseRequest = ::exitApplication,
        title = "Hello KMP",
    ) {
        // Route Kermit output through SLF4J using the logger registered in Koin
        initKoin { application ->
            val koin = application.koin
            val rootScope = koin.scopeRegistry.rootScope
            // get throws if no Logger is registered in Koin.
            val logger = rootScope.get<Logger>()
            val kermitLogger = Slf4jKermitLogger(logger)
            // Set inside initKoin's callback, before App() composes, so its logging already uses
            // SLF4J.
            KermitServiceProvider.setLogger(kermitLogger)
        }

        App()
    }
}
