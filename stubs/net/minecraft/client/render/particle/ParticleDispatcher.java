// Stand-in for the game's particle registry: the kinds the project's files spawn.
package net.minecraft.client.render.particle;

import java.util.HashMap;
import java.util.Map;

public class ParticleDispatcher {
    private static final ParticleDispatcher INSTANCE = new ParticleDispatcher();
    private final Map<String, ParticleEntry> entries = new HashMap<>();

    private ParticleDispatcher() {
        // Only these two kinds exist here, so any other id gives null.
        this.entries.put("reddust", new ParticleEntry("reddust"));
        this.entries.put("smoke", new ParticleEntry("smoke"));
    }

    public static ParticleDispatcher getInstance() {
        return INSTANCE;
    }

    public ParticleEntry getDispatch(String particleId) {
        return this.entries.get(particleId);
    }
}
