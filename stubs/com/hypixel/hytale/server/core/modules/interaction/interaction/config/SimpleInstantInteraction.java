// Hytale server stand-in.
package com.hypixel.hytale.server.core.modules.interaction.interaction.config;

import com.hypixel.hytale.codec.builder.BuilderCodec;
import com.hypixel.hytale.protocol.InteractionType;
import com.hypixel.hytale.server.core.entity.InteractionContext;
import com.hypixel.hytale.server.core.modules.interaction.interaction.CooldownHandler;

public abstract class SimpleInstantInteraction extends Interaction {
    public static final BuilderCodec<SimpleInstantInteraction> CODEC = BuilderCodec.builder(SimpleInstantInteraction.class, null);

    protected abstract void firstRun(InteractionType type, InteractionContext ctx, CooldownHandler cooldownHandler);

    public void run(InteractionContext ctx) {firstRun(InteractionType.Primary, ctx, new CooldownHandler());}
}
