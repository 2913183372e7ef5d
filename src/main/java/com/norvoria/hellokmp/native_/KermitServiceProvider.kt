/*
 * Plugs Kermit into SLF4J's provider lookup. Every logger name gets the same shared logger, so all
 * SLF4J output goes under that one logger's tag. Markers come from SLF4J's basic factory, and MDC
 * calls go to the no-op adapter.
 */
package com.norvoria.hellokmp.native_

import co.touchlab.kermit.Logger
import org.slf4j.ILoggerFactory
import org.slf4j.IMarkerFactory
import org.slf4j.helpers.BasicMarkerFactory
import org.slf4j.helpers.NOPMDCAdapter
import org.slf4j.spi.MDCAdapter
import org.slf4j.spi.SLF4JServiceProvider

/**
 * SLF4J's service provider for Kermit, registered in META-INF/services: every SLF4J logger is the one
 * given to setLogger, or Kermit's default logger before that.
 */
class KermitServiceProvider : SLF4JServiceProvider {
    private val markerFactory = BasicMarkerFactory()
    private val mdcAdapter = NOPMDCAdapter()

    /**
     * The lambda ignores the requested name and reads the field on each call, so loggers fetched
     * after setLogger get the newly set logger.
     */
    override fun getLoggerFactory(): ILoggerFactory = ILoggerFactory { logger }
    override fun getMarkerFactory(): IMarkerFactory = markerFactory
    override fun getMDCAdapter(): MDCAdapter = mdcAdapter
    override fun getRequestedApiVersion(): String = "2.0.99"
    override fun initialize() {}

    companion object {
        @Volatile
        private var logger: org.slf4j.Logger = Slf4jKermitLogger(Logger)

        fun setLogger(logger: Slf4jKermitLogger) {
            this.logger = logger
        }
    }
}
