/*
 * Exercises the stone generator mod through StandInHost's shared level: registration, placement
 * and turning, the menu, screen and power button packet, production with upgrades, drops, saving,
 * automation, recipe JSON and network reading, the creative tab and the JEI category. start fills
 * the static fields once before any test runs. Each test that places a generator uses its own x,
 * so tests sharing the level never touch each other's block.
 */
package net.obnorio.simplestonegenerator;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import io.netty.buffer.Unpooled;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.registries.ForgeRegistries;
import net.obnorio.network.SSGMessages;
import net.obnorio.network.custom.StoneGeneratorButton;
import net.obnorio.simplestonegenerator.block.SSGBlocks;
import net.obnorio.simplestonegenerator.block.blockEntities.custom.StoneGeneratorBE;
import net.obnorio.simplestonegenerator.block.custom.StoneGeneratorBlock;
import net.obnorio.simplestonegenerator.compat.SSGJEIPlugin;
import net.obnorio.simplestonegenerator.compat.custom.StoneGeneratorCategory;
import net.obnorio.simplestonegenerator.gui.custom.StoneGeneratorMenu;
import net.obnorio.simplestonegenerator.gui.custom.StoneGeneratorScreen;
import net.obnorio.simplestonegenerator.item.SSGCreativeTabs;
import net.obnorio.simplestonegenerator.item.SSGItems;
import net.obnorio.simplestonegenerator.recipe.custom.StoneGeneratorRecipe;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SimpleStoneGeneratorTest {
    /**
     * Set once in start and shared by every test; no test reassigns them.
     */
    static Level level;
    static StoneGeneratorBlock block;
    static Item water, lava, cobblestone;
    /**
     * Ordered stone, iron, gold, diamond, netherite; tests rely on index 0 being stone and index 4
     * being netherite.
     */
    static List<Item> upgrades;

    @BeforeAll
    static void start() throws Exception {
        StandInHost.load(SimpleStoneGenerator.class.getName(), SSGJEIPlugin.class.getName());
        level = StandInHost.level;
        block = (StoneGeneratorBlock) SSGBlocks.STONE_GENERATOR.get();
        // A path with no namespace takes minecraft, so this is minecraft:water_bucket.
        water = ForgeRegistries.ITEMS.getValue(new ResourceLocation("water_bucket"));
        lava = ForgeRegistries.ITEMS.getValue(new ResourceLocation("lava_bucket"));
        cobblestone = ForgeRegistries.ITEMS.getValue(new ResourceLocation("cobblestone"));
        upgrades = List.of(SSGItems.STONE_UPGRADE.get(), SSGItems.IRON_UPGRADE.get(), SSGItems.GOLD_UPGRADE.get(),
                SSGItems.DIAMOND_UPGRADE.get(), SSGItems.NETHERITE_UPGRADE.get());
    }

    /**
     * For example, id("stone_generator") gives simplestonegenerator:stone_generator.
     */
    static ResourceLocation id(String path) {
        return new ResourceLocation("simplestonegenerator", path);
    }

    /**
     * Places the state chosen for a NORTH placement at (x, 64, 0) and returns its block entity;
     * the cast fails if the block made none.
     */
    static StoneGeneratorBE place(int x) {
        BlockPos pos = new BlockPos(x, 64, 0);
        level.m_46597_(pos, block.m_5573_(new BlockPlaceContext(Direction.NORTH)));
        return (StoneGeneratorBE) level.m_7702_(pos);
    }

    /**
     * Always passes the default state and no hit result. When m_5776_ of the given level is true
     * it uses the client's player, otherwise StandInHost's player.
     */
    static InteractionResult use(Level side, BlockPos pos) {
        return block.m_6227_(block.m_49966_(), side, pos,
                side.m_5776_() ? Minecraft.m_91087_().player : StandInHost.player, InteractionHand.MAIN_HAND, null);
    }

    /**
     * Runs one tick, then sums all nine output slots, so the result is the running total rather
     * than just this tick's output.
     */
    static int tickedOutput(StoneGeneratorBE generator) {
        level.tickBlockEntities();
        int count = 0;
        for (int i = 0; i < 9; i++) {
            count += generator.output.getStackInSlot(i).m_41613_();
        }
        return count;
    }

    @Test
    void startRegistersTheModsParts() {
        assertSame(block, ForgeRegistries.BLOCKS.getValue(id("stone_generator")));
        assertSame(block.m_5456_(), ForgeRegistries.ITEMS.getValue(id("stone_generator")));
        assertSame(upgrades.get(4), ForgeRegistries.ITEMS.getValue(id("netherite_upgrade")));
        assertNotNull(ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(id("stone_generator_be")));
        assertNotNull(ForgeRegistries.MENU_TYPES.getValue(id("stone_generator_menu")));
    }

    @Test
    void placedGeneratorFacesAwayFromThePlayerStartsOffAndTurns() {
        // A NORTH context yields SOUTH, and POWERED starts true, which is the off state:
        // production waits until POWERED is set false.
        var state = block.m_5573_(new BlockPlaceContext(Direction.NORTH));
        assertEquals(Direction.SOUTH, state.m_61143_(StoneGeneratorBlock.FACING));
        assertTrue(state.m_61143_(StoneGeneratorBlock.POWERED));
        // SOUTH turned a quarter clockwise is WEST; mirrored left to right it is NORTH.
        assertEquals(Direction.WEST, state.m_60717_(Rotation.CLOCKWISE_90).m_61143_(StoneGeneratorBlock.FACING));
        assertEquals(Direction.NORTH, block.m_6943_(state, Mirror.LEFT_RIGHT).m_61143_(StoneGeneratorBlock.FACING));
    }

    @Test
    void usingTheGeneratorOpensItsMenuAndScreenFromTheServerOnly() {
        BlockPos pos = place(3).m_58899_();
        var client = Minecraft.m_91087_();
        // On the server level the click is consumed, and the client's screen shows a menu bound to
        // this very block entity.
        assertEquals(InteractionResult.CONSUME, use(level, pos));
        assertSame(level.m_7702_(pos), ((StoneGeneratorScreen) client.screen).getMenu().stoneGeneratorBE);
        // 4 input, 9 output and 1 upgrade slot, plus the player's 36.
        assertEquals(4 + 9 + 1 + 36, ((StoneGeneratorMenu) StandInHost.player.f_36096_).f_38839_.size());

        // Cleared so the client-side use can be shown to open nothing while still reporting
        // SUCCESS.
        client.screen = null;
        assertEquals(InteractionResult.SUCCESS, use(client.f_91073_, pos));
        assertNull(client.screen);
        // No generator stands at (3, 0, 0), and using the block there throws.
        assertThrows(IllegalStateException.class, () -> use(level, new BlockPos(3, 0, 0)));
    }

    @Test
    void powerButtonTurnsTheGeneratorOnAndOff() {
        BlockPos pos = place(4).m_58899_();
        use(level, pos);
        var screen = Minecraft.m_91087_().screen;
        // Starting at POWERED true, the first pass draws turn_on and a press sets it false; the
        // second pass draws turn_off and a press sets it true.
        for (boolean powered : new boolean[] {true, false}) {
            GuiGraphics graphics = new GuiGraphics();
            screen.m_88315_(graphics, 0, 0, 0);
            // The button draws after the background, so its texture is the last one recorded.
            assertEquals(id("textures/gui/turn_" + (powered ? "on" : "off") + ".png"), graphics.blits.get(graphics.blits.size() - 1));
            screen.renderables.get(screen.renderables.size() - 1).onPress();
            assertEquals(!powered, level.m_8055_(pos).m_61143_(StoneGeneratorBlock.POWERED));
        }
        // Still one widget after two presses, so each press replaces the button rather than adding
        // one.
        assertEquals(1, screen.renderables.size());
        StoneGeneratorBE other = place(10);
        // The open menu is bound to the generator at x 4, so this packet for x 10 leaves that
        // generator at POWERED true.
        SSGMessages.sendToServer(new StoneGeneratorButton(other.m_58899_()));
        assertTrue(other.m_58900_().m_61143_(StoneGeneratorBlock.POWERED));
    }

    @Test
    void generatorMakesTheRecipeOutputWhileOnWithExactlyItsInputs() {
        StoneGeneratorBE generator = place(5);
        // Lava in slot 1 and water in slot 3, the reverse of the recipe's order, still match once
        // the generator is on.
        generator.input.setStackInSlot(1, new ItemStack(lava));
        generator.input.setStackInSlot(3, new ItemStack(water));
        assertEquals(0, tickedOutput(generator));
        level.m_46597_(generator.m_58899_(), generator.m_58900_().m_61124_(StoneGeneratorBlock.POWERED, false));
        assertEquals(1, tickedOutput(generator));
        generator.upgrade.setStackInSlot(0, new ItemStack(upgrades.get(0)));
        // Unupgraded it made 1; the stone upgrade adds 8 in one tick, for a total of 9.
        assertEquals(1 + 8, tickedOutput(generator));
        generator.upgrade.setStackInSlot(0, new ItemStack(upgrades.get(4)));
        // Netherite adds 64: 9 + 64 = 73, more than one stack holds, and the second output slot
        // holds 9 of them.
        assertEquals(1 + 8 + 64, tickedOutput(generator));
        assertEquals(9, generator.output.getStackInSlot(1).m_41613_());

        // A fourth input the recipe does not use stops production, so the total stays 73.
        generator.input.setStackInSlot(0, new ItemStack(cobblestone));
        assertEquals(73, tickedOutput(generator));
        // Lava alone is not the recipe either.
        generator.input.setStackInSlot(0, ItemStack.f_41583_);
        generator.input.setStackInSlot(3, ItemStack.f_41583_);
        assertEquals(73, tickedOutput(generator));
        generator.input.setStackInSlot(3, new ItemStack(water));
        // With the inputs back but all nine output slots at 64, the total holds at 9 * 64 = 576.
        for (int i = 0; i < 9; i++) {
            generator.output.setStackInSlot(i, new ItemStack(cobblestone, 64));
        }
        assertEquals(9 * 64, tickedOutput(generator));
    }

    @Test
    void upgradesStackToOneAndShowTheirFactorInDarkGreen() {
        // Factors run x8, x16, x32, x48, x64 from stone to netherite; each upgrade stacks to 1.
        for (int i = 0; i < 5; i++) {
            List<Component> tooltip = new ArrayList<>();
            upgrades.get(i).m_7373_(new ItemStack(upgrades.get(i)), level, tooltip, null);
            assertEquals(1, new ItemStack(upgrades.get(i)).m_41741_());
            assertEquals("x" + List.of(8, 16, 32, 48, 64).get(i), tooltip.get(0).text);
            assertEquals(ChatFormatting.DARK_GREEN, tooltip.get(0).style);
        }
    }

    @Test
    void breakingTheGeneratorDropsWhatItHolds() {
        StoneGeneratorBE generator = place(7);
        var held = List.of(new ItemStack(water), new ItemStack(cobblestone, 5), new ItemStack(upgrades.get(2)));
        generator.input.setStackInSlot(2, held.get(0));
        generator.output.setStackInSlot(4, held.get(1));
        generator.upgrade.setStackInSlot(0, held.get(2));
        // Emptied so only this test's drops are compared.
        level.dropped.clear();
        // Replacing the generator drops its contents in order: input, then output, then upgrade.
        level.m_46597_(generator.m_58899_(), new Block(BlockBehaviour.Properties.m_284310_()).m_49966_());
        assertEquals(held, level.dropped);
    }

    @Test
    void inventoriesSurviveSaveAndLoad() {
        StoneGeneratorBE generator = place(8);
        generator.input.setStackInSlot(2, new ItemStack(lava));
        generator.output.setStackInSlot(8, new ItemStack(cobblestone, 40));
        generator.upgrade.setStackInSlot(0, new ItemStack(upgrades.get(1)));
        // A fresh block entity loads the saved tag; filled slots come back and an empty one stays
        // empty.
        StoneGeneratorBE loaded = new StoneGeneratorBE(generator.m_58899_(), generator.m_58900_());
        loaded.m_142466_(generator.saveWithoutMetadata());
        assertSame(lava, loaded.input.getStackInSlot(2).m_41720_());
        assertEquals(40, loaded.output.getStackInSlot(8).m_41613_());
        assertSame(upgrades.get(1), loaded.upgrade.getStackInSlot(0).m_41720_());
        assertTrue(loaded.input.getStackInSlot(0).m_41619_());
    }

    @Test
    void automationTakesFromTheOutputOnly() {
        StoneGeneratorBE generator = place(9);
        generator.output.setStackInSlot(0, new ItemStack(cobblestone, 3));
        // All six sides hand out the output handler itself, so the input and upgrade slots are out
        // of reach.
        for (Direction side : Direction.values()) {
            var handler = generator.getCapability(ForgeCapabilities.ITEM_HANDLER, side).resolve().get();
            assertSame(generator.output, handler);
        }
        assertEquals(3, generator.output.extractItem(0, 64, false).m_41613_());
    }

    @Test
    void recipesReadFromJsonAndTravelOverTheNetwork() {
        StoneGeneratorRecipe shipped = level.m_7465_().m_44013_(StoneGeneratorRecipe.Type.INSTANCE).get(0);
        assertEquals(id("cobblestone"), shipped.m_6423_());
        // Ingredients compare by the items they match, in order: water, then lava.
        assertEquals(List.of(List.of(water), List.of(lava)), shipped.m_7527_().stream().map(i -> i.items).toList());
        assertSame(cobblestone, shipped.m_8043_(null).m_41720_());

        var serializer = StoneGeneratorRecipe.Serializer.INSTANCE;
        // Three entries with an empty array in the middle; the single quotes parse because
        // parseString reads leniently.
        JsonObject json = JsonParser.parseString("{'input': [{'item': 'lava_bucket'}, [], [{'item': 'water_bucket'},"
                + " {'item': 'cobblestone'}]], 'output': {'item': 'cobblestone'}}").getAsJsonObject();
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        serializer.m_6178_(buffer, serializer.m_6729_(id("test"), json));
        StoneGeneratorRecipe received = serializer.m_8005_(id("test"), buffer);
        // After parsing and the buffer round trip, two ingredients remain: the empty entry is gone
        // and the two-item one keeps both items.
        assertEquals(List.of(List.of(lava), List.of(water, cobblestone)), received.m_7527_().stream().map(i -> i.items).toList());
        assertSame(cobblestone, received.m_8043_(null).m_41720_());

        json.remove("output");
        assertThrows(JsonSyntaxException.class, () -> serializer.m_6729_(id("test"), json));
    }

    @Test
    void creativeTabShowsTheGeneratorThenTheUpgrades() {
        var tab = SSGCreativeTabs.SIMPLE_STONE_GENERATOR_MOD_TAB.get();
        assertEquals("Simple Stone Generator", tab.title.text);
        assertSame(block.m_5456_(), tab.getIconItem().m_41720_());
        List<Item> expected = new ArrayList<>(List.of(block.m_5456_()));
        expected.addAll(upgrades);
        assertEquals(expected, tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList());
    }

    @Test
    void jeiShowsTheGeneratorsRecipes() {
        var category = (StoneGeneratorCategory) StandInHost.categories.categories.get(0);
        var type = category.getRecipeType();
        assertEquals("block.simplestonegenerator.stone_generator", category.getTitle().text);
        // IDrawable is a record, so this compares the texture and the 80 by 54 size.
        assertEquals(new IDrawable(StoneGeneratorCategory.TEXTURE, 80, 54), category.getBackground());
        assertSame(block.m_5456_(), ((ItemStack) category.getIcon().content()).m_41720_());
        assertEquals(Minecraft.m_91087_().f_91073_.m_7465_().getRecipes(), StandInHost.recipes.recipes.get(type));
        assertSame(block.m_5456_(), StandInHost.catalysts.catalysts.get(type).get(0).m_41720_());
        // Exactly one click area: StoneGeneratorScreen at 69, 44, 11 wide and 8 high, for this
        // type.
        assertEquals(List.of(List.of(StoneGeneratorScreen.class, 69, 44, 11, 8, List.of(type))), StandInHost.guiHandlers.clickAreas);

        // A recipe with n inputs uses the first n positions, then the output at 63, 14; for 3
        // inputs that is 1,1, then 19,1, then 10,19.
        List<String> slots = List.of("INPUT 1,1", "INPUT 19,1", "INPUT 10,19", "INPUT 10,37");
        for (int inputs = 2; inputs <= 4; inputs++) {
            IRecipeLayoutBuilder builder = new IRecipeLayoutBuilder();
            category.setRecipe(builder, new StoneGeneratorRecipe(NonNullList.m_122780_(inputs, Ingredient.f_43901_),
                    new ItemStack(cobblestone), id("layout")), null);
            List<String> expected = new ArrayList<>(slots.subList(0, inputs));
            expected.add("OUTPUT 63,14");
            assertEquals(expected, builder.slots.stream().map(slot -> slot.role() + " " + slot.x() + "," + slot.y()).toList());
        }
    }
}
