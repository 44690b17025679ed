// Stand-in for Minecraft's VillagerTrades.
package net.minecraft.world.entity.npc;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.trading.MerchantOffer;

public class VillagerTrades {
    public interface ItemListing {
        MerchantOffer getOffer(Entity trader, RandomSource random);
    }

    public static class EnchantBookForEmeralds implements ItemListing {
        public MerchantOffer getOffer(Entity trader, RandomSource random) {
            // Always throws here; Minecraft's builds an enchanted-book offer.
            throw new UnsupportedOperationException("Vanilla book offers are not stood in");
        }
    }
}
