/*
 * Compose UI tests that start the whole app with a fresh Koin container for each test and drive it
 * by visible texts. They check that the home button toggles the greeting and that the scan
 * screen's Scan, Stop Scan and Clear buttons behave. A last test checks that a device card renders
 * each of its arguments.
 */
package com.norvoria.hellokmp

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.norvoria.hellokmp.ble.presentation.component.FoundDeviceCard
import com.norvoria.hellokmp.di.initKoin
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.koin.core.context.stopKoin

class AppTest {
    @get:Rule
    val compose = createComposeRule()

    @Before
    fun startApp() {
        // stopKoin runs first and clears any container left by an earlier test, so each test
        // starts initKoin from nothing.
        stopKoin()
        initKoin()
    }

    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun startShowsHomeScreen() {
        compose.setContent { App() }
        compose.onNodeWithText("Don't click me!").assertIsDisplayed()
    }

    @Test
    fun homeButtonShowsAndHidesGreeting() {
        compose.setContent { App() }
        // The expected text uses the same java.version property that NativePlatform reads, so the
        // test holds on any JVM.
        val greeting = "Compose: Hello, Java ${System.getProperty("java.version")}!"
        compose.onNodeWithText("Don't click me!").performClick()
        compose.onNodeWithText(greeting).assertIsDisplayed()
        compose.onNodeWithText("Don't click me!").performClick()
        // The second click must remove the greeting node entirely, not merely hide it.
        compose.onNodeWithText(greeting).assertDoesNotExist()
    }

    @Test
    fun bluetoothTestOpensDeviceScan() {
        compose.setContent { App() }
        compose.onNodeWithText("Bluetooth Test").performClick()
        compose.onNodeWithText("Scan").performClick()
        compose.onNodeWithText("Stop Scan").performClick()
        // After Stop Scan, the button goes back to showing "Scan".
        compose.onNodeWithText("Scan").assertIsDisplayed()
        compose.onNodeWithText("Clear").performClick()
        // After Clear, no text containing "MAC" may remain, because every device card shows a
        // "MAC: " line.
        compose.onAllNodesWithText("MAC", substring = true).assertCountEquals(0)
    }

    @Test
    fun foundDeviceCardShowsItsValues() {
        compose.setContent { FoundDeviceCard("Sensor", "AA:BB:CC:DD:EE:FF", -61.5f, listOf("180D", "180F")) }
        // Each value is its own text node, matching the card's one Text per line.
        listOf("Sensor", "MAC: AA:BB:CC:DD:EE:FF", "Radio signal: -61.5", "180D", "180F").forEach {
            compose.onNodeWithText(it).assertIsDisplayed()
        }
    }
}
