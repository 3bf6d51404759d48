// Hytale server stand-in.
package com.hypixel.hytale.server.core.inventory;

public record ItemStack(String itemId, int quantity) {}
