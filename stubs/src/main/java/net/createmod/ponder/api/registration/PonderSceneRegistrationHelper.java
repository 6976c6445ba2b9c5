// Stand-in for Ponder's PonderSceneRegistrationHelper: where a plugin attaches storyboards to components.
package net.createmod.ponder.api.registration;

import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;

public interface PonderSceneRegistrationHelper<T> {
    @SuppressWarnings("unchecked")
    void addStoryBoard(T component, String schematicPath, PonderStoryBoard storyBoard, T... tags);

    @FunctionalInterface
    interface PonderStoryBoard {
        void program(SceneBuilder scene, SceneBuildingUtil util);
    }
}
