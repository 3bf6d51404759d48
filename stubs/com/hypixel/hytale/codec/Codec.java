// Hytale server stand-in.
package com.hypixel.hytale.codec;

import com.google.gson.JsonElement;

public interface Codec<T> {
    Codec<String> STRING = JsonElement::getAsString;
    Codec<Boolean> BOOLEAN = JsonElement::getAsBoolean;
    Codec<Integer> INTEGER = JsonElement::getAsInt;

    T decode(JsonElement json);
}
