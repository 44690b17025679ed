// Stand-in for Minecraft's Holder: a registry entry with its key and tags.
package net.minecraft.core;

import java.util.Set;

public record Holder<T>(String key, T value, Set<String> tags) {
    public boolean is(String keyOrTag) { return key.equals(keyOrTag) || tags.contains(keyOrTag); }
}
