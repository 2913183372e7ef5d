/*
 * Declares the dependency graph that initKoin loads: one shared Platform, one shared Greeting, a
 * new Logger for each injection, and the Bluetooth device view model.
 */
package com.norvoria.hellokmp.di

import co.touchlab.kermit.CommonWriter
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import co.touchlab.kermit.loggerConfigInit
import com.norvoria.hellokmp.ble.presentation.BluetoothDeviceViewModel
import com.norvoria.hellokmp.native_.NativePlatform
import com.norvoria.hellokmp.native_.Platform
import com.norvoria.hellokmp.utils.Greeting
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

val appModule = module {
    // NativePlatform receives the Koin scope that resolves it, and consumers can ask only for the
    // Platform type.
    single<Platform> { NativePlatform(this) }
    singleOf(::Greeting)

    // Logger setup
    factory {
        // Because this is a factory, each injection builds a separate Logger, and messages below
        // Info severity are dropped.
        Logger(
            config = loggerConfigInit(
                CommonWriter(),
                minSeverity = Severity.Info
            ),
        )
    }

    // ViewModel
    viewModelOf(::BluetoothDeviceViewModel)
}
