// Stand-in for the Sentry SDK's IScopes: only what the dispatchers call.
package io.sentry;

/** The scopes a task runs with. */
public interface IScopes {
}
