// Stand-in for Minecraft's HolderLookup.
package net.minecraft.core;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Stream;

public interface HolderLookup {
    record RegistryLookup<T>(List<Holder<T>> elements) {
        public Stream<Holder<T>> listElements() { return elements.stream(); }
    }

    record Provider(Map<String, RegistryLookup<?>> registries) {
        @SuppressWarnings("unchecked")
        public <T> RegistryLookup<T> lookupOrThrow(String key) {
            // A missing registry throws NullPointerException here; Minecraft throws
            // IllegalStateException.
            return (RegistryLookup<T>) Objects.requireNonNull(registries.get(key), key);
        }
    }
}
