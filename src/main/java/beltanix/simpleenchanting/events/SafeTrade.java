/*
 * Villager trade listing that sells a random tradeable enchanted book, excluding Mending, for
 * emeralds plus a plain book. Each call to getOffer reads the enchantment registry from the
 * trader's level, picks one enchantment uniformly, rolls a level and price, and builds an offer
 * with 12 uses and the XP given at construction.
 */
package beltanix.simpleenchanting.events;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.tags.EnchantmentTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;

public class SafeTrade implements VillagerTrades.ItemListing {
    private final int villagerXp;

    public SafeTrade(int xp) {
        this.villagerXp = xp;
    }

    @Override
    public MerchantOffer getOffer(Entity trader, RandomSource random) {
        HolderLookup.RegistryLookup<Enchantment> registry = trader.level().registryAccess().lookupOrThrow(Registries.ENCHANTMENT);

        // Find all valid trading enchantments EXCEPT Mending
        List<Holder<Enchantment>> possible = new ArrayList<>();
        registry.listElements().forEach(holder -> {
            if(holder.is(EnchantmentTags.TRADEABLE) && !holder.is(Enchantments.MENDING)) {
                possible.add(holder);
            }
        });

        // No offer is returned when no non-Mending enchantment carries the tradeable tag.
        if(possible.isEmpty()) return null;

        Holder<Enchantment> enchant = possible.get(random.nextInt(possible.size()));

        int level = 1;
        // roll for a random level
        if(enchant.value().getMaxLevel() > 1) {
            // nextInt(max) gives 0 to max-1, so the level spans 1 to max; for example, max 3
            // yields 1, 2 or 3.
            level = 1 + random.nextInt(enchant.value().getMaxLevel());
        }

        // set emerald cost based on enchantment level
        int cost = 2 + random.nextInt(5 + level * 10) + 3 * level;

        // treasure enchantments cost double
         if (enchant.is(EnchantmentTags.TREASURE)) {
                // The base cost is 2 + 3×level plus up to 4 + 10×level; level 3 gives 11 to 45,
                // which doubles here to 22 to 90 before the cap.
                cost *= 2;
         }

        // don't let emerald cost go above 64
        if(cost > 64) {
            cost = 64;
        }

        ItemStack book = EnchantedBookItem.createForEnchantment(new EnchantmentInstance(enchant, level));

        // The offer starts with 0 uses, allows at most 12, and has a 0.2 price multiplier.
        return new MerchantOffer(new ItemCost(Items.EMERALD, cost), Optional.of(new ItemCost(Items.BOOK)), book, 0, 12, villagerXp, 0.2f);
    }
}
