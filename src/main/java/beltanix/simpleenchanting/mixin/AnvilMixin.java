package beltanix.simpleenchanting.mixin;

import beltanix.simpleenchanting.Config;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.ItemCombinerMenu;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AnvilMenu.class)
public abstract class AnvilMixin extends ItemCombinerMenu {
    /**
     * Shadowed from AnvilMenu; these names must match the target's private fields.
     */
    @Shadow @Final private DataSlot cost;
    @Shadow private int repairItemCountCost;

    // Remember that this is a Mixin and not a normal subclass - ignore the error from the IDE
    public AnvilMixin(int containerId, Inventory inventory, ContainerLevelAccess access) {
        // Only required so the class compiles; it is not applied to the target
        super(null, containerId, inventory, access);
    }

    /**
     * Runs after vanilla createResult has set the result and its cost, so the values set here
     * replace vanilla's.
     */
    @Inject(method = "createResult", at = @At("RETURN"))
    private void onCreateResult(CallbackInfo ci) {
        ItemStack output = this.resultSlots.getItem(0);
        if(output.isEmpty()) return;

        ItemStack left = this.inputSlots.getItem(0);
        ItemStack right = this.inputSlots.getItem(1);

        // Dropping the prior-work cost stops each anvil use from raising the next one.
        output.remove(DataComponents.REPAIR_COST);
        int calculatedCost = 0;

        if(right.isEmpty()) {
            calculatedCost = 0;
        // If the item is a valid repair item
        } else if(left.getItem().isValidRepairItem(left, right)) {
            // Repairing costs exactly 1
            calculatedCost = 1;

            // Clean any damage - without needing to set custom damage component
            output.setDamageValue(0);
            // Consume only one repair item
            this.repairItemCountCost = 1;
        } else {
            // Cost to combine two items/enchantments
            calculatedCost = Config.COMBINE_COST.get();
        }

        // Any difference from the left item's name counts as a rename and adds 1; e.g. a combine
        // at the default 3 with a rename costs 4.
        String inputName = left.getHoverName().getString();
        String outputName = output.getHoverName().getString();
        // If the inputName and outputName don't match, we renamed the item/book. Increase cost by 1 to account for this
        if(!inputName.equals(outputName)) {
            calculatedCost += 1;
        }

        // Keeps the cost at 1 or more even when combineCost is 0.
        if(calculatedCost < 1) {
            calculatedCost = 1;
        }
        // Stored in the synced data slot, which both shows and charges this level cost.
        cost.set(calculatedCost);
    }
}
