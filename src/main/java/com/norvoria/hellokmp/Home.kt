/*
 * Serializable value holding the label shown on HomeScreen's toggle button.
 */
package com.norvoria.hellokmp

import kotlinx.serialization.Serializable

@Serializable
data class Home(
    val buttonText: String
)
