// Stand-in for Minecraft's Entity: only the level it stands in.
package net.minecraft.world.entity;

import net.minecraft.core.HolderLookup;

public record Entity(Level level) {
    public record Level(HolderLookup.Provider registryAccess) {}
}
