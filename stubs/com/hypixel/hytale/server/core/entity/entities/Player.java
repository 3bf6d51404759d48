// Hytale server stand-in.
package com.hypixel.hytale.server.core.entity.entities;

public class Player {
    public static Class<Player> getComponentType() {return Player.class;}
}
