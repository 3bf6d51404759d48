// Hytale server stand-in.
package com.hypixel.hytale.server.core.modules.interaction.interaction.config;

import com.google.gson.JsonElement;
import com.hypixel.hytale.codec.Codec;
import com.hypixel.hytale.server.core.entity.InteractionContext;

import java.util.HashMap;

public abstract class Interaction {
    public static final Registry CODEC = new Registry();

    public abstract void run(InteractionContext ctx);

    public static class Registry extends HashMap<String, Codec<? extends Interaction>> implements Codec<Interaction> {
        public void register(String id, Class<?> type, Codec<? extends Interaction> codec) {put(id, codec);}

        public Interaction decode(JsonElement json) {return get(json.getAsJsonObject().get("Type").getAsString()).decode(json);}
    }
}
