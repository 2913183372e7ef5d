/*
 * Fixed label text; the RowScope receiver allows calls only inside row content.
 */
package com.norvoria.hellokmp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.HomeScreenButtonLabel() {
    Text("Bluetooth Test")

}
