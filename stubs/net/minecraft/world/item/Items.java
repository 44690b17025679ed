// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

public class Items {
    public static final Item EMERALD = new Item("Emerald"), BOOK = new Item("Book"),
            ENCHANTED_BOOK = new Item("Enchanted Book"), DIAMOND_SWORD = new Item("Diamond Sword"), STICK = new Item("Stick");
}
