package net.minecraftforge.fml;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.netty.buffer.Unpooled;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

// Stand-in for the game's start: loads a mod and a JEI plugin into a single-player world.
public final class StandInHost {
    private static final List<IForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
            ForgeRegistries.BLOCK_ENTITY_TYPES, Registries.f_279569_, ForgeRegistries.RECIPE_SERIALIZERS,
            ForgeRegistries.MENU_TYPES);

    public static Level level;
    public static ServerPlayer player;

    public static final IRecipeCategoryRegistration categories = new IRecipeCategoryRegistration();
    public static final IRecipeRegistration recipes = new IRecipeRegistration();
    public static final IRecipeCatalystRegistration catalysts = new IRecipeCatalystRegistration();
    public static final IGuiHandlerRegistration guiHandlers = new IGuiHandlerRegistration();

    public static void load(String modClass, String jeiPluginClass) throws Exception {
        // Registers only these three vanilla items, each with default properties, unlike the
        // game's full item registry.
        for (String vanilla : List.of("water_bucket", "lava_bucket", "cobblestone")) {
            ForgeRegistries.ITEMS.register(new ResourceLocation(vanilla), new Item(new Item.Properties()));
        }
        Class.forName(modClass).getConstructor().newInstance();
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        for (IForgeRegistry<?> registry : REGISTRIES) {
            // Posts each registry object itself, where Forge posts a RegisterEvent per registry.
            bus.post(registry);
        }
        bus.post(new FMLCommonSetupEvent());
        bus.post(new FMLClientSetupEvent());

        List<Recipe<?>> read = readRecipes();
        level = new Level(new RecipeManager(read), null);
        player = new ServerPlayer(level);
        Minecraft client = Minecraft.m_91087_();
        client.f_91073_ = new Level(new RecipeManager(read.stream().map(StandInHost::sendToClient).toList()), level);
        client.player = new Player(client.f_91073_);

        IModPlugin plugin = (IModPlugin) Class.forName(jeiPluginClass).getConstructor().newInstance();
        plugin.registerCategories(categories);
        plugin.registerRecipes(recipes);
        plugin.registerRecipeCatalysts(catalysts);
        plugin.registerGuiHandlers(guiHandlers);
    }

    private static List<Recipe<?>> readRecipes() throws Exception {
        List<Recipe<?>> read = new ArrayList<>();
        for (URL url : Collections.list(StandInHost.class.getClassLoader().getResources("data"))) {
            Path data = Path.of(url.toURI());
            for (Path file : Files.walk(data).toList()) {
                String name = data.relativize(file).toString();
                if (name.matches("[^/]+/recipes/.+\\.json")) {
                    ResourceLocation id = new ResourceLocation(name.replaceFirst("/recipes/", ":").replace(".json", ""));
                    try {
                        // Any conditions in the JSON are not checked here, unlike Forge's loader,
                        // which skips recipes whose conditions fail.
                        JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                        ResourceLocation type = new ResourceLocation(GsonHelper.getAsString(json, "type"));
                        read.add(ForgeRegistries.RECIPE_SERIALIZERS.getValue(type).m_6729_(id, json));
                    } catch (RuntimeException e) {
                        System.err.println("Parsing error loading recipe " + id + ": " + e);
                    }
                }
            }
        }
        return read;
    }

    // A joining client gets each recipe as its serializer writes it and reads it back
    private static Recipe<?> sendToClient(Recipe<?> recipe) {
        RecipeSerializer<Recipe<?>> serializer = (RecipeSerializer<Recipe<?>>) recipe.m_7707_();
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        serializer.m_6178_(buffer, recipe);
        return serializer.m_8005_(recipe.m_6423_(), buffer);
    }

    public static void main(String[] args) throws Exception {
        load(args[0], args[1]);
        for (IForgeRegistry<?> registry : REGISTRIES) {
            System.out.println(registry.name + ": " + registry.getKeys());
        }
        level.m_7465_().getRecipes().forEach(recipe -> System.out.println("recipe: " + recipe.m_6423_()));
        categories.categories.forEach(category -> System.out.println("JEI category: " + category.getTitle().text
                + ", recipes: " + recipes.recipes.get(category.getRecipeType()).size()));
    }
}
