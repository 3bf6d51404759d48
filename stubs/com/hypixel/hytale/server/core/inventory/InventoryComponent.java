// Hytale server stand-in.
package com.hypixel.hytale.server.core.inventory;

import com.hypixel.hytale.component.CommandBuffer;
import com.hypixel.hytale.component.Ref;
import com.hypixel.hytale.server.core.inventory.container.CombinedItemContainer;

public class InventoryComponent extends CombinedItemContainer {
    public static final boolean HOTBAR_FIRST = true;

    public static CombinedItemContainer getCombined(CommandBuffer<?> buf, Ref<?> ref, boolean hotbarFirst) {return buf.getComponent(ref, InventoryComponent.class);}
}
