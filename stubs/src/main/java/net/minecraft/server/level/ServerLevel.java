// Stand-in for Minecraft 1.21.1, written for this project.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public final List<Object> particles = new ArrayList<>();

    public ServerLevel() { super(false); }

    public int sendParticles(Object type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(type);
        return count;
    }
}
