package app.player;

/** Describes the player module. */
public final class PlayerInfo {
    public static final String DESCRIPTION = "app.player";
}
