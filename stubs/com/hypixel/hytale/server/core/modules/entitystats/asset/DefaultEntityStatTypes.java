// Hytale server stand-in.
package com.hypixel.hytale.server.core.modules.entitystats.asset;

public class DefaultEntityStatTypes {
    public static int getMana() {return 1;}
}
