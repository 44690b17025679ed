// Stand-in for Minecraft's ItemCombinerMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public abstract class ItemCombinerMenu {
    public interface Slots {
        ItemStack getItem(int slot);
    }

    protected Slots inputSlots, resultSlots;

    /**
     * Ignores its arguments; Minecraft's constructor creates both slot containers.
     */
    protected ItemCombinerMenu(Object menuType, int containerId, Inventory inventory, ContainerLevelAccess access) {}
}
