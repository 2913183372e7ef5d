package com.norvoria.hellokmp.ble.presentation.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Keeping the lambda in an object creates it once rather than on every recomposition.
 */
internal object `ComposableSingletons$DeviceScanViewKt` {
    // Content of the "Clear" button in the device scan view.
    @JvmStatic
    internal val `lambda$1083377155`: @Composable RowScope.() -> Unit = {
        Text(
            text = "Clear",
        )
    }
}
