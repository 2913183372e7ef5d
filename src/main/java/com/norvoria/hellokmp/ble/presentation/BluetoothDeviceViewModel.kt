/*
 * Keeps string-keyed EnhancedBluetoothPeripheral entries in a MutableStateFlow, exposed read-only;
 * clear() swaps in an empty map.
 */
package com.norvoria.hellokmp.ble.presentation

import androidx.lifecycle.ViewModel
import co.touchlab.kermit.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class BluetoothDeviceViewModel(
    private val logger: Logger,
) : ViewModel() {

    private val _deviceState = MutableStateFlow<HashMap<String,EnhancedBluetoothPeripheral>>(
        hashMapOf()
    )
    val deviceState: StateFlow<HashMap<String,EnhancedBluetoothPeripheral>> =
        _deviceState

    fun clear() {
        while (true) {
            val currentState = _deviceState.value
            // Loops until the swap from the read snapshot succeeds; clearing an already empty map
            // emits nothing, since StateFlow skips equal values.
            if (_deviceState.compareAndSet(currentState, hashMapOf())) {
                logger.d("New device state after clear: ${_deviceState.value}")
                return
            }
        }
    }


}
