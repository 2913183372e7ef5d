/*
 * Builds a scan screen: it takes a BluetoothDeviceViewModel from Koin, collects its deviceState,
 * and shows two buttons above a lazy list. The list draws one FoundDeviceCard for each value in
 * deviceState, so any new state emitted by the view model recomposes the list.
 */
package com.norvoria.hellokmp.ble.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContentPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norvoria.hellokmp.ble.presentation.BluetoothDeviceViewModel
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun DeviceScanView() {
    val bleDeviceViewModel: BluetoothDeviceViewModel = koinViewModel()
    // remember keeps this flag across recompositions, and it starts at true, so the first label
    // reads "Scan".
    var showScan by remember { mutableStateOf(true) }

    // collectAsState reads the current value at once, so the list can render before any scan
    // result arrives.
    val deviceState by bleDeviceViewModel.deviceState.collectAsState()

    Column(
        modifier = Modifier
            .safeContentPadding()
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The click here flips only the local flag and the label; it does not call the view model.
        Button(
            onClick = { showScan = !showScan },
            modifier = Modifier
                .width(140.dp)
                .padding(start = 20.dp, top = 20.dp)
        ) {
            Text(if (showScan) "Scan" else "Stop Scan")
        }

        Button(
            onClick = { bleDeviceViewModel.clear() }
        ) {
            Text("Clear")
        }
        

        LazyColumn {
            // Turning the values into a list gives items a list it can index.
            items(deviceState.values.toList()) {
                FoundDeviceCard(
                    name = "No name",
                    mac = "Fake MAC",
                    radioSignal = 0f,
                    serviceUuids = listOf("Service 1", "Service 2")
                )
            }
        }
    }
}
