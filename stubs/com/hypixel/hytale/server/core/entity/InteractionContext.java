// Hytale server stand-in.
package com.hypixel.hytale.server.core.entity;

import com.hypixel.hytale.component.CommandBuffer;
import com.hypixel.hytale.component.Ref;
import com.hypixel.hytale.protocol.InteractionState;
import com.hypixel.hytale.server.core.universe.world.storage.EntityStore;

public class InteractionContext {
    public InteractionState state = InteractionState.Finished;
    private final CommandBuffer<EntityStore> buf = new CommandBuffer<>();
    private final Ref<EntityStore> entity, target;

    public InteractionContext(Ref<EntityStore> entity, Ref<EntityStore> target) {this.entity = entity; this.target = target;}

    public CommandBuffer<EntityStore> getCommandBuffer() {return buf;}
    public Ref<EntityStore> getEntity() {return entity;}
    public Ref<EntityStore> getOwningEntity() {return entity;}
    public Ref<EntityStore> getTargetEntity() {return target;}
    public InteractionContext getState() {return this;}
}
