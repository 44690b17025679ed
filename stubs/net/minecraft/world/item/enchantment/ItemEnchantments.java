// Stand-in for Minecraft's ItemEnchantments: enchantments with their levels.
package net.minecraft.world.item.enchantment;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import net.minecraft.core.Holder;

public record ItemEnchantments(Map<Holder<Enchantment>, Integer> levels) {
    public static final ItemEnchantments EMPTY = new ItemEnchantments(Map.of());

    public Set<Holder<Enchantment>> keySet() { return levels.keySet(); }
    public boolean isEmpty() { return levels.isEmpty(); }

    public static class Mutable {
        final Map<Holder<Enchantment>, Integer> levels;

        Mutable(ItemEnchantments enchantments) { levels = new HashMap<>(enchantments.levels); }
        /**
         * Stores any level; Minecraft removes levels of zero or below and caps at 255.
         */
        public void set(Holder<Enchantment> enchantment, int level) { levels.put(enchantment, level); }
        public void removeIf(Predicate<Holder<Enchantment>> predicate) { levels.keySet().removeIf(predicate); }
    }
}
