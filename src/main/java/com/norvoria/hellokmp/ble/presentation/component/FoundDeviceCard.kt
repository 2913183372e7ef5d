/*
 * Shows one found device as a full-width card holding its name, its MAC address, its radio signal
 * value and then one text line per service UUID, in list order.
 */
package com.norvoria.hellokmp.ble.presentation.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun FoundDeviceCard(
    name: String,
    mac: String,
    radioSignal: Float,
    serviceUuids: List<String>,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 4.dp)
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text(name)
            Text("MAC: $mac")
            // The float uses Kotlin's default formatting, so -61.5f shows as "Radio signal:
            // -61.5".
            Text("Radio signal: $radioSignal")
            // An empty list adds no lines, and the card then holds only the three fixed lines.
            serviceUuids.forEach { Text(it) }
        }
    }
}
