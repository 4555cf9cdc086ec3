// Stand-in for Sentry's IScopes.
package io.sentry;

public interface IScopes {
}
