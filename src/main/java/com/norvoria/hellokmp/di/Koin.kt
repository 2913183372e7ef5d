/*
 * Starts the global Koin container, first applying the caller's optional configuration, then
 * loading appModule, and finally passing the configured application to postInit.
 */
package com.norvoria.hellokmp.di

import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.koin.dsl.includes

fun initKoin(config: (KoinApplication.() -> Unit)? = null, postInit: ((KoinApplication) -> Unit)? = null) {
    startKoin {
        includes(config)
        modules(appModule)
        postInit?.invoke(this)
    }
}
