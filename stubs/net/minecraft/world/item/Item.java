// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

public record Item(String name) {
    public boolean isValidRepairItem(ItemStack stack, ItemStack repairCandidate) { return false; }
}
