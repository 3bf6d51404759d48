/*
 * Holds the plugin's settings: a map from cost id to integer amount, and the flag for ally-only
 * healing. The constructor fills four default costs, and the codec reads or writes both fields
 * under "Costs" and "OnlyHealAllies".
 */
package com.talvevik.HealSpellbook;

import com.hypixel.hytale.codec.Codec;
import com.hypixel.hytale.codec.KeyedCodec;
import com.hypixel.hytale.codec.builder.BuilderCodec;
import com.hypixel.hytale.codec.codecs.map.MapCodec;

import java.util.HashMap;
import java.util.Map;

public class PluginConfig {
    public static final BuilderCodec<PluginConfig> CODEC = BuilderCodec.builder(PluginConfig.class, PluginConfig::new)
            .append(new KeyedCodec<>("Costs", new MapCodec<>(Codec.INTEGER, HashMap::new), true), (i, v) -> i.costs = v, i -> i.costs).add()
            .append(new KeyedCodec<>("OnlyHealAllies", Codec.BOOLEAN, false), (i, v) -> i.onlyHealAllies = Boolean.TRUE.equals(v), i -> i.onlyHealAllies).add()
            .build();

    protected Map<String, Integer> costs = new HashMap<>();
    protected boolean onlyHealAllies;

    public PluginConfig() {
        costs.put("Heal_Self_Mana", 16);
        costs.put("Heal_Others_Mana", 10);
        costs.put("Heal_Self_Life", 5);
        costs.put("Heal_Others_Life", 2);

        this.onlyHealAllies = false;
    }

    /**
     * Returns null both for an unknown id and for a null map; CostCfgInteraction then logs and
     * fails.
     */
    public Integer getCost(String id) {return costs != null ? costs.get(id) : null;}
    public boolean isOnlyHealAllies() {return onlyHealAllies;}
}
