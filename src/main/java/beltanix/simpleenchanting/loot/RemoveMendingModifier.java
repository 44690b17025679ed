package beltanix.simpleenchanting.loot;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import beltanix.simpleenchanting.Config;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.common.loot.LootModifier;

import org.jetbrains.annotations.NotNull;

// loot modifier that runs on generated loot so we can remove the mending enchantment if it exists

public class RemoveMendingModifier extends LootModifier {
    /**
     * only the conditions from codecStart are encoded, the modifier has no fields of its own
     */
    public static final MapCodec<RemoveMendingModifier> CODEC = RecordCodecBuilder.mapCodec(inst -> codecStart(inst)
            .apply(inst, RemoveMendingModifier::new));

    // constructor just requires a list of item conditions due to being extended by LootModifier
    public RemoveMendingModifier(LootItemCondition[] conditionsIn) {
        super(conditionsIn);
    }

    // strips mending from the generated loot unless mending is enabled in the config
    // enchanted books left without any enchantments are removed from the loot
    @Override
    protected @NotNull ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // if mending is enabled in config then it's an easy return, nothing to do
        if (Config.ENABLE_MENDING.get()) {
            // the config is read on every loot roll, so a changed value applies to the next roll
            return generatedLoot;
        }

        // use removeIf so we can drop enchanted books completely as needed
        generatedLoot.removeIf(stack -> {
            // crafting enchantments also cover the stored enchantments of enchanted books
            ItemEnchantments enchants = EnchantmentHelper.getEnchantmentsForCrafting(stack);

            // checking first means stacks without mending are never rewritten, so their components
            // stay exactly as generated
            boolean hasMending = enchants.keySet().stream().anyMatch(
                    holder -> holder.is(Enchantments.MENDING)
            );

            // updateEnchantments writes the result back onto the stack, so a non-book item keeps
            // its other enchants, or stays as a plain item if mending was its only one
            if (hasMending) {
                // removing the enchantment keeping other enchants
                // use updateEnchantments so we get the resulting enchantments back to check
                ItemEnchantments updated = EnchantmentHelper.updateEnchantments(stack, mutable ->
                        mutable.removeIf(
                                holder -> holder.is(Enchantments.MENDING)));

                // if item is an enchanted book and the updated enchantments are now empty
                // return true to make the item get dropped because it is invalid (empty enchanted book)
                return stack.getItem() == Items.ENCHANTED_BOOK && updated.isEmpty();
            }
            // don't remove anything if we didn't have to remove mending
            return false;
        });

        // the same list is returned, filtered and edited in place
        return generatedLoot;
    }

    @Override
    public MapCodec<? extends IGlobalLootModifier> codec() {
        return CODEC;
    }
}
