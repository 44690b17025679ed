// Stand-in for Minecraft's AnvilMenu: just the members AnvilMixin targets.
package net.minecraft.world.inventory;

public class AnvilMenu {
    private final DataSlot cost = new DataSlot();
    private int repairItemCountCost;

    public void createResult() {}
}
