// Hytale server stand-in.
package com.hypixel.hytale.server.core.modules.interaction.interaction;

public class CooldownHandler {}
