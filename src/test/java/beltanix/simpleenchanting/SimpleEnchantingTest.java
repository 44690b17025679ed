/*
 * Starts the mod through an ExampleHost and checks four behaviours end to end: client start-up
 * (log lines, config, registrations, config screen), the loot modifier decoded from the mod's data
 * files, the rewrite of librarian trade lists, and the offers SafeTrade builds. Each test runs on
 * its own host, so registries and buses are not shared, while Config values are static and carry
 * over between tests.
 */
package beltanix.simpleenchanting;

import static net.minecraft.tags.EnchantmentTags.*;
import static org.junit.jupiter.api.Assertions.*;

import beltanix.simpleenchanting.events.SafeTrade;
import beltanix.simpleenchanting.loot.RemoveMendingModifier;
import com.google.gson.*;
import com.mojang.serialization.MapCodec;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.io.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.item.trading.*;
import net.minecraft.world.level.storage.loot.LootContext;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import org.junit.jupiter.api.*;

class SimpleEnchantingTest {
    static final Holder<Enchantment> MENDING = new Holder<>(Enchantments.MENDING, new Enchantment(1), Set.of(TRADEABLE, TREASURE)),
            FROST_WALKER = new Holder<>("frost_walker", new Enchantment(2), Set.of(TRADEABLE, TREASURE)),
            SHARPNESS = new Holder<>("sharpness", new Enchantment(5), Set.of(TRADEABLE)), UNBREAKING = new Holder<>("unbreaking", new Enchantment(3), Set.of());
    /**
     * Read during class initialization, before any test has changed a value, so it keeps the
     * defaults checked in startLoadsModAndClient: true and 3.
     */
    static final List<Object> CONFIG_DEFAULTS = List.of(Config.ENABLE_MENDING.get(), Config.COMBINE_COST.get());
    final ExampleHost host = new ExampleHost("Alex");

    @AfterEach
    void enableMending() {
        // Tests turn the static Mending switch off; restoring it after each one keeps the next
        // test starting from the enabled default.
        Config.ENABLE_MENDING.set(true);
    }

    Object registered(String id) {
        return host.registries.registries.get(NeoForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS).get(id);
    }

    @Test
    void startLoadsModAndClient() {
        // System.err is redirected to a buffer only while the second host starts, capturing its
        // setup log; it is restored before any assertion so failures print normally.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        ExampleHost host = new ExampleHost("Steve");
        System.setErr(err);
        // (?s) lets .* span lines: the setup greeting must appear first and the name line must end
        // the output, naming Steve because that host was built after the field's Alex.
        assertTrue(log.toString().matches("(?s).*HELLO FROM CLIENT SETUP\n.*MINECRAFT NAME >> Steve\n"));
        assertSame(Config.SPEC, host.container.configs().get(ModConfig.Type.COMMON));
        assertEquals(List.of(true, 3), CONFIG_DEFAULTS);
        assertSame(RemoveMendingModifier.CODEC, registered("simpleenchanting:remove_mending"));
        assertSame(RemoveMendingModifier.CODEC, SimpleEnchanting.REMOVE_MENDING.get());
        var factory = (IConfigScreenFactory) host.container.extensions().get(IConfigScreenFactory.class);
        assertSame(host.container, ((ConfigurationScreen) factory.createScreen(host.container, null)).mod());
    }

