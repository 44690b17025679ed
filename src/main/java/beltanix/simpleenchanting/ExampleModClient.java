/*
 * Client-only entry point: its constructor registers NeoForge's generated configuration screen for
 * the mod, and a client setup listener logs a greeting and the signed-in user's name.
 */
package beltanix.simpleenchanting;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod(value = SimpleEnchanting.MOD_ID, dist = Dist.CLIENT)
@EventBusSubscriber(modid = SimpleEnchanting.MOD_ID, value = Dist.CLIENT)
public class ExampleModClient {
    public ExampleModClient(ModContainer container) {
        // ConfigurationScreen::new is the factory, so the mod list can open an editor built from
        // the mod's registered config specs.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        SimpleEnchanting.LOGGER.info("HELLO FROM CLIENT SETUP");
        SimpleEnchanting.LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());
    }
}
