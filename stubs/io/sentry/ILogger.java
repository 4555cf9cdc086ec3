// Stand-in for the Sentry SDK's ILogger: only what the dispatchers call.
package io.sentry;

/** A logger. */
public interface ILogger {
}
