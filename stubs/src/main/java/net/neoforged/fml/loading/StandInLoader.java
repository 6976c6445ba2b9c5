// Stand-in for NeoForge's mod loader (the start): loads the mod as NeoForge would, starts a world and prints what was registered.
package net.neoforged.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.createmod.ponder.foundation.PonderIndex;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceKey;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterNamedRenderTypesEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class StandInLoader {
    /** Blocks first, then what is built from them, so every supplier's get() calls resolve. */
    private static final List<ResourceKey<? extends Registry<?>>> REGISTRY_ORDER = List.of(Registries.BLOCK,
            Registries.ARMOR_MATERIAL, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE, Registries.CREATIVE_MODE_TAB);
    private static StandInLoader loaded;

    public final String modId;
    public final List<Class<?>> modClasses;
    public final IEventBus modBus = BusBuilder.builder().build();
    public final ModContainer container;
    public final Object mod;
    public final List<String> subscribers;
    public final EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
    public final RegisterNamedRenderTypesEvent renderTypes = new RegisterNamedRenderTypesEvent();

    private StandInLoader(Dist dist, Path gameDir) throws IOException, ReflectiveOperationException {
        FMLEnvironment.dist = dist;
        Path modRoot = modRoot();
        try (InputStream in = Files.newInputStream(modRoot.resolve("META-INF/neoforge.mods.toml"))) {
            List<Config> mods = new TomlParser().parse(in).get("mods");
            // Only the first mods entry is used; NeoForge loads every mod the file lists.
            modId = mods.get(0).get("modId");
        }
        Language.getInstance().load(modId);
        modClasses = findClasses(modRoot);
        Class<?> modClass = modClasses.stream()
                .filter(type -> type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId))
                .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class found"));

        container = new ModContainer(modId);
        // Only this exact constructor is found; NeoForge also accepts other combinations of bus,
        // container and Dist parameters, or none.
        Constructor<?> constructor = modClass.getConstructor(IEventBus.class, ModContainer.class);
        mod = constructor.newInstance(modBus, container);
        subscribers = registerSubscribers(modClasses, modId, dist, modBus, NeoForge.EVENT_BUS);

        for (ResourceKey<? extends Registry<?>> key : REGISTRY_ORDER) {
            modBus.post(new RegisterEvent(key));
        }
        modBus.post(new FMLCommonSetupEvent()).runEnqueuedWork();
        if (dist == Dist.CLIENT) {
            modBus.post(new FMLClientSetupEvent()).runEnqueuedWork();
            modBus.post(renderers);
            modBus.post(renderTypes);
            PonderIndex.registerAll();
        }

        // Starting a world loads the SERVER configs from the world's serverconfig folder.
        for (ModConfig config : container.getConfigs()) {
            if (config.getType() == ModConfig.Type.SERVER) {
                config.load(gameDir.resolve("serverconfig"));
            }
        }
    }

    /** Loads the mod once per JVM, as the side given by -Dstandin.dist (client unless "server"). */
    public static synchronized StandInLoader load() {
        if (loaded == null) {
            Dist dist = "server".equals(System.getProperty("standin.dist")) ? Dist.DEDICATED_SERVER : Dist.CLIENT;
            try {
                loaded = new StandInLoader(dist, Path.of(System.getProperty("standin.gameDir", "run")));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not construct the mod", e);
            }
        }
        return loaded;
    }

    /**
     * Registers each @EventBusSubscriber class of the mod on the bus it names, when its dists
     * include this one; returns what was registered where.
     */
    public static List<String> registerSubscribers(List<Class<?>> classes, String modId, Dist dist, IEventBus modBus, IEventBus gameBus) {
        List<String> registered = new ArrayList<>();
        for (Class<?> type : classes) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            // A subscriber with no modid is skipped here; NeoForge assigns it to the mod whose
            // file holds the class.
            if (subscriber != null && subscriber.modid().equals(modId) && Arrays.asList(subscriber.value()).contains(dist)) {
                (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : gameBus).register(type);
                registered.add(type.getSimpleName() + " on the " + subscriber.bus() + " bus");
            }
        }
        return registered;
    }

    /** The folder or jar that holds the mod's neoforge.mods.toml, and so its classes. */
    private static Path modRoot() throws IOException {
        try {
            URI uri = StandInLoader.class.getClassLoader().getResource("META-INF/neoforge.mods.toml").toURI();
            if ("jar".equals(uri.getScheme())) {
                return FileSystems.newFileSystem(uri, Map.of()).getPath("/");
            }
            return Path.of(uri).getParent().getParent();
        } catch (URISyntaxException | NullPointerException e) {
            throw new IOException("No META-INF/neoforge.mods.toml on the classpath", e);
        }
    }

    private static List<Class<?>> findClasses(Path root) throws IOException {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                try {
                    // Loads each class file without initializing it; NeoForge reads annotations
                    // from the bytecode without loading classes.
                    classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false,
                            StandInLoader.class.getClassLoader()));
                } catch (ClassNotFoundException e) {
                    throw new IOException(e);
                }
            }
        }
        return classes;
    }

    public static void main(String[] args) {
        if (args.length > 0) {
            System.setProperty("standin.dist", args[0]);
        }
        StandInLoader loader = load();
        System.out.println("Loaded " + loader.modId + " as " + FMLEnvironment.dist);
        System.out.println("Subscribers: " + String.join(", ", loader.subscribers));
        print("blocks", BuiltInRegistries.BLOCK, loader.modId);
        print("items", BuiltInRegistries.ITEM, loader.modId);
        print("armor materials", BuiltInRegistries.ARMOR_MATERIAL, loader.modId);
        print("block-entity types", BuiltInRegistries.BLOCK_ENTITY_TYPE, loader.modId);
        print("creative tabs", BuiltInRegistries.CREATIVE_MODE_TAB, loader.modId);
        loader.container.getConfigs().forEach(config -> System.out.println("Loaded config: " + config.getFullPath()));
    }

    private static void print(String what, Registry<?> registry, String modId) {
        List<String> ids = registry.keySet().stream().filter(id -> id.getNamespace().equals(modId)).map(Object::toString).toList();
        System.out.println(ids.size() + " " + what + ": " + String.join(", ", ids));
    }
}
