// Stand-in for the Sentry SDK's SentryLevel: only what the dispatchers call.
package io.sentry;

/** An event level. */
public enum SentryLevel { DEBUG, INFO, WARNING, ERROR, FATAL }
