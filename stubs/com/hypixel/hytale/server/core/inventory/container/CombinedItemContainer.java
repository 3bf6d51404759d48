// Hytale server stand-in.
package com.hypixel.hytale.server.core.inventory.container;

import com.hypixel.hytale.server.core.inventory.ItemStack;
import com.hypixel.hytale.server.core.inventory.transaction.ItemStackTransaction;

import java.util.ArrayList;

public class CombinedItemContainer extends ArrayList<ItemStack> {
    public ItemStackTransaction removeItemStack(ItemStack stack, boolean allOrNothing, boolean filter) {
        int[] left = {stack.quantity()};
        if (allOrNothing && stream().filter(s -> s.itemId().equals(stack.itemId())).mapToInt(ItemStack::quantity).sum() < left[0]) return new ItemStackTransaction(false);
        replaceAll(s -> {
            int taken = s.itemId().equals(stack.itemId()) ? Math.min(left[0], s.quantity()) : 0;
            left[0] -= taken;
            return new ItemStack(s.itemId(), s.quantity() - taken);
        });
        return new ItemStackTransaction(left[0] == 0);
    }
}
