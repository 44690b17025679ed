/*
 * When Mending is disabled in config, replaces the vanilla enchanted-book trades at librarian
 * levels 1 to 5 with a SafeTrade, so those librarians offer books without Mending instead.
 */
package beltanix.simpleenchanting.events;

import beltanix.simpleenchanting.Config;
import beltanix.simpleenchanting.SimpleEnchanting;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;

@EventBusSubscriber(modid = SimpleEnchanting.MOD_ID)
public class VillagerEvents {
    @SubscribeEvent
    public static void onVillagerTrades(VillagerTradesEvent event) {
        if(Config.ENABLE_MENDING.get()) return;

        if (event.getType() == VillagerProfession.LIBRARIAN) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();

            // Librarians have 5 trading levels/ranks
            for (int i = 1; i <= 5; i++) {
                List<VillagerTrades.ItemListing> levelTrades = trades.get(i);
                // Levels missing from the map get no SafeTrade.
                if (levelTrades != null) {
                    // Matches the vanilla listing by class simple name; a SafeTrade is still added
                    // to each level present even if nothing was removed.
                    levelTrades.removeIf(trade -> trade.getClass().getSimpleName().contains("EnchantBookForEmeralds"));
                    levelTrades.add(new SafeTrade(10));
                }
            }
        }
    }
}
