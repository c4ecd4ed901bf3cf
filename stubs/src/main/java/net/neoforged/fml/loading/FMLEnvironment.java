// Stand-in.
package net.neoforged.fml.loading;

/**
 * dist is fixed to CLIENT here, whereas NeoForge sets it from the side that was launched.
 */
public class FMLEnvironment {
    public static final Dist dist = Dist.CLIENT;
    public enum Dist {
        CLIENT, DEDICATED_SERVER;
        public boolean isClient() { return this == CLIENT; }
    }
}
