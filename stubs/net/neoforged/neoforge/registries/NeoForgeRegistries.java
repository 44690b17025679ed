// Stand-in for NeoForge's NeoForgeRegistries.
package net.neoforged.neoforge.registries;

public class NeoForgeRegistries {
    public static class Keys {
        /**
         * A string here, not NeoForge's ResourceKey.
         */
        public static final String GLOBAL_LOOT_MODIFIER_SERIALIZERS = "neoforge:global_loot_modifier_serializers";
    }
}
