/*
 * Shared helper that appends one aqua, translatable line showing the current RPM to a goggle
 * tooltip list.
 */
package dev.solmevia.content;

import java.util.List;
import java.util.Locale;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;

public final class PropellerGoggleInfo {
    private PropellerGoggleInfo() {
    }

    /**
     * Takes the absolute value and formats it to one decimal in the root locale, so -12.34 shows
     * as 12.3 whatever the spin direction or the player's language.
     */
    public static void addCurrentRpm(List<Component> tooltip, float currentRpm) {
        tooltip.add(
                Component.translatable(
                                "aeronautics_propeller_pack.gui.goggles.current_rpm",
                                String.format(Locale.ROOT, "%.1f", Math.abs(currentRpm))
                        )
                        .withStyle(ChatFormatting.AQUA)
        );
    }
}
