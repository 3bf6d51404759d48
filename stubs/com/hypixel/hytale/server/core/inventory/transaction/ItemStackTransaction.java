// Hytale server stand-in.
package com.hypixel.hytale.server.core.inventory.transaction;

public record ItemStackTransaction(boolean succeeded) {}
