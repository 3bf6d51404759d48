// Hytale server stand-in.
package com.hypixel.hytale.server.core.asset.type.attitude;

public enum Attitude {HOSTILE, NEUTRAL, FRIENDLY}
