// Stand-in for NeoForge's RegisterNamedRenderTypesEvent: render types that models can name.
package net.neoforged.neoforge.client.event;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;

public class RegisterNamedRenderTypesEvent extends Event {
    private final Map<ResourceLocation, List<RenderType>> renderTypes = new LinkedHashMap<>();

    public void register(ResourceLocation key, RenderType blockRenderType, RenderType entityRenderType) {
        if (renderTypes.putIfAbsent(key, List.of(blockRenderType, entityRenderType)) != null) {
            throw new IllegalStateException("Duplicate render type " + key);
        }
    }

    /** Each name with its block and entity render types. */
    public Map<ResourceLocation, List<RenderType>> getRenderTypes() {
        return renderTypes;
    }
}
