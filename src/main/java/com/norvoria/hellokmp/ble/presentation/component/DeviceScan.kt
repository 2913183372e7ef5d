/*
 * Serializable stateless singleton; kotlinx.serialization encodes it with no fields.
 */
package com.norvoria.hellokmp.ble.presentation.component

import kotlinx.serialization.Serializable

@Serializable
object DeviceScan
