/*
 * Tests the SLF4J-to-Kermit bridge end to end through LoggerFactory. The first test uses the
 * logger Koin provides and captures its console output. The second uses a Kermit logger whose
 * writer records each call's severity, message and throwable. Because setLogger changes a static
 * field, the logger a test installs stays in place for any test that runs after it.
 */
package com.norvoria.hellokmp.native_

import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import co.touchlab.kermit.loggerConfigInit
import com.norvoria.hellokmp.di.initKoin
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.stopKoin
import org.slf4j.LoggerFactory

class KermitServiceProviderTest {

    @Test
    fun slf4jWritesThroughKoinsKermitLogger() {
        val out = ByteArrayOutputStream()
        val stdout = System.out
        // Standard output is swapped for a buffer before Koin starts, so console output from
        // logging lands there; autoflush pushes each write through at once.
        System.setOut(PrintStream(out, true))
        try {
            stopKoin()
            // The lambda receives the started Koin application and installs the Logger it provides
            // as the SLF4J target.
            initKoin { application -> KermitServiceProvider.setLogger(Slf4jKermitLogger(application.koin.get<Logger>())) }
            val log = LoggerFactory.getLogger("test")
            log.info("scanned {} devices", 3)
            // This line must not appear, which holds only while the Koin logger's minimum severity
            // is above Debug.
            log.debug("not shown")
        } finally {
            // The finally block restores the console and stops Koin even if logging throws, so
            // later tests start normally.
            System.setOut(stdout)
            stopKoin()
        }
        // The captured text doubles as the failure message, so a failure shows what was actually
        // printed.
        assertTrue(out.toString(), out.toString().contains("scanned 3 devices"))
        assertFalse(out.toString().contains("not shown"))
    }

    @Test
    fun levelsMapToKermitSeverities() {
        val written = mutableListOf<Triple<Severity, String, Throwable?>>()
        val writer = object : LogWriter() {
            override fun log(severity: Severity, message: String, tag: String, throwable: Throwable?) {
                written += Triple(severity, message, throwable)
            }
        }
        KermitServiceProvider.setLogger(
            Slf4jKermitLogger(Logger(loggerConfigInit(writer, minSeverity = Severity.Verbose)))
        )
        val log = LoggerFactory.getLogger("test")
        val failure = IllegalStateException("boom")
        log.trace("t")
        log.debug("d")
        log.info("i")
        log.warn("w {} {}", 1, 2)
        log.error("e", failure)
        assertEquals(
            listOf(Severity.Verbose, Severity.Debug, Severity.Info, Severity.Warn, Severity.Error),
            written.map { it.first },
        )
        // Index 3 is the warn call, which checks that its placeholders were filled.
        assertEquals("w 1 2", written[3].second)
        // assertSame requires the very exception object passed to error to reach the writer.
        assertSame(failure, written[4].third)
    }
}
