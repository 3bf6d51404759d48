// Hytale server stand-in.
package com.hypixel.hytale.server.core.modules.entitystats;

public record EntityStatValue(float get) {}
