/*
 * Loads the mod as a client does: it names the Minecraft player, builds the mod and its client
 * class on one container and mod bus, and subscribes static listeners on both buses. Registration
 * and client setup are posted last, once those listeners are in place, and tests read the results
 * from the public fields.
 */
package beltanix.simpleenchanting;

import beltanix.simpleenchanting.events.VillagerEvents;

import net.minecraft.client.Minecraft;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

// The start: does the NeoForge client's part in loading the mod, and no more.
public class ExampleHost {
    public final IEventBus modBus = BusBuilder.builder().build(), gameBus = BusBuilder.builder().build();
    public final ModContainer container = new ModContainer();
    public final RegisterEvent registries = new RegisterEvent();

    public ExampleHost(String playerName) {
        new Minecraft(playerName);
        new SimpleEnchanting(modBus, container);
        new ExampleModClient(container);
        modBus.register(ExampleModClient.class);
        gameBus.register(VillagerEvents.class);
        modBus.post(registries);
        modBus.post(new FMLClientSetupEvent());
    }

    public static void main(String[] args) { new ExampleHost(args[0]); }
}
