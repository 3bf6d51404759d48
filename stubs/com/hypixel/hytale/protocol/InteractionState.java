// Hytale server stand-in.
package com.hypixel.hytale.protocol;

public enum InteractionState {Finished, Failed}
