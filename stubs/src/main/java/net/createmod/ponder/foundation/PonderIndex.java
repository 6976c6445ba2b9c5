// Stand-in for Ponder's PonderIndex: registers the plugins' tags and storyboards, and plays a storyboard.
package net.createmod.ponder.foundation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.createmod.ponder.api.registration.PonderPlugin;
import net.createmod.ponder.api.registration.PonderSceneRegistrationHelper;
import net.createmod.ponder.api.registration.PonderTagRegistrationHelper;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.minecraft.resources.ResourceLocation;

public final class PonderIndex {
    private static final List<PonderPlugin> PLUGINS = new ArrayList<>();
    private static final Map<ResourceLocation, PonderTagRegistrationHelper.TagBuilder> TAGS = new LinkedHashMap<>();
    private static final List<StoryBoard> STORY_BOARDS = new ArrayList<>();

    private PonderIndex() {
    }

    public static void addPlugin(PonderPlugin plugin) {
        PLUGINS.add(plugin);
    }

    /** Ponder's start on the client: every plugin's tags, then its scenes. */
    public static void registerAll() {
        for (PonderPlugin plugin : PLUGINS) {
            plugin.registerTags(id -> new PonderTagRegistrationHelper.TagBuilder(tag -> TAGS.put(id, tag)));
            plugin.registerScenes((component, schematicPath, storyBoard, tags) ->
                    STORY_BOARDS.add(new StoryBoard(component, schematicPath, storyBoard, List.of(tags))));
        }
    }

    public static Map<ResourceLocation, PonderTagRegistrationHelper.TagBuilder> getTags() {
        return TAGS;
    }

    public static List<StoryBoard> getStoryBoards() {
        return STORY_BOARDS;
    }

    public record StoryBoard(ResourceLocation component, String schematicPath,
                             PonderSceneRegistrationHelper.PonderStoryBoard storyBoard, List<ResourceLocation> tags) {
        /** Plays the scene through to its end and returns what was recorded. */
        public SceneBuilder play() {
            SceneBuilder scene = new SceneBuilder();
            // The program runs in one call, and its steps are only recorded here, whereas Ponder
            // plays the scene's instructions over ticks and draws them.
            storyBoard.program(scene, new SceneBuildingUtil());
            return scene;
        }
    }
}
