// Stand-in for NeoForge's RegisterEvent: holds the registries it fills.
package net.neoforged.neoforge.registries;

import java.util.HashMap;
import java.util.Map;
import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
    public final Map<String, Map<String, Object>> registries = new HashMap<>();

    public void register(String registryKey, String id, Object value) {
        registries.computeIfAbsent(registryKey, key -> new HashMap<>()).put(id, value);
    }
}