    static JsonObject data(String path) throws IOException {
        // Reads /data/<path>.json from the test classpath; a missing file gives a null stream,
        // which the InputStreamReader constructor rejects with NullPointerException.
        try (Reader in = new InputStreamReader(SimpleEnchantingTest.class.getResourceAsStream("/data/" + path + ".json"))) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    static ItemStack stack(Item item, Holder<Enchantment>... enchantments) {
        ItemStack stack = new ItemStack(item);
        EnchantmentHelper.updateEnchantments(stack, mutable -> Arrays.stream(enchantments).forEach(e -> mutable.set(e, 1)));
        return stack;
    }

    static Set<Holder<Enchantment>> enchantments(ItemStack stack) {
        return EnchantmentHelper.getEnchantmentsForCrafting(stack).keySet();
    }

    @Test
    void lootLosesMendingOnlyWhenDisabled() throws IOException {
        // The first entry of the global list, an id such as ns:name, is split at the colon to
        // locate data/ns/loot_modifiers/name.json, which is then decoded by the codec registered
        // under its type.
        String[] id = data("neoforge/loot_modifiers/global_loot_modifiers").getAsJsonArray("entries").get(0).getAsString().split(":");
        JsonObject json = data(id[0] + "/loot_modifiers/" + id[1]);
        var modifier = (IGlobalLootModifier) ((MapCodec<?>) registered(json.get("type").getAsString())).decode(json);
        ItemStack book = stack(Items.ENCHANTED_BOOK, MENDING, UNBREAKING), sword = stack(Items.DIAMOND_SWORD, MENDING, SHARPNESS);
        List<ItemStack> loot = List.of(stack(Items.ENCHANTED_BOOK, MENDING), book, sword, stack(Items.STICK));
        // ItemStack does not override equals, so this checks that with Mending enabled the very
        // same four stacks come back in order.
        assertEquals(loot, modifier.apply(new ObjectArrayList<>(loot), new LootContext()));
        assertEquals(Set.of(MENDING, SHARPNESS), enchantments(sword));
        Config.ENABLE_MENDING.set(false);
        // Disabled: the book whose only enchantment is Mending is dropped, leaving 3 of 4 stacks,
        // and the rest are the same objects in the same order.
        assertEquals(loot.subList(1, 4), modifier.apply(new ObjectArrayList<>(loot), new LootContext()));
        // Mending is stripped in place from the kept stacks, so the book keeps Unbreaking and the
        // sword Sharpness.
        assertEquals(List.of(Set.of(UNBREAKING), Set.of(SHARPNESS)), List.of(enchantments(book), enchantments(sword)));
    }

    static final VillagerTrades.ItemListing OTHER = (trader, random) -> null;

    List<List<Class<?>>> tradesAfterEvent(VillagerProfession profession) {
        Int2ObjectOpenHashMap<List<VillagerTrades.ItemListing>> trades = new Int2ObjectOpenHashMap<>();
        for (int level = 1; level <= 5; level++) trades.put(level, new ArrayList<>(List.of(new VillagerTrades.EnchantBookForEmeralds(), OTHER)));
        host.gameBus.post(new VillagerTradesEvent(trades, profession));
        // Each level's listings become their classes; every level starts with the same pair, so
        // the map's iteration order cannot affect the comparisons.
        return trades.values().stream().map(list -> list.stream().<Class<?>>map(Object::getClass).toList()).toList();
    }

    @Test
    void librarianBookListingsReplacedOnlyWhenDisabled() {
        var vanilla = Collections.nCopies(5, List.of(VillagerTrades.EnchantBookForEmeralds.class, OTHER.getClass()));
        assertEquals(vanilla, tradesAfterEvent(VillagerProfession.LIBRARIAN));
        Config.ENABLE_MENDING.set(false);
        assertEquals(vanilla, tradesAfterEvent(VillagerProfession.FARMER));
        // With Mending disabled, a librarian's vanilla book listing is removed at all five levels
        // and a SafeTrade is appended after OTHER.
        assertEquals(Collections.nCopies(5, List.of(OTHER.getClass(), SafeTrade.class)), tradesAfterEvent(VillagerProfession.LIBRARIAN));
    }

    static MerchantOffer offer(RandomSource random, Holder<Enchantment>... enchantments) {
        var registries = new HolderLookup.Provider(Map.of(Registries.ENCHANTMENT, new HolderLookup.RegistryLookup<>(List.of(enchantments))));
        return new SafeTrade(10).getOffer(new Entity(new Entity.Level(registries)), random);
    }

    @Test
    void safeTradeOfferRules() {
        RandomSource random = RandomSource.create(1);
        Set<Holder<Enchantment>> seen = new HashSet<>();
        for (int i = 0; i < 200; i++) {
            MerchantOffer offer = offer(random, MENDING, FROST_WALKER, SHARPNESS);
            var stored = EnchantmentHelper.getEnchantmentsForCrafting(offer.result()).levels();
            var enchantment = stored.keySet().iterator().next();
            // The price bounds grow with level and double for treasure: Sharpness at level 5 must
            // cost 17 to 64 emeralds (71 capped at 64), Frost Walker at level 2 16 to 64.
            int level = stored.get(enchantment), cost = offer.baseCostA().count(), factor = enchantment.is(TREASURE) ? 2 : 1;
            seen.add(enchantment);
            assertTrue(stored.size() == 1 && level >= 1 && level <= enchantment.value().getMaxLevel()
                    && cost >= (2 + 3 * level) * factor && cost <= Math.min(64, (6 + 13 * level) * factor));
            assertEquals(List.of(Items.ENCHANTED_BOOK, Items.EMERALD, Optional.of(new ItemCost(Items.BOOK)), 12, 10, 0.2f),
                    List.of(offer.result().getItem(), offer.baseCostA().item(), offer.costB(), offer.maxUses(), offer.xp(), offer.priceMultiplier()));
        }
        // Over 200 seeded draws Mending, though tradeable and in the registry, is never offered,
        // while both other enchantments appear.
        assertEquals(Set.of(FROST_WALKER, SHARPNESS), seen);
        // With Mending as the only registered choice, SafeTrade returns no offer.
        assertNull(offer(random, MENDING));
    }
}
