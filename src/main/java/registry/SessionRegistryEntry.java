package registry;

/** An entry of the session registry. */
public class SessionRegistryEntry {
}
