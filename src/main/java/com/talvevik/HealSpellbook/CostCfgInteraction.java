/*
 * Charges the interacting entity a configured cost, either in mana or in life essence items, and
 * marks the interaction Failed when it cannot pay. The asset names a cost id, and the amount is
 * read at run time from the plugin config through Plugin.getInstance(). An unknown id is logged
 * and fails the interaction. The isMana flag picks the payment path: subtractMana or
 * subtractLifeEssence. Each returns false without taking anything when the payer lacks what is
 * needed. Missing cost id, command buffer or payer ends the run without setting a state.
 */
package com.talvevik.HealSpellbook;

import com.hypixel.hytale.codec.Codec;
import com.hypixel.hytale.codec.KeyedCodec;
import com.hypixel.hytale.codec.builder.BuilderCodec;
import com.hypixel.hytale.component.CommandBuffer;
import com.hypixel.hytale.component.Ref;
import com.hypixel.hytale.logger.HytaleLogger;
import com.hypixel.hytale.protocol.InteractionState;
import com.hypixel.hytale.protocol.InteractionType;
import com.hypixel.hytale.protocol.WaitForDataFrom;
import com.hypixel.hytale.server.core.entity.InteractionContext;
import com.hypixel.hytale.server.core.entity.entities.Player;
import com.hypixel.hytale.server.core.inventory.InventoryComponent;
import com.hypixel.hytale.server.core.inventory.ItemStack;
import com.hypixel.hytale.server.core.inventory.container.CombinedItemContainer;
import com.hypixel.hytale.server.core.inventory.transaction.ItemStackTransaction;
import com.hypixel.hytale.server.core.modules.entitystats.EntityStatMap;
import com.hypixel.hytale.server.core.modules.entitystats.EntityStatValue;
import com.hypixel.hytale.server.core.modules.entitystats.asset.DefaultEntityStatTypes;
import com.hypixel.hytale.server.core.modules.interaction.interaction.CooldownHandler;
import com.hypixel.hytale.server.core.modules.interaction.interaction.config.SimpleInstantInteraction;
import com.hypixel.hytale.server.core.universe.world.storage.EntityStore;

import javax.annotation.Nonnull;

public class CostCfgInteraction extends SimpleInstantInteraction {
    private static final HytaleLogger LOGGER = HytaleLogger.forEnclosingClass();

    @Nonnull
    public static final BuilderCodec<CostCfgInteraction> CODEC = BuilderCodec.builder(CostCfgInteraction.class, CostCfgInteraction::new, SimpleInstantInteraction.CODEC)
            .append(new KeyedCodec<>("CostId", Codec.STRING), (i, s) -> i.costId = s, i -> i.costId).add()
            .append(new KeyedCodec<>("IsMana", Codec.BOOLEAN), (i, v) -> i.isMana = Boolean.TRUE.equals(v), i -> i.isMana).add()
            .build();

    /**
     * Item id removed from the inventory when isMana is false; the cost counts items of this id.
     */
    private static final String LIFE_ESSENCE_ID = "Ingredient_Life_Essence";

    private String costId;
    private boolean isMana;

    @Nonnull
    public WaitForDataFrom getWaitForDataFrom() {return WaitForDataFrom.Server;}

    protected void firstRun(@Nonnull InteractionType type, @Nonnull InteractionContext ctx, @Nonnull CooldownHandler cooldownHandler) {
        if (this.costId == null) return;

        CommandBuffer<EntityStore> buf = ctx.getCommandBuffer();
        if (buf == null) return;

        // The payer is the context entity, not the target, so a heal on someone else still charges
        // the caster.
        Ref<EntityStore> originRef = ctx.getEntity();
        if (originRef == null || !originRef.isValid()) return;

        PluginConfig cfg = Plugin.getInstance().getCfg();
        // Costs are not cached: a changed config applies on the next run.
        Integer cost = cfg != null ? cfg.getCost(this.costId) : null;
        if (cost == null) {LOGGER.atWarning().log("Missing or unknown cost configured for costId '%s'", this.costId); ctx.getState().state = InteractionState.Failed; return;}

        // Failure from either path only sets the state; nothing else is rolled back here.
        boolean ok = this.isMana ? subtractMana(buf, originRef, cost) : subtractLifeEssence(buf, originRef, cost);
        if (!ok) ctx.getState().state = InteractionState.Failed;
    }

    private boolean subtractMana(@Nonnull CommandBuffer<EntityStore> buf, @Nonnull Ref<EntityStore> originRef, int cost) {
        EntityStatMap statMap = buf.getComponent(originRef, EntityStatMap.getComponentType());
        if (statMap == null) return false;

        int manaIndex = DefaultEntityStatTypes.getMana();
        EntityStatValue mana = statMap.get(manaIndex);
        // The check comes before the subtraction, so a short caster loses nothing: with cost 10
        // and 8 mana the method returns false and mana stays 8.
        if (mana == null || mana.get() < cost) return false;

        // Subtracts the full cost from the mana stat, marked Predictable.SELF.
        statMap.subtractStatValue(EntityStatMap.Predictable.SELF, manaIndex, cost);
        return true;
    }

    private boolean subtractLifeEssence(@Nonnull CommandBuffer<EntityStore> buf, @Nonnull Ref<EntityStore> originRef, int cost) {
        Player player = buf.getComponent(originRef, Player.getComponentType());
        // Only players pay in items; any other entity fails the life-essence path.
        if (player == null) return false;

        // The hotbar and the rest of the inventory are searched as one combined container.
        CombinedItemContainer inventory = InventoryComponent.getCombined(buf, originRef, InventoryComponent.HOTBAR_FIRST);
        if (inventory == null) return false;

        // Asks for cost items of life essence in one stack request, e.g. cost 2 removes two items;
        // the outcome comes back as a transaction.
        ItemStackTransaction transaction = inventory.removeItemStack(new ItemStack(LIFE_ESSENCE_ID, cost), true, true);
        return transaction.succeeded();
    }
}
