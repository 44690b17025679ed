// Stand-in for Minecraft's ItemStack: an item with its data components.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;

public class ItemStack {
    private final Item item;
    private final Map<String, Object> components = new HashMap<>();

    public ItemStack(Item item) { this.item = item; }
    public Item getItem() { return item; }
    /**
     * Empty only with a null item; Minecraft also checks air and a nonpositive count.
     */
    public boolean isEmpty() { return item == null; }

    @SuppressWarnings("unchecked")
    public <T> T getOrDefault(String type, T defaultValue) { return (T) components.getOrDefault(type, defaultValue); }
    public void set(String type, Object value) { components.put(type, value); }
    public void remove(String type) { components.remove(type); }
    public void setDamageValue(int damage) { set(DataComponents.DAMAGE, damage); }
    public Component getHoverName() { return item::name; }
}
