package io.getunleash

/**
 * Interval for metrics gathering in milliseconds.Default is 60000
 *
 * @property metricsInterval Interval for metrics gathering in milliseconds.Default is 60000
 */
data class ReportMetrics(val metricsInterval: Long = 60000L)
