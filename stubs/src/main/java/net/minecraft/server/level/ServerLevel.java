// Stand-in.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel() { super(false); }
    /**
     * Does nothing; no particles are sent.
     */
    public void sendParticles(Object type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {}
}
