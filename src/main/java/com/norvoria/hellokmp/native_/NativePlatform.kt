/*
 * Names the platform from the JVM's java.version property, read once at construction.
 */
package com.norvoria.hellokmp.native_

import org.koin.core.scope.Scope

/**
 * The desktop JVM the program runs on.
 */
class NativePlatform(
    private val scope: Scope,
) : Platform {
    override val name: String = "Java ${System.getProperty("java.version")}"
}
