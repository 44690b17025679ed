/*
 * Main mod entry point: registers the common config and a deferred register that holds the codec
 * for the loot modifier that removes Mending, then attaches that register to the mod event bus so
 * its entries are created when registries are filled.
 */
package beltanix.simpleenchanting;

import com.mojang.logging.LogUtils;
import com.mojang.serialization.MapCodec;

import beltanix.simpleenchanting.loot.RemoveMendingModifier;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.slf4j.Logger;

@Mod(SimpleEnchanting.MOD_ID)
public class SimpleEnchanting {
    public static final String MOD_ID = "simpleenchanting";
    public static final Logger LOGGER = LogUtils.getLogger();

    public static final DeferredRegister<MapCodec<? extends IGlobalLootModifier>> LOOT_MODIFIERS =
            DeferredRegister.create(NeoForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, MOD_ID);

    /**
     * Registered under simpleenchanting:remove_mending, the id that loot modifier JSON data names
     * in its type field.
     */
    public static final DeferredHolder<MapCodec<? extends IGlobalLootModifier>, MapCodec<RemoveMendingModifier>> REMOVE_MENDING =
            LOOT_MODIFIERS.register("remove_mending", () -> RemoveMendingModifier.CODEC);

    public SimpleEnchanting(IEventBus modEventBus, ModContainer modContainer) {
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);

        // Without this call the deferred entries are never added to the registry.
        LOOT_MODIFIERS.register(modEventBus);
    }
}
