// Stand-in for Minecraft's DataComponents.
package net.minecraft.core.component;

public class DataComponents {
    /**
     * Plain strings here, not Minecraft's DataComponentType objects.
     */
    public static final String DAMAGE = "minecraft:damage", REPAIR_COST = "minecraft:repair_cost",
            ENCHANTMENTS = "minecraft:enchantments", STORED_ENCHANTMENTS = "minecraft:stored_enchantments";
}
