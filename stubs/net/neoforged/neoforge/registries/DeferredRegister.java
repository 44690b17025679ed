// Stand-in for NeoForge's DeferredRegister: registers its entries when the registry event is posted.
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;
import net.neoforged.bus.api.IEventBus;

public record DeferredRegister<R>(String registryKey, String namespace, List<Consumer<RegisterEvent>> entries) {
    public static <R> DeferredRegister<R> create(String registryKey, String namespace) {
        return new DeferredRegister<>(registryKey, namespace, new ArrayList<>());
    }

    public <T extends R> DeferredHolder<R, T> register(String name, Supplier<? extends T> supplier) {
        DeferredHolder<R, T> holder = new DeferredHolder<>();
        entries.add(event -> event.register(registryKey, namespace + ":" + name, holder.value = supplier.get()));
        return holder;
    }

    public void register(IEventBus bus) {
        // Runs every entry on each RegisterEvent; NeoForge's acts only on the event for its own
        // registry.
        bus.addListener(RegisterEvent.class, event -> entries.forEach(entry -> entry.accept(event)));
    }
}
