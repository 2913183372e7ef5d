/*
 * Stateless singleton data object, so every device-map value is this one instance.
 */
package com.norvoria.hellokmp.ble.presentation

data object EnhancedBluetoothPeripheral
