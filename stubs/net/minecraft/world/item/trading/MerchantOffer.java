// Stand-in for Minecraft's MerchantOffer.
package net.minecraft.world.item.trading;

import java.util.Optional;
import net.minecraft.world.item.ItemStack;

/**
 * Has no demand or special-price state, unlike Minecraft's MerchantOffer.
 */
public record MerchantOffer(ItemCost baseCostA, Optional<ItemCost> costB, ItemStack result, int uses, int maxUses, int xp, float priceMultiplier) {}
