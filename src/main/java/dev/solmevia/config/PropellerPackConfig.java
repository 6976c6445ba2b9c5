/*
 * Declares the server config for the propellers and exposes it through two static fields built
 * from one builder pass. The static initializer runs Server's constructor inside configure, which
 * records every key with its default and bounds into SERVER_SPEC and stores the matching value
 * handles in SERVER. The spec is registered with NeoForge by the main mod class, and the handles
 * are read through get, which returns defaults until a loaded file backs them.
 */
package dev.solmevia.config;

import net.neoforged.neoforge.common.ModConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class PropellerPackConfig {
    public static final ModConfigSpec SERVER_SPEC;
    public static final Server SERVER;

    static {
        // configure calls Server::new with the builder and pairs the finished spec with that
        // instance, so every handle in SERVER belongs to SERVER_SPEC and reads from whatever file
        // that spec loads.
        Pair<Server, ModConfigSpec> specPair = new ModConfigSpec.Builder().configure(Server::new);
        SERVER_SPEC = specPair.getRight();
        SERVER = specPair.getLeft();
    }

    /**
     * Holds one handle per setting, and the set differs by tier. Bipale, tripale, quadripale and
     * hexapale each have an acceleration rate, turbo has a speed multiplier in its place, and the
     * material variants share the tripale section.
     */
    public static class Server {
        /**
         * Each field is final and assigned exactly once in the constructor below.
         */
        public final ModConfigSpec.DoubleValue bipaleThrust;
        public final ModConfigSpec.DoubleValue bipaleAirflow;
        public final ModConfigSpec.DoubleValue bipaleStressImpact;
        public final ModConfigSpec.DoubleValue bipaleAccelerationRate;

        public final ModConfigSpec.DoubleValue tripaleThrust;
        public final ModConfigSpec.DoubleValue tripaleAirflow;
        public final ModConfigSpec.DoubleValue tripaleStressImpact;
        public final ModConfigSpec.DoubleValue tripaleAccelerationRate;

        /**
         * Material variants carry no acceleration rate of their own. Their keys sit in the
         * tripale_propeller section under a material prefix, such as wood_thrust.
         */
        public final ModConfigSpec.DoubleValue tripaleWoodThrust;
        public final ModConfigSpec.DoubleValue tripaleWoodAirflow;
        public final ModConfigSpec.DoubleValue tripaleWoodStressImpact;
        public final ModConfigSpec.DoubleValue tripaleIronThrust;
        public final ModConfigSpec.DoubleValue tripaleIronAirflow;
        public final ModConfigSpec.DoubleValue tripaleIronStressImpact;
        public final ModConfigSpec.DoubleValue tripaleBrassThrust;
        public final ModConfigSpec.DoubleValue tripaleBrassAirflow;
        public final ModConfigSpec.DoubleValue tripaleBrassStressImpact;
        public final ModConfigSpec.DoubleValue tripaleNetheriteThrust;
        public final ModConfigSpec.DoubleValue tripaleNetheriteAirflow;
        public final ModConfigSpec.DoubleValue tripaleNetheriteStressImpact;

        public final ModConfigSpec.DoubleValue quadripaleThrust;
        public final ModConfigSpec.DoubleValue quadripaleAirflow;
        public final ModConfigSpec.DoubleValue quadripaleStressImpact;
        public final ModConfigSpec.DoubleValue quadripaleAccelerationRate;

        public final ModConfigSpec.DoubleValue turboThrust;
        public final ModConfigSpec.DoubleValue turboAirflow;
        public final ModConfigSpec.DoubleValue turboSpeedMultiplier;
        public final ModConfigSpec.DoubleValue turboStressImpact;

        public final ModConfigSpec.DoubleValue hexapaleThrust;
        public final ModConfigSpec.DoubleValue hexapaleAirflow;
        public final ModConfigSpec.DoubleValue hexapaleStressImpact;
        public final ModConfigSpec.DoubleValue hexapaleAccelerationRate;

        /**
         * push opens a section and pop closes it, so the repeated keys thrust, airflow and
         * stress_impact resolve to distinct paths such as bipale_propeller.thrust and
         * quadripale_propeller.thrust. A missing pop would nest every later section inside the
         * previous one.
         */
        public Server(ModConfigSpec.Builder builder) {
            builder.push("bipale_propeller");
            bipaleThrust = builder.comment("Thrust multiplier for the Two-Blade Propeller (default: 0.65).")
                    .defineInRange("thrust", 0.65, 0.0, 100.0);
            bipaleAirflow = builder.comment("Airflow multiplier for the Two-Blade Propeller (default: 0.07).")
                    .defineInRange("airflow", 0.07, 0.0, 100.0);
            // Stress impact ranges stop at 1024.0 in every section, while base thrust and airflow
            // stop at 100.0.
            bipaleStressImpact = builder.comment("Stress impact (SU/RPM) for the Two-Blade Propeller (default: 2.0).")
                    .defineInRange("stress_impact", 2.0, 0.0, 1024.0);
            // Unlike thrust and stress, the rate cannot be set to 0; allowed values run from 0.01
            // to 1.0.
            bipaleAccelerationRate = builder.comment("Acceleration lerp rate (default: 0.30 - accelerates quickly).")
                    .defineInRange("acceleration_rate", 0.30, 0.01, 1.0);
            builder.pop();

            builder.push("tripale_propeller");
            tripaleThrust = builder.comment("Thrust multiplier for the Three-Blade Propeller (default: 1.0).")
                    .defineInRange("thrust", 1.0, 0.0, 100.0);
            tripaleAirflow = builder.comment("Airflow multiplier for the Three-Blade Propeller (default: 0.10).")
                    .defineInRange("airflow", 0.10, 0.0, 100.0);
            tripaleStressImpact = builder.comment("Stress impact (SU/RPM) for the Three-Blade Propeller (default: 4.0).")
                    .defineInRange("stress_impact", 4.0, 0.0, 1024.0);
            tripaleAccelerationRate = builder.comment("Acceleration lerp rate (default: 0.15 - balanced).")
                    .defineInRange("acceleration_rate", 0.15, 0.01, 1.0);

            // Variant thrust and airflow are capped at 10.0, a tenth of the 100.0 cap on the base
            // tripale keys, while their stress cap stays at 1024.0.
            tripaleWoodThrust = builder.comment("Wood tripale thrust multiplier.")
                    .defineInRange("wood_thrust", 0.90, 0.0, 10.0);
            tripaleWoodAirflow = builder.comment("Wood tripale airflow multiplier.")
                    .defineInRange("wood_airflow", 0.09, 0.0, 10.0);
            tripaleWoodStressImpact = builder.comment("Wood tripale stress impact (SU/RPM).")
                    .defineInRange("wood_stress_impact", 3.5, 0.0, 1024.0);
            tripaleIronThrust = builder.comment("Iron tripale thrust multiplier.")
                    .defineInRange("iron_thrust", 1.00, 0.0, 10.0);
            tripaleIronAirflow = builder.comment("Iron tripale airflow multiplier.")
                    .defineInRange("iron_airflow", 0.10, 0.0, 10.0);
            tripaleIronStressImpact = builder.comment("Iron tripale stress impact (SU/RPM).")
                    .defineInRange("iron_stress_impact", 4.0, 0.0, 1024.0);
            tripaleBrassThrust = builder.comment("Brass tripale thrust multiplier.")
                    .defineInRange("brass_thrust", 1.05, 0.0, 10.0);
            tripaleBrassAirflow = builder.comment("Brass tripale airflow multiplier.")
                    .defineInRange("brass_airflow", 0.11, 0.0, 10.0);
            tripaleBrassStressImpact = builder.comment("Brass tripale stress impact (SU/RPM).")
                    .defineInRange("brass_stress_impact", 4.2, 0.0, 1024.0);
            tripaleNetheriteThrust = builder.comment("Netherite tripale thrust multiplier.")
                    .defineInRange("netherite_thrust", 1.10, 0.0, 10.0);
            tripaleNetheriteAirflow = builder.comment("Netherite tripale airflow multiplier.")
                    .defineInRange("netherite_airflow", 0.12, 0.0, 10.0);
            tripaleNetheriteStressImpact = builder.comment("Netherite tripale stress impact (SU/RPM).")
                    .defineInRange("netherite_stress_impact", 4.8, 0.0, 1024.0);
            builder.pop();

            builder.push("quadripale_propeller");
            quadripaleThrust = builder.comment("Thrust multiplier for the Four-Blade Propeller (default: 1.45 - high thrust).")
                    .defineInRange("thrust", 1.45, 0.0, 100.0);
            quadripaleAirflow = builder.comment("Airflow multiplier for the Four-Blade Propeller (default: 0.14).")
                    .defineInRange("airflow", 0.14, 0.0, 100.0);
            quadripaleStressImpact = builder.comment("Stress impact (SU/RPM) for the Four-Blade Propeller (default: 6.0).")
                    .defineInRange("stress_impact", 6.0, 0.0, 1024.0);
            quadripaleAccelerationRate = builder.comment("Acceleration lerp rate (default: 0.08 - spins up slower due to inertia).")
                    .defineInRange("acceleration_rate", 0.08, 0.01, 1.0);
            builder.pop();

            builder.push("turbo_propeller");
            turboThrust = builder.comment("Base thrust factor for Turbo Propeller before speed multiplier (default: 1.0).")
                    .defineInRange("thrust", 1.0, 0.0, 100.0);
            turboAirflow = builder.comment("Base airflow factor for Turbo Propeller before speed multiplier (default: 0.10).")
                    .defineInRange("airflow", 0.10, 0.0, 100.0);
            // The minimum of 1.0 keeps this setting from going below 1x.
            turboSpeedMultiplier = builder.comment("Effective speed multiplier (default: 1.6x, so 50 RPM input yields 80 RPM effective output).")
                    .defineInRange("speed_multiplier", 1.6, 1.0, 10.0);
            turboStressImpact = builder.comment("Stress impact (SU/RPM) for the Turbo Propeller (default: 10.0 = 2.5x standard 4.0).")
                    .defineInRange("stress_impact", 10.0, 0.0, 1024.0);
            builder.pop();

            builder.push("hexapale_propeller");
            hexapaleThrust = builder.comment("Thrust multiplier for the Hexa-Blade Propeller (default: 1.65).")
                    .defineInRange("thrust", 1.65, 0.0, 100.0);
            hexapaleAirflow = builder.comment("Airflow multiplier for the Hexa-Blade Propeller (default: 0.18).")
                    .defineInRange("airflow", 0.18, 0.0, 100.0);
            // This section defines acceleration_rate before stress_impact, the reverse of the
            // other sections. Each key still belongs to the field it is assigned to.
            hexapaleAccelerationRate = builder.comment("Acceleration lerp rate (default: 0.06 - heavy, spins up slowly).")
                    .defineInRange("acceleration_rate", 0.06, 0.01, 1.0);
            hexapaleStressImpact = builder.comment("Stress impact (SU/RPM) for the Hexa-Blade Propeller (default: 8.0).")
                    .defineInRange("stress_impact", 8.0, 0.0, 1024.0);
            // Closing the last section returns the builder to its root, so configure can finish
            // the spec.
            builder.pop();
        }
    }

    // Falls back to the default when the config is not loaded yet.
    public static Double get(ModConfigSpec.DoubleValue value) {
        // DoubleValue.get throws IllegalStateException when its spec has no loaded file, as during
        // startup before a server config is read. The catch turns that into the spec default, for
        // example 2.0 for bipale stress_impact. Any other exception passes through.
        try {
            return value.get();
        } catch (IllegalStateException e) {
            return value.getDefault();
        }
    }
}
