/*
 * Gives a readable platform name, which Greeting puts into its text.
 */
package com.norvoria.hellokmp.native_

interface Platform {
    val name: String
}
