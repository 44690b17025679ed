// Stand-in for FML's ModContainer: holds what the mod registers.
package net.neoforged.fml;

import java.util.HashMap;
import java.util.Map;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public record ModContainer(Map<ModConfig.Type, ModConfigSpec> configs, Map<Class<?>, Object> extensions) {
    public ModContainer() { this(new HashMap<>(), new HashMap<>()); }
    /**
     * Only maps the spec; NeoForge also creates a config file.
     */
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { configs.put(type, spec); }
    public <T> void registerExtensionPoint(Class<T> point, T extension) { extensions.put(point, extension); }
}
