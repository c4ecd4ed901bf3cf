// Stand-in for NeoForge 21.1, written for this project.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public class FMLEnvironment {
    /** The client, as in single player. */
    public static final Dist dist = Dist.CLIENT;
}
