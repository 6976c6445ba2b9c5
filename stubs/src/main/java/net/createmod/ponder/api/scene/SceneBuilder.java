// Stand-in for Ponder's SceneBuilder: records a played scene (its title, base plate, texts, length, end).
package net.createmod.ponder.api.scene;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.phys.Vec3;

public class SceneBuilder {
    private final List<TextElement> texts = new ArrayList<>();
    private String id;
    private String title;
    private int[] basePlate;
    private boolean basePlateShown;
    private int tick;
    private boolean finished;

    public void title(String sceneId, String title) {
        this.id = sceneId;
        this.title = title;
    }

    public void configureBasePlate(int xOffset, int zOffset, int size) {
        this.basePlate = new int[] { xOffset, zOffset, size };
    }

    public void showBasePlate() {
        basePlateShown = true;
    }

    /**
     * Here `idle` only advances the recorded tick count, whereas Ponder turns it into a pause in
     * the played scene.
     */
    public void idle(int ticks) {
        tick += ticks;
    }

    public OverlayInstructions overlay() {
        return new OverlayInstructions();
    }

    public void markAsFinished() {
        finished = true;
    }

    public String getId() {
        return id;
    }

    /** The title's translation key. */
    public String getTitle() {
        return title;
    }

    public int[] getBasePlate() {
        return basePlate;
    }

    public boolean isBasePlateShown() {
        return basePlateShown;
    }

    public List<TextElement> getTexts() {
        return texts;
    }

    public int getLength() {
        return tick;
    }

    public boolean isFinished() {
        return finished;
    }

    public class OverlayInstructions {
        public TextElement showText(int duration) {
            TextElement text = new TextElement(tick, duration, null);
            texts.add(text);
            return text;
        }

        public TextElement showOutlineWithText(Selection selection, int duration) {
            TextElement text = new TextElement(tick, duration, selection);
            texts.add(text);
            return text;
        }
    }

    /** A text panel: its translation key, when it appears, for how long, and what it points at. */
    public static class TextElement {
        public final int startTick;
        public final int duration;
        public final Selection outline;
        public String key;
        public Vec3 pointAt;
        public boolean nearTarget;

        TextElement(int startTick, int duration, Selection outline) {
            this.startTick = startTick;
            this.duration = duration;
            this.outline = outline;
        }

        public TextElement text(String key) {
            this.key = key;
            return this;
        }

        public TextElement pointAt(Vec3 pointAt) {
            this.pointAt = pointAt;
            return this;
        }

        public TextElement placeNearTarget() {
            this.nearTarget = true;
            return this;
        }
    }
}
