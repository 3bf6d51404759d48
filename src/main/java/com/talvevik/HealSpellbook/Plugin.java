/*
 * Plugin entry point that registers both interactions and holds the HealSpellbook config. The
 * constructor stores the single instance and binds the config, setup registers the interaction
 * codecs under fixed ids and saves the config. The interactions reach the config at run time
 * through getInstance().getCfg().
 */
package com.talvevik.HealSpellbook;

import com.hypixel.hytale.logger.HytaleLogger;
import com.hypixel.hytale.server.core.modules.interaction.interaction.config.Interaction;
import com.hypixel.hytale.server.core.plugin.JavaPlugin;
import com.hypixel.hytale.server.core.plugin.JavaPluginInit;
import com.hypixel.hytale.server.core.util.Config;

public class Plugin extends JavaPlugin {
    private static final HytaleLogger LOGGER = HytaleLogger.forEnclosingClass();

    /**
     * Set in the constructor, so getInstance returns null until the plugin has been built.
     */
    private static Plugin INSTANCE;

    private final Config<PluginConfig> cfg;

    public Plugin(JavaPluginInit init) {
        super(init);

        INSTANCE = this;
        LOGGER.atInfo().log("Heal Spellbook mod loaded!");

        // Config is bound under the name "HealSpellbook" and decoded with PluginConfig.CODEC.
        this.cfg = this.withConfig("HealSpellbook", PluginConfig.CODEC);
    }

    public static Plugin getInstance() {return INSTANCE;}

    protected void setup() {
        // These type ids are what interaction assets must use to select each class.
        this.getCodecRegistry(Interaction.CODEC).register("talvevik_HealSpellbook_CostCfg", CostCfgInteraction.class, CostCfgInteraction.CODEC);
        this.getCodecRegistry(Interaction.CODEC).register("talvevik_HealSpellbook_AllyHeal", AllyHealInteraction.class, AllyHealInteraction.CODEC);

        // Saving writes the config out, so its keys and values show up in the config file.
        this.cfg.save();
    }

    public PluginConfig getCfg() {return this.cfg.get();}
}
