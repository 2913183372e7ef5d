/*
 * Builds the text "Hello, <platform name>!" from the injected platform.
 */
package com.norvoria.hellokmp.utils

import com.norvoria.hellokmp.native_.Platform

class Greeting(
    private val platform: Platform,
) {
    fun greet(): String = "Hello, ${platform.name}!"
}
