/*
 * Defines the common settings, a Mending toggle and an anvil combine cost limited to 0 to 10, in
 * one section, and builds the spec from them.
 */
package beltanix.simpleenchanting;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.BooleanValue ENABLE_MENDING;
    public static final ModConfigSpec.IntValue COMBINE_COST;

    static {
        BUILDER.push("General Settings");

        ENABLE_MENDING = BUILDER
                .comment("Set to true to allow Mending to spawn in the world again.")
                .define("enableMending", true);

        COMBINE_COST = BUILDER
                .comment("Anvil level cost for combining two items/enchantments that are not a matching repair pair.")
                .defineInRange("combineCost", 3, 0, 10);

        BUILDER.pop();
    }

    /**
     * Static initializers run in text order, so this is built after the static block and both
     * values are in the spec.
     */
    public static final ModConfigSpec SPEC = BUILDER.build();
}
