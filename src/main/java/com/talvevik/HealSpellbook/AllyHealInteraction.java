/*
 * Applies a configured entity effect to the interaction's target entity, and can refuse targets
 * that are not allies. firstRun first checks for an effect id, a command buffer and a valid
 * target. When the plugin config turns on ally-only healing, canHeal judges the target against the
 * owning entity and marks the interaction Failed on refusal. The effect is then looked up by id in
 * the EntityEffect asset map and added through the target's EffectControllerComponent. Other
 * missing pieces (asset map, asset or controller) end the run without marking it Failed.
 */
package com.talvevik.HealSpellbook;

import com.hypixel.hytale.assetstore.map.IndexedLookupTableAssetMap;
import com.hypixel.hytale.codec.Codec;
import com.hypixel.hytale.codec.KeyedCodec;
import com.hypixel.hytale.codec.builder.BuilderCodec;
import com.hypixel.hytale.component.CommandBuffer;
import com.hypixel.hytale.component.Ref;
import com.hypixel.hytale.protocol.InteractionState;
import com.hypixel.hytale.protocol.InteractionType;
import com.hypixel.hytale.protocol.WaitForDataFrom;
import com.hypixel.hytale.server.core.asset.type.attitude.Attitude;
import com.hypixel.hytale.server.core.asset.type.entityeffect.config.EntityEffect;
import com.hypixel.hytale.server.core.entity.InteractionContext;
import com.hypixel.hytale.server.core.entity.effect.EffectControllerComponent;
import com.hypixel.hytale.server.core.entity.entities.Player;
import com.hypixel.hytale.server.core.modules.interaction.interaction.CooldownHandler;
import com.hypixel.hytale.server.core.modules.interaction.interaction.config.SimpleInstantInteraction;
import com.hypixel.hytale.server.core.universe.world.storage.EntityStore;
import com.hypixel.hytale.server.npc.role.support.WorldSupport;

import javax.annotation.Nonnull;

public class AllyHealInteraction extends SimpleInstantInteraction {
    @Nonnull
    public static final BuilderCodec<AllyHealInteraction> CODEC = BuilderCodec.builder(AllyHealInteraction.class, AllyHealInteraction::new, SimpleInstantInteraction.CODEC)
            .append(new KeyedCodec<>("EffectId", Codec.STRING), (i, s) -> i.effectId = s, i -> i.effectId).add()
            // The effect always goes to the interaction's target; the value read here is ignored
            .append(new KeyedCodec<>("Entity", Codec.STRING), (i, s) -> {}, i -> "Target").add()
            .build();

    private String effectId;

    @Nonnull
    public WaitForDataFrom getWaitForDataFrom() {return WaitForDataFrom.Server;}

    protected void firstRun(@Nonnull InteractionType type, @Nonnull InteractionContext ctx, @Nonnull CooldownHandler cooldownHandler) {
        if (this.effectId == null) return;

        CommandBuffer<EntityStore> buf = ctx.getCommandBuffer();
        if (buf == null) return;

        Ref<EntityStore> targetRef = ctx.getTargetEntity();
        if (targetRef == null || !targetRef.isValid()) return;

        // The owning entity may be null or invalid; canHeal copes with both, so it is not checked
        // here.
        Ref<EntityStore> originRef = ctx.getOwningEntity();

        PluginConfig cfg = Plugin.getInstance().getCfg();
        // A null config skips the ally check, so any valid target is healed.
        if (cfg != null && cfg.isOnlyHealAllies())
        {
            // This is the only branch that sets Failed; the later early returns leave the state as
            // it was.
            if (!canHeal(buf, targetRef, originRef)) {ctx.getState().state = InteractionState.Failed; return;}
        }

        IndexedLookupTableAssetMap<String, EntityEffect> entityEffectMap = EntityEffect.getAssetMap();
        if (entityEffectMap == null) return;

        EntityEffect entityEffect = entityEffectMap.getAsset(this.effectId);
        if (entityEffect == null) return;

        applyEffect(buf, targetRef, entityEffect);
    }

    private void applyEffect(@Nonnull CommandBuffer<EntityStore> buf, @Nonnull Ref<EntityStore> targetRef, @Nonnull EntityEffect entityEffect) {
        EffectControllerComponent effectControllerComponent = buf.getComponent(targetRef, EffectControllerComponent.getComponentType());
        if (effectControllerComponent == null) return;

        effectControllerComponent.addEffect(targetRef, entityEffect, buf);
    }

    private boolean canHeal(@Nonnull CommandBuffer<EntityStore> buf, @Nonnull Ref<EntityStore> targetRef, Ref<EntityStore> originRef) {
        // In ally-only mode the caster cannot heal itself: a target equal to a valid origin is
        // refused.
        if (originRef != null && originRef.isValid() && originRef.equals(targetRef)) return false;

        Player player = buf.getComponent(targetRef, Player.getComponentType());
        // Players always pass, whatever their attitude.
        if (player != null) return true;

        WorldSupport worldSupport = buf.getComponent(targetRef, WorldSupport.getComponentType());
        // A target with neither a Player nor a WorldSupport component is refused.
        if (worldSupport == null) return false;

        Attitude attitude = null;
        if (originRef != null && originRef.isValid()) attitude = worldSupport.getAttitude(targetRef, originRef, buf);
        // The default player attitude is used when there is no valid origin or the lookup returns
        // null.
        if (attitude == null) attitude = worldSupport.getDefaultPlayerAttitude();

        // Every attitude except HOSTILE counts as an ally, so a neutral target can be healed.
        return attitude != Attitude.HOSTILE;
    }
}
