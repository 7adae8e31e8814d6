// Stand-in for the Unity Ads SDK's ClientProperties (not served here): a plain class with only the members this project uses.
package com.unity3d.services.core.properties;

public final class ClientProperties {
    private static String gameId;
    public static void setGameId(String gameId) { ClientProperties.gameId = gameId; }
    public static String getGameId() { return gameId; }
}
