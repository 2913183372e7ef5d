/*
 * SLF4J's legacy base class checks the matching isXEnabled method and then funnels every
 * trace-to-error call into handleNormalizedLoggingCall. This adapter answers those checks from the
 * Kermit logger's minimum severity. It then turns each call that passes into one Kermit log entry,
 * with the message already formatted.
 */
package com.norvoria.hellokmp.native_

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import org.slf4j.Marker
import org.slf4j.event.Level
import org.slf4j.helpers.LegacyAbstractLogger
import org.slf4j.helpers.MessageFormatter

/**
 * An SLF4J logger that writes through a Kermit logger, under that logger's tag and minimum severity.
 */
class Slf4jKermitLogger(
    private val logger: Logger,
) : LegacyAbstractLogger() {

    /**
     * Kermit severities are ordered Verbose < Debug < Info < Warn < Error, so with minSeverity
     * Info, debug calls are off and warn calls are on.
     */
    private fun isEnabled(severity: Severity) = logger.config.minSeverity <= severity

    override fun isTraceEnabled() = isEnabled(Severity.Verbose)
    override fun isDebugEnabled() = isEnabled(Severity.Debug)
    override fun isInfoEnabled() = isEnabled(Severity.Info)
    override fun isWarnEnabled() = isEnabled(Severity.Warn)
    override fun isErrorEnabled() = isEnabled(Severity.Error)

    override fun getFullyQualifiedCallerName(): String? = null

    override fun handleNormalizedLoggingCall(
        level: Level,
        marker: Marker?,
        messagePattern: String?,
        arguments: Array<out Any?>?,
        throwable: Throwable?,
    ) {
        // The when covers every SLF4J level: TRACE becomes Verbose, and each other level maps to
        // the severity of the same name.
        val severity = when (level) {
            Level.TRACE -> Severity.Verbose
            Level.DEBUG -> Severity.Debug
            Level.INFO -> Severity.Info
            Level.WARN -> Severity.Warn
            Level.ERROR -> Severity.Error
        }
        // basicArrayFormat fills the {} placeholders in order, so "w {} {}" with 1 and 2 becomes
        // "w 1 2"; the throwable goes to Kermit as its own argument.
        logger.log(severity, logger.tag, throwable, MessageFormatter.basicArrayFormat(messagePattern, arguments))
    }
}
